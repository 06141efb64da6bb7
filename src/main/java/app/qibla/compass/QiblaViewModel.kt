/*
 * Drives a Qibla compass screen by turning rotation-vector and magnetic-field sensor events into a
 * needle angle, an azimuth readout, an alignment flag and an accuracy percentage, all published
 * through LiveData. getLocation reads the latest fix from locationRepository and runs a
 * spherical-harmonic sum through a GeomagneticModel to get the magnetic declination at that point
 * and date. It then formats the distance to the Kaaba and starts the address lookup. The
 * declination and position it stores are read by every later rotation-vector event; before that,
 * the bearing is taken from (0, 0) and no declination is added. Magnetic-field events mainly track
 * calibration state, opening a calibration dialog once on low accuracy and dismissing it on medium
 * or high. Two coroutine scopes, one on Main and one on IO, are both cancelled in onCleared.
 */
package app.qibla.compass

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Surface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.calendar.events.GeomagneticModel
import app.calendar.events.LocationLiveData
import com.pelvivex.app.qibla.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import java.util.Calendar
import java.util.GregorianCalendar
import androidx.lifecycle.ViewModel

/**
 * As a SensorEventListener it handles TYPE_MAGNETIC_FIELD and TYPE_ROTATION_VECTOR events;
 * onSensorChanged ignores any other type. activity is used for the display rotation and strings,
 * and currentActivity for the dialog; they start as the same object but can be reassigned
 * separately.
 */
