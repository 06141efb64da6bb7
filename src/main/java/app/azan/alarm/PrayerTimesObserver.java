/*
 * Feeds each PrayerTimes emission into the fragment's SunView together with a sun altitude
 * computed for the observer's fixed latitude and longitude, then requests a redraw. If the
 * fragment has marked itself resumed, it also starts the SunView animation and clears that mark.
 */
package app.azan.alarm;


import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;
import com.pelvivex.app.qibla.utils.SunView;

import app.calendar.events.JulianDay;
import app.calendar.events.sun.SunAltitudeCalculator;
import app.calendar.events.model.PrayerTimes;
import app.qibla.binding.PrayerTimesBinding3;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PrayerTimesObserver implements Observer {
    public final PrayerTimeFragment fragment;
    /**
     * Coordinates fixed at construction; every emission uses the same values.
     */
    public final double latitude;
    public final double longitude;

    public PrayerTimesObserver(PrayerTimeFragment prayerTimeFragment, double latitude,
                               double longitude) {
        this.fragment = prayerTimeFragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        double latitude = this.latitude;
        double longitude = this.longitude;
        PrayerTimes prayerTimes = (PrayerTimes) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PrayerTimesBinding3 binding = fragment.binding;
        // Falls back to 1.0 when the sun altitude cannot be computed
        double sunAltitude = 1.0d;
        // A null binding throws UninitializedPropertyAccessException; a null emission throws
        // NullPointerException at the checkNotNull on prayerTimes.
        if (binding != null) {
            SunView sunView = binding.sunView;
            Intrinsics.checkNotNull(prayerTimes);
            // Any exception from the Julian day or altitude computation is printed and leaves the
            // altitude at 1.0, so the view still receives the new times.
            try {
                JulianDay julianDay = new JulianDay();
                double julianDayNumber = julianDay.getJulianDayNumber();
                SunAltitudeCalculator sunAltitudeCalculator =
                        new SunAltitudeCalculator(julianDayNumber, latitude, longitude, 0.0d,
                                0.0d);
                sunAltitude = sunAltitudeCalculator.altitude;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Objects.requireNonNull(sunView);
            Intrinsics.checkNotNullParameter(prayerTimes, "prayTimes");
            sunView.prayTimes = prayerTimes;
            sunView.sunAltitude = sunAltitude;
            // postInvalidate only schedules a redraw, so it may be called off the UI thread.
            sunView.postInvalidate();
            // Clearing resumed after starting the animation means it runs once each time the
            // fragment sets the flag, not on every emission.
            if (fragment.resumed) {
                PrayerTimesBinding3 currentBinding = fragment.binding;
                if (currentBinding != null) {
                    SunView sunView2 = currentBinding.sunView;
                    Intrinsics.checkNotNullExpressionValue(sunView2, "binding.ssv2");
                    SunView.startAnimation(sunView2, false, 1);
                    fragment.resumed = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
