/*
 * Abstract data binding for the compass screen that only stores view references and a
 * QiblaViewModel slot. A concrete subclass supplies the inflated views in constructor order and
 * implements setViewModel. The view fields are final, so each view is fixed for the life of the
 * binding, and the view model is its only mutable state.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;

import app.qibla.compass.QiblaViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the compass layout (fragment_qibla): the dial, the needle, the texts, the accuracy bar
 * and the button that opens the map.
 */
public abstract class CompassBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final ImageView arrow;
    public final ImageView needleImage;
    public final ImageView compassImage;
    public final ConstraintLayout boxQibla;
    public final TextView degreeText;
    public final TextView distanceText;
    public final ImageView errorView;
    public final Guideline guideline;
    public final ImageView locationImage;
    public final TextView locationName;
    public final ConstraintLayout calibrationButton;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final TextView qiblaText;
    public final TextView progressTitle;

    public QiblaViewModel viewModel;

    /**
     * Views arrive by position and several are renamed on assignment: arrowCompass becomes
     * needleImage, backCompass compassImage, dirction degreeText, error errorView, percentTxt
     * progressText, progressHorizontal progressBar, qiblaDegree qiblaText and txtAcc
     * progressTitle. A subclass must keep this exact parameter order, or views land in the wrong
     * fields.
     */
    public CompassBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, ImageView arrow,
                              ImageView arrowCompass, ImageView backCompass, ConstraintLayout boxQibla, TextView dirction,
                              TextView distanceText, ImageView error, Guideline guideline, ImageView locationImage,
                              TextView locationName, ConstraintLayout calibrationButton, TextView percentTxt,
                              ProgressBar progressHorizontal, TextView qiblaDegree, TextView txtAcc) {
        // localFieldCount sets how many observable slots the base ViewDataBinding keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.arrow = arrow;
        this.needleImage = arrowCompass;
        this.compassImage = backCompass;
        this.boxQibla = boxQibla;
        this.degreeText = dirction;
        this.distanceText = distanceText;
        this.errorView = error;
        this.guideline = guideline;
        this.locationImage = locationImage;
        this.locationName = locationName;
        this.calibrationButton = calibrationButton;
        this.progressText = percentTxt;
        this.progressBar = progressHorizontal;
        this.qiblaText = qiblaDegree;
        this.progressTitle = txtAcc;
    }

    /**
     * Each implementation decides whether setting a new view model triggers a rebind.
     */
    public abstract void setViewModel(QiblaViewModel viewModel);
}
