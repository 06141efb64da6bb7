/*
 * Declares the three text views of the average-age card and the AgeViewModel they read from; the
 * subclass supplies the views and reacts to setViewModel().
 */
package app.qibla.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import d.c.a.a.tasbihstatics.AgeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AverageAgeBaseBinding extends ViewDataBinding {

    public final TextView avgText;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * Read by the subclass during executeBindings(). Assign it through setViewModel() so that the
     * dirty flag is raised and a rebind is scheduled.
     */
    public AgeViewModel viewModel;

    public AverageAgeBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout avgDay, ConstraintLayout constraintAge, Guideline guidelineCenter, ConstraintLayout highestLay, TextView txtAvg, TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.avgText = txtAvg;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(AgeViewModel viewModel);

}
