/*
 * Builds the hours-left line from the observed string, the hours_left resource text and the
 * current azanText holder value, joined by single spaces. For example, the value "2" with the
 * holder set to "X" gives "2 <hours_left text> X".
 */
package app.prayer.viewmodel;

import androidx.lifecycle.Observer;

import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.mianView.MainFragment;

import kotlin.jvm.internal.Ref;

public final class HoursLeftObserver implements Observer {
  public HoursLeftObserver(MainFragment fragment, Ref.ObjectRef azanText) {
    this.fragment = fragment;
    this.azanText = azanText;
  }

  public final MainFragment fragment;

  public final Ref.ObjectRef azanText;

  @Override
  public final void onChanged(Object o) {
    String text = (String) o;

    HomeBinding2 mainBinding = fragment.binding;
    String hoursLeft = fragment.getResources().getString(R.string.hours_left);
    // The holder is read only at this moment, so a later change to it shows up on the next value;
    // a null holder prints as "null".
    mainBinding.hoursLeftText.setText(text + " " + hoursLeft + " " + (String) azanText.element);
  }
}
