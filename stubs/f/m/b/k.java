package f.m.b;

/** Adapter for the obfuscated name f.m.b.k: kotlin.jvm.internal.Ref.ObjectRef (field n is element). */
public final class k<T> {
    public T n;
}
