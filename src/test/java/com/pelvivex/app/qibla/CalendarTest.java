/*
 * Tests the month calendar opened from the Qibla screen's menu, the holiday tables, and the date
 * converter on the home tab. openCalendar stores the main, second and third calendars, the
 * language and the Friday weekend before startup. It then opens the calendar through the menu, so
 * the header, grid and cells below are drawn from those settings. The converter tests set their
 * picker values through convert, which presses the convert button. They then read the converted
 * date, the day name and the age line. Dates are formatted with ICU, in Gregorian or
 * islamic-civil, to get the text each view should show.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.events.EventsData;
import app.calendar.events.HolidayEvents;
import app.calendar.events.PrayerAlarmScheduler;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;
import com.pelvivex.app.qibla.calendar.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The month calendar (from the Qibla screen's menu) and the date converter. */
public class CalendarTest extends AppTestBase {

    private static String text(View view) {
        // This expects a TextView; a cast error here means the id names some other kind of view.
        return ((TextView) view).getText().toString();
    }

    private CalendarView openCalendar() {
        // Islamic is the second calendar and there is no third, so both the header and each cell
        // show a Hijri date below the Gregorian one.
        return openCalendar("ISLAMIC", "");
    }

    private CalendarView openCalendar(String second, String third) {
        prefs().edit().putString("mainCalendar", "GREGORIAN").putString("secondCalendar", second)
                .putString("thiredCalendar", third).putString("language1", "1").putBoolean("weekendsFri", true).commit();
        start();
        // The calendar opens through the options menu item, not a tab, and settle lets the
        // fragment finish drawing.
        shadowOf(activity).clickMenuItem(R.id.calendarFragment);
        settle();
        return view("calendar_view");
    }

