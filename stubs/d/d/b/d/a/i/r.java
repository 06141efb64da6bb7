package d.d.b.d.a.i;

import com.google.android.play.core.tasks.Task;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the obfuscated name d.d.b.d.a.i.r: the Play Core task (f isSuccessful, e getResult, b the listener
 * queue, d runs the queue once complete). It wraps a real task, or is completed by its n.
 */
public class r<T> {
    private final Task<T> real;
    private boolean complete;
    private T result;
    public final Queue b = new Queue();

    public r() {
        this(null);
    }

    private r(Task<T> real) {
        this.real = real;
    }

    static <T> r<T> wrap(Task<T> task) {
        return new r<>(task);
    }

    public boolean f() {
        return real != null ? real.isSuccessful() : complete;
    }

    public T e() {
        return real != null ? real.getResult() : result;
    }

    void complete(T value) {
        result = value;
        complete = true;
        d();
    }

    public void d() {
        if (real != null ? real.isComplete() : complete) {
            for (g_2<?> entry : b.take()) {
                entry.executor.execute(() -> entry.listener.a(this));
            }
        }
    }

    /** The listeners waiting for the task. */
    public static final class Queue {
        private final List<g_2<?>> entries = new ArrayList<>();

        public synchronized void a(g_2<?> entry) {
            entries.add(entry);
        }

        synchronized List<g_2<?>> take() {
            List<g_2<?>> taken = new ArrayList<>(entries);
            entries.clear();
            return taken;
        }
    }
}
