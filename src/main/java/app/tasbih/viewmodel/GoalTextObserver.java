/*
 * Observer that shows the goal on the goal button: a non-zero goal appears at 1.5 times the text
 * size, and zero shows the literal Set Goal.
 */
package app.tasbih.viewmodel;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import app.qibla.binding.TasbihBinding;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GoalTextObserver implements Observer {
  public final TasbihFragment fragment;

  public GoalTextObserver(TasbihFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Integer displayGoal = (Integer) o;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    SpannableString spannableString;
    // A null goal also takes this branch and shows the text null, enlarged.
    if (displayGoal == null || displayGoal != 0) {
      spannableString = new SpannableString(String.valueOf(displayGoal));
      // The span covers the whole number: a goal of 100 spans characters 0 to 3.
      spannableString.setSpan(new RelativeSizeSpan(1.5f), 0,
                              String.valueOf(displayGoal).length(), 33);
      TasbihBinding binding = fragment.binding;
      if (binding != null) {
        binding.getGoalButton.setText(spannableString);
      } else {
        // Both branches throw UninitializedPropertyAccessException when the fragment's binding is
        // not set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      TasbihBinding binding2 = fragment.binding;
      if (binding2 != null) {
        binding2.getGoalButton.setText("Set Goal");
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
