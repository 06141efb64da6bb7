package g.a;

import kotlinx.coroutines.Dispatchers;

/** Adapter for the obfuscated name g.a.h0: kotlinx.coroutines.Dispatchers (a Default, b IO). */
public final class h0 {
    public static final w a = new w(Dispatchers.getDefault());
    public static final w b = new w(Dispatchers.getIO());

    private h0() {
    }
}
