package app.azan.alarm;

import android.content.SharedPreferences;
import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;

import app.qibla.binding.PrayerTimesBinding3;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the "asr" preference. Each click flips the stored boolean, updates the icon to
 * match, and then reschedules alarms.
 */
public final class AsrToggleListener implements View.OnClickListener {
    public final PrayerTimeFragment fragment;

    public AsrToggleListener(PrayerTimeFragment prayerTimeFragment) {
        this.fragment = prayerTimeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrayerTimeFragment prayerTimeFragment = this.fragment;
        int defaultFlag = PrayerTimeFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(prayerTimeFragment, "this$0");
        SharedPreferences sharedPreferences = prayerTimeFragment.sharedPreferences;
        // If the field is null the click ends in an exception before anything is written.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        } else if (sharedPreferences.getBoolean("asr", true)) {
            SharedPreferences sharedPreferences2 = prayerTimeFragment.sharedPreferences;
            if (sharedPreferences2 != null) {
                CommonUtils.putBooleanPref(sharedPreferences2, "asr", false);
                PrayerTimesBinding3 prayerTimesBinding3 = prayerTimeFragment.binding;
                if (prayerTimesBinding3 != null) {
                    prayerTimesBinding3.asrIcon.setImageResource(R.drawable.ic_bell);
                    PrayerAlarmViewModel prayerAlarmViewModel = prayerTimeFragment.viewModel;
                    Intrinsics.checkNotNull(prayerAlarmViewModel);
                    prayerAlarmViewModel.requestRefresh();
                    SharedPreferences sharedPreferences3 = prayerTimeFragment.sharedPreferences;
                    if (sharedPreferences3 != null) {
                        // This is cleared after requestRefresh, and only when switching to false.
                        // Once cleared, FirstRunSoundObserver no longer opens the sound chooser.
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
            SharedPreferences sharedPreferences4 = prayerTimeFragment.sharedPreferences;
            if (sharedPreferences4 != null) {
                CommonUtils.putBooleanPref(sharedPreferences4, "asr", true);
                PrayerTimesBinding3 prayerTimesBinding32 = prayerTimeFragment.binding;
                if (prayerTimesBinding32 != null) {
                    prayerTimesBinding32.asrIcon.setImageResource(R.drawable.ic_silent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        // Runs on both branches, once the new value is stored.
        PrayerAlarmViewModel prayerAlarmViewModel2 = prayerTimeFragment.viewModel;
        Intrinsics.checkNotNull(prayerAlarmViewModel2);
        prayerAlarmViewModel2.scheduleAlarm();
    }
}
