package app.ui;

import android.content.Context;

import c.q.r;

import app.geocode.GeoDatabase;

/**
 * Coroutine body of initGeocode: hands the context to the shared geocode runner and runs it.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.MainActvityViewModel$initGeocode$1$1",
        f = "MainActvityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeInitCoroutine extends f.k.j.a.h_2 implements f.m.a.c_2 {

    public final Context context;

    @Override
    public Object e(Object scObj, Object cObj) {
        f.k.d_2 completionObj = (f.k.d_2) cObj;

        Context self = context;
        if (completionObj != null) {
            completionObj.getContext();
        }
        // Runs the body at once with f.i_2.a as the incoming result.
        Object obj = h(f.i_2.a);
        return obj;
    }

    @Override
    public final Object h(Object result) {
        Context self = context;
        d.d.b.c.a.Z0(result);
        r<Boolean> state = GeoDatabase.state;
        GeoDatabase aInit = GeoDatabase.Holder.INSTANCE;
        // The shared instance keeps this context after the call returns, so a later run sees
        // whichever context was set last.
        aInit.context = self;
        aInit.run();
        return f.i_2.a;

    }

    public GeocodeInitCoroutine(Context context, f.k.d_2<? super GeocodeInitCoroutine> continuation) {
        // 2 is the arity passed to the base class, matching the two-argument e().
        super(2, (f.k.d_2) continuation);
        this.context = context;
    }

    @Override
    public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> continuation) {
        // Builds a new instance that copies only the context, so each invocation gets its own
        // coroutine object.
        GeocodeInitCoroutine cInit = new GeocodeInitCoroutine(this.context, (f.k.d_2) continuation);
        GeocodeInitCoroutine aInit = cInit;
        return (f.k.d_2<f.i_2>) (f.k.d_2) aInit;
    }


}
