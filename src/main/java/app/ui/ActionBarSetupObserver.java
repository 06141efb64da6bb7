/*
 * Observer that receives a navigation controller, binds the activity's action bar to it with the
 * stored app bar configuration, and then registers a listener that shows or hides the bottom
 * navigation for each destination.
 */
package app.ui;

import androidx.navigation.NavController;


import com.pelvivex.app.qibla.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

/**
 * Hooks the action bar and the bottom navigation up to the observed navigation controller.
 */
public final class ActionBarSetupObserver implements Observer {

    public final MainActivity activity;

    public final AppBarConfiguration appBarConfiguration;

    @Override
    public final void onChanged(Object obj) {



        // The observed value must be a NavController, or the cast throws ClassCastException. A
        // null controller fails the null checks below.
        NavController navController = (NavController) obj;

        Intrinsics.checkNotNullExpressionValue(navController, "navController");

        Intrinsics.checkParameterIsNotNull(activity, "$this$setupActionBarWithNavController");
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        Intrinsics.checkParameterIsNotNull(appBarConfiguration, "configuration");
        NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration);

        // Each onChanged call adds a new listener, so repeated emissions of the same controller
        // register more than one.
        navController.addOnDestinationChangedListener(new BottomNavVisibilityListener(activity));
    }

    public ActionBarSetupObserver(
            MainActivity mainActivity, AppBarConfiguration appBarC) {
        activity = mainActivity;
        appBarConfiguration = appBarC;
    }

}
