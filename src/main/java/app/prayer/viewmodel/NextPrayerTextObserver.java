/*
 * Copies each observed string into nextPrayerText; a null value leaves the view empty, and a
 * non-String value fails the cast.
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.mianView.MainFragment;

public final class NextPrayerTextObserver implements Observer {
  public NextPrayerTextObserver(MainFragment fragment) {
    this.fragment = fragment;
  }

  public final MainFragment fragment;

  @Override
  public final void onChanged(Object o) {
    String text = (String) o;

    fragment.binding.nextPrayerText.setText(text);
  }
}
