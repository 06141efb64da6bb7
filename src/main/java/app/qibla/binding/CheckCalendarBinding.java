/*
 * Binds a layout with a check box and an image to PrayerCalendarBinding's fields, with no
 * variables or expressions. The constructor finds the views, marks the binding dirty and requests
 * a rebind. executeBindings only clears that mark, so hasPendingBindings reports false after the
 * first pass until a bit is set again.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvivex.app.qibla.R;

public class CheckCalendarBinding extends PrayerCalendarBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns: check_calendar to 1 and order to 2.
     * Slot 0 is the root, which is cast to ConstraintLayout below.
     */
    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    static {
        sViewsWithIds2.put(R.id.check_calendar, 1);
        sViewsWithIds2.put(R.id.order, 2);
    }

    public long mDirtyFlags = -1L;

    public CheckCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds2));
    }

    private CheckCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind without setting any bit. After executeBindings has cleared the flags,
        // that pass finds nothing to do.
        requestRebind();
    }
}
