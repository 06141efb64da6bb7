package f.m.a;

import kotlin.jvm.functions.Function1;

/** Adapter for the obfuscated name f.m.a.b_2: kotlin.jvm.functions.Function1 (c is invoke). */
public interface b_2<P1, R> extends Function1<P1, R> {
    R c(P1 value);

    @Override
    default R invoke(P1 value) {
        return c(value);
    }
}
