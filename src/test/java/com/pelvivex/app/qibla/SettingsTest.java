/*
 * Checks the Settings tab and the About screen through the running activity: the date notification
 * and its switch, the prayer-method list, the weekends dialog, the calendar-order dialog and the
 * About rows' intents. Settings is reached through the bottom navigation. Dialogs are taken from
 * the latest shown dialog or from the fragment manager by tag. Choices are made on the real views
 * before the dialog's buttons save or cancel them, and the results are read back from the app's
 * shared preferences under the app's own keys.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.events.PrayerAlarmScheduler;
import app.calendar.preference.CalendarItemTouchCallback;
import app.calendar.preference.CalendarOrderAdapter;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;
import com.pelvivex.app.qibla.mianView.MainFragment;

import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Settings tab and the About screen. */
public class SettingsTest extends AppTestBase {

    private PreferenceFragmentCompat openSettings() {
        start();
        click("settings_nav");
        return (PreferenceFragmentCompat) screen();
    }

    @Test
    public void theDateNotificationShowsTodayInTheChosenCalendarsAndGoesAwayWhenOff() {
        // The main calendar sets the title and the second calendar sets the text; an empty third
        // calendar adds nothing.
        prefs().edit().putString("mainCalendar", "GREGORIAN").putString("secondCalendar", "ISLAMIC")
                .putString("thiredCalendar", "").putString("azanName", "dateChange").commit();
        // the midnight run of the date-change alarm
        new MainActivity.Receiver().onReceive(context(), new Intent(context(), MainActivity.Receiver.class));
        // The receiver is called directly; with azanName set to "dateChange" it is expected to
        // post the date notification.
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The date notification is looked up under the fixed id the app posts it with.
        Notification date = shadowOf(manager).getNotification(1358);
        assertNotNull(date);
        Date today = new Date();
        // The title is the Gregorian date in English; the text is the civil Islamic date.
        assertEquals(new SimpleDateFormat("E, yyyy MMMM dd", new ULocale("en")).format(today), date.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", new ULocale("@calendar=islamic-civil")).format(today),
                date.extras.getString(Notification.EXTRA_TEXT));
        // The notification must be ongoing, so the user can't swipe it away.
        assertTrue((date.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // a third calendar alone is the text by itself
        prefs().edit().putString("secondCalendar", "").putString("thiredCalendar", "ISLAMIC").putString("azanName", "dateChange").commit();
        new MainActivity.Receiver().onReceive(context(), new Intent(context(), MainActivity.Receiver.class));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", new ULocale("@calendar=islamic-civil")).format(today),
                shadowOf(manager).getNotification(1358).extras.getString(Notification.EXTRA_TEXT));

        openSettings();
        // The switch is flipped by writing the preference while Settings is showing, and the app
        // is expected to react to the write alone. Off cancels the notification and clears
        // dateChange; on sets dateChange again and makes it the next scheduled run.
        prefs().edit().putBoolean("notificationDate", false).commit();
        assertNull(shadowOf(manager).getNotification(1358));
        assertFalse(prefs().getBoolean("dateChange", true));
        prefs().edit().putBoolean("notificationDate", true).commit();
        assertTrue(prefs().getBoolean("dateChange", false));
        assertEquals("dateChange", prefs().getString("azanName", null));
    }

    @Test
    public void changingTheMethodChangesTheTimesOnHome() {
        prefs().edit().putString("latitudeLocation", "21.4225").putString("longitudeLocation", "39.8262").commit();
        PreferenceFragmentCompat settings = openSettings();
        ListPreference method = settings.findPreference("prayer_methods");
        // A user's pick goes through the change listener first, which may refuse it; only an
        // accepted value is set.
        if (method.callChangeListener("4")) {
            method.setValue("4");
        }
        // Value "4" is the fourth entry, at index 3.
        assertEquals(method.getEntries()[3], method.getSummary());
        click("home_nav");
        // The scheduler's times for now at the stored place are the reference for what Home shows.
        String isha = new PrayerAlarmScheduler(prefs()).getPrayerTimes(context(), new Date()).isha.formatedTime;
        assertEquals(isha, ((MainFragment) screen()).binding.ishaTimeText.getText().toString());
    }

    private AlertDialog weekends(PreferenceFragmentCompat settings) {
        settings.findPreference("calendar_weekends").performClick();
        settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theWeekendsDialogSavesTheSevenDaysAndCancelKeepsThem() {
        PreferenceFragmentCompat settings = openSettings();
        AlertDialog dialog = weekends(settings);
        ((CheckBox) dialog.findViewById(R.id.sat)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.sun)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.tue)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.fri)).setChecked(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(prefs().getBoolean("weekendsSat", false));
        assertTrue(prefs().getBoolean("weekendsSun", false));
        assertTrue(prefs().getBoolean("weekendsTue", false));
        // Thursday and Friday read false against a true default, so unchecked days are written out
        // too, not just left out.
        assertFalse(prefs().getBoolean("weekendsThu", true));
        assertFalse(prefs().getBoolean("weekendsFri", true));

        dialog = weekends(settings);
        // Reopening the dialog shows the saved choices.
        assertTrue(((CheckBox) dialog.findViewById(R.id.tue)).isChecked());
        ((CheckBox) dialog.findViewById(R.id.mon)).setChecked(true);
        // Cancel after checking Monday must not save it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(prefs().getBoolean("weekendsMon", false));
    }

