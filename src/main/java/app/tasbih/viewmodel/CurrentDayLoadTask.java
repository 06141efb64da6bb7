package app.tasbih.viewmodel;

import g.a.y;

import app.prayer.data.TasbihRecord;

/**
 * Returns the database's current record, or null when there is none or when timeMilli and the
 * present time give different c.z.v.k values.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$getCurrentFromDatabase$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentDayLoadTask extends f.k.j.a.h_2 implements f.m.a.c_2 {
  public final TasbihViewModel viewModel;

  public CurrentDayLoadTask(TasbihViewModel viewModel, f.k.d_2<? super CurrentDayLoadTask> continuation) {
    super(2, (f.k.d_2) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> dVar) {
    return (f.k.d_2<f.i_2>) (f.k.d_2) new CurrentDayLoadTask(viewModel, (f.k.d_2) dVar);
  }

  @Override
  public Object e(Object obj, Object obj2) {
    // e runs h on a fresh copy built by a, never on this instance.
    return ((CurrentDayLoadTask) (f.k.d_2) a((y) obj,
                                     (f.k.d_2<?>) obj2)).h(f.i_2.a);
  }

  @Override
  public final Object h(Object obj) {
    d.d.b.c.a.Z0(obj);
    TasbihRecord record = viewModel.database.getLatestDailyPrayer();
    // Only a record from the current day counts.
    if (record == null || app.binding.v.k(record.timeMilli) != app.binding.v.k(
      System.currentTimeMillis())) {
      record = null;
    }
    return record;
  }
}
