/*
 * Coroutine body that stores the captured TasbihPrayer through the view model database's
 * insertTasbihPrayer. create copies the view model and prayer into a fresh instance for each
 * completion, and invoke runs create and then invokeSuspend with Unit. The insert has no
 * suspension point, so it blocks whichever thread runs the coroutine.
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
 * Writes one TasbihPrayer to the database. The result is Unit.INSTANCE, not the prayer.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$insertTasbih$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertTasbihTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final TasbihViewModel viewModel;
  // Prayer passed as is to insertTasbihPrayer; the instance made by create holds the same
  // reference.
  public final TasbihPrayer tasbih;

  public InsertTasbihTask(TasbihViewModel viewModel, TasbihPrayer tasbih,
                          Continuation<? super InsertTasbihTask> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.tasbih = tasbih;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new InsertTasbihTask(viewModel, tasbih, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((InsertTasbihTask) (Continuation) create(scope,
                                     completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure the coroutine was resumed with, so nothing is inserted in that case.
    ResultKt.throwOnFailure(result);
    viewModel.database.insertTasbihPrayer(tasbih);
    return Unit.INSTANCE;
  }
}
