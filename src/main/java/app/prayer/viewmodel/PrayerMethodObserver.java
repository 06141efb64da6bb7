/*
 * When a true event arrives, reads the selected prayer method from the "prayer_methods" preference
 * and passes it to the fragment's view model to refresh prayer times. A false value does nothing.
 */
package app.prayer.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.mianView.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerMethodObserver implements Observer {
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Unlike a comparison with areEqual, a null event throws here instead of being ignored.
        Intrinsics.checkNotNull(it);
        if (((Boolean) it).booleanValue()) {
            SharedPreferences storedPrefs = fragment.sharedPreferences;
            if (storedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                storedPrefs = null;
            }

            SharedPreferences prefs = storedPrefs;
            // "1" is returned only when "prayer_methods" has never been stored.
            String defaultMethod = "1";
            String method = prefs.getString("prayer_methods", defaultMethod);
            PrayerViewModel viewModel = fragment.mainViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                viewModel = null;
            }

            String prayerMethod = method;
            // The non-null check guards the refresh call against a null string returned by the
            // preferences.
            Intrinsics.checkNotNull(prayerMethod);
            // Both coordinates are the defaults, 0.0.
            viewModel.refreshPrayerTimes(prayerMethod, 0.0D, 0.0D);
        }
    }

    public PrayerMethodObserver(MainFragment fragment) {
        this.fragment = fragment;
    }
}
