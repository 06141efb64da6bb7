package app.qibla.map.listeners;

import c.q.s;

import com.pelvivex.app.qibla.mapView.MapsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FlagResetObserver implements s {
    public final MapsFragment fragment;

    public FlagResetObserver(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        MapsFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(bool);
        if (!bool) {
            fragment.showRecenterButton = false;
        }
    }
}
