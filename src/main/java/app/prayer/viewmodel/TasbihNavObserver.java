package app.prayer.viewmodel;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util.CommonUtils;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.mianView.MainFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

/**
 * When successFlag delivers true, this opens the tasbih screen and shows the interstitial if one
 * is loaded.
 */
public final class TasbihNavObserver implements Observer {
  public TasbihNavObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public final MainFragment fragment;

  @Override
  public final void onChanged(Object o) {
    Boolean b = (Boolean) o;

    if (Objects.equals(b, Boolean.TRUE)) {
      NavController controller = NavHostFragment.findNavController(fragment);
      CommonUtils.navigateTo(controller, R.id.action_mainFragment2_to_tasbihFragment2, null);
      InterstitialAd interstitialAd = fragment.interstitialAd;
      if (interstitialAd != null) {
        interstitialAd.show(fragment.requireActivity());
      }
      PrayerViewModel mainViewModel = fragment.mainViewModel;
      // Clearing the flag stops a re-delivered true from navigating again. The null it delivers
      // fails the check above.
      mainViewModel.successFlag.setValue(null);
    }
  }
}
