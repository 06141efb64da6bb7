package d.d.b.d.a.i;

/** Adapter for the obfuscated name d.d.b.d.a.i.n: the Play Core TaskCompletionSource (a is its task). */
public class n<T> {
    public final r<T> a = new r<>();

    public void setResult(T value) {
        a.complete(value);
    }
}
