package app.ui;

import android.view.View;

import com.pelvivex.app.qibla.MainActivity;

/**
 * Holds the activity so a click can reach its update manager.
 */
public final class MainActivityClickListener implements View.OnClickListener{

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {

        // Action of the "RESTART" snackbar shown after an update download
        activity.getAppUpdateManager().completeUpdate();
    }

    public MainActivityClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
