/*
 * Abstract base that holds the seven tracker icons and a PriraFenViewModel slot.
 * FragmentPriraFenBinding passes the icons in and implements setViewModel, and its onItemClick
 * reads this viewModel field.
 */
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
    public final ImageView fajrIcon;
    public final ImageView dhuhrIcon;
    public final ImageView asrIcon;
    public final ImageView maghribIcon;
    public final ImageView ishaIcon;
    public final ImageView fastYesIcon;
    public final ImageView fastNoIcon;

    public PriraFenViewModel viewModel;

    /**
     * The last two parameters are stored as fastYesIcon and fastNoIcon. FragmentPriraFenBinding
     * depends on this order when it numbers the icons 1 to 7 for its click positions.
     */
    public PriraFenBinding(Object bindingComponent, View root, int localFieldCount, ImageView fajrIcon,
                           ImageView dhuhrIcon, ImageView asrIcon, ImageView maghribIcon, ImageView ishaIcon,
                           ImageView fastYes, ImageView fastNo) {
        super(bindingComponent, root, localFieldCount);
        this.fajrIcon = fajrIcon;
        this.dhuhrIcon = dhuhrIcon;
        this.asrIcon = asrIcon;
        this.maghribIcon = maghribIcon;
        this.ishaIcon = ishaIcon;
        this.fastYesIcon = fastYes;
        this.fastNoIcon = fastNo;
    }

    public abstract void setViewModel(PriraFenViewModel viewModel);
}
