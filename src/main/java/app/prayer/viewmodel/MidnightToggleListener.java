/*
 * Click handler that flips the "midnight" preference, which counts as true when unset. Switching
 * it off plays the midnight animation to frame 38, calls markCompleted and clears
 * "firstRunSoundFragment". Switching it on returns the animation to progress 0. Afterwards,
 * scheduleAzanAlarm is called for prayerName on both paths.
 */
package app.prayer.viewmodel;

import android.content.SharedPreferences;
import android.view.View;

import app.util.CommonUtils;
import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Objects;

public final class MidnightToggleListener implements View.OnClickListener {
  public MidnightToggleListener(MainFragment fragment, String prayerName) {
    this.fragment = fragment;
    this.prayerName = prayerName;
  }

  public final MainFragment fragment;

  public final String prayerName;

  @Override
  public final void onClick(View view) {

    SharedPreferences sharedPreferences = fragment.sharedPreferences;
    // With no saved value the default true applies, so the first click turns it off.
    if (sharedPreferences.getBoolean("midnight", true)) {
      CommonUtils.putBooleanPref(sharedPreferences, "midnight", false);
      HomeBinding2 mainBinding = fragment.binding;
      mainBinding.midnight.setMaxFrame(38);
      mainBinding.midnight.playAnimation();
      fragment.mainViewModel.markCompleted();
      CommonUtils.putBooleanPref(sharedPreferences, "firstRunSoundFragment", false);
    } else {
      CommonUtils.putBooleanPref(sharedPreferences, "midnight", true);
      fragment.binding.midnight.setProgress(0);
    }
    PrayerViewModel mainViewModel = fragment.mainViewModel;
    // A null prayerName throws here, after the preference has already changed.
    Objects.requireNonNull(prayerName);
    mainViewModel.scheduleAzanAlarm(prayerName);
  }
}
