/*
 * Listens to the update manager's install states. When the update has been downloaded, it shows a
 * snackbar whose RESTART action completes the update. When the update has been installed, it
 * unregisters itself.
 */
package app.ui;

import android.view.ViewGroup;

import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Reacts to install state changes: offers a restart once the update is downloaded and unregisters
 * itself once it is installed.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    @Override
    public void onStateUpdate(InstallState state) {
        // A null state throws before any status is read.
        Intrinsics.checkNotNullParameter(state, "installState");

        // Offer a restart once the update has been downloaded
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity self = activity;

            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its action is
            // used. The view with id viewSnack is used to place it.
            Snackbar snck
                    = Snackbar.make(self.findViewById(R.id.viewSnack)
                    , "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            Intrinsics.checkNotNullExpressionValue(snck, "make(\n" +
                    "            findViewById(R.id.viewSnack),\n" +
                    "            \"An update has just been downloaded.\",\n" +
                    "            Snackbar.LENGTH_INDEFINITE\n" +
                    "        )");
            // Clicking the action calls completeUpdate on the activity's update manager.
            snck.setAction("RESTART", new MainActivityClickListener(self));
            int accentColor = ContextCompat.getColor(self, R.color.colorAccent);
            ((SnackbarContentLayout) ((ViewGroup) snck.getView()).getChildAt(0)).getActionView().setTextColor(accentColor);
            snck.show();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            // After installation the listener removes itself, so later state updates no longer
            // reach it. Any other status falls through and does nothing.
            activity.getAppUpdateManager().unregisterListener(this);
        }
    }

    public InstallStateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
