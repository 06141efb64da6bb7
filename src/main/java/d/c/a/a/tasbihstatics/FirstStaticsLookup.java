/*
 * Runs as a suspend lambda with no suspension point. invokeSuspend queries the DAO of the held
 * AgeViewModel in one step and returns the count, or null, as the coroutine's result.
 */
package d.c.a.a.tasbihstatics;

import app.prayer.data.TasbihPrayer;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the latest tasbih session's count, or null with no session.
 */
public final class FirstStaticsLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AgeViewModel viewModel;

    public FirstStaticsLookup(AgeViewModel viewModel, Continuation<? super FirstStaticsLookup> continuation) {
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
        // Rethrows if the incoming result is a failure; with Unit it passes.
        ResultKt.throwOnFailure(result);
        TasbihPrayer latest = viewModel.getDatabase().getLatestTasbihPrayer();
        return latest == null ? null : latest.tasbihIn;
    }
}
