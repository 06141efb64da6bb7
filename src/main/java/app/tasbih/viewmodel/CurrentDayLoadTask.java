/*
 * Coroutine body that reads the latest daily record from the view model's database. create copies
 * the view model into a fresh instance for each completion, and invoke runs create and then
 * invokeSuspend with Unit. The database read has no suspension point, so it blocks whichever
 * thread runs the coroutine.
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
import app.binding.AppHelpers;

/**
 * Returns the database's current record, or null when there is none or when timeMilli and the
 * present time fall on different local days.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$getCurrentFromDatabase$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentDayLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // View model whose database supplies the record.
  public final TasbihViewModel viewModel;

  public CurrentDayLoadTask(TasbihViewModel viewModel, Continuation<? super CurrentDayLoadTask> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new CurrentDayLoadTask(viewModel, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((CurrentDayLoadTask) (Continuation) create(scope,
                                     completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure the coroutine was resumed with, before the database is touched.
    ResultKt.throwOnFailure(result);
    TasbihRecord record = viewModel.database.getLatestDailyPrayer();
    // Only a record from the current day counts.
    if (record == null || AppHelpers.localDay(record.timeMilli) != AppHelpers.localDay(
      System.currentTimeMillis())) {
      // Example: a record stamped late yesterday and read just after midnight today is dropped
      // here, even if only minutes apart.
      record = null;
    }
    return record;
  }
}
