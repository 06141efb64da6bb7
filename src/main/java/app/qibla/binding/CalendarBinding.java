/*
 * Abstract base for a layout with a calendar view, seven day entries, edit rows, a sun view and
 * text labels. Of all the views its constructor receives, only the divider is kept in a field. The
 * root view and local field count go to ViewDataBinding.
 */
package app.qibla.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivex.app.qibla.calendar.CalendarView;
import com.pelvivex.app.qibla.utils.SunView;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {
    public final View divider;

    /**
     * Every view parameter except divider is accepted and then dropped when the constructor
     * returns. Argument order alone decides which view ends up as divider.
     */
    public CalendarBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView calendarLabel,
            CalendarView calendarView,
            TextView day1,
            LinearLayout day2,
            TextView day3,
            TextView day4,
            TextView day5,
            TextView day6,
            TextView day7,
            TextView editLabel,
            LinearLayout editNameRoot,
            LinearLayout editNameLayout,
            ConstraintLayout rootLayout,
            SunView sunView,
            TextView textSun,
            TextView textView,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
