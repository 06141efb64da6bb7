/*
 * Binds a layout of seven weekday check boxes that has no variables and no observed fields. The
 * constructor collects the views by id into an eight-slot array and passes them to
 * DayCheckBoxesBinding. It then schedules one bind, which only clears the dirty flag.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class DaysBindingImpl extends DayCheckBoxesBinding {

    /**
     * Slot 0 of the mapBindings array is the root layout, so the days take slots 1 to 7 in
     * Saturday-first order.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.sat, 1);
        viewIdToIndex.put(R.id.sun, 2);
        viewIdToIndex.put(R.id.mon, 3);
        viewIdToIndex.put(R.id.tue, 4);
        viewIdToIndex.put(R.id.wed, 5);
        viewIdToIndex.put(R.id.thu, 6);
        viewIdToIndex.put(R.id.fri, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private DaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the days in alphabetical parameter order, so slots are picked out
        // of layout order. For example, R.id.fri is slot 7 and goes first as friday, while
        // R.id.mon is slot 3 and goes second as monday.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the single initial-bind bit, so hasPendingBindings stays true until the first
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
