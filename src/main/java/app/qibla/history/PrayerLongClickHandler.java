package app.qibla.history;

/**
 * Holds the long-press callback that ItemLongClickListener calls with the record id.
 */
public final class PrayerLongClickHandler {
    public final f.m.a.b_2<Long, f.i_2> onLongClick;

    public PrayerLongClickHandler(f.m.a.b_2<? super Long, f.i_2> longClickListener) {
        onLongClick = (f.m.a.b_2<Long, f.i_2>) longClickListener;
    }
}
