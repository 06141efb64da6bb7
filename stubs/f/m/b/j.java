package f.m.b;

/** Adapter for the obfuscated name f.m.b.j: kotlin.jvm.internal.Ref.LongRef (field n is element). */
public final class j {
    public long n;
}
