package app.qibla.history;

import app.prayer.data.TasbihRecord;

import java.util.Objects;
import androidx.recyclerview.widget.DiffUtil;

/**
 * areItemsTheSame treats records with the same id as the same row. areContentsTheSame then uses
 * equals to tell whether that row's contents changed.
 */
public final class PrayerDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldObj, Object newObj) {
        TasbihRecord prayer = (TasbihRecord) oldObj;
        TasbihRecord prayer2 = (TasbihRecord) newObj;
        return Objects.equals(prayer, prayer2);
    }

    @Override
    public boolean areItemsTheSame(Object oldObj, Object newObj) {
        TasbihRecord prayer = (TasbihRecord) oldObj;
        TasbihRecord prayer2 = (TasbihRecord) newObj;
        return prayer.prayerId == prayer2.prayerId;
    }
}
