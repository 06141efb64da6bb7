package app.prayer.viewmodel;

import androidx.lifecycle.Observer;

import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.mianView.MainFragment;

/**
 * Copies each emitted string unchanged into nextPrayerText. No formatting is done here.
 */
public final class NextPrayerTextObserver implements Observer {
  public NextPrayerTextObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public final MainFragment fragment;

  @Override
  public final void onChanged(Object o) {
    MainFragment fragment = this.fragment;
    String text = (String) o;

    HomeBinding2 mainBinding = fragment.binding;
    mainBinding.nextPrayerText.setText(text);
  }
}
