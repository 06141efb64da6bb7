/*
 * Runs as a coroutine body that passes one TasbihRecord to the DAO's updateDailyPrayer and
 * completes with Unit. For each launch, create hands the same view model and entry references to a
 * new instance. invoke then runs invokeSuspend on it straight away. No suspending call is made, so
 * the update happens synchronously on the launching dispatcher.
 */
package app.prirafen.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.prayer.data.TasbihRecord;
import kotlin.ResultKt;

@DebugMetadata(c = "com.pelvivex.app.qibla.priraFen.PriraFenViewModel$update$2", f = "PriraFenViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePrayerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PriraFenViewModel viewModel;
    // The record to write back; it is set once and shared by every instance that create makes.
    public final TasbihRecord entry;

    public UpdatePrayerCoroutine(PriraFenViewModel viewModel, TasbihRecord entry, Continuation<? super UpdatePrayerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdatePrayerCoroutine(viewModel, entry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdatePrayerCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit.INSTANCE, so this throws only if a failure is passed in
        // directly.
        ResultKt.throwOnFailure(result);
        // An exception from the DAO escapes and fails the coroutine, so the Unit return is not
        // reached for a failed update.
        this.viewModel.database.updateDailyPrayer(entry);
        return Unit.INSTANCE;
    }

}
