package app.ui;

import android.content.IntentSender;

import com.pelvivex.app.qibla.MainActivity;

/**
 * Starts the update flow when the update check reports status 2.
 */
public final class AppUpdateListener implements d.d.b.d.a.i.c_2{

    public final MainActivity activity;

    @Override
    public final void a(Object obj) {
        MainActivity self = activity;
        d.d.b.d.a.a.a aRes = (d.d.b.d.a.a.a) obj;

        int i = MainActivity.DEFAULT_INDEX;

        // Any status other than 2 returns without starting an update flow.
        if (aRes.o() != 2) {
            return;
        }

        try {
            Integer updateType;

            // Update type 0 takes precedence over type 1
            if (aRes.j(d.d.b.d.a.a.c_2.c(0)) != null) {
                updateType = 0;
            } else if (aRes.j(d.d.b.d.a.a.c_2.c(1)) != null) {
                updateType = 1;
            } else {
                updateType = null;
            }
            // Type 0 also hands the install state listener to the update manager
            if (updateType != null && updateType.intValue() == 0) {
                // The lazily created value must implement d.d.b.d.a.d.b_2, or the cast throws
                // ClassCastException.
                self.getAppUpdateManager().registerListener((d.d.b.d.a.d.b_2)
                        self.navigationHelperLazy.getValue());
            }
            // updateType may still be null here; 1998 is the request code passed with the flow.
            self.getAppUpdateManager().startUpdateFlowForResult(aRes.real, updateType, self, 1998);
        } catch (IntentSender.SendIntentException e1xx) {
            // A failed intent is only printed, with no retry.
            e1xx.printStackTrace();
        }
    }

    public AppUpdateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
