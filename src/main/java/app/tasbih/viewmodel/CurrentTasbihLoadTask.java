/*
 * Coroutine body that loads the latest tasbih prayer from the view model's database. It returns
 * the prayer only when its tasbihGoal or tasbihIn is non-zero, and null otherwise. create copies
 * the view model into a fresh instance per completion, and invoke runs create and then
 * invokeSuspend with Unit. The read has no suspension point, so it blocks the thread running the
 * coroutine.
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

@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$getCurrentTasbihFromDatabase$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentTasbihLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final TasbihViewModel viewModel;

  public CurrentTasbihLoadTask(TasbihViewModel viewModel, Continuation<? super CurrentTasbihLoadTask> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new CurrentTasbihLoadTask(viewModel, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((CurrentTasbihLoadTask) (Continuation) create(scope,
                                       completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    TasbihPrayer prayer = viewModel.database.getLatestTasbihPrayer();
    // Example: goal 0 with tasbihIn 0 yields null, as does a missing row; goal 33 with tasbihIn 0
    // returns the prayer.
    if (prayer != null && (prayer.tasbihGoal != 0 || prayer.tasbihIn != 0)) {
      return prayer;
    }
    return null;
  }
}
