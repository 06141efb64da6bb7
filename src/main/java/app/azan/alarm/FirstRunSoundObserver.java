/*
 * Reacts to Boolean emissions by sending the user from the prayer-time screen to the sound
 * chooser, but only for a TRUE value while the "firstRunSoundFragment" preference is still true.
 * The toggle listeners write that preference false when a flag is switched off, which ends these
 * navigations.
 */
package app.azan.alarm;

import android.content.SharedPreferences;

import androidx.navigation.NavController;


import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerTimes.PrayerTimeFragment;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class FirstRunSoundObserver implements Observer {
    public final PrayerTimeFragment fragment;

    public FirstRunSoundObserver(PrayerTimeFragment prayerTimeFragment) {
        this.fragment = prayerTimeFragment;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual treats null and false alike here, so both are ignored; the preference reads as
        // true when absent.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            SharedPreferences sharedPreferences = fragment.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            } else if (sharedPreferences.getBoolean("firstRunSoundFragment", true)) {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                // Throws IllegalStateException if the fragment is not hosted inside a navigation
                // host.
                NavController navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                CommonUtils.navigateTo(navController, R.id.action_prayerTimeFragment2_to_chooseSoundFragment, null);
                PrayerAlarmViewModel prayerAlarmViewModel = fragment.viewModel;
                Intrinsics.checkNotNull(prayerAlarmViewModel);
                // Reset to null only after a navigation, never for ignored values.
                prayerAlarmViewModel.refreshTrigger.setValue(null);
            }
        }
    }
}
