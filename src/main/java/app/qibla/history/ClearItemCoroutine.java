/*
 * Deletes one daily prayer record by id through the view model's PrayerDao, as a suspend lambda
 * launched by ClearItemListener. The coroutine runtime calls create to get an instance bound to a
 * continuation, then runs invokeSuspend on the dispatcher given at launch. With no suspension
 * points, the body finishes in a single call.
 */
package app.qibla.history;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivex.app.qibla.prayerDataHistory.HistoryViewModel$clearItem$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearItemCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryViewModel viewModel;
    public final long prayerId;

    public ClearItemCoroutine(HistoryViewModel viewModel, long prayerId, Continuation<? super ClearItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.prayerId = prayerId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance copies viewModel and prayerId; the obj argument is not used.
        return (Continuation<Unit>) (Continuation) new ClearItemCoroutine(viewModel, prayerId, (Continuation) continuation);
    }

    // Runs the same delete directly, without going through create and invokeSuspend.
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Continuation continuation = completion;
        long prayerId = this.prayerId;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        viewModel.database.deleteDailyPrayer(prayerId);
        return unit;
    }

    // throwOnFailure rethrows if the coroutine is resumed with a failed result, so the delete is
    // skipped in that case.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.database.deleteDailyPrayer(prayerId);
        return Unit.INSTANCE;
    }
}
