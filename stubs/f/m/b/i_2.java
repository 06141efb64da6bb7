package f.m.b;

/** Adapter for the obfuscated name f.m.b.i_2: kotlin.jvm.internal.Ref.IntRef (field n is element). */
public final class i_2 {
    public int n;
}
