/*
 * Coroutine body for a two-argument suspend lambda. It reads one prayer record by id through the
 * view model's dataSourceRef and returns that record as the lambda's result. invoke builds a fresh
 * copy through create and runs invokeSuspend on it, so each start works on its own instance
 * carrying the same captured view model and id.
 */
package app.history.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.pelvivex.app.qibla.historyDetails.DetailsViewModel$getCurrentFromDatabase$2",
        f = "DetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetCurrentFromDatabaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsViewModel viewModel;
    public final long prayerId;

    public GetCurrentFromDatabaseContinuation(DetailsViewModel viewModel, long prayerId, Continuation<? super GetCurrentFromDatabaseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.prayerId = prayerId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any read is made.
        ResultKt.throwOnFailure(result);
        return this.viewModel.dataSourceRef.getDailyPrayerById(this.prayerId);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetCurrentFromDatabaseContinuation(this.viewModel, this.prayerId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetCurrentFromDatabaseContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
