package c.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Adapter for the obfuscated name c.v.f_2: androidx.room.EntityInsertionAdapter (c createQuery, e bind, f insert). */
public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(RoomDatabase database) {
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

    public final void f(T value) {
        insert(value);
    }
}
