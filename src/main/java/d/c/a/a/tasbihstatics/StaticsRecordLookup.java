/*
 * Runs as a suspend lambda with no suspension point. invokeSuspend asks the DAO of the held
 * AgeViewModel for the highest-total day in one step.
 */
package d.c.a.a.tasbihstatics;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the day record with the highest tasbih total, or null with none.
 */
public final class StaticsRecordLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AgeViewModel viewModel;

    public StaticsRecordLookup(AgeViewModel viewModel, Continuation<? super StaticsRecordLookup> continuation) {
        // Arity 2 matches Function2: the lambda takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Both arguments are ignored, and the body runs at once with Unit as the incoming result.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The DAO's answer, null included, is returned unchanged as the coroutine's result.
        return viewModel.getDatabase().getDailyPrayerWithMaxTasbih();
    }
}
