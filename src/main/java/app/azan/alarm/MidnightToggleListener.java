/*
 * Switches the "midnight" preference between its two values on each click, shows the matching
 * image on the binding's midnightIcon, and then asks the fragment's view model to schedule alarms.
 * The PrayerTimeFragment passed in supplies all state; its preferences, binding and view model are
 * each read without a fallback, so all three must be initialised before the view can be clicked
 * safely.
 */
package app.azan.alarm;

import android.content.SharedPreferences;
import android.view.View;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;

import app.qibla.binding.PrayerTimesBinding3;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MidnightToggleListener implements View.OnClickListener {
    /**
     * Fragment whose preferences, binding and view model each click goes through.
     */
    public final PrayerTimeFragment fragment;

    public MidnightToggleListener(PrayerTimeFragment prayerTimeFragment) {
        this.fragment = prayerTimeFragment;
    }

    /**
     * The "midnight" key reads as true when absent, so a first click stores false. Uninitialised
     * sharedPreferences or binding throws UninitializedPropertyAccessException; a null viewModel
     * throws NullPointerException.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedPreferences sharedPreferences = fragment.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        } else if (sharedPreferences.getBoolean("midnight", true)) {
            SharedPreferences sharedPreferences2 = fragment.sharedPreferences;
            if (sharedPreferences2 != null) {
                CommonUtils.putBooleanPref(sharedPreferences2, "midnight", false);
                PrayerTimesBinding3 binding = fragment.binding;
                if (binding != null) {
                    // ic_bell stands for a stored false and ic_silent for a stored true.
                    binding.midnightIcon.setImageResource(R.drawable.ic_bell);
                    PrayerAlarmViewModel prayerAlarmViewModel = fragment.viewModel;
                    Intrinsics.checkNotNull(prayerAlarmViewModel);
                    // Refresh and the firstRunSoundFragment reset run only on the switch to false;
                    // with that flag false, FirstRunSoundObserver does not navigate to the sound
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
                // Stored before the binding check, so a missing binding throws after the flag has
                // already become true.
                CommonUtils.putBooleanPref(sharedPreferences4, "midnight", true);
                PrayerTimesBinding3 binding = fragment.binding;
                if (binding != null) {
                    binding.midnightIcon.setImageResource(R.drawable.ic_silent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        PrayerAlarmViewModel prayerAlarmViewModel2 = fragment.viewModel;
        Intrinsics.checkNotNull(prayerAlarmViewModel2);
        // Both branches fall through to here, so every click produces a scheduling request once
        // the value is saved.
        prayerAlarmViewModel2.scheduleAlarm();
    }
}
