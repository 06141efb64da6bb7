/*
 * Carries one TasbihPrayer and its view model into a coroutine that writes the tasbih through the
 * view model's DAO with updateTasbihPrayer, then returns Unit. create makes a fresh instance
 * holding the same tasbih and view model for each start. invoke and invokeSuspend each make that
 * same single write. The body has no suspension point, so the write runs to the end on whatever
 * dispatcher the launching scope uses.
 */
package app.tasbih.viewmodel;

import app.prayer.data.TasbihPrayer;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of TasbihViewModel.updateTasbih: hands the tasbih to the DAO.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$updateTasbih$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class TasbihItemUpdateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TasbihPrayer tasbihItem;
    public final TasbihViewModel viewModel;

    // Mirrors invokeSuspend(): one updateTasbihPrayer call and nothing else, so keep the two bodies
    // in step.
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Continuation continuation = completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // throwOnFailure on Unit never throws here; only the result check in invokeSuspend can
        // rethrow a failure.
        ResultKt.throwOnFailure(unit);
        this.viewModel.database.updateTasbihPrayer(this.tasbihItem);
        return unit;
    }

    public TasbihItemUpdateLambda(TasbihViewModel viewModel, TasbihPrayer tasbihPrayer, Continuation<? super TasbihItemUpdateLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tasbihItem = tasbihPrayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TasbihItemUpdateLambda(this.viewModel, this.tasbihItem, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // If the coroutine is resumed with a failure, throwOnFailure rethrows it before any write
        // is made.
        ResultKt.throwOnFailure(o);
        // Unlike the record path, this goes through updateTasbihPrayer.
        this.viewModel.database.updateTasbihPrayer(this.tasbihItem);
        return Unit.INSTANCE;
    }
}
