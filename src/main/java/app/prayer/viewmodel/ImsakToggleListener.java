/*
 * Click handler that flips the "imsak" preference, which counts as true when unset. Turning it off
 * plays the imsak animation up to frame 38, calls markCompleted and clears
 * "firstRunSoundFragment". Turning it on cancels the receiver broadcast and rewinds the animation.
 * Both paths then call scheduleAzanAlarm.
 */
package app.prayer.viewmodel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.util.CommonUtils;
import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Objects;

public final class ImsakToggleListener implements View.OnClickListener {
  public ImsakToggleListener(MainFragment fragment, String prayerName) {
    this.fragment = fragment;
    this.prayerName = prayerName;
  }

  public final MainFragment fragment;

  public final String prayerName;

  @Override
  public final void onClick(View view) {

    // The PendingIntent is built on every click but used only on the re-enable path;
    // AlarmManager.cancel drops alarms whose PendingIntent matches this one: request code 0 and an
    // Intent for the same receiver class.
    Intent intent = new Intent(fragment.getContext(), MainActivity.Receiver.class);
    PendingIntent broadcast = PendingIntent.getBroadcast(fragment.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    SharedPreferences sharedPreferences = fragment.sharedPreferences;
    if (sharedPreferences.getBoolean("imsak", true)) {
      CommonUtils.putBooleanPref(sharedPreferences, "imsak", false);
      HomeBinding2 mainBinding = fragment.binding;
      mainBinding.imsak.setMaxFrame(38);
      mainBinding.imsak.playAnimation();
      fragment.mainViewModel.markCompleted();
      CommonUtils.putBooleanPref(sharedPreferences, "firstRunSoundFragment", false);
    } else {
      CommonUtils.putBooleanPref(sharedPreferences, "imsak", true);
      // The cancel runs before scheduleAzanAlarm below, on the same click.
      fragment.alarmManager.cancel(broadcast);
      fragment.binding.imsak.setProgress(0);
    }
    PrayerViewModel mainViewModel = fragment.mainViewModel;
    // A null prayerName throws only after the preference write and any cancel.
    Objects.requireNonNull(prayerName);
    mainViewModel.scheduleAzanAlarm(prayerName);
  }
}
