package d.c.a.a.tasbihstatics;

/**
 * Coroutine body that reads the day record with the highest tasbih total, or null with none.
 */
public final class StaticsRecordLookup extends f.k.j.a.h_2 implements f.m.a.c_2 {
    public final AgeViewModel viewModel;

    public StaticsRecordLookup(AgeViewModel viewModel, f.k.d_2<? super StaticsRecordLookup> continuation) {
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
        return viewModel.getDatabase().getDailyPrayerWithMaxTasbih();
    }
}
