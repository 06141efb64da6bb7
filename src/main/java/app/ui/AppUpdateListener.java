package app.ui;

import android.content.IntentSender;

import com.pelvivex.app.qibla.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts the update flow when the update check reports an available update.
 */
public final class AppUpdateListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    @Override
    public final void onSuccess(AppUpdateInfo aRes) {

        // Any status other than an available update returns without starting an update flow.
        if (aRes.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return;
        }

        try {
            Integer updateType;

            // A flexible update takes precedence over an immediate one
            if (aRes.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                updateType = AppUpdateType.FLEXIBLE;
            } else if (aRes.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                updateType = AppUpdateType.IMMEDIATE;
            } else {
                updateType = null;
            }
            // A flexible update also hands the install state listener to the update manager
            if (updateType != null && updateType.intValue() == AppUpdateType.FLEXIBLE) {
                // The lazily created value must implement InstallStateUpdatedListener, or the cast
                // throws ClassCastException.
                activity.getAppUpdateManager().registerListener((InstallStateUpdatedListener)
                        activity.installStateListenerLazy.getValue());
            }
            // updateType may still be null here; 1998 is the request code passed with the flow.
            activity.getAppUpdateManager().startUpdateFlowForResult(aRes, updateType, activity, 1998);
        } catch (IntentSender.SendIntentException e1xx) {
            // A failed intent is only printed, with no retry.
            e1xx.printStackTrace();
        }
    }

    public AppUpdateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
