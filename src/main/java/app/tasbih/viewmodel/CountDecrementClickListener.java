package app.tasbih.viewmodel;

import android.view.View;

import app.qibla.binding.TasbihBinding;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

/**
 * Counts one tap: it lowers count, raises total and plays the done animation.
 */
public final class CountDecrementClickListener implements View.OnClickListener {
  public final TasbihFragment fragment;

  public CountDecrementClickListener(TasbihFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    TasbihFragment fragment = this.fragment;
    int i = TasbihFragment.INITIAL_COUNT;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TasbihViewModel tasbihViewModel = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel);
    // isLoading turns true before count changes.
    tasbihViewModel.isLoading.setValue(Boolean.TRUE);
    Integer current = tasbihViewModel.count.getValue();
    // Count 3 with total 10 becomes count 2 with total 11. At zero nothing changes, but the
    // animation still plays.
    if (current == null || current.intValue() != 0) {
      MutableLiveData<Integer> rVar = tasbihViewModel.count;
      Object d2 = rVar.getValue();
      Intrinsics.checkNotNull(d2);
      rVar.setValue(((Number) d2).intValue() - 1);
      MutableLiveData<Integer> rVar2 = tasbihViewModel.total;
      Object d3 = rVar2.getValue();
      Intrinsics.checkNotNull(d3);
      rVar2.setValue(((Number) d3).intValue() + 1);
      Integer d4 = tasbihViewModel.count.getValue();
      // Only the tap that brings count to zero launches the tracking update.
      if (d4 != null && d4.intValue() == 0) {
        BuildersKt.launch(tasbihViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new UpdateTrackingTasbihCoroutine(tasbihViewModel, null));
      }
    }
    TasbihBinding binding = fragment.binding;
    if (binding != null) {
      binding.doneAnimation.playAnimation();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
