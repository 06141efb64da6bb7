package d.d.b.d.a.d;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Adapter for the obfuscated name d.d.b.d.a.d.b_2: com.google.android.play.core.install.InstallStateUpdatedListener. */
public interface b_2 extends InstallStateUpdatedListener {
    void a(Object state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state);
    }
}
