/*
 * Binds an inflated layout with no variables. The static table maps twelve view ids to slots 1
 * through 12. The public constructor has mapBindings collect the views into a 13-slot array, with
 * the root in slot 0. The private constructor hands the numbered slots to HomeBinding by position
 * and keeps the root itself. Since nothing is observed or bound, each rebind only clears the
 * pending flag that the constructor sets.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class AboutBinding extends HomeBinding {

    /**
     * Static id-to-slot table shared by every instance. Because of the pre-increment,
     * R.id.txt_version gets slot 1 and R.id.lottiefiles gets slot 12, which leaves slot 0 for the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        int id = 0;
        viewIds.put(R.id.txt_version, ++id);
        viewIds.put(R.id.version, ++id);
        viewIds.put(R.id.img_info, ++id);
        viewIds.put(R.id.view, ++id);
        viewIds.put(R.id.feedback_txt, ++id);
        viewIds.put(R.id.feedback, ++id);
        viewIds.put(R.id.libraries_txt, ++id);
        viewIds.put(R.id.lottie, ++id);
        viewIds.put(R.id.bubble, ++id);
        viewIds.put(R.id.icons_txt, ++id);
        viewIds.put(R.id.flaticon, ++id);
        viewIds.put(R.id.lottiefiles, ++id);
    }


    /**
     * Nonzero means a binding pass is pending. The constructor overwrites this value with 0x1
     * before it requests the first rebind.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AboutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // HomeBinding receives the slots by position, not by id name. Slot 2 (R.id.version)
        // becomes iconsText and slot 4 (R.id.view) becomes divider.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[11], (TextView) bindings[10], (ImageView) bindings[3], (TextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view later.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the flags, after which hasPendingBindings
        // returns false.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
