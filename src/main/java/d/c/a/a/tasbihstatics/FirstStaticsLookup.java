package d.c.a.a.tasbihstatics;

import app.prayer.data.TasbihPrayer;

/**
 * Coroutine body that reads the latest tasbih session's count, or null with no session.
 */
public final class FirstStaticsLookup extends f.k.j.a.h_2 implements f.m.a.c_2 {
    public final AgeViewModel viewModel;

    public FirstStaticsLookup(AgeViewModel viewModel, f.k.d_2<? super FirstStaticsLookup> continuation) {
        super(2, (f.k.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        return h(f.i_2.a);
    }

    @Override
    public final Object h(Object obj) {
        d.d.b.c.a.Z0(obj);
        TasbihPrayer latest = viewModel.getDatabase().getLatestTasbihPrayer();
        return latest == null ? null : latest.tasbihIn;
    }
}
