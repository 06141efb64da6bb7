/*
 * Binds a layout made of a root ConstraintLayout and one image view. R.id.img_icon maps to slot 1,
 * mapBindings fills a two-slot array, and slot 0 becomes rootLayout. With no variables or observed
 * fields, the rebind requested by the constructor only clears the pending flag.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class IconLayoutBinding extends IconBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        int id = 0;
        viewIds.put(R.id.img_icon, ++id);
    }


    /**
     * Nonzero while a pass is pending. The constructor sets it to 0x1 just before requestRebind.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public IconLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private IconLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The image view from slot 1 goes to IconBinding, which does not keep it. rootLayout is
        // therefore the only view reachable through this binding's fields.
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
