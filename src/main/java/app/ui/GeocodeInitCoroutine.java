package app.ui;

import android.content.Context;


import app.geocode.GeoDatabase;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of initGeocode: hands the context to the shared geocode runner and runs it.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.MainActvityViewModel$initGeocode$1$1",
        f = "MainActvityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context context;

    @Override
    public Object invoke(CoroutineScope scObj, Continuation<? super Unit> cObj) {
        if (cObj != null) {
            cObj.getContext();
        }
        // Runs the body at once with Unit.INSTANCE as the incoming result.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GeoDatabase geoDatabase = GeoDatabase.Holder.INSTANCE;
        // The shared instance keeps this context after the call returns, so a later run sees
        // whichever context was set last.
        geoDatabase.context = context;
        geoDatabase.run();
        return Unit.INSTANCE;

    }

    public GeocodeInitCoroutine(Context context, Continuation<? super GeocodeInitCoroutine> continuation) {
        // 2 is the arity passed to the base class, matching the two-argument invoke().
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance that copies only the context, so each invocation gets its own
        // coroutine object.
        return (Continuation<Unit>) (Continuation) new GeocodeInitCoroutine(this.context, (Continuation) continuation);
    }


}
