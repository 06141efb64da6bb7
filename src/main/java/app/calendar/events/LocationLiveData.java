package app.calendar.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * This publishes a LocationModel for each location received. The last known location is also
 * requested when it becomes active.
 */
public final class LocationLiveData extends LiveData<LocationModel> {

    /**
     * The request is built once in the static block and shared by every instance.
     */
    public static final LocationRequest LOCATION_REQUEST;

    public final Context appContext;

    public FusedLocationProviderClient locationClient;

    public final LocationCallback locationCallback;

    static {
        // 10 s interval, 5 s fastest interval, balanced power accuracy (102)
        LOCATION_REQUEST = LocationRequest.create().setInterval(10000L).setFastestInterval(5000L).setPriority(102);
    }

    public LocationLiveData(Context context) {
        super();
        appContext = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // A null result is dropped without publishing anything.
                if (result == null) {
                    return;
                }

                // Every location in the batch is published, in list order.
                for (Location location : result.getLocations()) {
                    publishLocation(location);
                }
            }
        };
    }

    /**
     * Location permission is not checked in this method, so it must already be granted when it
     * runs.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onActive() {
        // Ask for the last known location
        locationClient.getLastLocation().addOnSuccessListener(new LastLocationListener(this));
        // Register for location updates on the current thread's looper, which must exist
        locationClient.requestLocationUpdates(LOCATION_REQUEST, locationCallback, Looper.myLooper());
    }

    @Override
    public void onInactive() {
        // locationCallback is final and built once, so this is the same instance handed to the
        // registration in onActive.
        locationClient.removeLocationUpdates(locationCallback);
    }

    public final void publishLocation(Location location) {
        // The constructor takes longitude before latitude, and swapping them compiles but
        // publishes wrong coordinates. Android reports 0 for bearing and altitude when the fix has
        // none.
        LocationModel model = new LocationModel(location.getLongitude(), location.getLatitude(), location.getBearing(),
                location.getAltitude());
        setValue(model);
    }
}
