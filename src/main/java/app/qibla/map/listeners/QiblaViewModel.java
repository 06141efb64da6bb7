/*
 * Turns sensor readings into compass LiveData for the Qibla screen. The int-based SensorListener
 * callback computes the great-circle bearing and distance from userLatitude/userLongitude to the
 * fixed Kaaba coordinates, then publishes the heading, bearing and distance texts. The SensorEvent
 * callback maps sensor accuracy to a percentage and shows or hides a calibration dialog for the
 * magnetic field sensor. userLatitude and userLongitude start at 0.0 and are written by
 * LocationObserver, so results before then use the point 0,0.
 */
package app.qibla.map.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.app.Dialog;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;


import com.pelvivex.app.qibla.R;

import app.qibla.compass.CalibrationDialog;
import app.calendar.events.LocationLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class QiblaViewModel extends AndroidViewModel implements SensorListener, SensorEventListener {
    public SensorManager sensorManager;
    /**
     * Only legacy callbacks whose sensor id equals this value are processed; others return at
     * once.
     */
    public final int sensorType = 1;
    public Sensor sensor;
    public Sensor mMagnetometer;
    public final Context context;
    public float qiblaAngle;
    public double userLatitude;
    public double userLongitude;
    public final double kaabaLatitude = 21.4225;
    public final double kaabaLongitude = 39.8262;
    /**
     * Whole degrees clockwise from north, 0 to 359, recomputed on each accepted legacy sensor
     * reading.
     */
    public int qiblaBearing;
    public int roundedHeading;
    public final MutableLiveData<String> headingText = new MutableLiveData<>();
    public final LocationLiveData locationSource;
    public final Activity activity;
    public Activity hostActivity;
    public final MutableLiveData<Integer> accuracyLevel = new MutableLiveData<>();
    public final MutableLiveData<String> qiblaAngleText = new MutableLiveData<>();
    public final MutableLiveData<Float> heading;
    public final MutableLiveData<String> distanceText = new MutableLiveData<>();
    public Dialog calibrationDialog;
    /**
     * Keeps toggleCalibrationDialog(false) from running before a dialog exists, since hiding
     * throws when no dialog was stored.
     */
    public boolean calibrating;
    public final MutableLiveData<Boolean> clickable = new MutableLiveData<>();

    {
        // The instance initializer runs before the constructor body, so clickable starts as true.
        clickable.setValue(true);
    }

    public QiblaViewModel(Application application, Activity activity) {
        super(application);
        heading = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.context = application;
        new Matrix();
        this.locationSource = new LocationLiveData(application);
        // hostActivity starts equal to activity; the dialog is shown on hostActivity, while string
        // lookups use activity.
        this.hostActivity = activity;
        new MutableLiveData<>();
    }

    @Override public final void onSensorChanged(int sensorId, float[] values) {
        if (sensorId != this.sensorType) {
            return;
        }
        Intrinsics.checkNotNull(values);
        // Casting to int drops the fraction before widening back, so a reading of 123.8 becomes
        // 123.0 for heading and headingText.
        float azimuth = (int) values[0];
        double latitude = this.userLatitude;
        double longitude = this.userLongitude;
        double targetLatitude = this.kaabaLatitude;
        double targetLongitude = this.kaabaLongitude;
        double latRadians = Math.toRadians(latitude);
        double targetLatRadians = Math.toRadians(targetLatitude);
        double deltaLonRadians = Math.toRadians(targetLongitude - longitude);
        // initial great-circle bearing from the user to the Kaaba, normalised to 0..359
        this.qiblaBearing = (int) ((Math.toDegrees(Math.atan2(Math.sin(deltaLonRadians) * Math.cos(targetLatRadians), (Math.cos(latRadians) * Math.sin(targetLatRadians)) - (Math.cos(deltaLonRadians) * (Math.cos(targetLatRadians) * Math.sin(latRadians))))) + 360) % 360);
        try {
            double kaabaLat = this.kaabaLatitude;
            double kaabaLon = this.kaabaLongitude;
            double userLat = this.userLatitude;
            double userLon = this.userLongitude;
            Location location = new Location("point A");
            location.setLatitude(kaabaLat);
            location.setLongitude(kaabaLon);
            Location location2 = new Location("point B");
            location2.setLatitude(userLat);
            location2.setLongitude(userLon);
            // Location.distanceTo returns metres; the cast truncates to whole metres.
            int distanceTo = (int) location.distanceTo(location2);
            if (Intrinsics.areEqual("1", "1")) {
                // For example, 12345 m gives 12.345, which %.0f rounds to 12, producing "12 Km".
                String kmText = Intrinsics.stringPlus(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(distanceTo / 1000.0d)}, 1)), " Km");
                SpannableString spannableString = new SpannableString(kmText);
                // The span covers the last three characters, the " Km" suffix, and draws them at
                // 70 percent size.
                spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 3, spannableString.length(), 0);
                this.distanceText.setValue(this.activity.getString(R.string.distance_txt) + ": " + ((Object) spannableString));
            } else {
                String mileText = Intrinsics.stringPlus(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(distanceTo / 1609.344d)}, 1)), " Mile");
                SpannableString spannableString2 = new SpannableString(mileText);
                spannableString2.setSpan(new RelativeSizeSpan(0.7f), spannableString2.length() - 4, spannableString2.length(), 0);
                this.distanceText.setValue(this.activity.getString(R.string.distance_txt) + ": " + ((Object) spannableString2));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        new Matrix();
        float bearing = this.qiblaBearing;
        this.qiblaAngle = bearing;
        // qiblaAngleText carries the float form of the integer bearing, such as "314.0".
        this.qiblaAngleText.setValue(String.valueOf(bearing));
        this.roundedHeading = Math.round(this.roundedHeading);
        this.heading.setValue(azimuth);
        this.headingText.setValue(String.valueOf((int) azimuth));
    }

    /**
     * Called for each SensorEvent; besides the magnetic-field calibration check, every event of
     * any sensor type updates accuracyLevel.
     */
    public final void onSensorChanged(final SensorEvent event) {
        int accuracy;
        try {
            Intrinsics.checkNotNull(event);
            // For the magnetic field sensor, an unreliable or low accuracy opens the calibration
            // dialog once, higher accuracy closes it, and calibrating stops repeats.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float[] copyFloats = event.values.clone();
                accuracy = event.accuracy;
                if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW || accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                    if (!this.calibrating) {
                        toggleCalibrationDialog(true);
                        this.calibrating = true;
                    }
                } else if (this.calibrating) {
                    toggleCalibrationDialog(false);
                    this.calibrating = false;
                }
            }
            // Accuracy maps to a percentage: UNRELIABLE 25, LOW 50, MEDIUM 75, HIGH 100; any other
            // value returns without publishing.
            accuracy = event.accuracy;
            if (accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
                if (accuracy != SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                    if (accuracy != SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                        if (accuracy != SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                            return;
                        }
                        this.accuracyLevel.setValue(100);
                        return;
                    }
                    this.accuracyLevel.setValue(75);
                    return;
                }
                this.accuracyLevel.setValue(50);
                return;
            }
            this.accuracyLevel.setValue(25);
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Accuracy changes are not handled here; accuracy is read from each SensorEvent in
     * onSensorChanged instead.
     */
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    public final void onAccuracyChanged(int sensorId, int accuracy) {}

    /**
     * With true, a new CalibrationDialog shows a dialog on hostActivity and the returned Dialog is
     * kept for later dismissal. With false, the kept dialog is dismissed, and a call before any
     * show throws UninitializedPropertyAccessException.
     */
    public final void toggleCalibrationDialog(boolean show) {
        CalibrationDialog calibrationDialog = new CalibrationDialog();
        if (show) {
            Activity activity = this.hostActivity;
            Dialog dialog = calibrationDialog.show(activity, activity.getString(R.string.calibre_d));
            Intrinsics.checkNotNullParameter(dialog, "<set-?>");
            this.calibrationDialog = dialog;
            return;
        }
        Dialog dialog = this.calibrationDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentDialog");
            throw null;
        }
    }
}
