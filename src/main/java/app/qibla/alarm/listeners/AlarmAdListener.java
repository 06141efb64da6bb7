/*
 * Empty callback for the mobile ads SDK's initialization result; the single shared INSTANCE can be
 * passed wherever a completion listener is required.
 */
package app.qibla.alarm.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AlarmAdListener implements OnInitializationCompleteListener {
    public static final AlarmAdListener INSTANCE = new AlarmAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
