package d.d.b.b.a.v;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Adapter for the obfuscated name d.d.b.b.a.v.c_2: OnInitializationCompleteListener (a onInitializationComplete). */
public interface c_2 extends OnInitializationCompleteListener {
    void a(b_2 status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a(new b_2(status));
    }
}
