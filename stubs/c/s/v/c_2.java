package c.s.v;

import androidx.navigation.ui.AppBarConfiguration;

/** Adapter for the obfuscated name c.s.v.c_2: androidx.navigation.ui.AppBarConfiguration, which is final, so a holder. */
public final class c_2 {
    public final AppBarConfiguration real;

    public c_2(AppBarConfiguration real) {
        this.real = real;
    }
}
