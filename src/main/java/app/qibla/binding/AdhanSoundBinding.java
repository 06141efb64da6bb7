/*
 * Binds the adhan sound layout by locating its 30 child views through a static id-to-slot table,
 * casting each slot to the type the base class expects and tagging the root so the binding can be
 * found from the view. The public constructor builds the slot array with mapBindings() and hands
 * it to the private one, which does all the casting. There are no variables or observed fields, so
 * executeBindings() only resets the dirty flags that the constructor set to force one pass.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class AdhanSoundBinding extends AdhanSoundBaseBinding {
    /**
     * Maps each child view id to its slot in the array returned by mapBindings(). Slot 0 is
     * reserved for the root, so the ids use 1 to 30 and the array size passed below is 31.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    static {
        viewIdMap.put(R.id.radio, 1);
        viewIdMap.put(R.id.beep, 2);
        viewIdMap.put(R.id.even, 3);
        viewIdMap.put(R.id.abdol, 4);
        viewIdMap.put(R.id.menshavi, 5);
        viewIdMap.put(R.id.moazenzade, 6);
        viewIdMap.put(R.id.madineh, 7);
        viewIdMap.put(R.id.mansouri, 8);
        viewIdMap.put(R.id.qatami, 9);
        viewIdMap.put(R.id.turkia, 10);
        viewIdMap.put(R.id.indonesia, 11);
        viewIdMap.put(R.id.inflicted, 12);
        viewIdMap.put(R.id.play_pause_1, 13);
        viewIdMap.put(R.id.play_pause_2, 14);
        viewIdMap.put(R.id.play_pause_3, 15);
        viewIdMap.put(R.id.play_pause_4, 16);
        viewIdMap.put(R.id.play_pause_5, 17);
        viewIdMap.put(R.id.play_pause_6, 18);
        viewIdMap.put(R.id.play_pause_7, 19);
        viewIdMap.put(R.id.play_pause_8, 20);
        viewIdMap.put(R.id.play_pause_9, 21);
        viewIdMap.put(R.id.play_pause_11, 22);
        viewIdMap.put(R.id.play_pause_12, 23);
        viewIdMap.put(R.id.ic_sound, 24);
        viewIdMap.put(R.id.seek_sound, 25);
        viewIdMap.put(R.id.save_lay, 26);
        viewIdMap.put(R.id.animation_view_done, 27);
        viewIdMap.put(R.id.rel, 28);
        viewIdMap.put(R.id.play_pause, 29);
        viewIdMap.put(R.id.seek_con, 30);
    }

    /**
     * A view with one of these ids but a different type makes the private constructor throw
     * ClassCastException.
     */
    public AdhanSoundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    private AdhanSoundBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4 (abdol)
        // comes first, and slot 22 (play_pause_11) feeds playPause11Button. localFieldCount is 0
        // because nothing is observed.
        super(bindingComponent, root, 0, (RadioButton)bindings[4], (LottieAnimationView)bindings[27], (RadioButton)bindings[2], (RadioButton)bindings[3], (ImageView)bindings[24], (RadioButton)bindings[11], (RadioButton)bindings[12], (RadioButton)bindings[7], (RadioButton)bindings[8], (RadioButton)bindings[5], (RadioButton)bindings[6], (ImageView)bindings[29], (ImageView)bindings[13], (ImageView)bindings[22], (ImageView)bindings[23], (ImageView)bindings[14], (ImageView)bindings[15], (ImageView)bindings[16], (ImageView)bindings[17], (ImageView)bindings[18], (ImageView)bindings[19], (ImageView)bindings[20], (ImageView)bindings[21], (RadioButton)bindings[9], (RadioGroup)bindings[1], (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[26], (SeekBar)bindings[30], (SeekBar)bindings[25], (RadioButton)bindings[10]);
        this.root = (ConstraintLayout)bindings[0];
        // Clears the layout tag that mapBindings() used to recognise the root; the id-keyed tag
        // set next then lets the binding be retrieved from the root view.
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A nonzero start value so hasPendingBindings() reports pending work until
            // executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The dirty flags represent which Views are bound to the data that changed and need to be
     * updated. The dirty flags are represented as a bit mask.
     */
    public long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
       return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. dirtyFlags is not raised, and executeBindings() has no views to
        // refresh in any case.
        requestRebind();
    }
}
