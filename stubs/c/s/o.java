package c.s;

import androidx.navigation.NavOptions;

/** Adapter for the obfuscated name c.s.o: androidx.navigation.NavOptions, which is final, so a holder. */
public final class o {
    public final NavOptions real;

    public o(NavOptions real) {
        this.real = real;
    }
}
