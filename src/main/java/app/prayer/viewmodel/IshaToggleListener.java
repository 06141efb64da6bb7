/*
 * Handles clicks on the Isha toggle by flipping the stored "isha" preference and updating the
 * fragment's isha animation and view model to match. A stored true (also the value read for a
 * missing key) becomes false; the animation then plays to frame 38, markCompleted runs and
 * "firstRunSoundFragment" is cleared. A stored false becomes true and the animation returns to its
 * start. Both branches then reschedule the alarm for the key passed to the constructor. The
 * fragment's sharedPreferences, binding and mainViewModel must be set before any click, or the
 * Kotlin uninitialized-property exception is thrown.
 */
package app.prayer.viewmodel;

import android.content.SharedPreferences;
import android.view.View;

import app.qibla.binding.HomeBinding2;
import app.util.CommonUtils;
import com.pelvivex.app.qibla.mianView.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IshaToggleListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final String key;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedPreferences prefs = fragment.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            prefs = null;
        }

        SharedPreferences local = prefs;
        // A missing key reads as true, so the first click marks the prayer.
        if (local.getBoolean("isha", true)) {
            prefs = fragment.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                prefs = null;
            }

            CommonUtils.putBooleanPref(prefs, "isha", false);
            HomeBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // Capping at frame 38 before playing makes the animation stop there instead of at its
            // last frame.
            binding.isha.setMaxFrame(38);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.isha.playAnimation();
            PrayerViewModel viewModel = fragment.mainViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                viewModel = null;
            }

            viewModel.markCompleted();
            prefs = fragment.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                prefs = null;
            }

            // Only the marking path clears this flag. Unmarking leaves it alone.
            CommonUtils.putBooleanPref(prefs, "firstRunSoundFragment", false);
        } else {
            prefs = fragment.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                prefs = null;
            }

            CommonUtils.putBooleanPref(prefs, "isha", true);
            HomeBinding2 binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // Progress 0.0 shows the first frame with no playback, which reverses the marking
            // branch visually.
            binding.isha.setProgress(0.0F);
        }

        PrayerViewModel viewModel = fragment.mainViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            viewModel = null;
        }

        // key is separate from the "isha" preference name. If it is null, this check throws after
        // the preference has already changed, and no alarm is scheduled.
        Intrinsics.checkNotNull(key);
        viewModel.scheduleAzanAlarm(key);
    }

    public IshaToggleListener(MainFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }
}
