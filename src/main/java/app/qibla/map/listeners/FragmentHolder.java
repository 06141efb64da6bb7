/*
 * Keeps a reference to the map fragment and receives camera-move-start callbacks; the callback
 * ignores the reason code and changes no state.
 */
package app.qibla.map.listeners;

import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.google.android.gms.maps.GoogleMap;

// Map callback bound to the hosting fragment
public final class FragmentHolder implements GoogleMap.OnCameraMoveStartedListener {
    public final MapsFragment fragment;

    public FragmentHolder(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
    }
}
