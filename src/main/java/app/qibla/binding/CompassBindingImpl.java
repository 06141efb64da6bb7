/*
 * Wires a layout holding a map view and a compass button into a binding object that observes
 * nothing. The constructor collects the views once and hands them to MapBinding, then tracks a
 * single initial-bind flag. executeBindings has no values to push, so a rebind only clears that
 * flag.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class CompassBindingImpl extends MapBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is the root, so
     * R.id.map lands in slot 1 and R.id.compass_bt in slot 2.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.map, 1);
        viewIdToIndex.put(R.id.compass_bt, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public CompassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private CompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (compass_bt) becomes MapBinding's imageView and slot 1 becomes its mapView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.gms.maps.MapView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the one initial-bind bit, so hasPendingBindings reports true until
            // executeBindings runs.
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
