/*
 * Follows compass bearing updates on the map. Each Float passed to onChanged, while the fragment's
 * isMapReady flag is set, places the camera over the fragment's lastLocation turned to that
 * bearing, and turns the fragment's image view the opposite way. MapToggleListener flips
 * isMapReady, and LocationObserver writes lastLocation.
 */
package app.qibla.map.listeners;



import app.qibla.binding.MapBinding;
import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public final class CameraBearingObserver implements Observer {
    public final MapsFragment fragment;
    public final GoogleMap googleMap;

    public CameraBearingObserver(MapsFragment fragment, GoogleMap googleMap){
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    @Override
    public final void onChanged(Object obj) {
        Float bearing = (Float) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        if (fragment.isMapReady) {
            if (bearing == null) {
                return;
            }
            LatLng latLng = fragment.lastLocation;
            // CameraPosition takes target, zoom, tilt and bearing, so the view stays at zoom 18
            // with a 59.5 degree tilt while only the bearing changes.
            CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 59.5f, bearing.floatValue());
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            MapBinding mapBinding = fragment.binding;
            if (mapBinding != null) {
                // Negating turns the image against the camera: a bearing of 90 rotates it by -90
                // degrees. A missing binding throws instead.
                mapBinding.imageView.setRotation(-bearing.floatValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
