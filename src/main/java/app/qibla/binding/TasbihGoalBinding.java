/*
 * Binds a counter layout to a TasbihViewModel through two buttons: saveButton ends in
 * handler.signalReset and extraButton in handler.showGoalDialog. The constructor builds one
 * PositionClickListener per button, with positions 1 and 2. The first executeBindings pass, driven
 * by bit 1 of dirtyFlags, attaches both listeners. Because clicks read the handler field when they
 * happen, setHandler does not need to rewire anything.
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

public class TasbihGoalBinding extends TasbihBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Starting from 2 leaves slots 1 and 2 out of the table. R.id.animation_view_wave gets slot 3
     * and R.id.animation_view_done gets slot 9, filling the 10-slot array with the root in slot 0.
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
    public long dirtyFlags = -1;
    /**
     * Root view from slot 0. This is a different view from TasbihBinding's counterLayout, which is
     * slot 8.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Built with position 1, which onItemClick maps to signalReset. It is attached to saveButton.
     */
    public final View.OnClickListener goalClickCallback;

    /**
     * Built with position 2, which onItemClick maps to showGoalDialog. It is attached to
     * extraButton.
     */
    public final View.OnClickListener tasbihClickCallback;

    public TasbihGoalBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private TasbihGoalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slots 1 and 2 come from outside the id table and become saveButton and extraButton.
        // Their tags are cleared just below.
        super(bindingComponent, view, 0, (AdView) bindings[4], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[3], (Button) bindings[5], (Button) bindings[7], (Guideline) bindings[6], (Button) bindings[1], (ConstraintLayout) bindings[8], (Button) bindings[2]);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Both listeners exist before requestRebind, so the initial pass always attaches non-null
        // listeners.
        goalClickCallback = new PositionClickListener(TasbihGoalBinding.this, 1);
        tasbihClickCallback = new PositionClickListener(TasbihGoalBinding.this, 2);
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Any position other than 1 or 2 matches no case and does nothing.
        switch (position) {
            case 1: {
                TasbihViewModel handler = this.handler;
                // A null handler skips the call, so clicks before setHandler have no effect.
                java.lang.Boolean tasbihGoalBindingHandlerJavaLangObjectNull = false;
                if ((handler) != (null)) {
                    tasbihGoalBindingHandlerJavaLangObjectNull = true;
                }
                if (tasbihGoalBindingHandlerJavaLangObjectNull) {


                    handler.signalReset();
                }
                break;
            }
            case 2: {
                TasbihViewModel handler = this.handler;
                java.lang.Boolean tasbihGoalBindingHandlerJavaLangObjectNull = false;
                if ((handler) != (null)) {
                    tasbihGoalBindingHandlerJavaLangObjectNull = true;
                }
                if (tasbihGoalBindingHandlerJavaLangObjectNull) {


                    handler.showGoalDialog();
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
        // Only the initial bit attaches the listeners. Bit 0 from setHandler is cleared here with
        // no other effect, because the listeners already read the handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(this.goalClickCallback);
            this.extraButton.setOnClickListener(this.tasbihClickCallback);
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
     * The new handler takes effect on the next click without a rebind. Setting the flag and
     * requesting a rebind still makes hasPendingBindings report true until the next pass.
     */
    @Override
    public void setHandler(TasbihViewModel Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Generic variable ids are rejected, so the handler has to be supplied through setHandler.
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
