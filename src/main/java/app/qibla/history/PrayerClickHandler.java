/*
 * Holds the click callback, which takes a record id; PrayerAdapter sets it as a variable on every
 * row's binding.
 */
package app.qibla.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrayerClickHandler {
    public final Function1<Long, Unit> onClick;

    public PrayerClickHandler(Function1<? super Long, Unit> clickListener) {
        onClick = (Function1<Long, Unit>) clickListener;
    }
}
