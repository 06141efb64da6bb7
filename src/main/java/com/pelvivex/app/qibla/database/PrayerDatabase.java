package com.pelvivex.app.qibla.database;

import android.content.Context;

import androidx.room.Room;

import app.prayer.data.PrayerDao;
import androidx.room.RoomDatabase;

/**
 * The app's database: daily_prayer_table and tasbih_prayer_table, one instance per process.
 */
public abstract class PrayerDatabase extends RoomDatabase {

    public static final InstanceProvider companion = new InstanceProvider();

    public abstract PrayerDao prayerDao();

    /** Opens the database once and hands out that instance. */
    public static final class InstanceProvider {
        private volatile PrayerDatabase instance;

        public synchronized PrayerDatabase getInstance(Context context) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), PrayerDatabase.class, "prayer_database")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }
}
