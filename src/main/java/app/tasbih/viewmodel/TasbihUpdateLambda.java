package app.tasbih.viewmodel;

import app.prayer.data.TasbihRecord;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of TasbihViewModel.update: hands the record to the DAO.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$update$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class TasbihUpdateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The record handed over at construction is the one written; create() copies it into each new
    // instance.
    public final TasbihRecord tasbih;
    public final TasbihViewModel viewModel;

    // Runs the same single DAO write as invokeSuspend(), so a change to the write must be made in
    // both places.
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Continuation continuation = completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        this.viewModel.database.updateDailyPrayer(this.tasbih);
        return unit;
    }

    public TasbihUpdateLambda(TasbihViewModel viewModel, TasbihRecord tasbihRecord, Continuation<? super TasbihUpdateLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tasbih = tasbihRecord;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TasbihUpdateLambda(this.viewModel, this.tasbih, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The DAO write happens only after this call on the incoming value returns.
        ResultKt.throwOnFailure(o);
        this.viewModel.database.updateDailyPrayer(this.tasbih);
        return Unit.INSTANCE;
    }
}
