/*
 * Navigates from the Qibla screen to the maps screen when the view model's isCalibrated value
 * turns true, then clears that value.
 */
package app.qibla.compass;

import androidx.navigation.NavController;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.qibla.QiblaFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMapsObserver implements Observer {
    public final QiblaFragment fragment;

    public NavigateToMapsObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null and false do nothing here, so the null written below does not trigger a second
        // navigation.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            NavController controller = NavHostFragment.findNavController(fragment);
            // Navigation passes no arguments to the maps destination.
            CommonUtils.navigateTo(controller, R.id.action_qiblaFragment_to_mapsFragment2, null);
            QiblaViewModel qiblaViewModel = fragment.viewModel;
            // A null viewModel throws here, after the navigation has already run.
            Intrinsics.checkNotNull(qiblaViewModel);
            // Reset the event so the navigation runs only once.
            qiblaViewModel.isCalibrated.setValue(null);
        }
    }
}
