package c.t;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Adapter for the obfuscated name c.t.m: androidx.room.util.CursorUtil. */
public final class m {
    private m() {
    }

    public static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
