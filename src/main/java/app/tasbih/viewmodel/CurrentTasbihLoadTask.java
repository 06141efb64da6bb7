package app.tasbih.viewmodel;

import g.a.y;

import app.prayer.data.TasbihPrayer;

/**
 * Returns the current prayer only when tasbihGoal or tasbihIn is nonzero. A row with both zero
 * counts as absent and yields null.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$getCurrentTasbihFromDatabase$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentTasbihLoadTask extends f.k.j.a.h_2 implements f.m.a.c_2 {
  public final TasbihViewModel viewModel;

  public CurrentTasbihLoadTask(TasbihViewModel viewModel, f.k.d_2<? super CurrentTasbihLoadTask> continuation) {
    super(2, (f.k.d_2) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> dVar) {
    return (f.k.d_2<f.i_2>) (f.k.d_2) new CurrentTasbihLoadTask(viewModel, (f.k.d_2) dVar);
  }

  @Override
  public Object e(Object obj, Object obj2) {
    // e runs h on a fresh copy built by a, never on this instance.
    return ((CurrentTasbihLoadTask) (f.k.d_2) a((y) obj,
                                       (f.k.d_2<?>) obj2)).h(f.i_2.a);
  }

  @Override
  public final Object h(Object obj) {
    d.d.b.c.a.Z0(obj);
    TasbihPrayer prayer = viewModel.database.getLatestTasbihPrayer();
    if (prayer != null && (prayer.tasbihGoal != 0 || prayer.tasbihIn != 0)) {
      return prayer;
    }
    return null;
  }
}
