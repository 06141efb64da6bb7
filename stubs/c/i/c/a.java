package c.i.c;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Adapter for the obfuscated name c.i.c.a: androidx.core.content.ContextCompat. */
public final class a {
    private a() {
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
