/*
 * On each PrayerTimes value, computes the current sun altitude for the coordinates fixed at
 * construction, gives the times and altitude to the ssv2 SunView and queues a redraw. While the
 * fragment's isVisible flag is set, the update also starts the view's animation and clears the
 * flag, so later updates only redraw.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;

import app.calendar.events.JulianDay;
import app.calendar.events.sun.SunAltitudeCalculator;
import app.calendar.events.model.PrayerTimes;
import com.pelvivex.app.qibla.mianView.MainFragment;
import com.pelvivex.app.qibla.utils.SunView;

import java.util.Objects;

public final class SunPositionObserver implements Observer {
  public SunPositionObserver(MainFragment fragment, double latitude, double longitude) {
    this.fragment = fragment;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public final MainFragment fragment;

  public final double latitude;

  public final double longitude;

  @Override
  public final void onChanged(Object o) {
    double latitude = this.latitude;
    double longitude = this.longitude;
    PrayerTimes prayerTimes = (PrayerTimes) o;

    SunView view = fragment.binding.ssv2;
    Objects.requireNonNull(prayerTimes);
    double sunAltitude;
    // Any exception from the Julian day or altitude step is printed, and altitude falls back to
    // 1.0 so the view still gets drawn.
    try {
      double julianDay = new JulianDay().getJulianDayNumber();
      sunAltitude = new SunAltitudeCalculator(julianDay, latitude, longitude, 0.0, 0.0).altitude;
    } catch (Exception e) {
      e.printStackTrace();
      sunAltitude = 1.0;
    }
    Objects.requireNonNull(view);
    // Both fields are set before postInvalidate, so the queued redraw sees the new times and
    // altitude together.
    view.prayTimes = prayerTimes;
    view.sunAltitude = sunAltitude;
    // postInvalidate only queues the redraw and can be called off the UI thread.
    view.postInvalidate();
    if (fragment.isVisible) {
      SunView sunView = fragment.binding.ssv2;
      SunView.startAnimation(sunView, false, 1);
      fragment.isVisible = false;
    }
  }
}
