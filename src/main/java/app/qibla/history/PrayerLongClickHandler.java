/*
 * Holds the long-click callback, which takes a record id; ItemLongClickListener invokes it for the
 * pressed row.
 */
package app.qibla.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrayerLongClickHandler {
    public final Function1<Long, Unit> onLongClick;

    public PrayerLongClickHandler(Function1<? super Long, Unit> longClickListener) {
        onLongClick = (Function1<Long, Unit>) longClickListener;
    }
}
