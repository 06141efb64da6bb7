/*
 * Declares the goal and daily-goal text views of the tasbih goal card and the
 * TasbihDetailsViewModel that the subclass reads its title from.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasbih.details.TasbihDetailsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TasbihGoalBaseBinding extends ViewDataBinding {
    public final TextView goalText;
    public final TextView dailyGoalText;

    /**
     * Set it through setViewModel(); a direct assignment raises no dirty bit and schedules no
     * rebind.
     */
    public TasbihDetailsViewModel viewModel;

    public TasbihGoalBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView goalTxt, TextView dailyGoalText, ConstraintLayout tasbihGoalLayout, TextView tasbihGoalTxt) {
        super(bindingComponent, root, localFieldCount);
        this.goalText = goalTxt;
        this.dailyGoalText = dailyGoalText;

    }

    public abstract void setViewModel(TasbihDetailsViewModel viewModel);

}
