/*
 * Click handler for counting the tasbih down. Each tap sets isLoading to true, lowers count by one
 * while raising total by one, and plays the done animation. When a tap brings count to zero, it
 * launches UpdateTrackingTasbihCoroutine in the view model's scope.
 */
package app.tasbih.viewmodel;

import android.view.View;

import app.qibla.binding.TasbihBinding;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class CountDecrementClickListener implements View.OnClickListener {
  public final TasbihFragment fragment;

  public CountDecrementClickListener(TasbihFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TasbihViewModel tasbihViewModel = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel);
    // Set on every tap, even when count is already zero and nothing else changes.
    tasbihViewModel.isLoading.setValue(Boolean.TRUE);
    Integer current = tasbihViewModel.count.getValue();
    // Example: count 3 and total 10 become 2 and 11; a count of 0 skips the change, and a null
    // count passes this test but then throws at checkNotNull.
    if (current == null || current.intValue() != 0) {
      MutableLiveData<Integer> count = tasbihViewModel.count;
      Object currentCount = count.getValue();
      Intrinsics.checkNotNull(currentCount);
      count.setValue(((Number) currentCount).intValue() - 1);
      MutableLiveData<Integer> total = tasbihViewModel.total;
      Object currentTotal = total.getValue();
      Intrinsics.checkNotNull(currentTotal);
      total.setValue(((Number) currentTotal).intValue() + 1);
      Integer newCount = tasbihViewModel.count.getValue();
      // Example: count 1 goes to 0 here and starts the coroutine; count 5 going to 4 does not.
      if (newCount != null && newCount.intValue() == 0) {
        BuildersKt.launch(tasbihViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new UpdateTrackingTasbihCoroutine(tasbihViewModel, null));
      }
    }
    TasbihBinding binding = fragment.binding;
    if (binding != null) {
      binding.doneAnimation.playAnimation();
    } else {
      // A null binding throws UninitializedPropertyAccessException, after the counts were already
      // changed.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
