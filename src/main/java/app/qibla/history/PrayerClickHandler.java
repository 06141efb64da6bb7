package app.qibla.history;

/**
 * Holds the row-click callback, which takes a record id. The row layout receives it through
 * setViewModel.
 */
public final class PrayerClickHandler {
    public final f.m.a.b_2<Long, f.i_2> onClick;

    public PrayerClickHandler(f.m.a.b_2<? super Long, f.i_2> clickListener) {
        onClick = (f.m.a.b_2<Long, f.i_2>) clickListener;
    }
}
