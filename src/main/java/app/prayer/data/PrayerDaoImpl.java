package app.prayer.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c.v.e_2;
import c.v.f_2;
import c.v.k;
import c.v.m;
import c.v.p;
import c.v.s.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for daily_prayer_table and tasbih_prayer_table. It offers prepared insert, update
 * and delete statements, lists and sums returned as LiveData, and one-shot lookups that return
 * null when no row matches.
 */
public final class PrayerDaoImpl implements PrayerDao {
    public final k database;

    public final f_2<TasbihRecord> dailyPrayerInsertAdapter;

    public final f_2<TasbihPrayer> tasbihPrayerInsertAdapter;

    public final e_2<TasbihRecord> dailyPrayerUpdateAdapter;

    public final e_2<TasbihPrayer> tasbihPrayerUpdateAdapter;

    public final p deleteDailyPrayerStatement;

    public final p deleteTasbihPrayerStatement;

    public PrayerDaoImpl(final k database) {
        this.database = database;
        this.dailyPrayerInsertAdapter = new f_2<TasbihRecord>(database) {
            @Override
            public String c() {
                // nullif(?, 0) binds NULL in place of an id of 0, so a record built with the
                // default id does not insert the literal key 0. INSERT OR ABORT makes a constraint
                // conflict, such as an id already in the table, fail the statement instead of
                // replacing the row.
                return "INSERT OR ABORT INTO `daily_prayer_table` (`prayerId`,`time_milli`,`fajr`,`dhuhr`,`asr`,`maghrib`,`isha`,`tsbih`,`fast`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final c.x.a.f_2 statement, final TasbihRecord value) {
                // Bind indexes follow the column list in c() one to one. Adding, removing or
                // reordering a column means changing both together.
                statement.G(1, value.prayerId);
                statement.G(2, value.timeMilli);
                statement.G(3, value.fajr);
                statement.G(4, value.dhuhr);
                statement.G(5, value.asr);
                statement.G(6, value.maghrib);
                statement.G(7, value.isha);
                statement.G(8, value.tsbih);
                statement.G(9, value.fast);
            }
        };
        this.tasbihPrayerInsertAdapter = new f_2<TasbihPrayer>(database) {
            @Override
            public String c() {
                // The id handling matches the daily table. A tasbihId of 0 goes in as NULL, a
                // nonzero id is kept as given, and a duplicate id aborts the insert.
                return "INSERT OR ABORT INTO `tasbih_prayer_table` (`tasbihId`,`time_milliStart`,`time_milliEnd`,`tsbihIn`,`tsbih_goal`,`tsbih_goal_count`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(final c.x.a.f_2 statement, final TasbihPrayer value) {
                statement.G(1, value.tasbihId);
                statement.G(2, value.timeMilliStart);
                statement.G(3, value.timeMilliEnd);
                statement.G(4, value.tasbihIn);
                statement.G(5, value.tasbihGoal);
                statement.G(6, value.tasbihGoalCount);
            }
        };
        this.dailyPrayerUpdateAdapter = new e_2<TasbihRecord>(database) {
            @Override
            public String c() {
                // The key is written back to itself in SET and is also used in WHERE, so an update
                // never moves a row to another id. When no row has that id, the statement changes
                // nothing.
                return "UPDATE OR ABORT `daily_prayer_table` SET `prayerId` = ?,`time_milli` = ?,`fajr` = ?,`dhuhr` = ?,`asr` = ?,`maghrib` = ?,`isha` = ?,`tsbih` = ?,`fast` = ? WHERE `prayerId` = ?";
            }

            @Override
            public void e(final c.x.a.f_2 statement, final TasbihRecord value) {
                statement.G(1, value.prayerId);
                statement.G(2, value.timeMilli);
                statement.G(3, value.fajr);
                statement.G(4, value.dhuhr);
                statement.G(5, value.asr);
                statement.G(6, value.maghrib);
                statement.G(7, value.isha);
                statement.G(8, value.tsbih);
                statement.G(9, value.fast);
                // Index 10 fills the WHERE placeholder, so it must stay the last binding and carry
                // the same id as index 1.
                statement.G(10, value.prayerId);
            }
        };
        this.tasbihPrayerUpdateAdapter = new e_2<TasbihPrayer>(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `tasbih_prayer_table` SET `tasbihId` = ?,`time_milliStart` = ?,`time_milliEnd` = ?,`tsbihIn` = ?,`tsbih_goal` = ?,`tsbih_goal_count` = ? WHERE `tasbihId` = ?";
            }

            @Override
            public void e(final c.x.a.f_2 statement, final TasbihPrayer value) {
                statement.G(1, value.tasbihId);
                statement.G(2, value.timeMilliStart);
                statement.G(3, value.timeMilliEnd);
                statement.G(4, value.tasbihIn);
                statement.G(5, value.tasbihGoal);
                statement.G(6, value.tasbihGoalCount);
                // Index 7 fills the WHERE placeholder and must stay last, with the same id as
                // index 1.
                statement.G(7, value.tasbihId);
            }
        };
        new AtomicBoolean(false);
        // Built once in the constructor and reused by every deleteDailyPrayer call, which is why
        // each call hands it back in its finally block.
        this.deleteDailyPrayerStatement = new p(database) {
            @Override
            public String c() {
                return "DELETE FROM daily_prayer_table WHERE prayerId = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteTasbihPrayerStatement = new p(database) {
            @Override
            public String c() {
                return "DELETE FROM tasbih_prayer_table WHERE tasbihId = ?";
            }
        };
    }

