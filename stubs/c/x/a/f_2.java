package c.x.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Adapter for the obfuscated name c.x.a.f_2: androidx.sqlite.db.SupportSQLiteStatement. */
public final class f_2 {
    private final SupportSQLiteStatement statement;

    private f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public static f_2 wrap(SupportSQLiteStatement statement) {
        return new f_2(statement);
    }

    public void G(int index, long value) {
        statement.bindLong(index, value);
    }

    public int l() {
        return statement.executeUpdateDelete();
    }
}
