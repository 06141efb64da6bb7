package app.tasbih.viewmodel;

import g.a.y;

import app.prayer.data.TasbihRecord;

/**
 * Writes one TasbihRecord to the database. The result is f.i_2.a, not the record.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$insert$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertBundleTask extends f.k.j.a.h_2 implements f.m.a.c_2 {
  public final TasbihViewModel viewModel;
  public final TasbihRecord bundle;

  public InsertBundleTask(TasbihViewModel viewModel, TasbihRecord bundle,
                          f.k.d_2<? super InsertBundleTask> continuation) {
    super(2, (f.k.d_2) continuation);
    this.viewModel = viewModel;
    this.bundle = bundle;
  }

  @Override
  public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> dVar) {
    // Each run gets a copy holding the same viewModel and bundle, so two runs insert the same
    // record twice.
    return (f.k.d_2<f.i_2>) (f.k.d_2) new InsertBundleTask(viewModel, bundle, (f.k.d_2) dVar);
  }

  @Override
  public Object e(Object obj, Object obj2) {
    return ((InsertBundleTask) (f.k.d_2) a((y) obj,
                                     (f.k.d_2<?>) obj2)).h(f.i_2.a);
  }

  @Override
  public final Object h(Object obj) {
    d.d.b.c.a.Z0(obj);
    viewModel.database.insertDailyPrayer(bundle);
    return f.i_2.a;
  }
}
