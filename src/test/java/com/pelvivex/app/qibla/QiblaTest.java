/*
 * Exercises the qibla compass, its calibration prompt, the rating prompt and the map screen under
 * Robolectric. Sensors are registered on the shadow sensor manager before the activity starts.
 * Readings are pushed straight to the registered listeners, and the looper is then settled so
 * view-model updates reach the views. Rotation-vector readings are built from a heading in
 * degrees, and locations are published through the repositories the fragments observe.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.qibla.compass.CalibrationDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.pelvivex.app.qibla.mapView.MapsFragment;
import com.pelvivex.app.qibla.qibla.QiblaFragment;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass, its calibration, the rating prompt and the map. */
public class QiblaTest extends AppTestBase {

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) context().getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Only these two sensor types are added; a test that adds none sees the compass error state.
     */
    private void addSensors() {
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
    }

    private QiblaFragment qibla() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (QiblaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Uses the default sensor of that type, which is null unless addSensors ran first.
     */
    private SensorEvent event(int type, int accuracy, float... values) {
        Sensor sensor = ((SensorManager) context().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setAccuracy(accuracy)
                .setTimestamp(System.nanoTime()).build();
    }

    /**
     * Settling after sending means posted UI work has run before the caller's assertions.
     */
    private void send(int type, int accuracy, float... values) {
        SensorEvent event = event(type, accuracy, values);
        sensors().sendSensorEventToListeners(event, event.sensor);
        settle();
    }

    /** Rotation vector of a device turned the given degrees east of north. */
    private static float[] heading(double degrees) {
        // A rotation about the z axis by minus the heading, as an x, y, z, w quaternion. For 58.5
        // degrees, half is 29.25 degrees, giving z ≈ -0.489 and w ≈ 0.873.
        double half = Math.toRadians(degrees) / 2;
        return new float[]{0f, 0f, (float) -Math.sin(half), (float) Math.cos(half)};
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** Device turned to about 58.5° east of north. */
    private static final float[] HEADING_58 = heading(58.5);

    @Test
    public void withoutALocationTheCompassPointsFromZeroZero() {
        addSensors();
        start();
        // the framework reuses an event for the next reading, so each is read as it arrives
        SensorEvent reused = event(Sensor.TYPE_ROTATION_VECTOR, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, HEADING_58);
        sensors().sendSensorEventToListeners(reused, reused.sensor);
        // The values become heading 0 before the looper runs, so the 58.5-degree reading only
        // counts if the app copied it inside the listener call.
        System.arraycopy(heading(0), 0, reused.values, 0, 4);
        settle();
        QiblaFragment qibla = qibla();
        // With no location, the qibla is taken from 0,0.
        assertEquals("Qibla: 58.0°", qibla.binding.qiblaText.getText().toString());
        assertEquals("58°", qibla.binding.degreeText.getText().toString());
        // heading and qibla meet: the dial turns green
        assertEquals(R.drawable.ic_compass_forground_green, shadowOf(qibla.binding.compassImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, qibla.binding.compassImage.getVisibility());
    }

    @Test
    public void fromLondonTheQiblaAndDistanceFollowTheLocation() {
        addSensors();
        start();
        QiblaFragment qibla = qibla();
        // The fragment's observers see the London fix once the looper has settled.
        qibla.viewModel.getLocationRepository().publishLocation(at(51.5074, -0.1278));
        settle();
        send(Sensor.TYPE_ROTATION_VECTOR, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, HEADING_58);
        assertEquals("Qibla: 118.0°", qibla.binding.qiblaText.getText().toString());
        assertEquals(context().getString(R.string.distance_txt) + ": 4795 Km", qibla.binding.distanceText.getText().toString());
        // the unit is drawn smaller
        Spanned distance = (Spanned) qibla.binding.distanceText.getText();
        // Exactly one size span covers the last three characters, " Km".
        assertEquals(1, distance.getSpans(distance.length() - 3, distance.length(), RelativeSizeSpan.class).length);
        // A heading of 58.5 degrees is far from 118, so the plain dial is shown.
        assertEquals(R.drawable.ic_compass_backgrouund, shadowOf(qibla.binding.compassImage.getDrawable()).getCreatedFromResId());

        // the dial turns green when the heading, corrected by London's declination, meets the qibla
        float declination = 118 - 58.5f - qibla.viewModel.getNeedleRotation().getValue();
        assertTrue(Math.abs(declination) > 1);
        // A heading of 118.5 - d leaves a needle of 118 - (118.5 - d) - d = -0.5 degrees, close
        // enough for the green dial.
        send(Sensor.TYPE_ROTATION_VECTOR, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, heading(118.5 - declination));
        assertEquals(R.drawable.ic_compass_forground_green, shadowOf(qibla.binding.compassImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lowAccuracyAsksForCalibrationUntilItImproves() {
        addSensors();
        start();
        send(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 20f, 0f, -40f);
        QiblaFragment qibla = qibla();
        // Low accuracy is shown as 50 percent.
        assertEquals("50 %", qibla.binding.progressText.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context().getString(R.string.calibre_d), ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        // High accuracy from the same sensor must dismiss that same dialog instance.
        send(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 20f, 0f, -40f);
        assertFalse(dialog.isShowing());

        // made anew (a theme or language change), the activity gets the next dialog
        controller.recreate();
        // After recreate the controller holds a new activity, so the field is updated before the
        // next reading.
        activity = controller.get();
        settle();
        send(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 20f, 0f, -40f);
        // The new dialog must be built on the recreated activity, not on the destroyed one.
        assertSame(activity, ((android.content.ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());

        // each dialog's button closes that dialog
        CalibrationDialog calibration = new CalibrationDialog();
        Dialog first = calibration.show(activity, "1");
        Dialog second = calibration.show(activity, "2");
        first.findViewById(R.id.btn_dialog).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    @Test
    public void withoutAMagnetometerTheCompassSaysSo() {
        start();
        QiblaFragment qibla = qibla();
        assertEquals(View.INVISIBLE, qibla.binding.compassImage.getVisibility());
        assertEquals(View.VISIBLE, qibla.binding.errorView.getVisibility());
        assertEquals(context().getString(R.string.compass_error), qibla.binding.degreeText.getText().toString());
    }

    @Test
    public void theThirdVisitAsksForARating() {
        start();
        assertTrue(prefs().getLong("launch_count_app", 0) < 3);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Set to 2 so that the next visit to the compass screen brings the count to 3.
        prefs().edit().putLong("launch_count_app", 2).commit();
        click("home_nav");
        click("qibla_nav");
        assertEquals(3, prefs().getLong("launch_count_app", 0));
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The negative button is expected to store dontshowagain.
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(prefs().getBoolean("dontshowagain", false));
    }

    @Test
    public void theMapShowsTheKaabaTheLineFromTheUserAndKeepsTheCamera() {
        addSensors();
        start();
        // This button on the compass screen navigates to the map.
        qibla().binding.calibrationButton.performClick();
        settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        MapsFragment map = (MapsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        GoogleMap googleMap = map.mMap;
        // The first marker is expected at 21.4225, 39.8262, with the qibla title.
        assertEquals(new LatLng(21.4225, 39.8262), googleMap.getMarkers().get(0).getPosition());
        assertEquals(context().getString(R.string.qibla), googleMap.getMarkers().get(0).getTitle());

        // Once a user location arrives, one polyline joins it to the marker (user first), and the
        // camera zooms to 15.
        map.viewModel.locationSource.publishLocation(at(51.5074, -0.1278));
        settle();
        assertEquals(1, googleMap.getPolylines().size());
        assertEquals(java.util.Arrays.asList(new LatLng(51.5074, -0.1278), new LatLng(21.4225, 39.8262)),
                googleMap.getPolylines().get(0).getPoints());
        assertEquals(15f, googleMap.getCameraPosition().zoom, 0f);

        // Pausing writes the camera target, zoom and map type to the mapCameraState file; the
        // floats are compared with a small tolerance.
        controller.pause();
        SharedPreferences camera = context().getSharedPreferences("mapCameraState", Context.MODE_PRIVATE);
        assertEquals(51.5074f, camera.getFloat("latitude", 0f), 1e-4f);
        assertEquals(15f, camera.getFloat("zoom", 0f), 0f);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, camera.getInt("MAPTYPE", 0));
    }
}
