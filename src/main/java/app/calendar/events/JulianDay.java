/*
 * Returns the Julian Day Number of the current date as seen by the default Calendar, picking the
 * Gregorian-era formula or the Julian-era one by the cutover test.
 */
package app.calendar.events;

import java.util.Calendar;
import java.util.Date;

public final class JulianDay {

    public final long getJulianDayNumber() {
        final Date date = new Date();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        final long year = calendar.get(Calendar.YEAR);
        final long month = calendar.get(Calendar.MONTH) + 1;
        final long day = calendar.get(Calendar.DATE);

        // Gregorian formula from 15 October 1582 on, Julian formula before
        final long calDate;
        // With long integer division, (month - 14) / 12 is -1 for January and February and 0
        // otherwise, so those two months are counted with the previous year.
        if (year > 1582 || year == 1582 && month > 10 || year == 1582 && month == 10 && day > 14)
            calDate = (year + 4800 + (month - 14) / 12) * 1461 / 4 + (month - 2 - (month - 14) / 12 * 12) * 367 / 12 - (year + 4900 + (month - 14) / 12) / 100 * 3 / 4 + day - 32075;
        else calDate = 367 * year - (7 * (year + 5001 + (month - 9) / 7)) / 4 + (275 * month) / 9 + day + 1729777;

        return calDate;
    }
}
