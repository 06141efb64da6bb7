package app.qibla.history;

import g.a.y;

/**
 * Coroutine body that deletes one record by id through the view model's DAO.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.prayerDataHistory.HistoryViewModel$clearItem$2", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearItemCoroutine extends f.k.j.a.h_2 implements f.m.a.c_2 {
    public final HistoryViewModel viewModel;
    public final long prayerId;

    public ClearItemCoroutine(HistoryViewModel viewModel, long prayerId, f.k.d_2<? super ClearItemCoroutine> continuation) {
        super(2, (f.k.d_2) continuation);
        this.viewModel = viewModel;
        this.prayerId = prayerId;
    }

    @Override
    public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> continuation) {
        // A fresh instance is created for each start, carrying the same view model and id.
        return (f.k.d_2<f.i_2>) (f.k.d_2) new ClearItemCoroutine(viewModel, prayerId, (f.k.d_2) continuation);
    }

    @Override
    public Object e(Object obj, Object obj2) {
        y scope = (y) obj;
        f.k.d_2 continuation = (f.k.d_2) obj2;
        HistoryViewModel viewModel = this.viewModel;
        long prayerId = this.prayerId;
        if (continuation != null) {
            continuation.getContext();
        }
        f.i_2 unit = f.i_2.a;
        d.d.b.c.a.Z0(unit);
        viewModel.database.deleteDailyPrayer(prayerId);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        d.d.b.c.a.Z0(obj);
        viewModel.database.deleteDailyPrayer(prayerId);
        return f.i_2.a;
    }
}
