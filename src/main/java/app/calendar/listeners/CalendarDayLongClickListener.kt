/*
 * Forwards a long press on a day cell to the CalendarView's event handler as a Date, returning
 * true to consume the press only when a handler exists.
 */
package app.calendar.listeners

import android.view.View
import android.widget.AdapterView

import com.pelvivex.app.qibla.calendar.CalendarView

import java.util.Date

class CalendarDayLongClickListener (val calendarView: CalendarView) : AdapterView.OnItemLongClickListener {

    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {

        return if (calendarView.eventHandler == null) {
            false
        } else {
            calendarView.eventHandler!!.onDateLongClick(parent!!.getItemAtPosition(position) as Date)
            true
        }
    }
}
