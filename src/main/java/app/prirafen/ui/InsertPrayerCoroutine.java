/*
 * Runs as a coroutine body that writes one TasbihRecord through the view model's DAO with
 * insertDailyPrayer and completes with Unit. Each launch goes through create, which hands the same
 * view model and entry references to a new instance. invoke then calls invokeSuspend directly. No
 * suspending call happens, so the insert runs synchronously on the launching dispatcher.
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

@DebugMetadata(c = "com.pelvivex.app.qibla.priraFen.PriraFenViewModel$insert$2", f = "PriraFenViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertPrayerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PriraFenViewModel viewModel;
    // The record to insert; it is fixed at construction and passed to every instance that create
    // makes.
    public final TasbihRecord entry;

    public InsertPrayerCoroutine(PriraFenViewModel viewModel, TasbihRecord entry, Continuation<? super InsertPrayerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertPrayerCoroutine(viewModel, entry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InsertPrayerCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always resumes with Unit.INSTANCE, so this check only throws when a failure is
        // passed in directly.
        ResultKt.throwOnFailure(result);
        // An exception from the DAO escapes invokeSuspend and fails the coroutine, so a failed
        // insert never reaches the Unit return.
        this.viewModel.database.insertDailyPrayer(entry);
        return Unit.INSTANCE;
    }


}
