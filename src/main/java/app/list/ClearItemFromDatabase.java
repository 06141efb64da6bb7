package app.list;

/**
 * Coroutine body that deletes one tasbih session by id through the view model's DAO.
 */
public final class ClearItemFromDatabase extends f.k.j.a.h_2 implements f.m.a.c_2 {
    public final HistoryViewModel viewModel;
    public final long tasbihId;

    public ClearItemFromDatabase(HistoryViewModel viewModel, long tasbihId, f.k.d_2<? super ClearItemFromDatabase> continuation) {
        super(2, (f.k.d_2) continuation);
        this.viewModel = viewModel;
        this.tasbihId = tasbihId;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        return h(f.i_2.a);
    }

    @Override
    public final Object h(Object obj) {
        d.d.b.c.a.Z0(obj);
        viewModel.database.deleteTasbihPrayer(tasbihId);
        return f.i_2.a;
    }
}
