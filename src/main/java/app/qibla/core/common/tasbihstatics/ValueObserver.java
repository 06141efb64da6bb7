package app.qibla.core.common.tasbihstatics;

/**
 * Keeps the total of all tasbih sessions for the daily average.
 */
public final class ValueObserver implements c.q.s {
    public final f.m.b.i_2 total;

    public ValueObserver(f.m.b.i_2 total) {
        this.total = total;
    }

    @Override
    public final void d(Object obj) {
        Long value = (Long) obj;
        total.n = value == null ? 0 : value.intValue();
    }
}
