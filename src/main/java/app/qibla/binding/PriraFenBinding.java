package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;


import app.prirafen.ui.PriraFenViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the prayer tracker layout (fragment_prayer_tracker): one status icon per prayer and a
 * yes / no pair for the fast.
 */
public abstract class PriraFenBinding extends ViewDataBinding {
    public final ImageView vibrateIcon;
    public final ImageView alarmIcon;
    public final ImageView silentIcon;
    public final ImageView statusIcon;
    public final ImageView widgetIcon;
    public final ImageView confirmIcon;
    public final ImageView cancelIcon;

    public PriraFenViewModel viewModel;

    public PriraFenBinding(Object bindingComponent, View root, int localFieldCount, ImageView fajrIcon,
                           ImageView dhuhrIcon, ImageView asrIcon, ImageView maghribIcon, ImageView ishaIcon,
                           ImageView fastYes, ImageView fastNo) {
        super(bindingComponent, root, localFieldCount);
        this.vibrateIcon = fajrIcon;
        this.alarmIcon = dhuhrIcon;
        this.silentIcon = asrIcon;
        this.statusIcon = maghribIcon;
        this.widgetIcon = ishaIcon;
        this.confirmIcon = fastYes;
        this.cancelIcon = fastNo;
    }

    public abstract void setViewModel(PriraFenViewModel viewModel);
}
