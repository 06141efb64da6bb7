/*
 * Stores and reads two kinds of rows through Room: TasbihRecord objects in daily_prayer_table and
 * TasbihPrayer objects in tasbih_prayer_table. The constructor builds one insert adapter, one
 * update adapter and one delete statement per table, all tied to the same RoomDatabase. The write
 * methods run those inside a transaction. The one-shot getters run a SELECT at once and map the
 * first row or return null. The observe and sum methods wrap a SELECT in LiveData from the
 * database's invalidation tracker, which reruns the query when its listed table changes. Every
 * write and one-shot getter first checks that it is off the main thread.
 */
package app.prayer.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters and statements are built once per DAO and kept in final fields, so each SQL string
 * is prepared lazily from its createQuery() and then shared by later calls instead of being
 * rebuilt per call.
 */
public final class PrayerDaoImpl implements PrayerDao {
    /**
     * Every adapter, shared statement and query below is built on this one database object. That
     * is why a beginTransaction() here also covers the write an adapter performs.
     */
    public final RoomDatabase database;

    /**
     * Writes TasbihRecord rows into daily_prayer_table. Despite the field name, the entity type is
     * TasbihRecord.
     */
    public final EntityInsertionAdapter<TasbihRecord> dailyPrayerInsertAdapter;

    public final EntityInsertionAdapter<TasbihPrayer> tasbihPrayerInsertAdapter;

    public final EntityDeletionOrUpdateAdapter<TasbihRecord> dailyPrayerUpdateAdapter;

    public final EntityDeletionOrUpdateAdapter<TasbihPrayer> tasbihPrayerUpdateAdapter;

    public final SharedSQLiteStatement deleteDailyPrayerStatement;

    public final SharedSQLiteStatement deleteTasbihPrayerStatement;

