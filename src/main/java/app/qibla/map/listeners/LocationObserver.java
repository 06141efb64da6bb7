package app.qibla.map.listeners;

import android.graphics.Color;
import android.os.RemoteException;


import app.calendar.events.LocationModel;
import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.google.android.gms.maps.model.LatLng;

import d.d.b.b.h.a.lv2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;
import androidx.lifecycle.Observer;

public final class LocationObserver implements Observer {
    public final MapsFragment fragment;
    public final d.d.b.b.j.a googleMap;

    public LocationObserver(MapsFragment fragment, d.d.b.b.j.a googleMap){
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    @Override
    public final void onChanged(Object obj) {
        MapsFragment fragment = this.fragment;
        d.d.b.b.j.a googleMap = this.googleMap;
        LocationModel locationModel = (LocationModel) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        // One-shot: copies the latest source location into the view model, whose bearing and
        // distance use these fields, then clears the flag even if the source held nothing.
        if (fragment.isCameraFollowing) {
            QiblaViewModel qiblaViewModel = fragment.viewModel;
            Intrinsics.checkNotNull(qiblaViewModel);
            if (qiblaViewModel.locationSource.getValue() != null) {
                Object latitudeSource = qiblaViewModel.locationSource.getValue();
                Intrinsics.checkNotNull(latitudeSource);
                qiblaViewModel.userLatitude = ((LocationModel) latitudeSource).latitude;
                Object longitudeSource = qiblaViewModel.locationSource.getValue();
                Intrinsics.checkNotNull(longitudeSource);
                qiblaViewModel.userLongitude = ((LocationModel) longitudeSource).longitude;
            }
            fragment.isCameraFollowing = false;
        }
        fragment.lastLocation = new LatLng(locationModel.latitude, locationModel.longitude);
        if (fragment.showCompass) {
            // Draws the user-to-Kaaba line at most once; the flag clears only after the map
            // accepts it, so a failed add leaves it set.
            d.d.b.b.j.f.f_2 polylineOptions = new d.d.b.b.j.f.f_2();
            LatLng[] points = new LatLng[2];
            points[0] = fragment.lastLocation;
            points[1] = new LatLng(fragment.kaabaLatitude, fragment.kaabaLongitude);
            d.d.b.b.c.a.i(points, "points must not be null.");
            polylineOptions.n.addAll(Arrays.asList(points));
            polylineOptions.o = 15.0f;
            polylineOptions.p = Color.parseColor("#2fa874");
            try {
                d.d.b.b.c.a.i(polylineOptions, "PolylineOptions must not be null");
                Objects.requireNonNull(googleMap.a.b3(polylineOptions), "null reference");
                fragment.showCompass = false;
            } catch (RemoteException e) {
                throw new d.d.b.b.j.f.g_2(e);
            }
        }
        // Centres on the new location, then zooms to 15; the flag clears only after both calls
        // succeed.
        if (fragment.showMapTypeControls) {
            LatLng latLng = fragment.lastLocation;
            d.d.b.b.c.a.i(latLng, "latLng must not be null");
            try {
                d.d.b.b.f.b_2 centerUpdate = lv2.P().n2(latLng);
                Objects.requireNonNull(centerUpdate, "null reference");
                try {
                    googleMap.a.z2(centerUpdate);
                } catch (RemoteException e) {
                    throw new d.d.b.b.j.f.g_2(e);
                }
            } catch (RemoteException e) {
                throw new d.d.b.b.j.f.g_2(e);
            }
            LatLng latLng2 = fragment.lastLocation;
            d.d.b.b.c.a.i(latLng2, "latLng must not be null");
            try {
                d.d.b.b.f.b_2 zoomUpdate = lv2.P().t3(latLng2, 15.0f);
                Objects.requireNonNull(zoomUpdate, "null reference");
                try {
                    googleMap.a.E2(zoomUpdate);
                    fragment.showMapTypeControls = false;
                } catch (RemoteException e) {
                    throw new d.d.b.b.j.f.g_2(e);
                }
            } catch (RemoteException e) {
                throw new d.d.b.b.j.f.g_2(e);
            }
        }
    }
}
