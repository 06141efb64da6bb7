package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.pelvivex.app.qibla.R;

import d.c.a.a.tasbihstatics.AgeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds labelText and valueText to the label and value LiveData of AgeViewModel.
 */
public class AverageAgeBinding extends AverageAgeBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    static {
        // Slots 1 and 2 have no entry here. The constructor still reads them as the value and
        // label text views.
        viewIdMap.put(R.id.guideline_center, 3);
        viewIdMap.put(R.id.constraint_age, 4);
        viewIdMap.put(R.id.avg_day, 5);
        viewIdMap.put(R.id.txt_avg, 6);
        viewIdMap.put(R.id.highest_lay, 7);
    }

    public AverageAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AverageAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 is the label LiveData and index 1 is the value LiveData,
        // matching updateLiveDataRegistration() in executeBindings() and the switch in
        // onFieldChange().
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[4], (Guideline)bindings[3], (ConstraintLayout)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[1]);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit layout: 1 means the label changed, 2 the value changed, 4 the view model was
            // replaced, and 8 is the initial bind. Starting at 8 makes the first executeBindings()
            // fill both views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * The dirty flags represent which Views are bound to the data that changed and need to be
     * updated. The dirty flags are represented as a bit mask.
     */
    public long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while
        // executeBindings() runs sets bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AgeViewModel viewModel = this.viewModel;
        LiveData<Long> valueLiveData = null;
        LiveData<String> labelLiveData = null;
        String valueStringLabel = null;
        Long valueValue = null;
        String valueStringValue = null;
        // 15 means any of the four bits is set.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 = 8|4|1. The label is re-read on the first bind, on a model change or on a label
            // change, but not on a value change alone.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                   labelLiveData = viewModel.labelLiveData;
                }

                // Called even when labelLiveData is null, that is, when there is no view model.
                this.updateLiveDataRegistration(0, labelLiveData);
                if (labelLiveData != null) {
                    valueStringLabel = (String)labelLiveData.getValue();
                }
            }

            // 14 = 8|4|2, the value counterpart of the label mask.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    valueLiveData = viewModel.valueLiveData;
                }

                this.updateLiveDataRegistration(1, valueLiveData);
                if (valueLiveData != null) {
                    valueValue = (Long)valueLiveData.getValue();
                }

                // A null value leaves the text null. A value of 42L becomes "42".
                if (valueValue != null) {
                    valueStringValue = valueValue.toString();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, valueStringLabel);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, valueStringValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The index matches the first argument given to updateLiveDataRegistration() in
        // executeBindings(). Any other index is ignored.
        switch(index) {
            case 0:
                return this.onChangeLabel((LiveData)localFieldObject, fieldId);
            case 1:
                return this.onChangeValue((LiveData)localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLabel(LiveData<String> localFieldObject, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and set nothing.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeValue(LiveData<Long> localFieldObject, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }


    @Override
    public void setViewModel(AgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both 13 and 14, so a new model refreshes both label and value.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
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
