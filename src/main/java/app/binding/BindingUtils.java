package app.binding;

import app.prayer.data.TasbihRecord;

/**
 * Texts and states of a prayer-history row (list_item_prayer).
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** All five prayers of the day are done. */
    public static boolean isComplete(TasbihRecord record) {
        return doneCount(record) == 5;
    }

    /** The row's title: the day of the record. */
    public static CharSequence localizedTitle(long timeMilli) {
        return AppHelpers.dateTitle(timeMilli);
    }

    /** How many of the five prayers are done, "100%" when all are. */
    public static String progressLabel(TasbihRecord record) {
        return doneCount(record) * 100 / 5 + "%";
    }

    private static int doneCount(TasbihRecord record) {
        return (record.fajr == 1 ? 1 : 0) + (record.dhuhr == 1 ? 1 : 0) + (record.asr == 1 ? 1 : 0)
                + (record.maghrib == 1 ? 1 : 0) + (record.isha == 1 ? 1 : 0);
    }
}