    private AlertDialog priorities(PreferenceFragmentCompat settings) {
        settings.findPreference("calendar_priority").performClick();
        settle();
        // This dialog is a DialogFragment found by its tag, not through the latest-dialog shadow.
        DialogFragment fragment = (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("CalendarPreferenceDialog");
        return (AlertDialog) fragment.getDialog();
    }

    /**
     * Depth-first search returning the first RecyclerView in the tree, or null if there is none.
     */
    private static RecyclerView recycler(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The row must be bound on screen; otherwise the view holder is null and this throws.
     */
    private static CheckBox row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_calendar);
    }

    @Test
    public void theCalendarOrderSavesMainSecondAndThird() {
        // With SHAMSI as main and ISLAMIC as the other calendar, rows 0 and 1 start checked and
        // Gregorian is third.
        prefs().edit().putString("mainCalendar", "SHAMSI").putString("otherCalendar", "ISLAMIC").commit();
        PreferenceFragmentCompat settings = openSettings();
        AlertDialog dialog = priorities(settings);
        RecyclerView rows = recycler(dialog.getWindow().getDecorView());
        assertTrue(row(rows, 0).isChecked());
        assertTrue(row(rows, 1).isChecked());
        assertFalse(row(rows, 2).isChecked());
        assertEquals("Gregorian", row(rows, 2).getText().toString());
        // Checking Gregorian adds it after Islamic. otherCalendar lists the checked others in row
        // order, and the first two become second and third.
        row(rows, 2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("SHAMSI", prefs().getString("mainCalendar", null));
        assertEquals("ISLAMIC,GREGORIAN", prefs().getString("otherCalendar", null));
        assertEquals("ISLAMIC", prefs().getString("secondCalendar", null));
        assertEquals("GREGORIAN", prefs().getString("thiredCalendar", null));

        dialog = priorities(settings);
        rows = recycler(dialog.getWindow().getDecorView());
        // Every checked row is unchecked; the saved main and third calendars are expected to stay
        // as they were.
        for (int i = 0; i < 3; i++) {
            if (row(rows, i).isChecked()) row(rows, i).performClick();
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("SHAMSI", prefs().getString("mainCalendar", null));
        assertEquals("GREGORIAN", prefs().getString("thiredCalendar", null));
    }

    @Test
    public void aRowDraggedUpIsCheckedWhereItNowStands() {
        prefs().edit().putString("mainCalendar", "SHAMSI").putString("otherCalendar", "ISLAMIC").commit();
        PreferenceFragmentCompat settings = openSettings();
        AlertDialog dialog = priorities(settings);
        RecyclerView rows = recycler(dialog.getWindow().getDecorView());
        // Taken before the move, so it stays Gregorian's checkbox wherever that row ends up.
        CheckBox gregorian = row(rows, 2);
        // Gregorian is dragged above Islamic, then checked
        new CalendarItemTouchCallback((CalendarOrderAdapter) rows.getAdapter())
                .onMove(rows, rows.findViewHolderForAdapterPosition(2), rows.findViewHolderForAdapterPosition(1));
        // Checked after the move, Gregorian comes ahead of Islamic in otherCalendar.
        gregorian.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("SHAMSI", prefs().getString("mainCalendar", null));
        assertEquals("GREGORIAN,ISLAMIC", prefs().getString("otherCalendar", null));

        // one calendar left: no second or third is kept from the save before
        dialog = priorities(settings);
        rows = recycler(dialog.getWindow().getDecorView());
        // Unchecking rows 1 and 2 leaves only the main calendar.
        row(rows, 1).performClick();
        row(rows, 2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", prefs().getString("secondCalendar", null));
        assertEquals("", prefs().getString("thiredCalendar", null));
    }

    /**
     * Clicks the row and returns the intent it started, or null if it started none.
     */
    private Intent aboutRow(String id) {
        click(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachAboutRowStartsItsIntent() {
        start();
        shadowOf(activity).clickMenuItem(R.id.aboutFragment);
        settle();
        Intent feedback = aboutRow("feedback");
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        // The chooser wraps a SENDTO intent with a mailto address.
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // Each credit row starts an intent whose data is its link.
        assertEquals(Uri.parse("https://www.flaticon.com/"), aboutRow("flaticon").getData());
        assertEquals(Uri.parse("https://github.com/ECLaboratorio/BubbleShowCase-Android"), aboutRow("bubble").getData());
        assertEquals(Uri.parse("http://lottiefiles.com/"), aboutRow("lottiefiles").getData());
        assertEquals(Uri.parse("http://airbnb.io/lottie/#/README"), aboutRow("lottie").getData());
        Intent settings = aboutRow("img_info");
        // The info icon opens the system details screen for this app's package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + context().getPackageName()), settings.getData());
    }
}
