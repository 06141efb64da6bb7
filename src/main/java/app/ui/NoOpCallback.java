/*
 * Shared callback for an initialization that needs no follow-up. It does nothing with the status
 * it receives.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback that ignores its result.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {

    public static final NoOpCallback INSTANCE
            = new NoOpCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus obj) {
    }

}
