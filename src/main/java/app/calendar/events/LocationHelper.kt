package app.calendar.events

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

/**
 * The settings client, the location manager and a settings request built from
 * LocationLiveData.LOCATION_REQUEST are all set up once, from the given context, at construction.
 */
class LocationHelper(private val context: Context) {
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationLiveData.LOCATION_REQUEST)
        .build()

    /**
     * Reports whether location is on; when the GPS is off, the location settings say whether the
     * request can be met.
     */
    fun getLocation(listener: ResultListener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.onResult(true)
        } else {
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { listener.onResult(true) }
                .addOnFailureListener { listener.onResult(false) }
        }
    }

    /**
     * The callback receives one flag that says whether the check succeeded.
     */
    interface ResultListener {
        fun onResult(isSuccess: Boolean)
    }
}
