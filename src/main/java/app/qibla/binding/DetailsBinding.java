/*
 * Abstract data binding for the day-details screen that holds fixed view references plus a
 * DetailsViewModel slot. Each prayer and the fast has an icon, a layout and a text view. The icons
 * are the views that AsrIconObserver, DhuhrIconObserver and the other icon observers set from
 * fragment.getStatusIcon. A concrete subclass passes all twenty-two views in constructor order and
 * implements setViewModel.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.details.DetailsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the day-details layout (fragment_details): the date, the five prayers' and the fast's
 * status icons, and the text under the tasbih row.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    /**
     * The icon observers read asarIcon and fajarIcon by these exact names, so renaming either
     * field means changing those observers as well.
     */
    public final ImageView asarIcon;
    public final ConstraintLayout asarLayout;
    public final TextView asarTxt;
    public final TextView dateLabel;
    public final ImageView dhuhrIcon;
    public final ConstraintLayout dhuhrLayout;
    public final TextView dhuhrTxt;
    public final ImageView fajarIcon;
    public final ConstraintLayout fajarLayout;
    public final TextView fajarTxt;
    public final ImageView fastIcon;
    public final ConstraintLayout fastLayout;
    public final TextView fastTxt;
    public final ImageView ishaIcon;
    public final ConstraintLayout ishaLayout;
    public final TextView ishaTxt;
    public final ImageView maghribIcon;
    public final ConstraintLayout maghribLayout;
    public final TextView maghribTxt;
    public final TextView prayerIdText;
    public final ConstraintLayout tasbihLayout;
    public final TextView tasbihTxt;

    /**
     * This field is set only through the subclass's setViewModel and stays null until that call.
     */
    public DetailsViewModel viewModel;

    /**
     * Parameters follow the alphabetical order of the field names: asar, dateLabel, dhuhr, fajar,
     * fast, isha, maghrib, prayerIdText, then tasbih. A subclass must pass its views in exactly
     * this order, because swapping two ImageViews would still compile but would show a status on
     * the wrong row.
     */
    public DetailsBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView asarIcon,
                          ConstraintLayout asarLayout,
                          TextView asarTxt,
                          TextView dateLabel,
                          ImageView dhuhrIcon,
                          ConstraintLayout dhuhrLayout,
                          TextView dhuhrTxt,
                          ImageView fajarIcon,
                          ConstraintLayout fajarLayout,
                          TextView fajarTxt,
                          ImageView fastIcon,
                          ConstraintLayout fastLayout,
                          TextView fastTxt,
                          ImageView ishaIcon,
                          ConstraintLayout ishaLayout,
                          TextView ishaTxt,
                          ImageView maghribIcon,
                          ConstraintLayout maghribLayout,
                          TextView maghribTxt,
                          TextView prayerIdText,
                          ConstraintLayout tasbihLayout,
                          TextView tasbihTxt) {
        super(bindingComponent, root, localFieldCount);
        this.asarIcon = asarIcon;
        this.asarLayout = asarLayout;
        this.asarTxt = asarTxt;
        this.dateLabel = dateLabel;
        this.dhuhrIcon = dhuhrIcon;
        this.dhuhrLayout = dhuhrLayout;
        this.dhuhrTxt = dhuhrTxt;
        this.fajarIcon = fajarIcon;
        this.fajarLayout = fajarLayout;
        this.fajarTxt = fajarTxt;
        this.fastIcon = fastIcon;
        this.fastLayout = fastLayout;
        this.fastTxt = fastTxt;
        this.ishaIcon = ishaIcon;
        this.ishaLayout = ishaLayout;
        this.ishaTxt = ishaTxt;
        this.maghribIcon = maghribIcon;
        this.maghribLayout = maghribLayout;
        this.maghribTxt = maghribTxt;
        this.prayerIdText = prayerIdText;
        this.tasbihLayout = tasbihLayout;
        this.tasbihTxt = tasbihTxt;
    }

    public abstract void setViewModel(DetailsViewModel viewModel);
}
