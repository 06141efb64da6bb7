package app.calendar.events

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

/**
 * The settings client, the location manager and a settings request built from
 * LocationLiveData.defaultRequest are all set up once, from the given context, at construction.
 */
class LocationHelper(private val context: Context) {
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationLiveData.defaultRequest)
        .build()

    /**
     * The callback receives one flag that says whether the check succeeded.
     */
    interface ResultListener {
        fun onResult(isSuccess: Boolean)
    }
}
