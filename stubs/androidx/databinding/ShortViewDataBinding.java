package androidx.databinding;

import android.view.View;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;

/**
 * Adapter: androidx.databinding.ViewDataBinding under the short member names R8 gave it, for the
 * app's hand-written bindings: j mapBindings, n requestRebind, p updateLiveDataRegistration,
 * b notifyPropertyChanged, e executePendingBindings, field k the root view; the overrides d
 * executeBindings, f hasPendingBindings, k onFieldChange. A binding without variables keeps the
 * defaults of setVariable and invalidateAll.
 */
public abstract class ShortViewDataBinding extends ViewDataBinding {
    public final View k;

    protected ShortViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.k = root;
    }

    protected static Object[] j(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, null, viewsWithIds);
    }

    public void n() {
        requestRebind();
    }

    public boolean p(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void e() {
        executePendingBindings();
    }

    public void d() {
    }

    public boolean f() {
        return false;
    }

    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return k(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
