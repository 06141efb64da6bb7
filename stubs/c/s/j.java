package c.s;

import androidx.navigation.NavDestination;

/** Adapter for the obfuscated name c.s.j: androidx.navigation.NavDestination (p is its id). */
public final class j {
    public final NavDestination real;
    public final int p;

    public j(NavDestination real) {
        this.real = real;
        this.p = real.getId();
    }
}
