package c.v;

import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapter for the obfuscated name c.v.p: androidx.room.SharedSQLiteStatement, whose lock (a) and cached
 * statement (c_4) the caller reads and releases itself.
 */
public abstract class p {
    private final RoomDatabase database;
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile c.x.a.f_2 c_4;

    public p(RoomDatabase database) {
        this.database = database;
    }

    public abstract String c();

    public c.x.a.f_2 a() {
        database.assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c_4 == null) {
                c_4 = c.x.a.f_2.wrap(database.compileStatement(c()));
            }
            return c_4;
        }
        return c.x.a.f_2.wrap(database.compileStatement(c()));
    }
}
