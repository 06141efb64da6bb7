package app.qibla.map.listeners;

import com.pelvivex.app.qibla.mapView.MapsFragment;

// Map callback bound to the hosting fragment
public final class FragmentHolder implements d.d.b.b.j.a.a_2 {
    public final MapsFragment fragment;

    /**
     * The fragment is fixed at construction and never reassigned.
     */
    public FragmentHolder(MapsFragment fragment) {
        this.fragment = fragment;
    }
}
