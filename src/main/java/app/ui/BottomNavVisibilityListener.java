package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the bottom navigation on the main, qibla and setting destinations and hides it elsewhere.
 */
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener{

    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(
            NavController navController,
            androidx.navigation.NavDestination navDestination,
            Bundle bundle) {
        MainActivity self = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        // Only three destination ids show the bar; any other value of p hides it.
        int desId = navDestination.getId();

        FrameLayout bottomNavig;
        int viewId;
        if (desId != R.id.mainFragment2) {
            if (desId != R.id.qiblaFragment) {
                bottomNavig = self.bottomNavigation;
                if (desId != R.id.settingFragment2) {
                    // A null bottomNavigation throws the uninitialized-property exception (or "throw null"
                    // NullPointerException), so the listener fails rather than skipping the update.
                    if (bottomNavig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                        throw null;
                    }
                    // GONE rather than INVISIBLE also frees the bar's layout space.
                    viewId = View.GONE;
                } else {
                    if (bottomNavig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                        throw null;
                    }
                    viewId = View.VISIBLE;
                }
            } else {
                bottomNavig = self.bottomNavigation;
                if (bottomNavig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                    throw null;
                }
                viewId = View.VISIBLE;
            }
        } else {
            bottomNavig = self.bottomNavigation;
            if (bottomNavig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                throw null;
            }
            viewId = View.VISIBLE;
        }

        // Every branch reaches this single call with a non-null view.
        bottomNavig.setVisibility(viewId);
    }

    public BottomNavVisibilityListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
