/*
 * Binds the calendar converter layout, whose root is a ScrollView, by finding 16 child views
 * through a static id-to-slot table and passing them, cast to their expected types, to the base
 * constructor. The public constructor produces the slot array with mapBindings(). The private
 * constructor consumes it, tags the root and schedules the first pass. No variables are bound, so
 * later passes only reset the dirty flags.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvivex.app.qibla.R;
import androidx.databinding.DataBindingComponent;

public class CalendarConverterBinding extends CalendarConverterBaseBinding {

    /**
     * Slots 1 to 16 come from these ids and slot 0 holds the root, which is why mapBindings() is
     * asked for 17 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ScrollView scrollRoot;

    static {
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.gregorian_bt, 2);
        viewIdMap.put(R.id.shamsi_bt, 3);
        viewIdMap.put(R.id.hegri_bt, 4);
        viewIdMap.put(R.id.year_txt, 5);
        viewIdMap.put(R.id.year_picker, 6);
        viewIdMap.put(R.id.month_txt, 7);
        viewIdMap.put(R.id.month_picker, 8);
        viewIdMap.put(R.id.day_txt, 9);
        viewIdMap.put(R.id.day_picker, 10);
        viewIdMap.put(R.id.date_card, 11);
        viewIdMap.put(R.id.day_name, 12);
        viewIdMap.put(R.id.date, 13);
        viewIdMap.put(R.id.date_another, 14);
        viewIdMap.put(R.id.age, 15);
        viewIdMap.put(R.id.bt_convert, 16);
    }

    public CalendarConverterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private CalendarConverterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor's parameters, so slots are taken out of
        // order: slot 15 (age) comes first and slot 16 (bt_convert) second. A layout view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView)bindings[15], (Button)bindings[16], (TextView)bindings[13], (TextView)bindings[14], (ConstraintLayout)bindings[11], (TextView)bindings[12], (NumberPicker)bindings[10], (TextView)bindings[9], (Button)bindings[2], (Guideline)bindings[1], (Button)bindings[4], (NumberPicker)bindings[8], (TextView)bindings[7], (Button)bindings[3], (NumberPicker)bindings[6], (TextView)bindings[5]);
        this.scrollRoot = (ScrollView)bindings[0];
        // Clearing the root's layout tag and then tagging it with this binding lets the binding be
        // retrieved from the root view.
        this.scrollRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A single start bit so hasPendingBindings() reports pending work until
            // executeBindings() clears it.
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
        requestRebind();
    }
}
