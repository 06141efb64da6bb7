package c.v;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Adapter for the obfuscated name c.v.e_2: androidx.room.EntityDeletionOrUpdateAdapter (c createQuery, e bind, f handle). */
public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(c.x.a.f_2 statement, T value);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T value) {
        e(c.x.a.f_2.wrap(statement), value);
    }

    public final int f(T value) {
        return handle(value);
    }
}
