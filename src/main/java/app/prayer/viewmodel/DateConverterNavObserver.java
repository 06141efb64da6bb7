/*
 * Acts on a Boolean event by navigating from the main fragment to the date converter screen, then
 * showing the fragment's interstitial ad if one is loaded. After that it resets the view model's
 * dataReadyFlag to null. Because of that reset, an observer attached later receives null rather
 * than the true that triggered navigation.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util.CommonUtils;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.mianView.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DateConverterNavObserver implements Observer {
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual handles null, so only a value equal to true navigates. Null and false do
        // nothing.
        if (Intrinsics.areEqual(it, true)) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            CommonUtils.navigateTo(controller, R.id.action_mainFragment2_to_dateConverterFragment, null);
            InterstitialAd ad = fragment.interstitialAd;
            // With no ad loaded, this step is skipped and navigation still happens. The ad is
            // shown only after the navigate request.
            if (ad != null) {
                ad.show(fragment.requireActivity());
            }

            PrayerViewModel viewModel = fragment.mainViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                viewModel = null;
            }

            viewModel.dataReadyFlag.setValue(null);
        }
    }

    public DateConverterNavObserver(MainFragment fragment) {
        this.fragment = fragment;
    }
}
