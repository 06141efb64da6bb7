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
        Ref.ObjectRef goalRef = this.goal;
        DetailsViewModel viewModel = this.detailViewModel;
        DetailsFragment owner = this.fragment;
        // A non-Long value throws ClassCastException here. A null value is rejected by the check
        // below.
        Long newGoal = (Long) value;
        int index = DetailsFragment.initialIndex;
        Intrinsics.checkNotNullParameter(goalRef, "$goal");
        Intrinsics.checkNotNullParameter(viewModel, "$detailViewModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNull(newGoal);
        // Writes through the shared Ref, so other code holding the same ObjectRef sees the new
        // goal.
        goalRef.element = newGoal;
        // Keeps nextUpdateTime active for the view's lifetime. LiveData ignores a repeat
        // registration of the same observer instance with the same owner.
        viewModel.nextUpdateTime.observe(owner.getViewLifecycleOwner(), NoOpLongObserver.INSTANCE);
    }
}
