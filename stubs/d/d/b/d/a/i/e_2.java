package d.d.b.d.a.i;

import com.google.android.play.core.tasks.TaskExecutors;
import java.util.concurrent.Executor;

/** Adapter for the obfuscated name d.d.b.d.a.i.e_2: com.google.android.play.core.tasks.TaskExecutors (a MAIN_THREAD). */
public final class e_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private e_2() {
    }
}
