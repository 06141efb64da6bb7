/*
 * Runs on each destination change of the navigation controller. It sets the activity's bottom
 * navigation to VISIBLE for three destination ids and to GONE for any other id. The bar is read
 * from the activity on every call, so it must be assigned before the first destination change.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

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
            NavDestination navDestination,
            Bundle bundle) {
        // Only three destination ids show the bar; any other destination hides it.
        int desId = navDestination.getId();

        // viewId holds the visibility constant passed to setVisibility, not a view id.
        FrameLayout bottomNavig;
        int viewId;
        // The nested tests run in order: mainFragment2, then qiblaFragment, then settingFragment2.
        // For example, settingFragment2 fails the first two tests, reaches the inner else and gets
        // VISIBLE.
        if (desId != R.id.mainFragment2) {
            if (desId != R.id.qiblaFragment) {
                bottomNavig = activity.bottomNavigation;
                if (desId != R.id.settingFragment2) {
                    // A null bottomNavigation throws the uninitialized-property exception (or
                    // "throw null" NullPointerException), so the listener fails rather than
                    // skipping the update.
                    if (bottomNavig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                        throw null;
                    }
                    viewId = View.GONE;
                } else {
                    if (bottomNavig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                        throw null;
                    }
                    viewId = View.VISIBLE;
                }
            } else {
                bottomNavig = activity.bottomNavigation;
                if (bottomNavig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                    throw null;
                }
                viewId = View.VISIBLE;
            }
        } else {
            bottomNavig = activity.bottomNavigation;
            if (bottomNavig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                throw null;
            }
            viewId = View.VISIBLE;
        }

        // Every branch that reaches this line has a non-null bar, so the receiver here cannot be
        // null.
        bottomNavig.setVisibility(viewId);
    }

    public BottomNavVisibilityListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

}
