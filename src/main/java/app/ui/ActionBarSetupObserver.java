package app.ui;

import androidx.navigation.NavController;

import c.s.v.b_2;
import c.s.v.c_2;

import com.pelvivex.app.qibla.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Hooks the action bar and the bottom navigation up to the observed navigation controller.
 */
public final class ActionBarSetupObserver implements Observer {

    public final MainActivity activity;

    public final c_2 appBarConfiguration;

    @Override
    public final void onChanged(Object obj) {

        MainActivity self = activity;

        c_2 appBarConfig = this.appBarConfiguration;

        NavController navController = (NavController) obj;

        int i = MainActivity.DEFAULT_INDEX;

        // The cast value is checked for null before any listener is added.
        Intrinsics.checkNotNullExpressionValue(navController, "navController");

        Intrinsics.checkParameterIsNotNull(self, "$this$setupActionBarWithNavController");
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        Intrinsics.checkParameterIsNotNull(appBarConfig, "configuration");
        // The action bar listener is added before the bottom navigation listener. Each emitted
        // value adds new listeners, so emitting the same controller twice adds duplicates.
        navController.addOnDestinationChangedListener(new b_2(self, appBarConfig));

        navController.addOnDestinationChangedListener(new BottomNavVisibilityListener(self));
    }

    public ActionBarSetupObserver(
            MainActivity mainActivity, c_2 appBarC) {
        activity = mainActivity;
        appBarConfiguration = appBarC;
    }

}