class QiblaViewModel(application: Application, @JvmField var activity: Activity) : AndroidViewModel(application),
    SensorEventListener {

    val azimuthText = MutableLiveData<String>()
    val readyState = MutableLiveData<Boolean>()
    val locationRepository = LocationLiveData(application)
    val appContext: Context = application
    var currentActivity: Activity = activity
    val accuracyPercent = MutableLiveData<Int>()
    val qiblaText = MutableLiveData<String>()
    val locationText = MutableLiveData<String>()
    @JvmField val distanceText = MutableLiveData<CharSequence>()
    /**
     * 3x3 rotation matrix in row-major order, overwritten by each rotation-vector event and read
     * in the same event to get the azimuth.
     */
    private val rotationMatrix: FloatArray = FloatArray(9)
    private val kaabaLatitude: Double = 21.4225
    private val kaabaLongitude: Double = 39.8262
    /**
     * Magnetic declination in degrees from the last getLocation; it is added to the sensor azimuth
     * only once hasLocation is true.
     */
    private var qiblaAngle: Float = 0F
    lateinit var currentDialog: Dialog
    private var lastQiblaAngle = 0f
    /**
     * Device azimuth in degrees, roughly from -180 to 180, derived from the rotation matrix.
     */
    private var sensorAzimuth = 0f
    private var azimuthRadians: Float = 0f
    /**
     * Turns true on the first getLocation that finds a fix and is never reset; it switches
     * onSensorChanged to the declination-corrected path.
     */
    private var hasLocation: Boolean = false
    lateinit var sensorManager: SensorManager
    /**
     * Cleared by low or unreliable magnetic-field accuracy and set again by medium or high; while
     * false, rotation-vector events stop posting accuracyPercent.
     */
    private var accuracyOk: Boolean = true
    private var displayedBearing: Float = 0.0f
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var altitude: Double = 0.0
    /**
     * Keeps the dialog shown at most once at a time, and ensures it is only dismissed after being
     * shown, because currentDialog is lateinit.
     */
    private var dialogShowing = false
    private var qiblaDegrees: Int = 0
    private val viewModelJob = Job()
    /**
     * A separate Main scope for sensor and getLocation work, cancelled in onCleared.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    // A failed lookup must not cancel the later ones.
    private val ioJob = SupervisorJob()
    private val ioScope = CoroutineScope(ioJob + Dispatchers.IO)
    val needleRotation = MutableLiveData<Float>()
    val isAligned = MutableLiveData<Boolean>()
    @JvmField val isCalibrated = MutableLiveData<Boolean>()
    private val mMagneticValues = FloatArray(3)

    init {
        Matrix()
        readyState.value = true
    }


    /**
     * Dismissing requires currentDialog to already hold a shown dialog, otherwise the lateinit
     * access throws; callers check dialogShowing to keep that order. A new CalibrationDialog is
     * built on each call, even when it only dismisses.
     */
    @SuppressLint("InflateParams")
    private fun toggleCalibrationDialog(shouldShow: Boolean) {
        val calibreDialog = CalibrationDialog()
        if (shouldShow) {
            currentDialog = calibreDialog.show(
                currentActivity,
                currentActivity.getString(R.string.calibre_d)
            )
        } else {
            currentDialog.dismiss()
        }
    }

    /**
     * Runs setAddress on the IO scope and waits for it from Main. await rethrows any failure from
     * the lookup, which lands in the catch, is logged and clears locationText. addressRef starts
     * as an empty list and is filled by setAddress.
     */
    suspend fun updateDistance(latitude: Double, longitude: Double) {
        try {
            val addressRef = Ref.ObjectRef<List<Address>>()
            addressRef.element = emptyList()
            val result = ioScope.async(Dispatchers.IO) {
                setAddress(activity, addressRef, latitude, longitude)
            }
            withContext(Dispatchers.Main) {
                result.await()
            }
        } catch (e: Exception) {
            Log.e("location", e.message.toString())
            this.locationText.value = ""
        }
    }

    /** Looks the place up with the Geocoder (on IO) and shows it as "country city". */
    suspend fun setAddress(activity: Activity, addressRef: Ref.ObjectRef<List<Address>>, latitude: Double, longitude: Double) {
        // The lookup task writes its addresses into result; they are copied to the caller's
        // addressRef only after setAddressCoroutine returns.
        val result = Ref.ObjectRef<List<Address>>()
        @Suppress("UNCHECKED_CAST")
        val deferred = ioScope.async { AddressLookupTask(this@QiblaViewModel, result, latitude, longitude, null).invokeSuspend(Unit) as List<Address> }
        setAddressCoroutine(deferred, this)
        addressRef.element = result.element
    }

    /** Shows the place name; safe from any thread. */
    fun setLocationText(text: String) = locationText.postValue(text)

    /** Takes the latest location: declination, distance and place. */
    fun refresh() = getLocation()

    @SuppressLint("SetTextI18n")
    fun getLocation() {
        // Without a fix in locationRepository nothing happens, and hasLocation and the stored
        // position keep their previous values.
        if (locationRepository.value != null) {
            hasLocation = true
            latitude = locationRepository.value!!.latitude
            longitude = locationRepository.value!!.longitude
            altitude = locationRepository.value!!.altitude
            // Magnetic declination for the current position and date
            val gmf = GeomagneticModel()
            // The model takes the date as a decimal year; for example, day 183 of a 365-day year
            // gives the year plus 0.501.
            val lastCal = GregorianCalendar()
            val y: Int = lastCal.get(Calendar.YEAR)
            val d: Double = (lastCal.get(Calendar.DAY_OF_YEAR) /
                    (if (lastCal.isLeapYear(y)) 366.0 else 365.0) + y)
            val lat = latitude
            val lon = longitude
            val alt = altitude
            val time = d
            gmf.latitude = lat
            gmf.longitude = lon
            gmf.altitude = alt
            gmf.time = time
            // dt is the number of years from the model epoch; it is used below to shift each
            // coefficient by its yearly rate.
            val dt = gmf.time - gmf.epoch
            // latitude, longitude in radians
            val lon_rad = lon * (Math.PI / 180)
            val lat_rad = lat * (Math.PI / 180)
            val sin_lon = sin(lon_rad)
            val sin_lat = sin(lat_rad)
            val cos_lon = cos(lon_rad)
            val cos_lat = cos(lat_rad)
            val sin_lat2 = sin_lat * sin_lat
            val cos_lat2 = cos_lat * cos_lat
            // Index 1 holds the sine and cosine of the longitude itself, and higher multiples are
            // built from it below.
            gmf.sinMLon[1] = sin_lon
            gmf.cosMLon[1] = cos_lon
            // Geocentric latitude, radius and the angle psi between the geodetic and geocentric
            // verticals depend only on latitude and altitude, so they are recomputed when either
            // differs from its last* value.
            if ((gmf.altitude != gmf.lastAltitude) || (gmf.latitude != gmf.lastLatitude)) {
                val sradius = sqrt(gmf.ellipsoidA2 - gmf.ellipsoidE2 * sin_lat2)
                val npq = gmf.altitude * sradius
                val q2 = (gmf.ellipsoidA2 + npq) / (gmf.ellipsoidB2 + npq)
                gmf.sinGeocentricLat = sin_lat / sqrt(q2 * q2 * cos_lat2 + sin_lat2)
                gmf.cosGeocentricLat = sqrt(1.0 - gmf.sinGeocentricLat * gmf.sinGeocentricLat)
                gmf.radius = sqrt(
                    (gmf.ellipsoidA4 - gmf.ellipsoidE4 * sin_lat2) / (sradius * sradius)
                            + (npq * 2.0 + gmf.altitude * gmf.altitude)
                )
                gmf.rho = sqrt(gmf.ellipsoidB2 * sin_lat2 + gmf.ellipsoidA2 * cos_lat2)
                gmf.cosPsi = (gmf.altitude + gmf.rho) / gmf.radius
                gmf.sinPsi = gmf.ellipsoidE2 * cos_lat * sin_lat / (gmf.radius * gmf.rho)
            }
            if (gmf.longitude != gmf.lastLongitude) {
                // sin/cos of m * longitude by angle addition
                for (m in 2..gmf.maxDegree) {
                    gmf.sinMLon[m] =
                        gmf.cosMLon[1] * gmf.sinMLon[m - 1] + gmf.sinMLon[1] * gmf.cosMLon[m - 1]
                    gmf.cosMLon[m] =
                        gmf.cosMLon[1] * gmf.cosMLon[m - 1] - gmf.sinMLon[1] * gmf.sinMLon[m - 1]
                }
            }
            // rr starts at ratio squared and gains one factor of ratio per degree, so degree n
            // uses ratio to the power n + 2; for n = 1 that is ratio cubed.
            val ratio = gmf.referenceRadius / gmf.radius
            var rr = ratio * ratio
            var bp = 0.0
            var bpp = 0.0
            var br = 0.0
            var bt = 0.0
            var n = 1
            while (n <= gmf.maxDegree) {
                rr *= ratio
                // Each (m, n) term adds to three sums: bt from the latitude derivative, bp along
                // longitude and br radial.
                for (m in 0..n) {
                    if ((gmf.altitude != gmf.lastAltitude) || (gmf.latitude != gmf.lastLatitude)) {
                        // Schmidt normalized associated Legendre functions and their derivatives
                        if (n == m) {
                            // Diagonal terms come from the previous diagonal entry, scaled by the
                            // cosine of geocentric latitude.
                            gmf.legendre[m * 13 + n] =
                                gmf.cosGeocentricLat * gmf.legendre[(m - 1) * 13 + (n - 1)]
                            gmf.legendreDerivative[m][n] =
                                gmf.cosGeocentricLat * gmf.legendreDerivative[m - 1][n - 1] + gmf.sinGeocentricLat * gmf.legendre[(m - 1) * 13 + (n - 1)]
                        }
                        if ((n == 1) && (m == 0)) {
                            gmf.legendre[m * 13 + n] =
                                gmf.sinGeocentricLat * gmf.legendre[m * 13 + (n - 1)]
                            gmf.legendreDerivative[m][n] =
                                gmf.sinGeocentricLat * gmf.legendreDerivative[m][n - 1] - gmf.cosGeocentricLat * gmf.legendre[m * 13 + (n - 1)]
                        }
                        // General case: a two-step recursion on n. Entries two degrees back that
                        // fall outside the triangle (m > n - 2) are zeroed first, so the recursion
                        // reads 0 there.
                        if ((n > 1) && (n != m)) {
                            if (m > n - 2) {
                                gmf.legendre[m * 13 + (n - 2)] = 0.0
                                gmf.legendreDerivative[m][n - 2] = 0.0
                            }
                            gmf.legendre[m * 13 + n] =
                                gmf.sinGeocentricLat * gmf.legendre[m * 13 + (n - 1)] - gmf.recursionFactor[m][n] * gmf.legendre[m * 13 + (n - 2)]
                            gmf.legendreDerivative[m][n] =
                                gmf.sinGeocentricLat * gmf.legendreDerivative[m][n - 1] - gmf.cosGeocentricLat * gmf.legendre[m * 13 + (n - 1)] - gmf.recursionFactor[m][n] * gmf.legendreDerivative[m][n - 2]
                        }
                    }
                    // Time adjust the coefficients
                    if (gmf.time != gmf.lastTime) {
                        // gCurrent keeps the order-m cosine coefficient at [m][n] and its sine
                        // partner at [n][m - 1], so both halves of the triangle are time-shifted
                        // here.
                        gmf.gCurrent[m][n] =
                            gmf.gCoefficients[m][n] + dt * gmf.gDotCoefficients[m][n]
                        if (m != 0) {
                            gmf.gCurrent[n][m - 1] =
                                gmf.gCoefficients[n][m - 1] + dt * gmf.gDotCoefficients[n][m - 1]
                        }
                    }
                    val par = rr * gmf.legendre[m * 13 + n]
                    val temp1: Double
                    val temp2: Double
                    // Order 0 has no sine partner, so only the [m][n] coefficient enters.
                    if (m == 0) {
                        temp1 = gmf.gCurrent[m][n] * gmf.cosMLon[m]
                        temp2 = gmf.gCurrent[m][n] * gmf.sinMLon[m]
                    } else {
                        temp1 = gmf.gCurrent[m][n] * gmf.cosMLon[m] + gmf.gCurrent[n][m - 1] * gmf.sinMLon[m]
                        temp2 = gmf.gCurrent[m][n] * gmf.sinMLon[m] - gmf.gCurrent[n][m - 1] * gmf.cosMLon[m]
                    }
                    bt -= rr * temp1 * gmf.legendreDerivative[m][n]
                    bp += gmf.orderWeight[m] * temp2 * par
                    br += gmf.degreeWeight[n] * temp1 * par
                    // Special case at the geographic poles
                    if (gmf.cosGeocentricLat == 0.0 && m == 1) {
                        if (n == 1) {
                            // At the poles the division by the cosine of latitude below cannot be
                            // used, so bpp for order 1 is built from the sinOrder recursion
                            // instead.
                            gmf.sinOrder[n] = gmf.sinOrder[n - 1]
                        } else {
                            gmf.sinOrder[n] = gmf.sinGeocentricLat * gmf.sinOrder[n - 1] - gmf.recursionFactor[m][n] * gmf.sinOrder[n - 2]
                        }
                        val par2 = gmf.sinOrder[n] * rr
                        bpp += gmf.orderWeight[m] * temp2 * par2
                    }
                }
                n++
            }
            // Away from the poles, the longitude component is bp divided by the cosine of
            // geocentric latitude.
            if (gmf.cosGeocentricLat != 0.0) {
                bpp = bp / gmf.cosGeocentricLat
            }
            val sx = -bt
            // Rotates the geocentric components by psi into the geodetic frame used for the
            // declination.
            gmf.x = sx * gmf.cosPsi - br * gmf.sinPsi
            gmf.y = bpp
            gmf.z = bt * gmf.sinPsi - br * gmf.cosPsi
            gmf.horizontal = sqrt(gmf.y * gmf.y + gmf.x * gmf.x)
            val total = sqrt(gmf.z * gmf.z + gmf.horizontal * gmf.horizontal)
            // Declination in degrees; for example, y equal to a positive x gives 45.
            gmf.declination = atan2(gmf.y, gmf.x) / (Math.PI / 180)
            val dip = atan2(gmf.z, gmf.horizontal)
            // Stores the inputs in the last* fields that the checks above compare against.
            gmf.lastTime = gmf.time
            gmf.lastAltitude = gmf.altitude
            gmf.lastLatitude = gmf.latitude
            gmf.lastLongitude = gmf.longitude
            qiblaAngle = gmf.declination.toFloat()

            /*Distance calculation*/
            try {

                val address_lat: Double = kaabaLatitude
                val address_lon: Double = kaabaLongitude
                val origin_lat: Double = latitude
                val origin_lon: Double = longitude
                val theOtherLoc = Location("point A")
                theOtherLoc.latitude = address_lat
                theOtherLoc.longitude = address_lon
                val currentLoc = Location("point B")
                currentLoc.latitude = origin_lat
                currentLoc.longitude = origin_lon

                // Distance in metres from Location.distanceTo, truncated to whole metres.
                val distance = theOtherLoc.distanceTo(currentLoc)
                    .toInt().toDouble() //distance in meters

                // Determine the appropriate unit and set the value
                val unit = "1"
                if (unit == "1") {
                    // For example, 1234567 m becomes 1234.567 and is shown as "1235 Km"; the span
                    // shrinks the last three characters, " Km", to 70%.
                    val distanceKm = distance / 1000
                    val distanceText = String.format("%.0f", distanceKm) + " Km"
                    val spannableString = SpannableString(distanceText)
                    spannableString.setSpan(
                        RelativeSizeSpan(0.7f),
                        spannableString.length - 3,
                        spannableString.length,
                        0
                    )
                    this.distanceText.value =
                        TextUtils.concat(activity.getString(R.string.distance_txt), ": ", spannableString)
                } else {
                    // There are 1609.344 metres in a mile; here the span covers the last four
                    // characters, "Mile".
                    val distanceMile = distance / 1609.344
                    val distanceText = String.format("%.0f", distanceMile) + " Mile"
                    val spannableString = SpannableString(distanceText)
                    spannableString.setSpan(
                        RelativeSizeSpan(0.7f),
                        spannableString.length - 4,
                        spannableString.length,
                        0
                    )
                    this.distanceText.value =
                        TextUtils.concat(activity.getString(R.string.distance_txt), ": ", spannableString)
                }
            } catch (e: Exception) {
                e.stackTrace
            }

            // The address lookup is launched after the distance text is set and runs independently
            // of it.
            viewModelScope.launch {
                updateDistance(
                    latitude,
                    longitude
                )
            }
        }
    }

    /**
     * Cancelling both scopes stops pending sensor work and any address lookup still in flight.
     */
    override fun onCleared() {
        viewModelScope.cancel()
        ioScope.cancel()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // Runs on Main because the LiveData .value setters below must be called on the main
        // thread. It runs at once, before the framework reuses the event for the next reading.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            withContext(Dispatchers.Main) {
                // Magnetic-field events only update calibration state and the copied values; they
                // never move the needle.
                if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    System.arraycopy(
                        event.values, 0, mMagneticValues, 0,
                        mMagneticValues.size
                    )
                    val mRotationV = event.values.clone()
                    when (event.accuracy) {

                        // Unreliable and low accuracy both mark accuracy as not ok and open the
                        // calibration dialog unless it is already open.
                        SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                            accuracyPercent.value = (25)
                            accuracyOk = false
                            if (!dialogShowing) {
                                toggleCalibrationDialog(true)
                                dialogShowing = true
                            }
                        }

                        SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                            accuracyPercent.value = (50)
                            accuracyOk = false
                            if (!dialogShowing) {
                                toggleCalibrationDialog(true)
                                dialogShowing = true
                            }
                        }

                        // Medium or high accuracy closes the dialog if it is open and lets
                        // rotation-vector events report accuracy again.
                        SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM, SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                            if (dialogShowing) {
                                toggleCalibrationDialog(false)
                                dialogShowing = false
                            }
                            accuracyOk = true
                        }
                    }
                } else if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                    val sensorAccuracy = event.accuracy
                    // Low rotation-vector accuracy can also open the dialog, but only
                    // magnetic-field events close it or change accuracyOk.
                    if ((sensorAccuracy == SensorManager.SENSOR_STATUS_UNRELIABLE || sensorAccuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW)) {
                        if (!dialogShowing) {
                            toggleCalibrationDialog(true)
                            dialogShowing = true
                        }
                    }
                    val displayRotation = activity.windowManager.defaultDisplay.rotation
                    // x picks column 0 or 1 of the matrix (entries x and x + 3), and y sets the
                    // sign applied to both entries for each of the four screen rotations.
                    val (x, y) = when (displayRotation) {
                        Surface.ROTATION_0 -> 0 to 1
                        Surface.ROTATION_90 -> 1 to -1
                        Surface.ROTATION_180 -> 0 to -1
                        Surface.ROTATION_270 -> 1 to 1
                        else -> error("Invalid screen rotation value: $displayRotation")
                    }
                    val sign = y.toFloat()
                    // The screen rotation has been taken into account.
                    azimuthRadians = -atan2(sign * rotationMatrix[x + 3], rotationMatrix[x] * sign)
                    // Converts to degrees using 3.14159 instead of Math.PI, so the result lies
                    // between about -180 and 180.
                    sensorAzimuth = azimuthRadians * 360f / (2 * 3.14159f)

                    // Initial great-circle bearing from the stored position to the Kaaba, shifted
                    // into 0..360 and truncated. From (0, 0) it comes to about 58.5, which is
                    // stored as 58.
                    qiblaDegrees = ((Math.toDegrees(
                        atan2(
                            sin((kaabaLongitude - longitude).toRadians()) * cos(kaabaLatitude.toRadians()),
                            sin(kaabaLatitude.toRadians()) * cos(latitude.toRadians()) -
                                    cos((kaabaLongitude - longitude).toRadians()) *
                                    (cos(kaabaLatitude.toRadians()) * sin(latitude.toRadians()))
                        )
                    ) + 360) % 360).toInt()

                    // With a fix, the declination is added and the needle turns by the difference;
                    // for example, qibla 58, azimuth 30 and declination 2 give a bearing of 32 and
                    // a needle rotation of 26.
                    if (hasLocation) {
                        displayedBearing = sensorAzimuth + qiblaAngle
                        // Only one wrap above 360 is done; negative bearings are handled by the
                        // whole-degree step below.
                        if (displayedBearing > 360.0f) {
                            displayedBearing -= 360.0f
                        }

                        val rotation = (qiblaDegrees + -displayedBearing)
                        needleRotation.postValue(rotation)
                        azimuthText.postValue((sensorAzimuth.toInt()).toString())

                        // Truncation is toward zero before wrapping, so -10.7 becomes -10 and then
                        // 350.
                        var azimuthDegrees = displayedBearing.toInt()
                        if (azimuthDegrees < 0) {
                            azimuthDegrees += 360
                        }
                        // Aligned only on an exact whole-degree match. This uses the
                        // declination-corrected bearing, as the needle does.
                        isAligned.value = (azimuthDegrees == qiblaDegrees)

                    } else {
                        // Without a fix, the raw sensor azimuth is used with no declination.
                        val rotation = (qiblaDegrees + -sensorAzimuth)
                        needleRotation.postValue(rotation)
                        azimuthText.postValue((sensorAzimuth.toInt()).toString())

                        var azimuthDegrees = sensorAzimuth.toInt()
                        if (azimuthDegrees < 0) {
                            azimuthDegrees += 360
                        }
                        isAligned.value = (azimuthDegrees == qiblaDegrees)
                    }
                    // Shown as a float string; for example, 58 becomes "58.0".
                    lastQiblaAngle = qiblaDegrees.toFloat()

                    this@QiblaViewModel.qiblaText.value = lastQiblaAngle.toString()
                    // Uses the rotation-vector event's own accuracy, but only while accuracyOk,
                    // which starts true and is cleared by low magnetic-field accuracy.
                    if (accuracyOk) {
                        when (event.accuracy) {
                            SensorManager.SENSOR_STATUS_UNRELIABLE -> accuracyPercent.postValue(
                                25
                            )

                            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> accuracyPercent.postValue(
                                50
                            )

                            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> accuracyPercent.postValue(
                                75
                            )

                            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> accuracyPercent.postValue(
                                100
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Degrees to radians for the bearing formula.
     */
    private fun Double.toRadians() = Math.toRadians(this)
}
