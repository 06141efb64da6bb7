/*
 * Handles each new LocationModel. It calls refreshPrayerTimes for the location name and saves the
 * model's longitude and latitude as strings in preferences. While the fragment's shouldRefresh
 * flag is set, it also starts one LocationFetchCoroutine on the view model's ioScope. That
 * coroutine takes coordinates read from locationRepository rather than from the observed model.
 * The flag is then cleared, so later updates skip the fetch.
 */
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

public final class LocationObserver implements Observer {
  public LocationObserver(MainFragment fragment, String locationName) {
    this.fragment = fragment;
    this.locationName = locationName;
  }

  public final MainFragment fragment;

  public final String locationName;

  @Override
  public final void onChanged(Object o) {
    LocationModel location = (LocationModel) o;

    PrayerViewModel mainViewModel = fragment.mainViewModel;
    // Latitude and longitude are the defaults, 0.0
    mainViewModel.refreshPrayerTimes(locationName, 0.0, 0.0);

    SharedPreferences sharedPreferences = fragment.sharedPreferences;
    // Each coordinate goes through its own edit and apply. String.valueOf turns a double such as
    // 24.5 into "24.5".
    sharedPreferences.edit()
        .putString("longitudeLocation", String.valueOf(location.longitude)).apply();

    fragment.sharedPreferences.edit()
        .putString("latitudeLocation", String.valueOf(location.latitude)).apply();

    // The flag is cleared even when locationRepository holds null, so in that case no fetch is
    // started and none is tried on later updates.
    if (fragment.shouldRefresh) {
      PrayerViewModel viewModel = fragment.mainViewModel;
      Ref.DoubleRef latitudeRef = new Ref.DoubleRef();
      Ref.DoubleRef longitudeRef = new Ref.DoubleRef();
      // The repository value is read three times; the null check guards only the first read.
      if (viewModel.locationRepository.getValue() != null) {
        Object latitudeSource = viewModel.locationRepository.getValue();
        Objects.requireNonNull(latitudeSource);
        latitudeRef.element = ((LocationModel) latitudeSource).latitude;
        Object longitudeSource = viewModel.locationRepository.getValue();
        Objects.requireNonNull(longitudeSource);
        longitudeRef.element = ((LocationModel) longitudeSource).longitude;
        // The primitive coordinates are passed by value, so the coroutine does not see later
        // changes to the refs.
        BuildersKt.launch(viewModel.ioScope, EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LocationFetchCoroutine(viewModel, latitudeRef.element, longitudeRef.element));
      }
      fragment.shouldRefresh = false;
    }
  }
}
