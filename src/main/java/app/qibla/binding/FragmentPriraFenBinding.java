/*
 * Concrete binding for the prayer tracker screen that turns icon taps into view model updates. The
 * constructor keeps only the seven icons from the mapped views and gives each one a
 * PositionClickListener holding its 1-based position. onItemClick maps positions 1 to 5 to the
 * five prayer LiveData, and positions 6 and 7 to the fast. The binding observes no fields, so
 * executeBindings has nothing to do.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.pelvivex.app.qibla.R;

import app.common.listeners.PositionClickListener;
import app.prirafen.ui.PriraFenViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_prayer_tracker. A tap on a prayer's icon marks it done, or not done when
 * it was done (the rule of the day-details screen); the fast's yes / no set it. The day's record
 * is then saved: started when there is none yet, updated otherwise.
 */
public class FragmentPriraFenBinding extends PriraFenBinding implements PositionClickListener.ItemClickCallback {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Labels and icons alternate, so each prayer's icon sits at an even index: fajr_icon lands
        // at b[2] and isha_icon at b[10]. fast_yes and fast_no take b[12] and b[13].
        int[] ids = {R.id.fajr_label, R.id.fajr_icon, R.id.dhuhr_label, R.id.dhuhr_icon, R.id.asr_label, R.id.asr_icon,
                R.id.maghrib_label, R.id.maghrib_icon, R.id.isha_label, R.id.isha_icon, R.id.fast_label, R.id.fast_yes,
                R.id.fast_no};
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
    }

    public FragmentPriraFenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FragmentPriraFenBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[2], (ImageView) b[4], (ImageView) b[6], (ImageView) b[8],
                (ImageView) b[10], (ImageView) b[12], (ImageView) b[13]);
        ((View) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        ImageView[] icons = {fajrIcon, dhuhrIcon, asrIcon, maghribIcon, ishaIcon, fastYesIcon, fastNoIcon};
        for (int i = 0; i < icons.length; i++) {
            // Positions run from 1 to 7 in the order of the icons array, which is the order that
            // onItemClick decodes.
            icons[i].setOnClickListener(new PositionClickListener(this, i + 1));
        }
    }

    @Override
    public void setViewModel(PriraFenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(int position, View view) {
        PriraFenViewModel viewModel = this.viewModel;
        // Taps that arrive before setViewModel has been called are ignored.
        if (viewModel == null) {
            return;
        }
        if (position <= 5) {
            MutableLiveData<Integer> status = new MutableLiveData[]{
                    viewModel.fajr, viewModel.dhuhr, viewModel.asr, viewModel.maghrib, viewModel.isha}[position - 1];
            Integer current = status.getValue();
            // Only an exact 1 becomes 0, while null, -1 and 0 all become 1. For example, on a
            // fresh day fajr is -1, so a tap on fajr_icon stores 1.
            status.setValue(current != null && current == 1 ? 0 : 1);
        } else {
            // Position 6 is fast_yes and stores 1; position 7 is fast_no and stores 0.
            viewModel.fast.setValue(position == 6 ? 1 : 0);
        }
        if (viewModel.prayerTimes.getValue() == null) {
            viewModel.onStartTracking();
        } else {
            viewModel.onUpdateTracking();
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
