/*
 * Suspend lambda that removes one tasbih session. The view model and the id are captured when it
 * is built, and running the body calls the DAO's deleteTasbihPrayer with that id. The body has no
 * suspension point, so the delete finishes within a single invokeSuspend call.
 */
package app.list;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that deletes one tasbih session by id through the view model's DAO.
 */
public final class ClearItemFromDatabase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryViewModel viewModel;
    public final long tasbihId;

    public ClearItemFromDatabase(HistoryViewModel viewModel, long tasbihId, Continuation<? super ClearItemFromDatabase> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tasbihId = tasbihId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Ignores both scope and completion and runs the body on this same instance, so invoking
        // it twice deletes the same id twice.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.database.deleteTasbihPrayer(tasbihId);
        return Unit.INSTANCE;
    }
}