    public PrayerDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.dailyPrayerInsertAdapter = new EntityInsertionAdapter<TasbihRecord>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a prayerId of 0 into NULL, so the key is left for the
                // database to fill, while any nonzero id is written as given. OR ABORT makes a
                // clash with an existing key throw and undo only this statement.
                return "INSERT OR ABORT INTO `daily_prayer_table` (`prayerId`,`time_milli`,`fajr`,`dhuhr`,`asr`,`maghrib`,`isha`,`tsbih`,`fast`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TasbihRecord value) {
                // Bind indexes follow the column list in createQuery() one to one. Adding, removing
                // or reordering a column means changing both together.
                statement.bindLong(1, value.prayerId);
                statement.bindLong(2, value.timeMilli);
                // Columns 3 to 7 and column 9 are read back with getInt in every mapping below, so
                // a value outside int range would not survive a write and read unchanged.
                statement.bindLong(3, value.fajr);
                statement.bindLong(4, value.dhuhr);
                statement.bindLong(5, value.asr);
                statement.bindLong(6, value.maghrib);
                statement.bindLong(7, value.isha);
                // tsbih is read back with getLong, unlike the prayer columns around it, so it
                // keeps its full 64-bit range.
                statement.bindLong(8, value.tsbih);
                statement.bindLong(9, value.fast);
            }
        };
        // Writes TasbihPrayer rows into tasbih_prayer_table. The insert SQL and bind order here
        // must stay in step with each other.
        this.tasbihPrayerInsertAdapter = new EntityInsertionAdapter<TasbihPrayer>(database) {
            @Override
            public String createQuery() {
                // The same nullif rule applies to tasbihId. For example, new TasbihPrayer() sets
                // tasbihId to 0 through its all-defaults mask 63, so inserting it stores NULL and
                // the database supplies the key.
                return "INSERT OR ABORT INTO `tasbih_prayer_table` (`tasbihId`,`time_milliStart`,`time_milliEnd`,`tsbihIn`,`tsbih_goal`,`tsbih_goal_count`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TasbihPrayer value) {
                // Index 1 is the value passed through nullif, so only tasbihId gets the
                // 0-means-new treatment. The other five columns are stored exactly as bound.
                statement.bindLong(1, value.tasbihId);
                statement.bindLong(2, value.timeMilliStart);
                statement.bindLong(3, value.timeMilliEnd);
                statement.bindLong(4, value.tasbihIn);
                statement.bindLong(5, value.tasbihGoal);
                statement.bindLong(6, value.tasbihGoalCount);
            }
        };
        // Rewrites a whole daily_prayer_table row, found by its prayerId. Every column is
        // overwritten, so a caller must pass a full record, not just the fields it changed.
        this.dailyPrayerUpdateAdapter = new EntityDeletionOrUpdateAdapter<TasbihRecord>(database) {
            @Override
            public String createQuery() {
                // The key appears twice, once in SET and once in WHERE. Both are bound from the
                // same field, so an update never moves a row to a new id. If no row has that id,
                // nothing changes and nothing is thrown.
                return "UPDATE OR ABORT `daily_prayer_table` SET `prayerId` = ?,`time_milli` = ?,`fajr` = ?,`dhuhr` = ?,`asr` = ?,`maghrib` = ?,`isha` = ?,`tsbih` = ?,`fast` = ? WHERE `prayerId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TasbihRecord value) {
                statement.bindLong(1, value.prayerId);
                statement.bindLong(2, value.timeMilli);
                statement.bindLong(3, value.fajr);
                statement.bindLong(4, value.dhuhr);
                statement.bindLong(5, value.asr);
                statement.bindLong(6, value.maghrib);
                statement.bindLong(7, value.isha);
                statement.bindLong(8, value.tsbih);
                statement.bindLong(9, value.fast);
                // Placeholder 10 is the WHERE key. It must be the same prayerId as index 1, or the
                // row would be rewritten under a different key.
                statement.bindLong(10, value.prayerId);
            }
        };
        // Same full-row rewrite as the daily adapter, keyed by tasbihId, with seven placeholders
        // instead of ten.
        this.tasbihPrayerUpdateAdapter = new EntityDeletionOrUpdateAdapter<TasbihPrayer>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tasbih_prayer_table` SET `tasbihId` = ?,`time_milliStart` = ?,`time_milliEnd` = ?,`tsbihIn` = ?,`tsbih_goal` = ?,`tsbih_goal_count` = ? WHERE `tasbihId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TasbihPrayer value) {
                statement.bindLong(1, value.tasbihId);
                statement.bindLong(2, value.timeMilliStart);
                statement.bindLong(3, value.timeMilliEnd);
                statement.bindLong(4, value.tasbihIn);
                statement.bindLong(5, value.tasbihGoal);
                statement.bindLong(6, value.tasbihGoalCount);
                // Index 7 fills the WHERE clause. The TasbihPrayer instance passed in selects the
                // row by its tasbihId, which also means a record with id 0 updates nothing unless
                // a row with key 0 exists.
                statement.bindLong(7, value.tasbihId);
            }
        };
        // Holds a one-placeholder DELETE. deleteDailyPrayer fills that placeholder per call and
        // returns the statement afterwards, so the same compiled statement can serve the next
        // delete.
        this.deleteDailyPrayerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM daily_prayer_table WHERE prayerId = ?";
            }
        };
        // Same pattern as the daily delete statement, but for tasbih_prayer_table keyed by
        // tasbihId.
        this.deleteTasbihPrayerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tasbih_prayer_table WHERE tasbihId = ?";
            }
        };
    }

    @Override
    public void deleteDailyPrayer(final long id) {
        // Room throws here if this is called on the main thread, unless the database was built to
        // allow main-thread queries. The check runs before any statement is taken.
        this.database.assertNotMainThread();
        // acquire() hands out the shared compiled statement. It stays in use until the
        // release(stmt) in finally hands it back.
        final SupportSQLiteStatement stmt = this.deleteDailyPrayerStatement.acquire();
        stmt.bindLong(1, id);
        this.database.beginTransaction();
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns without
        // throwing. The finally block runs endTransaction() and hands the statement back on every
        // path, including a failed delete.
        try {
            // The affected-row count this returns is discarded, so deleting a missing id looks the
            // same to the caller as deleting a real one.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releases the shared statement so it can be acquired again
            this.deleteDailyPrayerStatement.release(stmt);
        }
    }

    @Override
    public void deleteTasbihPrayer(final long id) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement stmt = this.deleteTasbihPrayerStatement.acquire();
        stmt.bindLong(1, id);
        this.database.beginTransaction();
        // This follows the same sequence as deleteDailyPrayer: bind, beginTransaction(), execute,
        // setTransactionSuccessful() on success, then endTransaction() and the hand-back in
        // finally.
        try {
            // With the placeholder bound to the given id, this removes at most the rows whose
            // tasbihId equals it. The count is again ignored.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releases the shared statement so it can be acquired again
            this.deleteTasbihPrayerStatement.release(stmt);
        }
    }

    /**
     * Returns all daily rows ordered from the lowest prayerId up. The list is re-read whenever
     * daily_prayer_table is written through this database.
     */
    @Override
    public LiveData<List<TasbihRecord>> observeDailyPrayersAscending() {
        // The query is acquired once per LiveData, not once per run. Every re-run of call() below
        // reuses this same statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_prayer_table ORDER BY prayerId ASC", 0);
        // The table array decides which writes trigger a reload. false means the query does not
        // run inside a transaction. A query that read another table would need that table listed
        // too, or it would go stale.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"daily_prayer_table"}, false, new Callable<List<TasbihRecord>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TasbihRecord> call() {
                // false skips copying the cursor into memory, and null means no cancellation
                // signal. The cursor reads straight from the database.
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order SELECT * returns does not
                    // matter. A missing column throws at once instead of reading the wrong data.
                    final int _cursorIndexOfPrayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerId");
                    final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milli");
                    final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
                    final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
                    final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
                    final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
                    final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
                    final int _cursorIndexOfTsbih = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih");
                    final int _cursorIndexOfFast = CursorUtil.getColumnIndexOrThrow(_cursor, "fast");
                    // getCount() only pre-sizes the list. Rows are added one by one in the loop
                    // below.
                    final List<TasbihRecord> _result = new ArrayList<TasbihRecord>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() visits each row
                    // once. An empty table gives an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final long _tmpPrayerId;
                        _tmpPrayerId = _cursor.getLong(_cursorIndexOfPrayerId);
                        final long _tmpTimeMilli;
                        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                        final int _tmpFajr;
                        _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
                        final int _tmpDhuhr;
                        _tmpDhuhr = _cursor.getInt(_cursorIndexOfDhuhr);
                        final int _tmpAsr;
                        _tmpAsr = _cursor.getInt(_cursorIndexOfAsr);
                        final int _tmpMaghrib;
                        _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
                        final int _tmpIsha;
                        _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
                        final long _tmpTsbih;
                        _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                        final int _tmpFast;
                        _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                        // Arguments go in table column order: id, time, five prayer values, tsbih,
                        // fast. The same order is used in every TasbihRecord mapping in this
                        // class.
                        _result.add(new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same as observeDailyPrayersAscending except for DESC. For example, rows with ids 1, 2 and 3
     * arrive as 3, 2, 1.
     */
    @Override
    public LiveData<List<TasbihRecord>> observeDailyPrayersDescending() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_prayer_table ORDER BY prayerId DESC", 0);
        // Also listens only to daily_prayer_table, so each write there refreshes both the
        // ascending and the descending LiveData if both are observed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"daily_prayer_table"}, false, new Callable<List<TasbihRecord>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TasbihRecord> call() {
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerId");
                    final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milli");
                    final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
                    final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
                    final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
                    final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
                    final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
                    final int _cursorIndexOfTsbih = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih");
                    final int _cursorIndexOfFast = CursorUtil.getColumnIndexOrThrow(_cursor, "fast");
                    final List<TasbihRecord> _result = new ArrayList<TasbihRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpPrayerId;
                        _tmpPrayerId = _cursor.getLong(_cursorIndexOfPrayerId);
                        final long _tmpTimeMilli;
                        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                        final int _tmpFajr;
                        _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
                        final int _tmpDhuhr;
                        _tmpDhuhr = _cursor.getInt(_cursorIndexOfDhuhr);
                        final int _tmpAsr;
                        _tmpAsr = _cursor.getInt(_cursorIndexOfAsr);
                        final int _tmpMaghrib;
                        _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
                        final int _tmpIsha;
                        _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
                        final long _tmpTsbih;
                        _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                        final int _tmpFast;
                        _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                        _result.add(new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Adds one daily row inside its own transaction. The new key is not returned to the caller,
     * since this method returns nothing.
     */
    @Override
    public void insertDailyPrayer(final TasbihRecord dailyPrayer) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If OR ABORT hits a key clash, the exception skips setTransactionSuccessful(). The
            // endTransaction() in finally then rolls back and the exception still reaches the
            // caller.
            this.dailyPrayerInsertAdapter.insert(dailyPrayer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the row with the highest prayerId, or null when the table is empty. It runs once,
     * without LiveData.
     */
    @Override
    public TasbihRecord getLatestDailyPrayer() {
        // LIMIT 1 means at most one row comes back, so the moveToFirst() branch below either maps
        // that row or leaves the result null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_prayer_table ORDER BY prayerId DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        TasbihRecord _result = null;
        // Unlike the writes, this read is not wrapped in a transaction. It sees whatever is
        // committed when the query runs.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milli");
            final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
            final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
            final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
            final int _cursorIndexOfTsbih = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih");
            final int _cursorIndexOfFast = CursorUtil.getColumnIndexOrThrow(_cursor, "fast");
            // moveToFirst() is false only for an empty result, which leaves _result at its null
            // start value.
            if (_cursor.moveToFirst()) {
                final long _tmpPrayerId;
                _tmpPrayerId = _cursor.getLong(_cursorIndexOfPrayerId);
                final long _tmpTimeMilli;
                _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                final int _tmpFajr;
                _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
                final int _tmpDhuhr;
                _tmpDhuhr = _cursor.getInt(_cursorIndexOfDhuhr);
                final int _tmpAsr;
                _tmpAsr = _cursor.getInt(_cursorIndexOfAsr);
                final int _tmpMaghrib;
                _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
                final int _tmpIsha;
                _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
                final long _tmpTsbih;
                _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                final int _tmpFast;
                _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                _result = new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even if
            // reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live total of every prayerId in daily_prayer_table. For example, rows with ids 1, 2 and 5
     * yield 8.
     */
    @Override
    public LiveData<Long> sumPrayerIds() {
        // SUM without GROUP BY always returns exactly one row. On an empty table that row holds
        // SQL NULL, not zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(prayerId) AS value FROM daily_prayer_table", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"daily_prayer_table"}, false, new Callable<Long>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final Long _result;
                    // The aggregate always gives one row, so this branch is taken each time. The
                    // null else branch would need a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        // The value is read with getLong and no isNull check, so an empty table's
                        // NULL sum reaches the caller as whatever getLong yields for NULL.
                        _tmp = _cursor.getLong(_cursorIndexOfValue);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Live total of tsbihIn across tasbih_prayer_table. For example, two rows holding 33 and 100
     * yield 133.
     */
    @Override
    public LiveData<Long> sumTasbihIn() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(tsbihIn) AS value FROM tasbih_prayer_table", 0);
        // Only tasbih_prayer_table is watched, so writes to the daily table never recompute this
        // total.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tasbih_prayer_table"}, false, new Callable<Long>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfValue);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void updateDailyPrayer(final TasbihRecord dailyPrayer) {
        // Write methods share one shape. beginTransaction() comes first, then the adapter writes,
        // setTransactionSuccessful() is reached only if the write did not throw, and
        // endTransaction() always runs in finally.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle() binds the record into the UPDATE above and finds the row by its prayerId.
            // Its returned row count is dropped, so an update that matched nothing is not
            // reported.
            this.dailyPrayerUpdateAdapter.handle(dailyPrayer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All tasbih rows from the lowest tasbihId up, re-read on every write to tasbih_prayer_table
     * through this database.
     */
    @Override
    public LiveData<List<TasbihPrayer>> observeTasbihsAscending() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId ASC", 0);
        // The tasbih observers watch a different table than the daily ones, so writes to one table
        // leave the other table's LiveData untouched.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tasbih_prayer_table"}, false, new Callable<List<TasbihPrayer>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TasbihPrayer> call() {
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTasbihId = CursorUtil.getColumnIndexOrThrow(_cursor, "tasbihId");
                    final int _cursorIndexOfTimeMilliStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliStart");
                    final int _cursorIndexOfTimeMilliEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliEnd");
                    final int _cursorIndexOfTsbihIn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbihIn");
                    final int _cursorIndexOfTsbihGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal");
                    final int _cursorIndexOfTsbihGoalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal_count");
                    // A fresh list is built on every run. Observers receive a new list object each
                    // time the table changes.
                    final List<TasbihPrayer> _result = new ArrayList<TasbihPrayer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTasbihId;
                        _tmpTasbihId = _cursor.getLong(_cursorIndexOfTasbihId);
                        final long _tmpTimeMilliStart;
                        _tmpTimeMilliStart = _cursor.getLong(_cursorIndexOfTimeMilliStart);
                        final long _tmpTimeMilliEnd;
                        _tmpTimeMilliEnd = _cursor.getLong(_cursorIndexOfTimeMilliEnd);
                        final long _tmpTsbihIn;
                        // tsbihIn and both times are read as long, while the goal and goal count
                        // are read as int. This matches the field types TasbihPrayer declares.
                        _tmpTsbihIn = _cursor.getLong(_cursorIndexOfTsbihIn);
                        final int _tmpTasbihGoal;
                        _tmpTasbihGoal = _cursor.getInt(_cursorIndexOfTsbihGoal);
                        final int _tmpTasbihGoalCount;
                        _tmpTasbihGoalCount = _cursor.getInt(_cursorIndexOfTsbihGoalCount);
                        // Arguments follow the column order id, start, end, count, goal, goal
                        // count. This matches the public six-argument TasbihPrayer constructor, so
                        // no defaults mask is applied.
                        _result.add(new TasbihPrayer(_tmpTasbihId, _tmpTimeMilliStart, _tmpTimeMilliEnd, _tmpTsbihIn, _tmpTasbihGoal, _tmpTasbihGoalCount));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same mapping as observeTasbihsAscending in reverse key order. For example, ids 4, 7 and 9
     * arrive as 9, 7, 4.
     */
    @Override
    public LiveData<List<TasbihPrayer>> observeTasbihsDescending() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tasbih_prayer_table"}, false, new Callable<List<TasbihPrayer>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<TasbihPrayer> call() {
                final Cursor _cursor = DBUtil.query(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTasbihId = CursorUtil.getColumnIndexOrThrow(_cursor, "tasbihId");
                    final int _cursorIndexOfTimeMilliStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliStart");
                    final int _cursorIndexOfTimeMilliEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliEnd");
                    final int _cursorIndexOfTsbihIn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbihIn");
                    final int _cursorIndexOfTsbihGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal");
                    final int _cursorIndexOfTsbihGoalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal_count");
                    // An empty tasbih table gives an empty list here too, because the loop body
                    // never runs.
                    final List<TasbihPrayer> _result = new ArrayList<TasbihPrayer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTasbihId;
                        _tmpTasbihId = _cursor.getLong(_cursorIndexOfTasbihId);
                        final long _tmpTimeMilliStart;
                        _tmpTimeMilliStart = _cursor.getLong(_cursorIndexOfTimeMilliStart);
                        final long _tmpTimeMilliEnd;
                        _tmpTimeMilliEnd = _cursor.getLong(_cursorIndexOfTimeMilliEnd);
                        final long _tmpTsbihIn;
                        _tmpTsbihIn = _cursor.getLong(_cursorIndexOfTsbihIn);
                        final int _tmpTasbihGoal;
                        _tmpTasbihGoal = _cursor.getInt(_cursorIndexOfTsbihGoal);
                        final int _tmpTasbihGoalCount;
                        _tmpTasbihGoalCount = _cursor.getInt(_cursorIndexOfTsbihGoalCount);
                        _result.add(new TasbihPrayer(_tmpTasbihId, _tmpTimeMilliStart, _tmpTimeMilliEnd, _tmpTsbihIn, _tmpTasbihGoal, _tmpTasbihGoalCount));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Inserts one tasbih row in its own transaction. A tasbihId of 0 leaves the key to the
     * database, and a key clash throws and rolls back.
     */
    @Override
    public void insertTasbihPrayer(final TasbihPrayer tasbih) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // For example, a TasbihPrayer built with new TasbihPrayer() has id 0, start set to the
            // current time, end equal to start, and zero counts. It is inserted with a NULL key.
            this.tasbihPrayerInsertAdapter.insert(tasbih);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row whose tasbihId matches the argument. It follows the same
     * transaction shape as updateDailyPrayer.
     */
    @Override
    public void updateTasbihPrayer(final TasbihPrayer tasbih) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Nothing is returned, so a caller can't tell whether any row matched the tasbihId.
            this.tasbihPrayerUpdateAdapter.handle(tasbih);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * One-shot lookup by key. Returns null when no row has this tasbihId.
     */
    @Override
    public TasbihPrayer getTasbihPrayerById(final long id) {
        // The second argument to acquire() is the number of placeholders. It must match the single
        // ? in the SQL for the bind at index 1 to be valid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbih_prayer_table WHERE tasbihId =?", 1);
        // The id is bound before the query runs. Binding after DBUtil.query() would be too late to
        // affect the result.
        _statement.bindLong(1, id);
        this.database.assertNotMainThread();
        TasbihPrayer _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTasbihId = CursorUtil.getColumnIndexOrThrow(_cursor, "tasbihId");
            final int _cursorIndexOfTimeMilliStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliStart");
            final int _cursorIndexOfTimeMilliEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliEnd");
            final int _cursorIndexOfTsbihIn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbihIn");
            final int _cursorIndexOfTsbihGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal");
            final int _cursorIndexOfTsbihGoalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal_count");
            // Only the first matching row is mapped. Any further rows with the same tasbihId would
            // be ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpTasbihId;
                _tmpTasbihId = _cursor.getLong(_cursorIndexOfTasbihId);
                final long _tmpTimeMilliStart;
                _tmpTimeMilliStart = _cursor.getLong(_cursorIndexOfTimeMilliStart);
                final long _tmpTimeMilliEnd;
                _tmpTimeMilliEnd = _cursor.getLong(_cursorIndexOfTimeMilliEnd);
                final long _tmpTsbihIn;
                _tmpTsbihIn = _cursor.getLong(_cursorIndexOfTsbihIn);
                final int _tmpTasbihGoal;
                _tmpTasbihGoal = _cursor.getInt(_cursorIndexOfTsbihGoal);
                final int _tmpTasbihGoalCount;
                _tmpTasbihGoalCount = _cursor.getInt(_cursorIndexOfTsbihGoalCount);
                _result = new TasbihPrayer(_tmpTasbihId, _tmpTimeMilliStart, _tmpTimeMilliEnd, _tmpTsbihIn, _tmpTasbihGoal, _tmpTasbihGoalCount);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the tasbih row with the highest tasbihId, or null on an empty table.
     */
    @Override
    public TasbihPrayer getLatestTasbihPrayer() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        TasbihPrayer _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTasbihId = CursorUtil.getColumnIndexOrThrow(_cursor, "tasbihId");
            final int _cursorIndexOfTimeMilliStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliStart");
            final int _cursorIndexOfTimeMilliEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milliEnd");
            final int _cursorIndexOfTsbihIn = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbihIn");
            final int _cursorIndexOfTsbihGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal");
            final int _cursorIndexOfTsbihGoalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih_goal_count");
            // With LIMIT 1 there is no loop. Either one TasbihPrayer is built or the result stays
            // null.
            if (_cursor.moveToFirst()) {
                final long _tmpTasbihId;
                _tmpTasbihId = _cursor.getLong(_cursorIndexOfTasbihId);
                final long _tmpTimeMilliStart;
                _tmpTimeMilliStart = _cursor.getLong(_cursorIndexOfTimeMilliStart);
                final long _tmpTimeMilliEnd;
                _tmpTimeMilliEnd = _cursor.getLong(_cursorIndexOfTimeMilliEnd);
                final long _tmpTsbihIn;
                _tmpTsbihIn = _cursor.getLong(_cursorIndexOfTsbihIn);
                final int _tmpTasbihGoal;
                _tmpTasbihGoal = _cursor.getInt(_cursorIndexOfTsbihGoal);
                final int _tmpTasbihGoalCount;
                _tmpTasbihGoalCount = _cursor.getInt(_cursorIndexOfTsbihGoalCount);
                _result = new TasbihPrayer(_tmpTasbihId, _tmpTimeMilliStart, _tmpTimeMilliEnd, _tmpTsbihIn, _tmpTasbihGoal, _tmpTasbihGoalCount);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-shot lookup in daily_prayer_table by prayerId. Returns null when the id is absent.
     */
    @Override
    public TasbihRecord getDailyPrayerById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_prayer_table WHERE prayerId =?", 1);
        // The placeholder count in acquire() above is 1, matching this single bind.
        _statement.bindLong(1, id);
        this.database.assertNotMainThread();
        TasbihRecord _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milli");
            final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
            final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
            final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
            final int _cursorIndexOfTsbih = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih");
            final int _cursorIndexOfFast = CursorUtil.getColumnIndexOrThrow(_cursor, "fast");
            // The first row is mapped if present, otherwise the method returns the null set before
            // the query.
            if (_cursor.moveToFirst()) {
                final long _tmpPrayerId;
                _tmpPrayerId = _cursor.getLong(_cursorIndexOfPrayerId);
                final long _tmpTimeMilli;
                _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                final int _tmpFajr;
                _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
                final int _tmpDhuhr;
                _tmpDhuhr = _cursor.getInt(_cursorIndexOfDhuhr);
                final int _tmpAsr;
                _tmpAsr = _cursor.getInt(_cursorIndexOfAsr);
                final int _tmpMaghrib;
                _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
                final int _tmpIsha;
                _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
                final long _tmpTsbih;
                _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                final int _tmpFast;
                _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                _result = new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the daily row with the largest tsbih value, or null on an empty table.
     */
    @Override
    public TasbihRecord getDailyPrayerWithMaxTasbih() {
        // Ties are not broken by any other column. For example, with tsbih values 10, 40 and 40,
        // either 40 row may be returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_prayer_table ORDER BY tsbih DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        TasbihRecord _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "time_milli");
            final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
            final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
            final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
            final int _cursorIndexOfTsbih = CursorUtil.getColumnIndexOrThrow(_cursor, "tsbih");
            final int _cursorIndexOfFast = CursorUtil.getColumnIndexOrThrow(_cursor, "fast");
            // Apart from the sort key, the mapping here is the same as getDailyPrayerById's,
            // including the int versus long read for each column.
            if (_cursor.moveToFirst()) {
                final long _tmpPrayerId;
                _tmpPrayerId = _cursor.getLong(_cursorIndexOfPrayerId);
                final long _tmpTimeMilli;
                _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                final int _tmpFajr;
                _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
                final int _tmpDhuhr;
                _tmpDhuhr = _cursor.getInt(_cursorIndexOfDhuhr);
                final int _tmpAsr;
                _tmpAsr = _cursor.getInt(_cursorIndexOfAsr);
                final int _tmpMaghrib;
                _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
                final int _tmpIsha;
                _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
                final long _tmpTsbih;
                _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                final int _tmpFast;
                _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                _result = new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast);
            }
            return _result;
        } finally {
            // As in the other one-shot getters, the cursor is closed first and the statement is
            // then returned to Room's pool, whether or not mapping threw.
            _cursor.close();
            _statement.release();
        }
    }
}
