package app.qibla.history;

import app.prayer.data.TasbihRecord;

import java.util.Objects;

/**
 * b treats records with the same id as the same row. a then uses equals to tell whether that row's
 * contents changed.
 */
public final class PrayerDiffCallback extends c.u.b.q.d_2 {
    @Override
    public boolean a(Object oldObj, Object newObj) {
        TasbihRecord prayer = (TasbihRecord) oldObj;
        TasbihRecord prayer2 = (TasbihRecord) newObj;
        return Objects.equals(prayer, prayer2);
    }

    @Override
    public boolean b(Object oldObj, Object newObj) {
        TasbihRecord prayer = (TasbihRecord) oldObj;
        TasbihRecord prayer2 = (TasbihRecord) newObj;
        return prayer.prayerId == prayer2.prayerId;
    }
}
