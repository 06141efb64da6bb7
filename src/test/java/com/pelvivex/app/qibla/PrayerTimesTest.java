/*
 * Drives the Home screen, the prayer-times screen and the alarm scheduler under Robolectric, and
 * checks them against times computed directly with PrayerTimeCalculator. Before each test the
 * default zone is moved so the local clock reads about noon, and the stored place is put at the
 * longitude whose solar noon falls near then; this fixes which prayer is next. The zone is
 * restored after each test. Helpers compute the expected times for the same place, zone and
 * method, find the current Home fragment, and read and format the next system alarm clock. The
 * scheduler tests pass a fixed day of times built with at() instead of going through the screens.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import app.calendar.events.PrayerAlarmScheduler;
import app.calendar.events.PrayerTimeCalculator;
import app.calendar.events.model.Coordinates;
import app.calendar.events.model.PrayerTimes;
import app.prayer.viewmodel.PrayerViewModel;
import app.qibla.binding.HomeBinding2;

import com.ibm.icu.util.ULocale;
import com.pelvivex.app.qibla.mianView.MainFragment;
import com.pelvivex.app.qibla.utils.SunView;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Home, the prayer-times screen, the alarm switches and the scheduler behind them. */
public class PrayerTimesTest extends AppTestBase {
    /**
     * Default zone in force before the test; restoreZone puts it back so later tests see the JVM's
     * own zone.
     */
    private TimeZone saved;
    /**
     * Stored as the place's longitude and reused by expected(); it equals the zone offset times 15
     * degrees.
     */
    private double longitude;

