/*
 * Binds a layout in which a fragment container, a coordinator layout and a bottom navigation view
 * map to slots 1 through 3. mapBindings returns a four-slot array with the root in slot 0.
 * MainNavBinding keeps the navigation view and the root. As there are no variables,
 * executeBindings only clears the flag that the constructor sets.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivex.app.qibla.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends MainNavBinding {

    /**
     * R.id.nav_host_container gets slot 1, R.id.viewSnack slot 2 and R.id.bottom_navigation_view
     * slot 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        int id = 0;
        viewIds.put(R.id.nav_host_container, ++id);
        viewIds.put(R.id.viewSnack, ++id);
        viewIds.put(R.id.bottom_navigation_view, ++id);
    }


    public long dirtyFlags = -1;

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // MainNavBinding assigns rootLayout from slot 0, so the tag below can be cleared only
        // after this call returns.
        super(bindingComponent, view, 0, (BottomNavigationView) bindings[3], (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1], (CoordinatorLayout) bindings[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Marks one pending pass. hasPendingBindings stays true until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
