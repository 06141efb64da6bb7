package app.tasbih.viewmodel;

import g.a.y;

import app.prayer.data.TasbihPrayer;

/**
 * Writes one TasbihPrayer to the database. The result is f.i_2.a, not the prayer.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$insertTasbih$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertTasbihTask extends f.k.j.a.h_2 implements f.m.a.c_2 {
  public final TasbihViewModel viewModel;
  public final TasbihPrayer tasbih;

  public InsertTasbihTask(TasbihViewModel viewModel, TasbihPrayer tasbih,
                          f.k.d_2<? super InsertTasbihTask> continuation) {
    super(2, (f.k.d_2) continuation);
    this.viewModel = viewModel;
    this.tasbih = tasbih;
  }

  @Override
  public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> dVar) {
    // Each run gets a copy holding the same viewModel and tasbih, so two runs insert the same
    // prayer twice.
    return (f.k.d_2<f.i_2>) (f.k.d_2) new InsertTasbihTask(viewModel, tasbih, (f.k.d_2) dVar);
  }

  @Override
  public Object e(Object obj, Object obj2) {
    return ((InsertTasbihTask) (f.k.d_2) a((y) obj,
                                     (f.k.d_2<?>) obj2)).h(f.i_2.a);
  }

  @Override
  public final Object h(Object obj) {
    d.d.b.c.a.Z0(obj);
    viewModel.database.insertTasbihPrayer(tasbih);
    return f.i_2.a;
  }
}
