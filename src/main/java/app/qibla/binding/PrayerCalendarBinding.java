/*
 * Keeps the check box and the root ConstraintLayout passed in by a subclass; the image argument,
 * order, is accepted but not stored.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PrayerCalendarBinding extends ViewDataBinding {

    public final CheckBox checkCalendar;
    public final ConstraintLayout rootLayout;

    public PrayerCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CheckBox checkCalendar
    , ConstraintLayout rootLayout
    , ImageView order
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkCalendar = checkCalendar;
        this.rootLayout = rootLayout;
    }
        /**
         * An int constant, unlike the SparseIntArray that CheckCalendarBinding declares for its
         * own view ids.
         */
        public static final int sViewsWithIds = 0;

}
