package app.tasbih.details;

import f.i_2;
import f.k.d_2;
import f.k.j.a.h_2;
import f.m.a.c_2;

/**
 * Coroutine body of TasbihDetailsViewModel.getCurrentFromDatabase: loads the tasbih by id.
 */
@f.k.j.a.e_2(
   c = "com.pelvivex.app.qibla.tasbihDetails.TasbihDetailsViewModel$getCurrentFromDatabase$2",
   f = "TasbihDetailsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CurrentFromDatabaseLambda extends h_2 implements c_2 {
   // The same id is queried on every run, whichever of e() or h() runs it.
   public final long tasbihId;
   public final TasbihDetailsViewModel viewModel;

   @Override
   public final d_2<i_2> a(Object obj, d_2<?> completion) {
      return (d_2<i_2>) (d_2) (new CurrentFromDatabaseLambda(this.viewModel, this.tasbihId, (d_2) completion));
   }

   // Same lookup as h(); the found tasbih is the result, and this code neither checks nor replaces
   // a missing one.
   @Override
   public Object e(Object scope, Object completion) {
      d_2 continuation = (d_2) completion;
      if (continuation != null) {
         continuation.getContext();
      }
      d.d.b.c.a.Z0(i_2.a);
      // Returns whatever findById gives, so a missing id reaches the caller unchanged.
      return this.viewModel.database.getTasbihPrayerById(this.tasbihId);
   }

   @Override
   public final Object h(Object result) {
      d.d.b.c.a.Z0(result);
      return this.viewModel.database.getTasbihPrayerById(this.tasbihId);
   }

   public CurrentFromDatabaseLambda(TasbihDetailsViewModel viewModel, long tasbihId, d_2<? super CurrentFromDatabaseLambda> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
      this.tasbihId = tasbihId;
   }
}
