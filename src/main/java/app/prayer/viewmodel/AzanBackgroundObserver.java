/*
 * Turns an observed string resource id into text, stores that text in the azanText holder and
 * picks the time card background from it. Whatever is written stays in the holder for any other
 * code given the same reference, such as HoursLeftObserver, which appends it to the hours-left
 * line.
 */
package app.prayer.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.qibla.binding.HomeBinding2;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class AzanBackgroundObserver implements Observer {
  public AzanBackgroundObserver(Ref.ObjectRef azanText, MainFragment fragment) {
    this.azanText = azanText;
    this.fragment = fragment;
  }

  public final Ref.ObjectRef azanText;

  public final MainFragment fragment;

  @Override
  public final void onChanged(Object o) {
    // A value that is not an Integer fails this cast; a null passes the cast but is stopped by
    // requireNonNull before getString is reached.
    Integer integer = (Integer) o;

    Objects.requireNonNull(integer);
    String text = fragment.getString(integer);
    azanText.element = text;
    HomeBinding2 mainBinding;
    ViewGroup container;
    Drawable drawable;
    // Three cases: text equal to the meghrib string gets the day card, anything other than the
    // isha string gets the back card and restarts the timer animation, and isha gets the day card
    // again.
    if (Objects.equals(text, fragment.getString(R.string.meghrib))) {
      mainBinding = fragment.binding;
      container = mainBinding.timeCard;
      drawable = fragment.requireActivity().getDrawable(R.drawable.card_time_day);
    } else if (!Objects.equals((String) azanText.element, fragment.getString(R.string.isha))) {
      fragment.binding.timerAnimation.setAnimation("timer_animation.json");
      fragment.binding.timerAnimation.playAnimation();
      container = fragment.binding.timeCard;
      drawable = fragment.requireActivity().getDrawable(R.drawable.card_time_back);
    } else {
      mainBinding = fragment.binding;
      container = mainBinding.timeCard;
      drawable = fragment.requireActivity().getDrawable(R.drawable.card_time_day);
    }
    // Each branch assigns container and drawable, so the background is always replaced.
    container.setBackground(drawable);
  }
}
