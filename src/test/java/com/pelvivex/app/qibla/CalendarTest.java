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

import app.calendar.events.PrayerAlarmScheduler;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;
import com.pelvivex.app.qibla.calendar.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The month calendar (from the Qibla screen's menu) and the date converter. */
public class CalendarTest extends AppTestBase {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private CalendarView openCalendar() {
        prefs().edit().putString("mainCalendar", "GREGORIAN").putString("secondCalendar", "ISLAMIC")
                .putString("thiredCalendar", "").putString("language1", "1").putBoolean("weekendsFri", true).commit();
        start();
        shadowOf(activity).clickMenuItem(R.id.calendarFragment);
        settle();
        return view("calendar_view");
    }

    @Test
    public void theMonthShowsTodayWeekendsAndTheOtherCalendar() {
        CalendarView calendar = openCalendar();
        Date today = new Date();
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new ULocale("en")).format(today), text(view("date_display_year")));
        assertEquals(View.VISIBLE, view("date_display_second").getVisibility());
        assertEquals(View.GONE, view("date_display_today").getVisibility());

        GridView grid = view("calendar_grid");
        assertTrue(grid.getWidth() > 0);
        assertEquals(42, grid.getAdapter().getCount());
        View todayCell = grid.getChildAt(calendar.getTodayposition());
        assertEquals(R.drawable.today_background,
                shadowOf(todayCell.findViewById(R.id.back_ca).getBackground()).getCreatedFromResId());
        // a Friday of another month is greyed, a Friday of this month is red (or a holiday's red)
        for (int i = 0; i < 42; i++) {
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) grid.getAdapter().getItem(i));
            if (cell.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && i != calendar.getTodayposition()) {
                int color = ((TextView) grid.getChildAt(i).findViewById(R.id.txt_day)).getCurrentTextColor();
                boolean thisMonth = cell.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
                assertEquals(context().getColor(thisMonth ? R.color.red : R.color.greyed_out), color);
            }
        }
    }

    @Test
    public void nextPreviousAndTodayMoveTheMonth() {
        openCalendar();
        String thisMonth = text(view("date_display_year"));
        click("calendar_next_button");
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertTrue(text(view("date_display_year")).contains(new SimpleDateFormat("MMM yyyy", new ULocale("en")).format(next.getTime())));
        assertEquals(View.VISIBLE, view("date_display_today").getVisibility());
        click("calendar_prev_button");
        click("calendar_prev_button");
        assertNotEquals(thisMonth, text(view("date_display_year")));
        click("date_display_today");
        assertEquals(thisMonth, text(view("date_display_year")));
        assertEquals(View.GONE, view("date_display_today").getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the grid, the events and the times all show
    public void tappingADayShowsThatDayAndItsPrayerTimes() {
        prefs().edit().putString("latitudeLocation", "21.4225").putString("longitudeLocation", "39.8262").commit();
        CalendarView calendar = openCalendar();
        GridView grid = view("calendar_grid");
        int position = calendar.getTodayposition() == 10 ? 11 : 10;
        Date day = (Date) grid.getAdapter().getItem(position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new ULocale("en")).format(day), text(view("date_display_year")));
        assertEquals(R.drawable.selected_day_background,
                shadowOf(((ConstraintLayout) grid.getChildAt(position).findViewById(R.id.back_ca)).getBackground()).getCreatedFromResId());
        String fajr = new PrayerAlarmScheduler(prefs()).getPrayerTimes(context(), day).fajr.formatedTime;
        assertEquals(fajr, text(view("fajar_C")));
        assertTrue(view("fajar_C").getHeight() > 0);
    }

    private void convert(int year, int month, int day) {
        ((NumberPicker) view("year_picker")).setValue(year);
        ((NumberPicker) view("month_picker")).setValue(month);
        ((NumberPicker) view("day_picker")).setValue(day);
        click("bt_convert");
    }

    @Test
    public void theConverterTurnsGregorianIntoHijriAndBack() {
        Locale.setDefault(Locale.ENGLISH);
        start();
        click("home_nav");
        click("home_date_converter");
        assertEquals(View.GONE, view("shamsi_bt").getVisibility());
        convert(2000, 1, 1);
        assertEquals("1420-09-24", text(view("date")));
        assertEquals("24 Ram. 1420", text(view("date_another")));
        assertEquals("Saturday", text(view("day_name")));
        assertTrue(text(view("age")).startsWith(context().getString(R.string.age) + ": "));

        click("hegri_bt");
        convert(1421, 1, 1);
        assertEquals("2000-04-06", text(view("date")));
        assertEquals("Thursday", text(view("day_name")));
    }

    @Test
    public void theSolarHijriModeIsForPersian() {
        Locale.setDefault(Locale.ENGLISH);
        prefs().edit().putString("language1", "2").commit();
        start();
        click("home_nav");
        click("home_date_converter");
        assertEquals(View.VISIBLE, view("shamsi_bt").getVisibility());
        click("shamsi_bt");
        convert(1378, 1, 1);
        assertEquals("1419-12-03\n1999-03-21", text(view("date")));
        assertEquals("Sunday", text(view("day_name")));
    }
}
