package d.b.a.a;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.navigation.NavController;

/** Adapter for the obfuscated name d.b.a.a.a: R8's outlined helpers, the same as app.util.CommonUtils's. */
public final class a {
    private a() {
    }

    public static StringBuilder y(String start) {
        return new StringBuilder().append(start);
    }

    public static void C(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void D(NavController controller, int resId, c.s.o options) {
        controller.navigate(resId, new Bundle(), options == null ? null : options.real);
    }
}
