/*
 * On each location emission, refreshes the view model only while fragment.resumed is set, then
 * clears that flag, so later emissions do nothing until it is set again.
 */
package app.qibla.compass;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.calendar.events.LocationModel;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaSensorStopObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaSensorStopObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        LocationModel locationModel = (LocationModel) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            if (fragment.resumed) {
                QiblaViewModel qiblaViewModel = fragment.viewModel;
                Intrinsics.checkNotNull(qiblaViewModel);
                qiblaViewModel.refresh();
                fragment.resumed = false;
            }
        } catch (Exception e) {
            Log.e("Qibla", String.valueOf(e.getMessage()));
        }
    }
}
