/*
 * Keeps the goal text in step with a TasbihDetailsViewModel's title LiveData. setViewModel()
 * stores the model, raises a bit and requests a rebind. executeBindings() copies and clears the
 * bits under the lock, observes the current title LiveData and writes its value. onFieldChange()
 * raises a bit whenever that LiveData changes, so the next pass re-reads it.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.tasbih.details.TasbihDetailsViewModel;

import com.pelvivex.app.qibla.R;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TasbihGoalBinding2 extends TasbihGoalBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    static {
        // Only slots 2 to 4 are found by id. Slot 1, the goal text, is located through its binding
        // tag instead, and slot 0 is the root.
        viewIdMap.put(R.id.tasbihGoal_layout, 2);
        viewIdMap.put(R.id.tasbih_goal_txt, 3);
        viewIdMap.put(R.id.tasbih_goal_daily, 4);
    }

    public TasbihGoalBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TasbihGoalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the title LiveData is observed in field slot 0.
        super(bindingComponent, root, 1, (TextView)bindings[1], (TextView)bindings[4], (ConstraintLayout)bindings[2],
                (TextView)bindings[3]);
        // Removes the binding tag from the goal text once mapBindings() has placed it in slot 1.
        this.goalText.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit layout: 1 means the title changed, 2 the view model was replaced, and 4 is the
            // initial bind. Starting at 4 forces the first executeBindings() to set the title.
            this.dirtyFlags = 4L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TasbihDetailsViewModel viewModel = this.viewModel;
        String title = null;
        // Mask 7 covers all three bits; the start value 4 passes because 4 & 7 = 4. A null model
        // registers null, which drops any earlier observer, and leaves the title null for the
        // adapter.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<String> titleLiveData = null;
            if (viewModel != null) {
                titleLiveData = viewModel.title;
            }
            this.updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
                title = (String)titleLiveData.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.goalText, title);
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
        // Only field slot 0 exists. A true result from onChangeTitle() makes ViewDataBinding
        // schedule a rebind.
        return index != 0 ? false : this.onChangeTitle((MutableLiveData)localFieldObject, fieldId);
    }

    private boolean onChangeTitle(MutableLiveData localFieldObject, int fieldId) {
        // LiveData observers report changes with fieldId 0, so any other id is not treated as a
        // title change.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void setViewModel(TasbihDetailsViewModel viewModel) {
        // Stored before the bit is raised and the rebind requested, so the scheduled pass reads
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is inside mask 7, so a new model makes the next executeBindings() re-read the
            // title.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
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