    @Test
    public void theMonthShowsTodayWeekendsAndTheOtherCalendar() {
        CalendarView calendar = openCalendar();
        Date today = new Date();
        // The header shows the whole Gregorian date of today. The "today" button stays hidden
        // while the current month is shown.
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new ULocale("en")).format(today), text(view("date_display_year")));
        assertEquals(View.VISIBLE, view("date_display_second").getVisibility());
        assertEquals(View.GONE, view("date_display_today").getVisibility());

        GridView grid = view("calendar_grid");
        assertTrue(grid.getWidth() > 0);
        // The grid always holds 42 days, six weeks of seven, so there are cells from the months
        // before and after.
        assertEquals(42, grid.getAdapter().getCount());
        // getTodayposition gives the grid index of today's cell, and that cell has
        // today_background.
        View todayCell = grid.getChildAt(calendar.getTodayposition());
        assertEquals(R.drawable.today_background,
                shadowOf(todayCell.findViewById(R.id.back_ca).getBackground()).getCreatedFromResId());
        // a Friday of another month is greyed, a Friday of this month is red (or a holiday's red)
        for (int i = 0; i < 42; i++) {
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) grid.getAdapter().getItem(i));
            // Today's cell is skipped, because its own background decides how its text looks.
            if (cell.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && i != calendar.getTodayposition()) {
                int color = ((TextView) grid.getChildAt(i).findViewById(R.id.txt_day)).getCurrentTextColor();
                boolean thisMonth = cell.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
                // The expected colour depends only on the cell's month: red for this month,
                // greyed_out for the other months.
                assertEquals(context().getColor(thisMonth ? R.color.red : R.color.greyed_out), color);
            }
        }
    }

    @Test
    public void nextPreviousAndTodayMoveTheMonth() {
        openCalendar();
        String thisMonth = text(view("date_display_year"));
        // The next button moves the header to next month's "MMM yyyy", and the "today" button
        // appears once another month is shown.
        click("calendar_next_button");
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertTrue(text(view("date_display_year")).contains(new SimpleDateFormat("MMM yyyy", new ULocale("en")).format(next.getTime())));
        assertEquals(View.VISIBLE, view("date_display_today").getVisibility());
        click("calendar_prev_button");
        // Next and then two steps back put the header on last month, so it differs from this
        // month.
        click("calendar_prev_button");
        assertNotEquals(thisMonth, text(view("date_display_year")));
        // The "today" button brings back this month's header and hides itself again.
        click("date_display_today");
        assertEquals(thisMonth, text(view("date_display_year")));
        assertEquals(View.GONE, view("date_display_today").getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the grid, the events and the times all show
    public void tappingADayShowsThatDayAndItsPrayerTimes() {
        // The stored coordinates are those of Mecca, so the prayer times can be computed for the
        // day that is tapped.
        prefs().edit().putString("latitudeLocation", "21.4225").putString("longitudeLocation", "39.8262").commit();
        CalendarView calendar = openCalendar();
        GridView grid = view("calendar_grid");
        // Index 10 is used, or 11 if today is at index 10, so the tapped cell is never today's
        // cell, whose background would stay today_background.
        int position = calendar.getTodayposition() == 10 ? 11 : 10;
        Date day = (Date) grid.getAdapter().getItem(position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new ULocale("en")).format(day), text(view("date_display_year")));
        assertEquals(R.drawable.selected_day_background,
                shadowOf(((ConstraintLayout) grid.getChildAt(position).findViewById(R.id.back_ca)).getBackground()).getCreatedFromResId());
        // The expected Fajr time comes from PrayerAlarmScheduler with the same preferences and
        // date, so it matches whatever method is in use.
        String fajr = new PrayerAlarmScheduler(prefs()).getPrayerTimes(context(), day).fajr.formatedTime;
        assertEquals(fajr, text(view("fajar_C")));
        // The height check needs the phone-size screen set above: on a smaller default screen, the
        // times might not show.
        assertTrue(view("fajar_C").getHeight() > 0);
    }

    @Test
    public void aThirdCalendarAloneShowsInTheHeaderAndTheCells() {
        // An empty second calendar and an Islamic third one: the second header line is hidden, and
        // the third gives the Hijri text.
        CalendarView calendar = openCalendar("", "ISLAMIC");
        // islamic-civil is the variant these tests expect the app's "ISLAMIC" setting to use.
        ULocale hijri = new ULocale("@calendar=islamic-civil");
        Date today = new Date();
        assertEquals(View.GONE, view("date_display_second").getVisibility());
        assertEquals(new SimpleDateFormat("dd MMM yyyy", hijri).format(today), text(view("date_display_thired")));
        GridView grid = view("calendar_grid");
        View todayCell = grid.getChildAt(calendar.getTodayposition());
        // In the cells, the Hijri day is shown in txt_day_persian, even when it is the third
        // calendar, and the Gregorian day still shows beside it.
        assertEquals(new SimpleDateFormat("dd", hijri).format(today), text(todayCell.findViewById(R.id.txt_day_persian)));
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.txt_day_persian).getVisibility());
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.txt_day).getVisibility());

        int position = calendar.getTodayposition() == 10 ? 11 : 10;
        Date day = (Date) grid.getAdapter().getItem(position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
        // A tapped day moves the third calendar's header to that day as well.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", hijri).format(day), text(view("date_display_thired")));
    }

    @Test
    public void holidaysFallInTheYearAndMonthOfTheirCalendar() {
        HolidayEvents holidays = new HolidayEvents();
        // 30 December 2024 already lies in the first week of 2025
        com.ibm.icu.util.Calendar yearEnd = com.ibm.icu.util.Calendar.getInstance(new ULocale("en"));
        yearEnd.set(2024, Calendar.DECEMBER, 30);
        // The Turkish event looked up by name is expected on 2024-01-01. So the holiday's year
        // comes from the calendar year of the date (2024) and not from its week-year (2025).
        EventsData turkish = holidays.getTurkishEvents(yearEnd, context());
        assertEquals("2024-01-01", new SimpleDateFormat("yyyy-MM-dd", new ULocale("en"))
                .format(turkish.dates.get(turkish.names.indexOf("Ocak Yılbaşıl"))));
        EventsData persian = holidays.getPersianEvents(yearEnd, context());
        // The Persian event named here is expected in the Hijri year and month that contain 30
        // December 2024, 1446 and month 8, on its own day 15.
        assertEquals("1446-08-15", new SimpleDateFormat("yyyy-MM-dd", new ULocale("@calendar=islamic-civil"))
                .format(persian.dates.get(persian.names.indexOf("ولادت حضرت قائم عجل الله تعالی فرجه و جشن نیمه شعبان"))));
    }

    /**
     * Sets year, month and day on the pickers in that order, then taps convert. The values are
     * read in whichever calendar mode is selected.
     */
    private void convert(int year, int month, int day) {
        ((NumberPicker) view("year_picker")).setValue(year);
        ((NumberPicker) view("month_picker")).setValue(month);
        ((NumberPicker) view("day_picker")).setValue(day);
        click("bt_convert");
    }

    @Test
    public void theConverterTurnsGregorianIntoHijriAndBack() {
        // An English default locale keeps the day names and the Hijri month abbreviation in
        // English, as the expected strings are.
        Locale.setDefault(Locale.ENGLISH);
        start();
        click("home_nav");
        click("home_date_converter");
        // Here language1 is unset, so the solar Hijri button is hidden. It shows only for Persian,
        // as the last test proves.
        assertEquals(View.GONE, view("shamsi_bt").getVisibility());
        convert(2000, 1, 1);
        // In Gregorian input mode, 2000-01-01 gives the Hijri date in two forms: as numbers, and
        // as a day with an abbreviated month.
        assertEquals("1420-09-24", text(view("date")));
        assertEquals("24 Ram. 1420", text(view("date_another")));
        assertEquals("Saturday", text(view("day_name")));
        assertTrue(text(view("age")).startsWith(context().getString(R.string.age) + ": "));

        // hegri_bt switches the input to Hijri, so the pickers now take a Hijri date and the
        // result is Gregorian.
        click("hegri_bt");
        convert(1421, 1, 1);
        assertEquals("2000-04-06", text(view("date")));
        assertEquals("Thursday", text(view("day_name")));
    }

    @Test
    public void todayIsNoDaysAwayWhateverTheTimeZone() {
        Locale.setDefault(Locale.ENGLISH);
        // a zone where a span of hours read as a date would fall on another day of 1969 or 1970
        TimeZone saved = TimeZone.getDefault();
        // The zone is chosen from the current UTC hour, so its date is still today's UTC date
        // while being 12 hours off. For example, at 15:00 UTC, GMT-12 reads 03:00 on the same day.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Only ICU's default zone is changed, since the converter's calendars are ICU's.
        com.ibm.icu.util.TimeZone.setDefault(com.ibm.icu.util.TimeZone.getTimeZone(utcHour >= 12 ? "GMT-12:00" : "GMT+12:00"));
        try {
            start();
            click("home_nav");
            click("home_date_converter");
            com.ibm.icu.util.Calendar today = com.ibm.icu.util.Calendar.getInstance();
            // Picker months start at 1, while Calendar.MONTH starts at 0, hence the +1.
            convert(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            String days = context().getString(R.string.days);
            // Converting today should give zero years, months and days, and zero days in the day
            // count.
            assertEquals(context().getString(R.string.distance) + ": 0 " + context().getString(R.string.years) + " 0"
                    + context().getString(R.string.months_) + " 0" + days + "\n" + context().getString(R.string.or) + " 0 " + days,
                    text(view("age")));
        } finally {
            // Both zones are restored, so later tests in the same process see the usual defaults.
            com.ibm.icu.util.TimeZone.setDefault(null);
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void theSolarHijriModeIsForPersian() {
        Locale.setDefault(Locale.ENGLISH);
        // Code "2" is the Persian language setting, the one that shows the solar Hijri button.
        prefs().edit().putString("language1", "2").commit();
        start();
        click("home_nav");
        click("home_date_converter");
        assertEquals(View.VISIBLE, view("shamsi_bt").getVisibility());
        click("shamsi_bt");
        convert(1378, 1, 1);
        // A solar Hijri input gives two lines: the Hijri date first, then the Gregorian date.
        assertEquals("1419-12-03\n1999-03-21", text(view("date")));
        assertEquals("Sunday", text(view("day_name")));
    }
}
