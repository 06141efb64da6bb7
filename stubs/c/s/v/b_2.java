package c.s.v;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

/**
 * Adapter for the obfuscated name c.s.v.b_2: the library's ActionBarOnDestinationChangedListener. On the
 * first change it sets the action bar up with NavigationUI, whose own listener then takes over.
 */
public final class b_2 implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final c_2 configuration;
    private boolean attached;

    public b_2(AppCompatActivity activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (!attached) {
            attached = true;
            controller.removeOnDestinationChangedListener(this);
            NavigationUI.setupActionBarWithNavController(activity, controller, configuration.real);
        }
    }
}
