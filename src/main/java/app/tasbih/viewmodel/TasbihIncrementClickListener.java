/*
 * Click handler for the tasbih button that first registers a ResetObserver on isLoading. Only when
 * isLoading is true does it turn tracking off and save the tasbih by launching
 * StartTrackingCoroutine or UpdateTrackingCoroutine. It then either launches
 * UpdateTrackingTasbihCoroutine or restarts tracking with the goal from goalLive, followed by
 * checkPrayerAndTasbih. Every tap ends by setting isLoading to false.
 */
package app.tasbih.viewmodel;

import android.view.View;

import app.prayer.data.TasbihPrayer;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TasbihIncrementClickListener implements View.OnClickListener {
  public final TasbihFragment fragment;

  /**
   * Built once per listener, so repeated observe calls pass the same observer.
   */
  public final ResetObserver resetObserver;

  public TasbihIncrementClickListener(TasbihFragment fragment) {
    this.fragment = fragment;
    this.resetObserver = new ResetObserver(fragment);
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TasbihViewModel tasbihViewModel = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel);
    // The same observer each tap, so isLoading holds it once.
    tasbihViewModel.isLoading.observe(fragment.getViewLifecycleOwner(), resetObserver);
    TasbihViewModel viewModel = fragment.viewModel;
    Intrinsics.checkNotNull(viewModel);
    if ((Boolean) CommonUtils.getRequiredValue(
      viewModel.isLoading, "_saveOrNot.value!!")) {
      viewModel.isTracking = false;
      // An empty tasbihLive starts a new tasbih; an existing one is updated.
      if (viewModel.tasbihLive.getValue() == null) {
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new StartTrackingCoroutine(viewModel, null));
      } else {
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new UpdateTrackingCoroutine(viewModel, null));
      }
      if (viewModel.prayerLive.getValue() != null) {
        Object prayerValue = viewModel.prayerLive.getValue();
        Intrinsics.checkNotNull(prayerValue);
        int goalCount = ((TasbihPrayer)prayerValue).tasbihGoalCount;
        Object prayer = viewModel.prayerLive.getValue();
        Intrinsics.checkNotNull(prayer);
        // Example: goalCount 20 against goal 33 launches the update coroutine, while both at 33
        // restart tracking with the current goal.
        if (goalCount != ((TasbihPrayer)prayer).tasbihGoal) {
          BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       new UpdateTrackingTasbihCoroutine(viewModel, null));
        } else {
          viewModel.startTrackingTasbih(((Number)CommonUtils.getRequiredValue(
            viewModel.goalLive, "_goal.value!!")).intValue());
          viewModel.checkPrayerAndTasbih();
        }
      } else {
        // With no prayer, tracking restarts directly from goalLive.
        viewModel.startTrackingTasbih(((Number)CommonUtils.getRequiredValue(
          viewModel.goalLive, "_goal.value!!")).intValue());
        viewModel.checkPrayerAndTasbih();
      }
    }
    // Runs whether or not the branch above ran; with ResetObserver registered, this false value
    // plays no animation.
    viewModel.isLoading.setValue(Boolean.FALSE);
  }
}
