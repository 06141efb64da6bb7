/*
 * Observer for the tasbih count that writes the value onto the tasbih button. When saveEnabled is
 * non-zero, it first stores the value plus increment under goalCount in the fragment's
 * SharedPreferences.
 */
package app.tasbih.viewmodel;

import android.content.SharedPreferences;

import app.qibla.binding.TasbihBinding;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CountSaveObserver implements Observer {
  /**
   * Used as a flag: zero skips saving, and any other value saves.
   */
  public final int saveEnabled;
  public final TasbihFragment fragment;
  public final int increment;

  public CountSaveObserver(int saveEnabled, TasbihFragment fragment, int increment) {
    this.saveEnabled = saveEnabled;
    this.fragment = fragment;
    this.increment = increment;
  }

  @Override
  public final void onChanged(Object o) {
    int saveEnabled = this.saveEnabled;
    int i = this.increment;
    Integer displayCount = (Integer) o;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (saveEnabled != 0) {
      SharedPreferences sharedPreferences = fragment.sharedPreferences;
      if (sharedPreferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
      }
      SharedPreferences.Editor edit = sharedPreferences.edit();
      Intrinsics.checkNotNull(displayCount);
      // Example: displayCount 5 with increment 1 stores 6; a null count throws
      // NullPointerException before anything is stored.
      edit.putInt("goalCount", displayCount.intValue() + i).apply();
    }
    TasbihBinding binding = fragment.binding;
    if (binding != null) {
      // String.valueOf on a null Integer gives the text null, which can be reached only when
      // saving is off.
      binding.tasbihButton.setText(String.valueOf(displayCount));
      if (displayCount != null) {
        displayCount.intValue();
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
