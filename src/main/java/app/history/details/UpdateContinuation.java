/*
 * Coroutine body for a two-argument suspend lambda that passes one TasbihRecord to the view
 * model's dataSourceRef.updateDailyPrayer and completes with Unit. invoke copies the lambda
 * through create with the same view model and record and runs invokeSuspend on the copy, so
 * starting it twice writes the same record twice.
 */
package app.history.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.prayer.data.TasbihRecord;

@DebugMetadata(
        c = "com.pelvivex.app.qibla.historyDetails.DetailsViewModel$update$2",
        f = "DetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsViewModel viewModel;
    public final TasbihRecord entity;

    public UpdateContinuation(DetailsViewModel viewModel, TasbihRecord entity, Continuation<? super UpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, so no write happens after a failure.
        ResultKt.throwOnFailure(result);
        this.viewModel.dataSourceRef.updateDailyPrayer(this.entity);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateContinuation(this.viewModel, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
