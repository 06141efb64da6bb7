/*
 * Handles a tap on a day cell of CalendarView. It reports the tapped date to the view's event
 * handler and moves the selected-day highlight from the previously tapped cell to this one. It
 * then writes the date, formatted in up to three locales, into the view's date labels, showing or
 * hiding the second and third labels by the view's flags.
 */
package app.calendar.listeners

import android.view.View
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.calendar.CalendarView

import com.ibm.icu.text.SimpleDateFormat

import java.text.Format
import java.util.Date

class CalendarDayClickListener(val calendarView: CalendarView) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The adapter's items are Dates; parent!! throws if the callback arrives without a parent.
        val clickedData = parent!!.getItemAtPosition(position) as Date
        calendarView.eventHandler?.onDateClick(clickedData)

        // -1 means no earlier selection; otherwise that cell gets its plain background back before
        // the new cell is highlighted.
        if (calendarView.backposition != -1) {
          parent.getChildAt(calendarView.backposition).findViewById<ConstraintLayout>(R.id.back_ca)
              .setBackground(calendarView.getResources().getDrawable(R.drawable.all_background))
        }
        val viewh = parent.getChildAt(position).findViewById<ConstraintLayout>(R.id.back_ca)
        // Today's cell keeps its own background and is not recorded as selected, so backposition
        // still points at the cell that was just reset.
        if (calendarView.todayposition != position) {
          viewh.setBackground(calendarView.getResources().getDrawable(R.drawable.selected_day_background))
          calendarView.backposition = position
        }

        // Formatters built from dateFormat are replaced by fixed patterns before use
        var dateMainLocal: Format = SimpleDateFormat(calendarView.dateFormat, calendarView.mainLocal)
        // The main label shows the weekday name followed by day, short month and year.
        dateMainLocal = SimpleDateFormat("EEEE, dd MMM yyyy", calendarView.mainLocal)
        var dateSecondLocal: Format = SimpleDateFormat(calendarView.dateFormat, calendarView.secondLocal)
        dateSecondLocal = SimpleDateFormat("dd MMM yyyy", calendarView.secondLocal)
        var dateThiredLocal: Format = SimpleDateFormat(calendarView.dateFormat, calendarView.thiredLocal)
        dateThiredLocal = SimpleDateFormat("dd MMM yyyy", calendarView.thiredLocal)
        SimpleDateFormat("EEEE", calendarView.mainLocal)
        // Passing time as a Long works because DateFormat formats a Number as epoch milliseconds.
        calendarView.dateDisplayYear!!.setText(dateMainLocal.format(clickedData.time))
        // With showThired alone, only the third label shows.
        if (calendarView.showSconed && calendarView.showThired) {
          calendarView.dateDisplaySecond!!.setText(dateSecondLocal.format(clickedData.time))
          calendarView.dateDisplayThired!!.setText(dateThiredLocal.format(clickedData.time))
        } else if (calendarView.showSconed && !calendarView.showThired) {
          calendarView.dateDisplaySecond!!.setText(dateSecondLocal.format(clickedData.time))
          calendarView.dateDisplayThired!!.visibility = View.GONE
        } else if (calendarView.showThired) {
          calendarView.dateDisplaySecond!!.visibility = View.GONE
          calendarView.dateDisplayThired!!.setText(dateThiredLocal.format(clickedData.time))
        } else {
          calendarView.dateDisplaySecond!!.visibility = View.GONE
          calendarView.dateDisplayThired!!.visibility = View.GONE
        }

    }

}
