/*
 * Connects the prayer-times layout to the view fields declared by CalendarBinding. A static table
 * maps 17 view ids to slots, mapBindings() fills an 18-entry array with the root in slot 0, and
 * the private constructor casts every slot and passes it in the base constructor's order. It then
 * tags the root so the binding can be found from the view and schedules an initial pass.
 */
package app.qibla.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.calendar.CalendarView;
import com.pelvivex.app.qibla.utils.SunView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the prayer-times layout. No variables are bound, so executeBindings() only clears the dirty flags
 * and onFieldChange() ignores every change.
 */
public class PrayerTimesBinding extends CalendarBinding  {

    /**
     * Each id keeps its slot number. The order of the puts does not matter, but changing a number
     * means changing the matching index in the private constructor too.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    static {
        viewIdMap.put(R.id.calendar_view, 1);
        viewIdMap.put(R.id.view_calendar, 2);
        viewIdMap.put(R.id.events, 3);
        viewIdMap.put(R.id.prayer_card, 4);
        viewIdMap.put(R.id.morning, 5);
        viewIdMap.put(R.id.imsak_C, 6);
        viewIdMap.put(R.id.fajar_C, 7);
        viewIdMap.put(R.id.sunrise_C, 8);
        viewIdMap.put(R.id.dhuhr_layout, 9);
        viewIdMap.put(R.id.dhuhr_C, 10);
        viewIdMap.put(R.id.asar_C, 11);
        viewIdMap.put(R.id.sunset_C, 12);
        viewIdMap.put(R.id.night_layout, 13);
        viewIdMap.put(R.id.maghrib_C, 14);
        viewIdMap.put(R.id.isha_C, 15);
        viewIdMap.put(R.id.midnight_C, 16);
        viewIdMap.put(R.id.ssv3, 17);
    }

    public PrayerTimesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private PrayerTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: slot 1 (calendar_view) must be a CalendarView and slot
        // 17 (ssv3) a SunView, while slot 2 (view_calendar) is accepted as any View; a mismatch
        // throws ClassCastException. Slot 11 (asar_C) comes first because arguments follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0, (TextView)bindings[11], (CalendarView)bindings[1], (TextView)bindings[10], (LinearLayout)bindings[9], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[16], (LinearLayout)bindings[5], (LinearLayout)bindings[13], (ConstraintLayout)bindings[4], (SunView)bindings[17], (TextView)bindings[8], (TextView)bindings[12], (View)bindings[2]);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero so that hasPendingBindings() reports work until the scheduled
            // executeBindings() resets it.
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
