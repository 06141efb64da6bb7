package d.d.b.d.a.i;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** Adapter for the obfuscated name d.d.b.d.a.i.c_2: com.google.android.play.core.tasks.OnSuccessListener (a onSuccess). */
public interface c_2<T> extends OnSuccessListener<T> {
    void a(Object result);

    @Override
    default void onSuccess(T result) {
        a(result instanceof AppUpdateInfo ? new d.d.b.d.a.a.a((AppUpdateInfo) result) : result);
    }
}
