/*
 * Observer that, when its value is exactly Boolean.TRUE, navigates from the tasbih screen to the
 * history screen and then sets the view model's resetSignal to null; false and null change
 * nothing.
 */
package app.tasbih.viewmodel;

import androidx.navigation.NavController;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class HistoryNavigationObserver implements Observer {
  public final TasbihFragment fragment;

  public HistoryNavigationObserver(TasbihFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    // A non-Boolean value throws ClassCastException here.
    Boolean display = (Boolean) o;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (Intrinsics.areEqual(display, Boolean.TRUE)) {
      Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
      NavController findNavController = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
      CommonUtils.navigateTo(findNavController,
                             R.id.action_tasbihFragment2_to_tasbihHistoryFragment, null);
      TasbihViewModel tasbihViewModel = fragment.viewModel;
      Intrinsics.checkNotNull(tasbihViewModel);
      // Runs only after navigation; a null value would fail the TRUE check above, so it would not
      // navigate again.
      tasbihViewModel.resetSignal.setValue(null);
    }
  }
}
