/*
 * Toggles the stored "imsak" flag on each click, updates the Imsak icon in the fragment's binding,
 * and finishes with a scheduling request to the fragment's view model. Unlike the other prayer
 * toggles it also builds a broadcast PendingIntent for MainActivity.Receiver and, when the flag
 * goes back to true, cancels that intent in the fragment's AlarmManager. sharedPreferences,
 * binding, viewModel and, for the switch to true, alarmManager must be set on the fragment first.
 */
package app.azan.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelvivex.app.qibla.MainActivity;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;

import app.qibla.binding.PrayerTimesBinding3;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImsakToggleListener implements View.OnClickListener {
    /**
     * Source of the preferences, binding, alarm manager and view model used on every click.
     */
    public final PrayerTimeFragment fragment;

    public ImsakToggleListener(PrayerTimeFragment prayerTimeFragment) {
        this.fragment = prayerTimeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An explicit intent naming only the receiver class; AlarmManager.cancel matches by intent
        // equality, so it removes any alarm set with an equivalent intent and the same request
        // code.
        Intent intent = new Intent(fragment.getContext(), MainActivity.Receiver.class);
        // Uses request code 0 with FLAG_UPDATE_CURRENT. It is built on every click,
        // although only the switch back to true uses it.
        PendingIntent broadcast = PendingIntent.getBroadcast(fragment.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        SharedPreferences sharedPreferences = fragment.sharedPreferences;
        // A missing "imsak" key counts as true, so a first click stores false. A null
        // sharedPreferences throws UninitializedPropertyAccessException.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        } else if (sharedPreferences.getBoolean("imsak", true)) {
            SharedPreferences sharedPreferences2 = fragment.sharedPreferences;
            if (sharedPreferences2 != null) {
                CommonUtils.putBooleanPref(sharedPreferences2, "imsak", false);
                PrayerTimesBinding3 binding = fragment.binding;
                if (binding != null) {
                    // A stored false is shown with ic_bell and a stored true with ic_silent.
                    binding.imsakIcon.setImageResource(R.drawable.ic_bell);
                    PrayerAlarmViewModel prayerAlarmViewModel = fragment.viewModel;
                    Intrinsics.checkNotNull(prayerAlarmViewModel);
                    // Only the switch to false requests a refresh and clears
                    // firstRunSoundFragment, so FirstRunSoundObserver stops opening the sound
                    // chooser.
                    prayerAlarmViewModel.requestRefresh();
                    SharedPreferences sharedPreferences3 = fragment.sharedPreferences;
                    if (sharedPreferences3 != null) {
                        CommonUtils.putBooleanPref(sharedPreferences3, "firstRunSoundFragment", false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else {
            SharedPreferences sharedPreferences4 = fragment.sharedPreferences;
            if (sharedPreferences4 != null) {
                CommonUtils.putBooleanPref(sharedPreferences4, "imsak", true);
                AlarmManager alarmManager = fragment.alarmManager;
                if (alarmManager != null) {
                    // The cancel comes after the preference write, so a missing alarmManager
                    // throws with "imsak" already true and the icon unchanged.
                    alarmManager.cancel(broadcast);
                    PrayerTimesBinding3 binding = fragment.binding;
                    if (binding != null) {
                        binding.imsakIcon.setImageResource(R.drawable.ic_silent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        PrayerAlarmViewModel prayerAlarmViewModel2 = fragment.viewModel;
        Intrinsics.checkNotNull(prayerAlarmViewModel2);
        // Reached from both branches; a null viewModel here throws NullPointerException.
        prayerAlarmViewModel2.scheduleAlarm();
    }
}
