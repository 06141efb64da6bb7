package f.m.b;

/** Adapter for the obfuscated name f.m.b.c_2: kotlin.jvm.internal.DefaultConstructorMarker. */
public final class c_2 {
    private c_2() {
    }
}
