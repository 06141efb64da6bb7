package c.t;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

/** Adapter for the obfuscated name c.t.j: androidx.preference.PreferenceManager. */
public final class j {
    private j() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
