/*
 * Observes a Boolean and clears the fragment's showRecenterButton flag when the value is false;
 * true leaves the flag as it was.
 */
package app.qibla.map.listeners;


import com.pelvivex.app.qibla.mapView.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FlagResetObserver implements Observer {
    public final MapsFragment fragment;

    public FlagResetObserver(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value throws here before the flag is read.
        Intrinsics.checkNotNull(bool);
        if (!bool) {
            fragment.showRecenterButton = false;
        }
    }
}
