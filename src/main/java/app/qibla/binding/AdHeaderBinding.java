/*
 * Abstract base that keeps the ad view, action button, root layout and title of AdDialogBinding's
 * layout in final fields for direct access. The constructor also receives the animation view but
 * does not store it.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import androidx.databinding.ViewDataBinding;

public abstract class AdHeaderBinding extends ViewDataBinding {
    public final AdView adView;
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. AdDialogBinding passes 0 because
     * it observes no fields.
     */
    public AdHeaderBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AdView adView,
            LottieAnimationView animationBack,
            Button actionButton,
            ConstraintLayout rootLayout,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
