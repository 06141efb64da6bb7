package d.d.b.d.a.i;

import java.util.concurrent.Executor;

/** Adapter for the obfuscated name d.d.b.d.a.i.g_2: a listener waiting on a Play Core task, with its executor. */
public class g_2<T> {
    final Executor executor;
    final a listener;

    public g_2(Executor executor, a listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