    @Override
    public void deleteDailyPrayer(final long id) {
        this.database.b();
        // The id is bound before the statement runs. An id with no matching row deletes nothing
        // and does not throw.
        final c.x.a.f_2 stmt = this.deleteDailyPrayerStatement.a();
        stmt.G(1, id);
        this.database.c();
        // n() is reached only when l() returns without throwing. The finally block runs f() and
        // hands the statement back on every path, including a failed delete.
        try {
            stmt.l();
            this.database.n();
        } finally {
            this.database.f();
            // Releases the shared statement so it can be acquired again
            final p statement = this.deleteDailyPrayerStatement;
            if (stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public void deleteTasbihPrayer(final long id) {
        this.database.b();
        final c.x.a.f_2 stmt = this.deleteTasbihPrayerStatement.a();
        stmt.G(1, id);
        this.database.c();
        // This follows the same sequence as deleteDailyPrayer: bind, c(), execute, n() on success,
        // then f() and the hand-back in finally.
        try {
            stmt.l();
            this.database.n();
        } finally {
            this.database.f();
            // Releases the shared statement so it can be acquired again
            final p statement = this.deleteTasbihPrayerStatement;
            if (stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public LiveData<List<TasbihRecord>> observeDailyPrayersAscending() {
        // Ordering is by prayerId, not time_milli. Records whose ids and times disagree come out
        // in id order.
        final m _statement = m.h("SELECT * FROM daily_prayer_table ORDER BY prayerId ASC", 0);
        // The table array matches the one table the SQL reads. Keep the two in step if the query
        // changes.
        return this.database.e.b(new String[]{"daily_prayer_table"}, false, new Callable<List<TasbihRecord>>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public List<TasbihRecord> call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. The mapping
                    // therefore does not depend on the column order that SELECT * returns.
                    final int _cursorIndexOfPrayerId = c.t.m.f(_cursor, "prayerId");
                    final int _cursorIndexOfTimeMilli = c.t.m.f(_cursor, "time_milli");
                    final int _cursorIndexOfFajr = c.t.m.f(_cursor, "fajr");
                    final int _cursorIndexOfDhuhr = c.t.m.f(_cursor, "dhuhr");
                    final int _cursorIndexOfAsr = c.t.m.f(_cursor, "asr");
                    final int _cursorIndexOfMaghrib = c.t.m.f(_cursor, "maghrib");
                    final int _cursorIndexOfIsha = c.t.m.f(_cursor, "isha");
                    final int _cursorIndexOfTsbih = c.t.m.f(_cursor, "tsbih");
                    final int _cursorIndexOfFast = c.t.m.f(_cursor, "fast");
                    // getCount() only sizes the list. An empty table gives an empty list, never
                    // null.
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
                        // tsbih is read with getLong, while the prayer columns and fast use
                        // getInt. The values reach TasbihRecord in the same order as the column
                        // list in the insert SQL.
                        _tmpTsbih = _cursor.getLong(_cursorIndexOfTsbih);
                        final int _tmpFast;
                        _tmpFast = _cursor.getInt(_cursorIndexOfFast);
                        _result.add(new TasbihRecord(_tmpPrayerId, _tmpTimeMilli, _tmpFajr, _tmpDhuhr, _tmpAsr, _tmpMaghrib, _tmpIsha, _tmpTsbih, _tmpFast));
                    }
                    return _result;
                } finally {
                    // Closing in finally covers the case where a column read throws partway
                    // through the rows.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<TasbihRecord>> observeDailyPrayersDescending() {
        // The mapping matches observeDailyPrayersAscending; only the sort direction differs, so
        // the highest id comes first.
        final m _statement = m.h("SELECT * FROM daily_prayer_table ORDER BY prayerId DESC", 0);
        return this.database.e.b(new String[]{"daily_prayer_table"}, false, new Callable<List<TasbihRecord>>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public List<TasbihRecord> call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrayerId = c.t.m.f(_cursor, "prayerId");
                    final int _cursorIndexOfTimeMilli = c.t.m.f(_cursor, "time_milli");
                    final int _cursorIndexOfFajr = c.t.m.f(_cursor, "fajr");
                    final int _cursorIndexOfDhuhr = c.t.m.f(_cursor, "dhuhr");
                    final int _cursorIndexOfAsr = c.t.m.f(_cursor, "asr");
                    final int _cursorIndexOfMaghrib = c.t.m.f(_cursor, "maghrib");
                    final int _cursorIndexOfIsha = c.t.m.f(_cursor, "isha");
                    final int _cursorIndexOfTsbih = c.t.m.f(_cursor, "tsbih");
                    final int _cursorIndexOfFast = c.t.m.f(_cursor, "fast");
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

    @Override
    public void insertDailyPrayer(final TasbihRecord dailyPrayer) {
        this.database.b();
        this.database.c();
        try {
            this.dailyPrayerInsertAdapter.f(dailyPrayer);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public TasbihRecord getLatestDailyPrayer() {
        // The latest record is the one with the highest prayerId, not the greatest time_milli.
        final m _statement = m.h("SELECT * FROM daily_prayer_table ORDER BY prayerId DESC LIMIT 1", 0);
        this.database.b();
        // Stays null when the table is empty, so callers get null rather than an exception.
        TasbihRecord _result = null;
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = c.t.m.f(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = c.t.m.f(_cursor, "time_milli");
            final int _cursorIndexOfFajr = c.t.m.f(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = c.t.m.f(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = c.t.m.f(_cursor, "asr");
            final int _cursorIndexOfMaghrib = c.t.m.f(_cursor, "maghrib");
            final int _cursorIndexOfIsha = c.t.m.f(_cursor, "isha");
            final int _cursorIndexOfTsbih = c.t.m.f(_cursor, "tsbih");
            final int _cursorIndexOfFast = c.t.m.f(_cursor, "fast");
            // LIMIT 1 allows at most one row, and moveToFirst is false only on an empty table.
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
            // The cursor is closed before p() is called on the statement, and both run even if
            // reading a column throws.
            _cursor.close();
            _statement.p();
        }
    }

    @Override
    public LiveData<Long> sumPrayerIds() {
        // SQLite's SUM over an empty table still yields one row, with NULL as its value rather
        // than 0. For example, ids 1, 2 and 5 sum to 8. SQLite reports an error instead of
        // wrapping when an all-integer sum overflows.
        final m _statement = m.h("SELECT SUM(prayerId) AS value FROM daily_prayer_table", 0);
        return this.database.e.b(new String[]{"daily_prayer_table"}, false, new Callable<Long>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public Long call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = c.t.m.f(_cursor, "value");
                    final Long _result;
                    // An aggregate without GROUP BY always gives one row, so this branch is taken
                    // even on an empty table. In that case the value is read from a NULL column.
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
    public LiveData<Long> sumTasbihIn() {
        // Totals tsbihIn across every row; sessions of 33, 33 and 34 give 100. The empty-table and
        // overflow behaviour is the same as in sumPrayerIds.
        final m _statement = m.h("SELECT SUM(tsbihIn) AS value FROM tasbih_prayer_table", 0);
        return this.database.e.b(new String[]{"tasbih_prayer_table"}, false, new Callable<Long>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public Long call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfValue = c.t.m.f(_cursor, "value");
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
        // Write methods share one shape. c() comes first, then the adapter writes, n() is reached
        // only if the write did not throw, and f() always runs in finally.
        this.database.b();
        this.database.c();
        try {
            // An update whose prayerId matches no row leaves the table unchanged and does not
            // throw.
            this.dailyPrayerUpdateAdapter.f(dailyPrayer);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public LiveData<List<TasbihPrayer>> observeTasbihsAscending() {
        // Rows are ordered by tasbihId, so a session with a later time_milliStart but a lower id
        // sorts earlier.
        final m _statement = m.h("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId ASC", 0);
        return this.database.e.b(new String[]{"tasbih_prayer_table"}, false, new Callable<List<TasbihPrayer>>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public List<TasbihPrayer> call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTasbihId = c.t.m.f(_cursor, "tasbihId");
                    final int _cursorIndexOfTimeMilliStart = c.t.m.f(_cursor, "time_milliStart");
                    final int _cursorIndexOfTimeMilliEnd = c.t.m.f(_cursor, "time_milliEnd");
                    final int _cursorIndexOfTsbihIn = c.t.m.f(_cursor, "tsbihIn");
                    final int _cursorIndexOfTsbihGoal = c.t.m.f(_cursor, "tsbih_goal");
                    final int _cursorIndexOfTsbihGoalCount = c.t.m.f(_cursor, "tsbih_goal_count");
                    // An empty table gives an empty list, never null.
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

    @Override
    public LiveData<List<TasbihPrayer>> observeTasbihsDescending() {
        final m _statement = m.h("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId DESC", 0);
        return this.database.e.b(new String[]{"tasbih_prayer_table"}, false, new Callable<List<TasbihPrayer>>() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public List<TasbihPrayer> call() {
                final Cursor _cursor = b_2.b(PrayerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTasbihId = c.t.m.f(_cursor, "tasbihId");
                    final int _cursorIndexOfTimeMilliStart = c.t.m.f(_cursor, "time_milliStart");
                    final int _cursorIndexOfTimeMilliEnd = c.t.m.f(_cursor, "time_milliEnd");
                    final int _cursorIndexOfTsbihIn = c.t.m.f(_cursor, "tsbihIn");
                    final int _cursorIndexOfTsbihGoal = c.t.m.f(_cursor, "tsbih_goal");
                    final int _cursorIndexOfTsbihGoalCount = c.t.m.f(_cursor, "tsbih_goal_count");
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

    @Override
    public void insertTasbihPrayer(final TasbihPrayer tasbih) {
        this.database.b();
        this.database.c();
        try {
            // A tasbihId of 0 is bound as NULL by the insert SQL. A nonzero id already present
            // aborts with a constraint error.
            this.tasbihPrayerInsertAdapter.f(tasbih);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void updateTasbihPrayer(final TasbihPrayer tasbih) {
        this.database.b();
        this.database.c();
        try {
            this.tasbihPrayerUpdateAdapter.f(tasbih);
            this.database.n();
        } finally {
            this.database.f();
        }
    }

    @Override
    public TasbihPrayer getTasbihPrayerById(final long id) {
        // The 1 passed to m.h matches the single ? placeholder. Queries without placeholders pass
        // 0, and each placeholder gets its own G call by index.
        final m _statement = m.h("SELECT * FROM tasbih_prayer_table WHERE tasbihId =?", 1);
        _statement.G(1, id);
        this.database.b();
        TasbihPrayer _result = null;
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfTasbihId = c.t.m.f(_cursor, "tasbihId");
            final int _cursorIndexOfTimeMilliStart = c.t.m.f(_cursor, "time_milliStart");
            final int _cursorIndexOfTimeMilliEnd = c.t.m.f(_cursor, "time_milliEnd");
            final int _cursorIndexOfTsbihIn = c.t.m.f(_cursor, "tsbihIn");
            final int _cursorIndexOfTsbihGoal = c.t.m.f(_cursor, "tsbih_goal");
            final int _cursorIndexOfTsbihGoalCount = c.t.m.f(_cursor, "tsbih_goal_count");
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
            // Returns null when no row has that id.
            return _result;
        } finally {
            _cursor.close();
            _statement.p();
        }
    }

    @Override
    public TasbihPrayer getLatestTasbihPrayer() {
        // Latest here means highest tasbihId, not latest time_milliStart. Returns null when the
        // table has no rows.
        final m _statement = m.h("SELECT * FROM tasbih_prayer_table ORDER BY tasbihId DESC LIMIT 1", 0);
        this.database.b();
        TasbihPrayer _result = null;
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfTasbihId = c.t.m.f(_cursor, "tasbihId");
            final int _cursorIndexOfTimeMilliStart = c.t.m.f(_cursor, "time_milliStart");
            final int _cursorIndexOfTimeMilliEnd = c.t.m.f(_cursor, "time_milliEnd");
            final int _cursorIndexOfTsbihIn = c.t.m.f(_cursor, "tsbihIn");
            final int _cursorIndexOfTsbihGoal = c.t.m.f(_cursor, "tsbih_goal");
            final int _cursorIndexOfTsbihGoalCount = c.t.m.f(_cursor, "tsbih_goal_count");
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
            _statement.p();
        }
    }

    @Override
    public TasbihRecord getDailyPrayerById(final long id) {
        // This is the same lookup as getTasbihPrayerById, run on daily_prayer_table. It returns
        // null when the id is absent.
        final m _statement = m.h("SELECT * FROM daily_prayer_table WHERE prayerId =?", 1);
        _statement.G(1, id);
        this.database.b();
        TasbihRecord _result = null;
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = c.t.m.f(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = c.t.m.f(_cursor, "time_milli");
            final int _cursorIndexOfFajr = c.t.m.f(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = c.t.m.f(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = c.t.m.f(_cursor, "asr");
            final int _cursorIndexOfMaghrib = c.t.m.f(_cursor, "maghrib");
            final int _cursorIndexOfIsha = c.t.m.f(_cursor, "isha");
            final int _cursorIndexOfTsbih = c.t.m.f(_cursor, "tsbih");
            final int _cursorIndexOfFast = c.t.m.f(_cursor, "fast");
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
            _statement.p();
        }
    }

    @Override
    public TasbihRecord getDailyPrayerWithMaxTasbih() {
        // When several rows share the highest tsbih, SQLite does not fix which one LIMIT 1
        // returns. A NULL tsbih sorts last under DESC, so it is chosen only when every tsbih is
        // NULL.
        final m _statement = m.h("SELECT * FROM daily_prayer_table ORDER BY tsbih DESC LIMIT 1", 0);
        this.database.b();
        TasbihRecord _result = null;
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrayerId = c.t.m.f(_cursor, "prayerId");
            final int _cursorIndexOfTimeMilli = c.t.m.f(_cursor, "time_milli");
            final int _cursorIndexOfFajr = c.t.m.f(_cursor, "fajr");
            final int _cursorIndexOfDhuhr = c.t.m.f(_cursor, "dhuhr");
            final int _cursorIndexOfAsr = c.t.m.f(_cursor, "asr");
            final int _cursorIndexOfMaghrib = c.t.m.f(_cursor, "maghrib");
            final int _cursorIndexOfIsha = c.t.m.f(_cursor, "isha");
            final int _cursorIndexOfTsbih = c.t.m.f(_cursor, "tsbih");
            final int _cursorIndexOfFast = c.t.m.f(_cursor, "fast");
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
            _statement.p();
        }
    }
}
