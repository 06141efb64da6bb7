/*
 * Abstract base for the counter layouts used by the three TasbihGoal bindings. It stores the ad,
 * button, animation and layout views in final fields under names that differ from the constructor
 * parameters. It also holds the TasbihViewModel that the subclasses' click handlers call.
 * Subclasses must implement setHandler to replace that view model.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.tasbih.viewmodel.TasbihViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import androidx.databinding.ViewDataBinding;

public abstract class TasbihBinding extends ViewDataBinding {
    /**
     * Mutable and read at click time by the subclasses' onItemClick. While it is null, clicks do
     * nothing.
     */
    public TasbihViewModel handler;

    public final AdView adView;
    public final Button getGoalButton;
    public final LottieAnimationView doneAnimation;
    public final Button tasbihButton;
    public final Button extraButton;
    public final LottieAnimationView waveAnimation;
    /**
     * Takes the rootLayout parameter. The subclasses pass slot 8 here, which is the view with id
     * R.id.save_lay.
     */
    public final ConstraintLayout counterLayout;
    /**
     * Takes the saveLay parameter, which is slot 1 in the subclasses. extraButton takes the save
     * parameter, slot 2.
     */
    public final Button saveButton;

    public TasbihBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AdView adView,
            LottieAnimationView animationViewDone,
            LottieAnimationView animationViewWave,
            Button btTasbih,
            Button getGoal,
            Guideline guideline,
            Button saveLay,
            ConstraintLayout rootLayout,
            Button save) {
        // The guideline argument is accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.getGoalButton = getGoal;
        this.doneAnimation = animationViewDone;
        this.tasbihButton = btTasbih;
        this.extraButton = save;
        this.waveAnimation = animationViewWave;
        this.counterLayout = rootLayout;
        this.saveButton = saveLay;
    }

    public abstract void setHandler(TasbihViewModel handler);
}
