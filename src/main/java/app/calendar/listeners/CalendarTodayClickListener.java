/*
 * Resets the calendar view to the present moment and redraws it with the holiday dates for that
 * month. It follows the same steps as the month buttons: mutate the shared currentDate, fetch
 * events for the chosen language, pass their dates to the grid, then refresh the today button.
 */
package app.calendar.listeners;

import android.view.View;

import com.pelvivex.app.qibla.calendar.CalendarView;

import app.calendar.events.HolidayEvents;
import app.calendar.events.EventsData;

import java.util.Date;

public final class CalendarTodayClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    public CalendarTodayClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        // Jump back to the current date
        calendarView.currentDate.setTime(new Date());
        // setTime replaces only the instant; the calendar keeps its own time zone and type.
        EventsData events;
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
