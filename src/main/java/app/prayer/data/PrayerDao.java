/*
 * Access contract for the two prayer tables, with each row addressed by a long id. Reads that
 * return LiveData can be observed for later changes, while the plain getters, inserts, updates and
 * deletes act once per call.
 */
package app.prayer.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access for daily_prayer_table (TasbihRecord) and tasbih_prayer_table (TasbihPrayer).
 */
public interface PrayerDao {
    void deleteDailyPrayer(long id);

    /**
     * ClearItemFromDatabase calls this with the id it captured when that coroutine was built.
     */
    void deleteTasbihPrayer(long id);

    LiveData<List<TasbihRecord>> observeDailyPrayersAscending();

    LiveData<List<TasbihRecord>> observeDailyPrayersDescending();

    void insertDailyPrayer(TasbihRecord dailyPrayer);

    TasbihRecord getLatestDailyPrayer();

    LiveData<Long> sumPrayerIds();

    LiveData<Long> sumTasbihIn();

    void updateDailyPrayer(TasbihRecord dailyPrayer);

    LiveData<List<TasbihPrayer>> observeTasbihsAscending();

    LiveData<List<TasbihPrayer>> observeTasbihsDescending();

    void insertTasbihPrayer(TasbihPrayer tasbih);

    void updateTasbihPrayer(TasbihPrayer tasbih);

    TasbihPrayer getTasbihPrayerById(long id);

    TasbihPrayer getLatestTasbihPrayer();

    TasbihRecord getDailyPrayerById(long id);

    TasbihRecord getDailyPrayerWithMaxTasbih();
}
