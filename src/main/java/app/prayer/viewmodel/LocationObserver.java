package app.prayer.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.calendar.events.LocationModel;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * On each location update, this recomputes prayer times, saves the coordinates, and launches a
 * fetch if a refresh is pending.
 */
public final class LocationObserver implements Observer {
  public LocationObserver(MainFragment fragment, String locationName) {
    this.fragment = fragment;
    this.locationName = locationName;
  }

  public final MainFragment fragment;

  public final String locationName;

  @Override
  public final void onChanged(Object o) {
    MainFragment fragment = this.fragment;
    String locationName = this.locationName;
    LocationModel location = (LocationModel) o;

    PrayerViewModel mainViewModel = fragment.mainViewModel;
    // Latitude and longitude are the defaults, 0.0
    mainViewModel.refreshPrayerTimes(locationName, 0.0, 0.0);

    SharedPreferences sharedPreferences = fragment.sharedPreferences;
    // The coordinates are stored as strings via String.valueOf, for example "51.5074", so readers
    // must parse them back.
    sharedPreferences.edit()
        .putString("longitudeLocation", String.valueOf(location.longitude)).apply();

    SharedPreferences preferences = fragment.sharedPreferences;
    preferences.edit()
        .putString("latitudeLocation", String.valueOf(location.latitude)).apply();

    if (fragment.shouldRefresh) {
      PrayerViewModel mainViewModel2 = fragment.mainViewModel;
      Ref.DoubleRef latitudeRef = new Ref.DoubleRef();
      Ref.DoubleRef longitudeRef = new Ref.DoubleRef();
      // The fetch uses the view model's current locationRepository value, not the location
      // delivered here. If there is no value, nothing is launched.
      if (mainViewModel2.locationRepository.getValue() != null) {
        Object o2 = mainViewModel2.locationRepository.getValue();
        Objects.requireNonNull(o2);
        latitudeRef.element = ((LocationModel) o2).latitude;
        Object o3 = mainViewModel2.locationRepository.getValue();
        Objects.requireNonNull(o3);
        longitudeRef.element = ((LocationModel) o3).longitude;
        BuildersKt.launch(mainViewModel2.ioScope, EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LocationFetchCoroutine(mainViewModel2, latitudeRef.element, longitudeRef.element));
      }
      // The flag is cleared even when nothing was launched, so each time shouldRefresh is set the
      // refresh is attempted at most once.
      fragment.shouldRefresh = false;
    }
  }
}