    /** A zone where it is about noon now, and a place whose solar noon is about then. */
    @Before
    public void noonZone() {
        saved = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Hours to add to UTC so the local hour becomes 12, folded into -12..+11. With UTC hour 3:
        // (9 % 24 + 36) % 24 - 12 = 9. With UTC hour 20: (-8 + 36) % 24 - 12 = -8. Java's % keeps
        // the sign of a negative dividend, so the +36 is needed.
        int offset = ((12 - utcHour) % 24 + 36) % 24 - 12;
        // Gives a fixed-offset id such as GMT+09:00 or GMT-08:00, because %+03d always prints the
        // sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // The sun moves 15 degrees of longitude per hour, so offset 9 gives 135 degrees east,
        // where solar noon is near 12:00 in that zone.
        longitude = offset * 15;
        // Coordinates are stored as strings. The tests pair method "1" with MWL, and commit()
        // writes synchronously before the app starts.
        prefs().edit().putString("latitudeLocation", "21.4225").putString("longitudeLocation", String.valueOf(longitude))
                .putString("prayer_methods", "1").commit();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    private PrayerTimes expected(PrayerTimeCalculator.CalculationMethod method) {
        return expected(method, 0);
    }

    /**
     * Uses today's date plus days, with a 1-based month, the stored place, and the zone offset at
     * that instant in hours (32,400,000 ms becomes 9.0).
     */
    private PrayerTimes expected(PrayerTimeCalculator.CalculationMethod method, int days) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, days);
        PrayerTimeCalculator calculator = new PrayerTimeCalculator();
        calculator.setMethod(method);
        return calculator.computeTimes(new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)},
                new Coordinates(21.4225, longitude), TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 3_600_000.0, false);
    }

    /**
     * The fragment shown inside the activity's navigation host; the cast fails if Home is not the
     * current destination.
     */
    private MainFragment home() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) current;
    }

    /**
     * The next alarm clock held by the alarm manager, or null when none is set.
     */
    private AlarmManager.AlarmClockInfo nextAlarm() {
        return ((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock();
    }

    /**
     * Formats the instant in the default zone with seconds, so an alarm set one second past a
     * prayer's minute reads like "19:30:01".
     */
    private static String hhmm(long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        return String.format("%02d:%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND));
    }

    @Test
    public void homeShowsTodaysTimesAndTheNextPrayer() {
        start();
        click("home_nav");
        HomeBinding2 binding = home().binding;
        PrayerTimes times = expected(PrayerTimeCalculator.CalculationMethod.MWL);
        assertEquals(times.imsak.formatedTime, binding.imsakTimeText.getText().toString());
        assertEquals(times.fajr.formatedTime, binding.fajrTimeText.getText().toString());
        assertEquals(times.dhuhr.formatedTime, binding.dhuhrTimeText.getText().toString());
        assertEquals(times.asr.formatedTime, binding.asrTimeText.getText().toString());
        assertEquals(times.maghrib.formatedTime, binding.maghribTimeText.getText().toString());
        assertEquals(times.isha.formatedTime, binding.ishaTimeText.getText().toString());
        assertEquals(times.midnight.formatedTime, binding.midnightTimeText.getText().toString());
        // at noon the next one is asr, with its countdown
        assertEquals(times.asr.formatedTime, binding.nextPrayerText.getText().toString());
        // The countdown ends with the hours-left phrase and the asr name, so only its tail is
        // compared.
        assertTrue(binding.hoursLeftText.getText().toString().endsWith(context().getString(R.string.hours_left) + " "
                + context().getString(R.string.asar)));
    }

    @Test
    public void homeCountsDownToRamadanInTheHijriCalendar() {
        start();
        click("home_nav");
        MainFragment home = home();
        // A civil Islamic ICU calendar; its MONTH is 0-based, so one is added before formatting
        // with two digits.
        com.ibm.icu.util.Calendar hijri = com.ibm.icu.util.Calendar.getInstance(new ULocale("@calendar=islamic-civil"));
        assertEquals(String.format("%02d", hijri.get(com.ibm.icu.util.Calendar.MONTH) + 1), home.mainViewModel.hijriDateText.getValue());
        int month = hijri.get(com.ibm.icu.util.Calendar.MONTH) + 1;
        // The Ramadan flag is expected to be on in months 8 and 9 and off otherwise.
        assertEquals(month == 8 || month == 9, home.mainViewModel.getRamadanFlag().getValue());
        if (month < 9) {
            assertTrue(home.mainViewModel.ramadanDateText.getValue(), home.mainViewModel.ramadanDateText.getValue().contains(" days "));
        }
    }

    @Test
    public void thePrayerTimesScreenShowsTheTimesAndTheSunPath() {
        // The test pairs method "4" with Makkah, so this screen is checked under a method other
        // than the default.
        prefs().edit().putString("prayer_methods", "4").commit();
        start();
        click("home_nav");
        click("home_prayer_times");
        PrayerTimes times = expected(PrayerTimeCalculator.CalculationMethod.Makkah);
        assertEquals(times.fajr.formatedTime, ((TextView) view("fajar_time")).getText().toString());
        assertEquals(times.isha.formatedTime, ((TextView) view("isha_time")).getText().toString());
        assertEquals(times.imsak.formatedTime, ((TextView) view("imsak_time")).getText().toString());
        // The sun-path view must hold the same computed times; its sunset is compared.
        SunView sun = view("ssv2");
        assertNotNull(sun.prayTimes);
        assertEquals(times.sunset.formatedTime, sun.prayTimes.sunset.formatedTime);
    }

    @Test
    public void switchingAnAlarmOnThePrayerTimesScreenSetsTheNextAlarm() {
        start();
        click("home_nav");
        click("home_prayer_times");
        // In the stored flags, false marks an alarm as on. The first click sets asr to false and
        // schedules it, and the second sets it back to true.
        click("asar_bell");
        assertEquals(false, prefs().getBoolean("asr", true));
        assertEquals("asr", prefs().getString("azanName", null));
        // Alarms are set one second past the displayed minute, which gives the ":01" tail.
        assertEquals(expected(PrayerTimeCalculator.CalculationMethod.MWL).asr.formatedTime + ":01", hhmm(nextAlarm().getTriggerTime()));
        // the first switch-on opens the sound chooser
        assertNotNull(view("radio"));
        activity.onBackPressed();
        settle();
        assertEquals(R.drawable.ic_bell, shadowOf(((ImageView) find(activity, "asar_bell")).getDrawable()).getCreatedFromResId());
        click("asar_bell");
        assertEquals(true, prefs().getBoolean("asr", false));
        assertEquals(R.drawable.ic_silent, shadowOf(((ImageView) find(activity, "asar_bell")).getDrawable()).getCreatedFromResId());
        // With asr off again and no other prayer on, the scheduler falls back to the date-change
        // run at the next midnight.
        assertEquals("dateChange", prefs().getString("azanName", null));
        assertEquals("00:00:01", hhmm(nextAlarm().getTriggerTime()));
    }

    @Test
    public void pastTodaysAlarmsThePrayerTimesScreenSetsTomorrowsForTheStoredPlace() {
        start();
        click("home_nav");
        click("home_prayer_times");
        // Turning off the date-change run leaves only fajr, which is already past at noon, so the
        // scheduler must look at tomorrow.
        prefs().edit().putBoolean("dateChange", false).commit();
        click("fajar_bell");
        assertEquals("fajar", prefs().getString("azanName", null));
        assertEquals(expected(PrayerTimeCalculator.CalculationMethod.MWL, 1).fajr.formatedTime + ":01", hhmm(nextAlarm().getTriggerTime()));
    }

    @Test
    public void homeLetsGoOfItsViewsAndTheAppsWorkStopsWhenItCloses() {
        start();
        click("home_nav");
        HomeBinding2 first = home().binding;
        click("qibla_nav");
        // Leaving Home must destroy the old binding's lifecycle owner, so that view tree is not
        // kept alive.
        assertEquals(Lifecycle.State.DESTROYED, first.getLifecycleOwner().getLifecycle().getCurrentState());
        click("home_nav");
        PrayerViewModel home = home().mainViewModel;
        app.ui.MainViewModel main = ViewModelProviders.of(activity).get(app.ui.MainViewModel.class);
        // Destroying the activity must cancel both jobs of the activity-scoped view model.
        controller.pause().stop().destroy();
        assertTrue(main.mainJob.isCancelled());
        assertTrue(main.defaultJob.isCancelled());
        // the countdowns stop with Home's view model
        home.azanNameText.setValue(null);
        home.ramadanDateText.setValue(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(home.azanNameText.getValue());
        assertNull(home.ramadanDateText.getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Lottie plays only where its drawable is visible
    public void switchingAnAlarmOnHomeSetsTheNextAlarm() {
        start();
        click("home_nav");
        View bell = view("isha_bell");
        // The bell's centre pixel before the click, compared again once the animation has run.
        int off = centrePixel(bell);
        click("isha_bell");
        // the bell's animation runs to its "on" frame, which looks different
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(off, centrePixel(bell));
        assertEquals(false, prefs().getBoolean("isha", true));
        assertEquals("isha", prefs().getString("azanName", null));
        assertEquals(expected(PrayerTimeCalculator.CalculationMethod.MWL).isha.formatedTime + ":01", hhmm(nextAlarm().getTriggerTime()));
    }

    /**
     * Draws the view into a bitmap of its own size and samples the middle pixel. The view must
     * already be laid out, because createBitmap throws on a zero size.
     */
    private static int centrePixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Takes nine fractional hours in constructor order; fewer than nine throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    private static PrayerTimes at(double... hours) {
        PrayerTimes.Time[] t = new PrayerTimes.Time[9];
        for (int i = 0; i < 9; i++) {
            t[i] = new PrayerTimes.Time(hours[i]);
        }
        return new PrayerTimes(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8]);
    }

    /** imsak, fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight; it is about noon now */
    private static final PrayerTimes DAY = at(4.0, 4.25, 5.5, 11.0, 15.5, 18.0, 18.0, 19.5, 0.5);

    @Test
    public void theSchedulerPicksTheNextPrayerWhoseAlarmIsOn() {
        // Fajr and isha are switched on (false means on). At noon fajr is past, so isha at 19.5
        // hours is next, due at 19:30:01.
        prefs().edit().putBoolean("fajar", false).putBoolean("isha", false).commit();
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        new PrayerAlarmScheduler(prefs()).scheduleAlarm(alarms, context(), DAY);
        assertEquals("isha", prefs().getString("azanName", null));
        assertEquals("19:30:01", hhmm(nextAlarm().getTriggerTime()));
        assertEquals(MainActivity.Receiver.class.getName(),
                shadowOf(nextAlarm().getShowIntent()).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withNoAlarmLeftTodayTheSchedulerFallsBackToTheDateChangeOrTomorrow() {
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        PrayerAlarmScheduler scheduler = new PrayerAlarmScheduler(prefs());
        scheduler.scheduleAlarm(alarms, context(), DAY);
        assertEquals("dateChange", prefs().getString("azanName", null));
        // The midnight alarm must land after now and less than 24 hours from now.
        long tomorrow = Calendar.getInstance().getTimeInMillis() + 24 * 3_600_000L;
        assertEquals("00:00:01", hhmm(nextAlarm().getTriggerTime()));
        assertTrue(nextAlarm().getTriggerTime() > System.currentTimeMillis() && nextAlarm().getTriggerTime() < tomorrow);

        // without the date change, tomorrow's fajr from the stored place and method
        prefs().edit().putBoolean("dateChange", false).putBoolean("fajar", false).putString("prayer_methods", "3").commit();
        // On the same fixed day, fajr is now the only alarm on and it is past. The scheduler
        // therefore computes tomorrow's fajr itself from the stored place and method "3", which
        // the test pairs with Egypt, and DAY's 4.25 is not used.
        scheduler.scheduleAlarm(alarms, context(), DAY);
        assertEquals("fajar", prefs().getString("azanName", null));
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 1);
        PrayerTimeCalculator calculator = new PrayerTimeCalculator();
        calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Egypt);
        String fajr = calculator.computeTimes(new int[]{next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH)},
                new Coordinates(21.4225, longitude), TimeZone.getDefault().getOffset(next.getTimeInMillis()) / 3_600_000.0, false).fajr.formatedTime;
        assertEquals(fajr + ":01", hhmm(nextAlarm().getTriggerTime()));
    }

    @Test
    public void withEveryAlarmOffAndNoDateChangeNothingIsScheduled() {
        prefs().edit().putBoolean("dateChange", false).commit();
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        // Every prayer flag is left at its default, which leaves all alarms off.
        new PrayerAlarmScheduler(prefs()).scheduleAlarm(alarms, context(), DAY);
        assertNull(nextAlarm());
    }
}
