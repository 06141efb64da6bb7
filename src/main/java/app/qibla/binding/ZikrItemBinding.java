/*
 * Declares the views of one tasbih list item: a done image, a title, a progress bar, a zikr text
 * and a percent text inside an item layout. It also declares the record and the click handler that
 * a subclass binds to those views. The constructor only stores the views it receives.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.prayer.data.TasbihRecord;
import app.qibla.history.PrayerClickHandler;
import androidx.databinding.ViewDataBinding;

public abstract class ZikrItemBinding extends ViewDataBinding {

    public final ImageView doneImage;
    public final TextView titleText;
    public final ConstraintLayout itemLayout;
    public final ProgressBar progressBar;
    public final TextView zikrText;
    public final TextView percentText;

    public ZikrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView doneImage,
                              TextView titleText,
                              ConstraintLayout itemLayout,
                              ProgressBar progressBar,
                              TextView zikrText,
                              TextView percentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneImage = doneImage;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.progressBar = progressBar;
        this.zikrText = zikrText;
        this.percentText = percentText;
    }
    /**
     * An int constant. ZikrItemBindingImpl passes null instead of an id map, so it finds all its
     * views through binding tags.
     */
    public static final int sViewsWithIds = 0;
    /**
     * Written by the setters in ZikrItemBindingImpl; both fields are null until set.
     */
    public TasbihRecord prayer;
    public PrayerClickHandler viewModel;
    public abstract void setPrayer(TasbihRecord prayer);
    public abstract void setViewModel(PrayerClickHandler viewModel);

}
