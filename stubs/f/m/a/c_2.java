package f.m.a;

import kotlin.jvm.functions.Function2;

/** Adapter for the obfuscated name f.m.a.c_2: kotlin.jvm.functions.Function2 (e is invoke). */
public interface c_2<P1, P2, R> extends Function2<P1, P2, R> {
    R e(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return e(first, second);
    }
}
