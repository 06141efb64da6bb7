package app.qibla.map.listeners;

import android.os.RemoteException;


import app.qibla.binding.MapBinding;
import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import d.d.b.b.h.a.lv2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.Observer;

public final class CameraBearingObserver implements Observer {
    public final MapsFragment fragment;
    public final d.d.b.b.j.a googleMap;

    public CameraBearingObserver(MapsFragment fragment, d.d.b.b.j.a googleMap){
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    @Override
    public final void onChanged(Object obj) {
        MapsFragment fragment = this.fragment;
        d.d.b.b.j.a googleMap = this.googleMap;
        Float bearing = (Float) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        if (fragment.isMapReady) {
            if (bearing == null) {
                return;
            }
            LatLng latLng = fragment.lastLocation;
            d.d.b.b.c.a.i(latLng, "location must not be null.");
            // The camera keeps zoom 18 and tilt 59.5 and turns only with the bearing; it relies on
            // lastLocation set by location updates.
            CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 59.5f, bearing.floatValue());
            d.d.b.b.c.a.i(cameraPosition, "cameraPosition must not be null");
            try {
                d.d.b.b.f.b_2 cameraUpdate = lv2.P().o1(cameraPosition);
                Objects.requireNonNull(cameraUpdate, "null reference");
                try {
                    googleMap.a.z2(cameraUpdate);
                } catch (RemoteException e) {
                    throw new d.d.b.b.j.f.g_2(e);
                }
            } catch (RemoteException e) {
                throw new d.d.b.b.j.f.g_2(e);
            }
            MapBinding mapBinding = fragment.binding;
            if (mapBinding != null) {
                // Counter-rotates the image against the map, e.g. bearing 90 gives rotation -90.
                mapBinding.imageView.setRotation(-bearing.floatValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
