/*
 * Binds an inflated layout holding an animation, a title, an ad view and a dismiss button. Their
 * view ids map to slots 1 through 4, and the root sits in slot 0 of a five-slot array.
 * AdHeaderBinding receives the views by slot and stores them. With no variables, executeBindings
 * only clears the flag set by the constructor.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivex.app.qibla.R;
import com.google.android.gms.ads.AdView;
import androidx.databinding.DataBindingComponent;

public class AdDialogBinding extends AdHeaderBinding {

    /**
     * R.id.animation_back gets slot 1 and R.id.dismiss gets slot 4, so the array needs five slots
     * including the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        int id = 0;
        viewIds.put(R.id.animation_back, ++id);
        viewIds.put(R.id.title, ++id);
        viewIds.put(R.id.adView, ++id);
        viewIds.put(R.id.dismiss, ++id);
    }


    public long dirtyFlags = -1;

    public AdDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // AdHeaderBinding assigns rootLayout from slot 0, so rootLayout is usable only after this
        // call. Slot 4 (R.id.dismiss) becomes actionButton.
        super(bindingComponent, view, 0, (AdView) bindings[3], (LottieAnimationView) bindings[1], (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Marks one pending pass so that the requested rebind has work to do. hasPendingBindings
        // reports true until that pass runs.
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
