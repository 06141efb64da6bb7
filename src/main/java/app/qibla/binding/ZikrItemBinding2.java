/*
 * Abstract data-binding base for one tasbih list row. It keeps the row's done icon, title, root
 * layout, progress bar, name text and percent text. It also exposes two variables through abstract
 * setters: the TasbihPrayer being shown and the ClickHandler used on click.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.prayer.data.TasbihPrayer;
import app.list.ClickHandler;
import androidx.databinding.ViewDataBinding;

public abstract class ZikrItemBinding2 extends ViewDataBinding {

    public static final int NONE;

    public final ImageView doneIcon;
    /**
     * Public fields written by the subclass setters; the subclass reads them again when binding
     * and when the row is tapped.
     */
    public TasbihPrayer zikrItem;

    public final TextView titleText;
    public ClickHandler tasbihViewModel;

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public final TextView zikrNameText;
    public final TextView percentText;

    static {
        NONE = 0;
    }

    public ZikrItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView doneIcon, TextView titleText, ConstraintLayout rootLayout, ProgressBar progressBar, TextView zikrNameText, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneIcon = doneIcon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.zikrNameText = zikrNameText;
        this.percentText = percentText;
    }

    public abstract void setTasbihViewModel(ClickHandler tasbihViewModel);

    public abstract void setZikrItem(TasbihPrayer zikrItem);

}
