package d.d.b.d.a.i;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/** Adapter for the obfuscated name d.d.b.d.a.i.a: com.google.android.play.core.tasks.OnCompleteListener (a onComplete). */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface a extends OnCompleteListener {
    void a(r task);

    @Override
    default void onComplete(Task task) {
        a(r.wrap(task));
    }
}
