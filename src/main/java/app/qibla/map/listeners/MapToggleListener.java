/*
 * Handles a click that flips the fragment's isMapReady flag, which gates CameraBearingObserver's
 * camera and image rotation. When the flag turns off, the image rotation is reset to 0 so no stale
 * heading stays on screen.
 */
package app.qibla.map.listeners;

import android.view.View;

import com.pelvivex.app.qibla.mapView.MapsFragment;

import app.qibla.binding.MapBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MapToggleListener implements View.OnClickListener {
    public final MapsFragment fragment;

    public MapToggleListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MapBinding mapBinding = fragment.binding;
        if (mapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The map view is made non-clickable across the flip and clickable again afterwards, so it
        // always ends clickable. Each binding read throws if the binding was never set.
        mapBinding.mapView.setClickable(false);
        fragment.isMapReady = !fragment.isMapReady;
        MapBinding mapBinding2 = fragment.binding;
        if (mapBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mapBinding2.mapView.setClickable(true);
        if (!fragment.isMapReady) {
            MapBinding mapBinding3 = fragment.binding;
            if (mapBinding3 != null) {
                mapBinding3.imageView.setRotation(0.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
