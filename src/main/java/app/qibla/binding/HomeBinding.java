/*
 * Abstract base that receives twelve views of AboutBinding's layout and keeps eight of them in
 * final public fields. feedbackText, iconsLabel, librariesText and versionLabel are accepted but
 * not stored. Which view lands in which field depends entirely on argument order in the subclass
 * constructor, not on view ids.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public final ConstraintLayout bubbleLayout;
    public final ConstraintLayout feedbackLayout;
    public final ConstraintLayout flaticonLayout;
    public final ImageView infoImage;
    public final ConstraintLayout lottieLayout;
    public final ConstraintLayout lottiefilesLayout;
    /**
     * Receives AboutBinding's slot 2, which is the view with id R.id.version, not the one with id
     * R.id.icons_txt.
     */
    public final TextView iconsText;
    /**
     * Receives slot 4, which is the view with id R.id.view.
     */
    public final View divider;

    public HomeBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout bubbleLayout,
            androidx.constraintlayout.widget.ConstraintLayout feedbackLayout,
            android.widget.TextView feedbackText,
            androidx.constraintlayout.widget.ConstraintLayout flaticonLayout,
            android.widget.TextView iconsLabel,
            android.widget.ImageView infoImage,
            android.widget.TextView librariesText,
            androidx.constraintlayout.widget.ConstraintLayout lottieLayout,
            androidx.constraintlayout.widget.ConstraintLayout lottiefilesLayout,
            android.widget.TextView versionLabel,
            android.widget.TextView iconsText,
            android.view.View divider) {
        // The fields are final and assigned once here, so the views set at construction stay for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.feedbackLayout = feedbackLayout;
        this.flaticonLayout = flaticonLayout;
        this.infoImage = infoImage;
        this.lottieLayout = lottieLayout;
        this.lottiefilesLayout = lottiefilesLayout;
        this.iconsText = iconsText;
        this.divider = divider;
    }
}
