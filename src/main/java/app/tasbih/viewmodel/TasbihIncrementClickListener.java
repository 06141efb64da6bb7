package app.tasbih.viewmodel;

import android.view.View;

import app.prayer.data.TasbihPrayer;
import com.pelvivex.app.qibla.tasbih.TasbihFragment;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles a tap on the tasbih control. It saves or updates tracking when isLoading is true, then
 * sets isLoading back to false.
 */
public final class TasbihIncrementClickListener implements View.OnClickListener {
  public final TasbihFragment fragment;

  public final ResetObserver resetObserver;

  public TasbihIncrementClickListener(TasbihFragment fragment) {
    this.fragment = fragment;
    this.resetObserver = new ResetObserver(fragment);
  }

  @Override
  public final void onClick(View view) {
    TasbihFragment fragment = this.fragment;
    int i = TasbihFragment.INITIAL_COUNT;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TasbihViewModel tasbihViewModel = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel);
    // The same observer each tap, so isLoading holds it once.
    tasbihViewModel.isLoading.observe(fragment.getViewLifecycleOwner(), resetObserver);
    TasbihViewModel tasbihViewModel2 = fragment.viewModel;
    Intrinsics.checkNotNull(tasbihViewModel2);
    if ((Boolean) CommonUtils.getRequiredValue(
      tasbihViewModel2.isLoading, "_saveOrNot.value!!")) {
      tasbihViewModel2.isTracking = false;
      // An empty tasbihLive starts a new tracking entry, and an existing one is updated instead.
      if (tasbihViewModel2.tasbihLive.getValue() == null) {
        BuildersKt.launch(tasbihViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new StartTrackingCoroutine(tasbihViewModel2, null));
      } else {
        BuildersKt.launch(tasbihViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new UpdateTrackingCoroutine(tasbihViewModel2, null));
      }
      if (tasbihViewModel2.prayerLive.getValue() != null) {
        Object prayerValue = tasbihViewModel2.prayerLive.getValue();
        Intrinsics.checkNotNull(prayerValue);
        int i2 = ((TasbihPrayer)prayerValue).tasbihGoalCount;
        Object d2 = tasbihViewModel2.prayerLive.getValue();
        Intrinsics.checkNotNull(d2);
        // If the prayer's tasbihGoalCount differs from its tasbihGoal, the prayer is updated.
        // Tracking restarts from goalLive only when they are equal.
        if (i2 != ((TasbihPrayer)d2).tasbihGoal) {
          BuildersKt.launch(tasbihViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       new UpdateTrackingTasbihCoroutine(tasbihViewModel2, null));
        } else {
          tasbihViewModel2.startTrackingTasbih(((Number)CommonUtils.getRequiredValue(
            tasbihViewModel2.goalLive, "_goal.value!!")).intValue());
          tasbihViewModel2.checkPrayerAndTasbih();
        }
      } else {
        // With no prayer loaded, tracking restarts from goalLive just as in the equal-goal case.
        tasbihViewModel2.startTrackingTasbih(((Number)CommonUtils.getRequiredValue(
          tasbihViewModel2.goalLive, "_goal.value!!")).intValue());
        tasbihViewModel2.checkPrayerAndTasbih();
      }
    }
    // isLoading ends false on every path, whether or not anything was saved.
    tasbihViewModel2.isLoading.setValue(Boolean.FALSE);
  }
}
