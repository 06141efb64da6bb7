/*
 * Binds the history list layout by finding a RecyclerView, an empty-state image and an empty-state
 * text through a three-entry id-to-slot table and passing them to ListBinding. The public
 * constructor builds the slot array with mapBindings(), and the private one casts each slot, tags
 * the root and schedules the first pass. Nothing is observed, so executeBindings() only resets the
 * dirty flags.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.HistoryViewModel;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class HistoryBinding extends ListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    static {
        viewIdMap.put(R.id.history_list, 1);
        viewIdMap.put(R.id.empty_img, 2);
        viewIdMap.put(R.id.empty_txt, 3);
    }

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Four entries: slot 0 for the root and slots 1 to 3 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (empty_img) and slot 3 (empty_txt) are passed before slot 1 (history_list) to
        // follow ListBinding's constructor order.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[1]);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The start bit here is 2. Any nonzero value makes hasPendingBindings() report pending
            // work.
            this.dirtyFlags = 2L;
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
        synchronized(this) {
            this.dirtyFlags = 0L;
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
       // Returns false for every index because localFieldCount is 0 and no field is registered.
       return false;
    }

    @Override
    public void setViewModel(HistoryViewModel viewModel) {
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
