/*
 * Declares typed view references for the adhan sound screen and fills them once from its
 * constructor, so code holding an AdhanSoundBaseBinding reaches each view through a final field
 * instead of looking it up. A subclass finds the views in the inflated layout and passes them in
 * constructor-parameter order, together with the common binding arguments that go on to
 * ViewDataBinding. No variables or observers are declared here, and every field is assigned
 * exactly once.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that the layout-specific subclass owns the view lookup and rebind logic, while
 * callers depend only on these fields.
 */
public abstract class AdhanSoundBaseBinding extends ViewDataBinding {

    public final RadioButton abdolRadio;

    public final LottieAnimationView doneAnimation;

    public final RadioButton beepRadio;

    public final RadioButton moazenzadeRadio;

    /**
     * The play/pause image fields are numbered 1 to 9, 11 and 12, plus this unnumbered one; there
     * is no playPause10Button.
     */
    public final ImageView playPauseButton;

    public final ImageView playPause1Button;

    public final ImageView playPause11Button;

    public final ImageView playPause12Button;

    public final ImageView playPause2Button;

    public final ImageView playPause3Button;

    public final ImageView playPause4Button;

    public final ImageView playPause5Button;

    public final ImageView playPause6Button;

    public final ImageView playPause7Button;

    public final ImageView playPause8Button;

    public final ImageView playPause9Button;

    public final RadioGroup radioGroup;

    public final ConstraintLayout relativeLayout;

    public final ConstraintLayout saveLayout;

    public final SeekBar seekContainer;

    public final SeekBar seekSoundBar;

    public final RadioButton turkiaRadio;

    public final RadioButton evenRadio;

    public final ImageView icSoundImage;

    public final RadioButton indonesiaRadio;

    public final RadioButton inflictedRadio;

    public final RadioButton madineRadio;

    public final RadioButton mansouriRadio;

    public final RadioButton menshaviRadio;

    public final RadioButton qatamiRadio;

    /**
     * The parameter order differs from the field declaration order, and many neighbouring
     * parameters share a type. A call site that swaps two RadioButton or ImageView arguments still
     * compiles but wires the wrong view, so match arguments by name. localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass will register.
     */
    public AdhanSoundBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton abdolRadio, LottieAnimationView doneAnimation, RadioButton beepRadio, RadioButton evenRadio, ImageView icSoundImage, RadioButton indonesiaRadio, RadioButton inflictedRadio, RadioButton madineRadio, RadioButton mansouriRadio, RadioButton menshaviRadio, RadioButton moazenzadeRadio, ImageView playPauseButton, ImageView playPause1Button, ImageView playPause11Button, ImageView playPause12Button, ImageView playPause2Button, ImageView playPause3Button, ImageView playPause4Button, ImageView playPause5Button, ImageView playPause6Button, ImageView playPause7Button, ImageView playPause8Button, ImageView playPause9Button, RadioButton qatamiRadio, RadioGroup radioGroup, ConstraintLayout relativeLayout, ConstraintLayout saveLayout, SeekBar seekContainer, SeekBar seekSoundBar, RadioButton turkiaRadio) {
        // The superclass must be initialised first; the assignments below only store references
        // and call nothing on the views.
        super(bindingComponent, root, localFieldCount);
        this.abdolRadio = abdolRadio;
        this.doneAnimation = doneAnimation;
        this.beepRadio = beepRadio;
        this.moazenzadeRadio = moazenzadeRadio;
        this.playPauseButton = playPauseButton;
        this.playPause1Button = playPause1Button;
        this.playPause11Button = playPause11Button;
        this.playPause12Button = playPause12Button;
        this.playPause2Button = playPause2Button;
        this.playPause3Button = playPause3Button;
        this.playPause4Button = playPause4Button;
        this.playPause5Button = playPause5Button;
        this.playPause6Button = playPause6Button;
        this.playPause7Button = playPause7Button;
        this.playPause8Button = playPause8Button;
        this.playPause9Button = playPause9Button;
        this.radioGroup = radioGroup;
        this.relativeLayout = relativeLayout;
        this.saveLayout = saveLayout;
        this.seekContainer = seekContainer;
        this.seekSoundBar = seekSoundBar;
        this.turkiaRadio = turkiaRadio;
        this.evenRadio = evenRadio;
        this.icSoundImage = icSoundImage;
        this.indonesiaRadio = indonesiaRadio;
        this.inflictedRadio = inflictedRadio;
        this.madineRadio = madineRadio;
        this.mansouriRadio = mansouriRadio;
        this.menshaviRadio = menshaviRadio;
        this.qatamiRadio = qatamiRadio;
    }

}
