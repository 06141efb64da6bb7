package app.tasbih.details;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of TasbihDetailsViewModel.getCurrentFromDatabase: loads the tasbih by id.
 */
@DebugMetadata(
   c = "com.pelvivex.app.qibla.tasbihDetails.TasbihDetailsViewModel$getCurrentFromDatabase$2",
   f = "TasbihDetailsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CurrentFromDatabaseLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // The same id is queried on every run, whichever of invoke() or invokeSuspend() runs it.
   public final long tasbihId;
   public final TasbihDetailsViewModel viewModel;

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new CurrentFromDatabaseLambda(this.viewModel, this.tasbihId, (Continuation) completion));
   }

   // Same lookup as invokeSuspend(); the found tasbih is the result, and this code neither checks
   // nor replaces a missing one.
   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      Continuation continuation = completion;
      if (continuation != null) {
         continuation.getContext();
      }
      ResultKt.throwOnFailure(Unit.INSTANCE);
      // Returns whatever findById gives, so a missing id reaches the caller unchanged.
      return this.viewModel.database.getTasbihPrayerById(this.tasbihId);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return this.viewModel.database.getTasbihPrayerById(this.tasbihId);
   }

   public CurrentFromDatabaseLambda(TasbihDetailsViewModel viewModel, long tasbihId, Continuation<? super CurrentFromDatabaseLambda> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.tasbihId = tasbihId;
   }
}
