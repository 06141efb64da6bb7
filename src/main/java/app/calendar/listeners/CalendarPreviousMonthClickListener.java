/*
 * Moves the calendar view back by one month and redraws it with that month's holiday dates. The
 * step mutates the CalendarView's shared currentDate before anything else, and ICU's add keeps the
 * day inside the shorter month, so in a Gregorian calendar March 31 becomes February 28 or 29.
 */
package app.calendar.listeners;

import android.view.View;

import com.pelvivex.app.qibla.calendar.CalendarView;

import app.calendar.events.HolidayEvents;
import app.calendar.events.EventsData;
import com.ibm.icu.util.Calendar;

public final class CalendarPreviousMonthClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    public CalendarPreviousMonthClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        // Step one month back
        calendarView.currentDate.add(Calendar.MONTH, -1);
        EventsData events;
        // getLanguage is called once for each check; "3" selects Turkish events, "2" Persian, and
        // anything else Islamic.
        if ("3".equals(calendarView.getLanguage())) {
            events = new HolidayEvents().getTurkishEvents(calendarView.currentDate, calendarView.getContext());
        } else if ("2".equals(calendarView.getLanguage())) {
            events = new HolidayEvents().getPersianEvents(calendarView.currentDate, calendarView.getContext());
        } else {
            events = new HolidayEvents().getIslamicEvents(calendarView.currentDate, calendarView.getContext());
        }
        calendarView.updateCalendar(events.dates);
        calendarView.updateTodayButton();
    }
}
