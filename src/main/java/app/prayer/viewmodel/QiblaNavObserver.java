/*
 * Reacts to a Boolean event. Only TRUE navigates from the main fragment to the qibla screen, with
 * no ad shown; it then sets finishedFlag to null.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util.CommonUtils;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Objects;

public final class QiblaNavObserver implements Observer {
  public QiblaNavObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public final MainFragment fragment;

  @Override
  public final void onChanged(Object o) {
    Boolean b = (Boolean) o;

    // Objects.equals keeps a null value from throwing; only TRUE acts.
    if (Objects.equals(b, Boolean.TRUE)) {
      NavController controller = NavHostFragment.findNavController(fragment);
      CommonUtils.navigateTo(controller, R.id.action_mainFragment2_to_qiblaFragment3, null);
      PrayerViewModel mainViewModel = fragment.mainViewModel;
      // Cleared after navigation is requested, not before.
      mainViewModel.finishedFlag.setValue(null);
    }
  }
}
