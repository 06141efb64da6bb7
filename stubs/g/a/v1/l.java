package g.a.v1;

import kotlinx.coroutines.Dispatchers;

/** Adapter for the obfuscated name g.a.v1.l: kotlinx.coroutines.internal.MainDispatcherLoader (b is Main). */
public final class l {
    public static final g.a.h1 b = new g.a.h1(Dispatchers.getMain());

    private l() {
    }
}
