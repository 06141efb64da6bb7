package app.prayer.data;

import java.util.Objects;

/**
 * One day's record in daily_prayer_table: the five prayers' and the fast's status (-1 not set,
 * 0 not done, 1 done) and the day's tasbih total.
 */
public final class TasbihRecord {
    public long prayerId;
    public long timeMilli;
    public int fajr;
    public int dhuhr;
    public int asr;
    public int maghrib;
    public int isha;
    public long tsbih;
    public int fast;

    public TasbihRecord(long prayerId, long timeMilli, int fajr, int dhuhr, int asr, int maghrib, int isha, long tsbih, int fast) {
        this.prayerId = prayerId;
        this.timeMilli = timeMilli;
        this.fajr = fajr;
        this.dhuhr = dhuhr;
        this.asr = asr;
        this.maghrib = maghrib;
        this.isha = isha;
        this.tsbih = tsbih;
        this.fast = fast;
    }

    /** A new record for now, with nothing marked and no tasbih. */
    public TasbihRecord() {
        this(0L, System.currentTimeMillis(), -1, -1, -1, -1, -1, 0L, -1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TasbihRecord)) return false;
        TasbihRecord that = (TasbihRecord) o;
        return prayerId == that.prayerId && timeMilli == that.timeMilli && fajr == that.fajr && dhuhr == that.dhuhr
                && asr == that.asr && maghrib == that.maghrib && isha == that.isha && tsbih == that.tsbih && fast == that.fast;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prayerId, timeMilli, fajr, dhuhr, asr, maghrib, isha, tsbih, fast);
    }
}
