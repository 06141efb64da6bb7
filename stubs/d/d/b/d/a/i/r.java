package d.d.b.d.a.i;

import com.google.android.play.core.tasks.Task;

/** Adapter for the obfuscated name d.d.b.d.a.i.r: the Play Core task (f isSuccessful, e getResult). */
public class r<T> {
    private final Task<T> real;

    private r(Task<T> real) {
        this.real = real;
    }

    static <T> r<T> wrap(Task<T> task) {
        return new r<>(task);
    }

    public boolean f() {
        return real.isSuccessful();
    }

    public T e() {
        return real.getResult();
    }
}
