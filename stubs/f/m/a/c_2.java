package f.m.a;

/**
 * Adapter for the obfuscated name f.m.a.c_2: kotlin.jvm.functions.Function2's invoke as e. The
 * coroutine bodies (f.k.j.a.h_2) are the real Function2, so this one does not extend it.
 */
public interface c_2<P1, P2, R> {
    R e(P1 first, P2 second);
}
