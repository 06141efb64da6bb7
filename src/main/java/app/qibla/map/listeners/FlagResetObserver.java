package app.qibla.map.listeners;

import c.q.s;

import com.pelvivex.app.qibla.mapView.MapsFragment;

import f.m.b.e_2;

public final class FlagResetObserver implements s {
    public final MapsFragment fragment;

    public FlagResetObserver(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        MapsFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        e_2.e(fragment, "this$0");
        e_2.c(bool);
        if (!bool) {
            fragment.showRecenterButton = false;
        }
    }
}
