/*
 * Supplies the schema and DAO behind PrayerDatabase. Room calls createOpenHelper, which tells it
 * how to create, drop and open the two tables, and createInvalidationTracker, which names the
 * tables whose writes are tracked. clearAllTables empties both tables in one transaction.
 * prayerDao hands out a single lazily built DAO.
 */
package com.pelvivex.app.qibla.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.prayer.data.PrayerDao;
import app.prayer.data.PrayerDaoImpl;

/**
 * What Room's annotation processor would generate for PrayerDatabase: the schema and the DAO.
 */
public final class PrayerDatabase_Impl extends PrayerDatabase {
    private volatile PrayerDao prayerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks version 1 and the identity hash against what the stored file
        // records. With fallbackToDestructiveMigration in PrayerDatabase, a version change runs
        // dropAllTables and then createAllTables instead of a migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_prayer_table` (`prayerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_milli` INTEGER NOT NULL, `fajr` INTEGER NOT NULL, `dhuhr` INTEGER NOT NULL, `asr` INTEGER NOT NULL, `maghrib` INTEGER NOT NULL, `isha` INTEGER NOT NULL, `tsbih` INTEGER NOT NULL, `fast` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tasbih_prayer_table` (`tasbihId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_milliStart` INTEGER NOT NULL, `time_milliEnd` INTEGER NOT NULL, `tsbihIn` INTEGER NOT NULL, `tsbih_goal` INTEGER NOT NULL, `tsbih_goal_count` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `daily_prayer_table`");
                db.execSQL("DROP TABLE IF EXISTS `tasbih_prayer_table`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing db and starting the invalidation tracker happen on every open, before
                // queries run, so tracked observers hear about later writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every existing schema is reported valid, so opening performs no column check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "pelvivex_prayer_schema_1", "pelvivex_prayer_schema_1");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names must match the CREATE TABLE statements; a write to either table then notifies
        // observers registered for it.
        return new InvalidationTracker(this, "daily_prayer_table", "tasbih_prayer_table");
    }

    @Override
    public void clearAllTables() {
        // With no main-thread allowance on the builder, this throws on the main thread, so callers
        // must clear from a background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction: if either throws, endTransaction runs without
            // setTransactionSuccessful and both are rolled back.
            beginTransaction();
            db.execSQL("DELETE FROM `daily_prayer_table`");
            db.execSQL("DELETE FROM `tasbih_prayer_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PrayerDao prayerDao() {
        // Double-checked locking on the volatile field builds one PrayerDaoImpl even when threads
        // race; once it is set, calls skip the lock.
        if (prayerDao == null) {
            synchronized (this) {
                if (prayerDao == null) {
                    prayerDao = new PrayerDaoImpl(this);
                }
            }
        }
        return prayerDao;
    }
}
