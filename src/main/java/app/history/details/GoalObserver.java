/*
 * Writes each goal into a Ref holder shared with the code that built this observer, so that code
 * sees the latest value, and then attaches a no-op observer to nextUpdateTime.
 */
package app.history.details;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.historyDetails.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Goal LiveData observer.
 * Stores the new goal and starts observing the next update time.
 */
public final class GoalObserver implements Observer {
    public final Ref.ObjectRef<Long> goal;
    public final DetailsViewModel detailViewModel;
    public final DetailsFragment fragment;

    public GoalObserver(Ref.ObjectRef goal, DetailsViewModel detailViewModel, DetailsFragment fragment) {
        this.goal = goal;
        this.detailViewModel = detailViewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Long newGoal = (Long) value;
        Intrinsics.checkNotNullParameter(goal, "$goal");
        Intrinsics.checkNotNullParameter(detailViewModel, "$detailViewModel");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null goal throws here, so goal.element keeps its old value and nextUpdateTime is not
        // observed.
        Intrinsics.checkNotNull(newGoal);
        goal.element = newGoal;
        // The same singleton observer and the same view lifecycle owner are passed every time, so
        // LiveData keeps one registration instead of one per goal; the observed values are thrown
        // away.
        detailViewModel.nextUpdateTime.observe(fragment.getViewLifecycleOwner(), NoOpLongObserver.INSTANCE);
    }
}
