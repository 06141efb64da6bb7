package app.ui;

import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to install state changes: offers a restart on state 11 and unregisters itself on state 4.
 */
public final class InstallStateListener implements d.d.b.d.a.d.b_2 {

    public final MainActivity activity;

    @Override
    public void a(Object obj) {
        InstallState state
                = (InstallState) obj;
        Intrinsics.checkNotNullParameter(state, "installState");

        // Offer a restart once the update has been downloaded
        if (state.installStatus() == 11) {
            MainActivity self = activity;

            int i = MainActivity.DEFAULT_INDEX;

            Snackbar snck
                    = Snackbar.make(self.findViewById(R.id.viewSnack)
                    , "An update has just been downloaded.", -2);
            Intrinsics.checkNotNullExpressionValue(snck, "make(\n" +
                    "            findViewById(R.id.viewSnack),\n" +
                    "            \"An update has just been downloaded.\",\n" +
                    "            Snackbar.LENGTH_INDEFINITE\n" +
                    "        )");
            snck.setAction("RESTART", new MainActivityClickListener(self));
            int accentColor = c.i.c.a.b(self, R.color.colorAccent);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snck.getView()).getChildAt(0)).getActionView().setTextColor(accentColor);
            snck.show();
        } else if (state.installStatus() == 4) {
            MainActivity self = activity;

            int i = MainActivity.DEFAULT_INDEX;

            // After this state the listener is removed, so later states no longer reach it.
            self.getAppUpdateManager().unregisterListener(this);
        }
    }

    public InstallStateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
