/*
 * Binds the same counter layout as TasbihGoalBinding but with the positions swapped:
 * goalClickCallback carries 2 and tasbihClickCallback carries 1. executeBindings attaches them to
 * the opposite buttons, so saveButton still ends in signalReset and extraButton in showGoalDialog.
 * The constructor creates both listeners and requests one pass with bit 1 set. The handler is
 * stored by setHandler and looked up by onItemClick.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.common.listeners.PositionClickListener;
import app.tasbih.viewmodel.TasbihViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivex.app.qibla.R;
import com.google.android.gms.ads.AdView;
import androidx.databinding.DataBindingComponent;

public class TasbihGoalDuplicateBinding extends TasbihBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Starting at 2 reserves slots 1 and 2 for the two buttons outside the table. The seven ids
     * take slots 3 through 9 of the 10-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        int id = 2;
        viewIds.put(R.id.animation_view_wave, ++id);
        viewIds.put(R.id.adView, ++id);
        viewIds.put(R.id.bt_tasbih, ++id);
        viewIds.put(R.id.guideline, ++id);
        viewIds.put(R.id.get_goal, ++id);
        viewIds.put(R.id.save_lay, ++id);
        viewIds.put(R.id.animation_view_done, ++id);
    }


    // bit 0: handler, bit 1: initial binding
    public  long dirtyFlags = -1;
    /**
     * Root view taken from slot 0 and kept here, separate from the views stored by TasbihBinding.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Position 2, which onItemClick maps to showGoalDialog. It is attached to extraButton.
     */
    public final android.view.View.OnClickListener goalClickCallback;

    /**
     * Position 1, which onItemClick maps to signalReset. It is attached to saveButton.
     */
    public final android.view.View.OnClickListener tasbihClickCallback;

    public TasbihGoalDuplicateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private TasbihGoalDuplicateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 1 becomes saveButton, slot 2 becomes extraButton, and slot 8 (R.id.save_lay)
        // becomes counterLayout. The tags of the two buttons are cleared below.
        super(bindingComponent, view, 0, (AdView) bindings[4], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[3], (android.widget.Button) bindings[5], (android.widget.Button) bindings[7], (Guideline) bindings[6], (Button) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (Button) bindings[2]);
        this.saveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Created before the rebind request so that the initial pass has both listeners ready.
        goalClickCallback = new PositionClickListener(TasbihGoalDuplicateBinding.this, 2);
        tasbihClickCallback = new PositionClickListener(TasbihGoalDuplicateBinding.this, 1);
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Case order does not matter, since each position runs its own method. Any other position
        // does nothing.
        switch (position) {
            case 2: {
                TasbihViewModel handler = this.handler;
                // Stays false when no handler has been set, so the click is ignored.
                boolean tasbihGoalDuplicateBindingHandlerJavaLangObjectNull = false;
                if ((handler) != (null)) {
                    tasbihGoalDuplicateBindingHandlerJavaLangObjectNull = true;
                }
                if (tasbihGoalDuplicateBindingHandlerJavaLangObjectNull) {


                    handler.showGoalDialog();
                }
                break;
            }
            case 1: {
                TasbihViewModel handler = this.handler;
                boolean tasbihGoalDuplicateBindingHandlerJavaLangObjectNull = false;
                if ((handler) != (null)) {
                    tasbihGoalDuplicateBindingHandlerJavaLangObjectNull = true;
                }
                if (tasbihGoalDuplicateBindingHandlerJavaLangObjectNull) {


                    handler.signalReset();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, saveButton gets tasbihClickCallback (position 1), so a click on it runs
        // case 1 and calls signalReset. extraButton gets goalClickCallback (position 2) and calls
        // showGoalDialog.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(this.tasbihClickCallback);
            this.extraButton.setOnClickListener(this.goalClickCallback);
        }
    }

    /**
     * True from construction or a setHandler call until the next executeBindings clears the flags.
     */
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
    public void setHandler(TasbihViewModel Handler) {
        // Only bit 0 is set, and executeBindings() never reads it. Clicks pick up the new handler
        // directly from the field.
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Returns false for every id, so the handler has to be supplied through setHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * dirtyFlags is not changed here, so the requested pass applies only the bits already pending.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
