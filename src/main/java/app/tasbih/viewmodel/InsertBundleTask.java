/*
 * Coroutine body that stores the captured TasbihRecord through the view model database's
 * insertDailyPrayer. create copies the view model and record into a fresh instance for each
 * completion, and invoke runs create and then invokeSuspend with Unit. The insert has no
 * suspension point, so it blocks whichever thread runs the coroutine.
 */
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
 * Writes one TasbihRecord to the database. The result is Unit.INSTANCE, not the record.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$insert$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertBundleTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final TasbihViewModel viewModel;
  // Record passed as is to insertDailyPrayer; the instance made by create holds the same
  // reference.
  public final TasbihRecord bundle;

  public InsertBundleTask(TasbihViewModel viewModel, TasbihRecord bundle,
                          Continuation<? super InsertBundleTask> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.bundle = bundle;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new InsertBundleTask(viewModel, bundle, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((InsertBundleTask) (Continuation) create(scope,
                                     completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure the coroutine was resumed with, so nothing is inserted in that case.
    ResultKt.throwOnFailure(result);
    viewModel.database.insertDailyPrayer(bundle);
    return Unit.INSTANCE;
  }
}
