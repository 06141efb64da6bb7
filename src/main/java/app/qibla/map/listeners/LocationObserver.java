/*
 * Reacts to each location update for the map fragment. It records the point as the fragment's
 * lastLocation, then runs up to three one-shot steps, each guarded by a fragment flag that it
 * clears so the step runs once per setting. The steps seed the view model's user coordinates, draw
 * a line to the Kaaba position and move the camera to the user.
 */
package app.qibla.map.listeners;

import android.graphics.Color;


import app.calendar.events.LocationModel;
import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import androidx.lifecycle.Observer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

public final class LocationObserver implements Observer {
    public final MapsFragment fragment;
    public final GoogleMap googleMap;

    public LocationObserver(MapsFragment fragment, GoogleMap googleMap){
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationModel locationModel = (LocationModel) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        // The coordinates come from locationSource's current value, not from the incoming model;
        // they feed the bearing and distance math in QiblaViewModel.onSensorChanged. If
        // locationSource is still empty, nothing is copied but the flag is cleared anyway.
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
            PolylineOptions polylineOptions = new PolylineOptions();
            LatLng[] points = new LatLng[2];
            points[0] = fragment.lastLocation;
            // The two points make one straight segment from the user to the fragment's Kaaba
            // coordinates, 15 pixels wide.
            points[1] = new LatLng(fragment.kaabaLatitude, fragment.kaabaLongitude);
            polylineOptions.addAll(Arrays.asList(points));
            polylineOptions.width(15.0f);
            polylineOptions.color(Color.parseColor("#2fa874"));
            googleMap.addPolyline(polylineOptions);
            fragment.showCompass = false;
        }
        if (fragment.showMapTypeControls) {
            LatLng latLng = fragment.lastLocation;
            // The instant move centres on the user before the animation zooms to level 15 on the
            // same point.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            LatLng latLng2 = fragment.lastLocation;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 15.0f));
            fragment.showMapTypeControls = false;
        }
    }
}
