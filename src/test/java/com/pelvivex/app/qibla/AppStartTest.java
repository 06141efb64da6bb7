/*
 * Starts MainActivity the way a user would, or sends its broadcast receiver the intents the system
 * would send, then checks the stored preferences, the alarm clock, the notifications and the
 * started activities. The first-run tests set a SIM country and firstRun=true before startup, so
 * the regional defaults are chosen from that country. The other tests use AppTestBase.start, which
 * marks the first run as done. The receiver tests call onReceive directly with an alarm intent or
 * a boot intent. After that they read the next alarm clock from AlarmManager and reminder 1975
 * from NotificationManager.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelvivex.app.qibla.mianView.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AppStartTest extends AppTestBase {

    private static AlarmManager.AlarmClockInfo nextAlarm(Context context) {
        // getNextAlarmClock returns only alarms set as alarm clocks; it is null if none were set,
        // so a non-null result proves the app scheduled one.
        return ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock();
    }

    @Test
    public void tabsShowTheirScreensAndTheBarHidesElsewhere() {
        start();
        // The activity locks itself to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // the splash hands over to the qibla screen
        assertNotNull(view("back_compass"));
        click("home_nav");
        assertNotNull(view("home_tasbih"));
        assertEquals(View.VISIBLE, view("bottom_navigation_view").getVisibility());
        // Opening the tasbih screen from the home tab hides the bottom navigation bar, and going
        // back brings the bar back.
        click("home_tasbih");
        assertNotNull(view("bt_tasbih"));
        assertEquals(View.GONE, view("bottom_navigation_view").getVisibility());
        activity.onBackPressed();
        settle();
        assertNotNull(view("home_tasbih"));
        assertEquals(View.VISIBLE, view("bottom_navigation_view").getVisibility());
        click("settings_nav");
        // The settings tab sets its own title on the action bar.
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void firstRunTakesTheRegionalDefaultsOfTheSimCountry() {
        // Setting the SIM country to "ir" makes the first run choose the Iranian defaults checked
        // below.
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("ir");
        prefs().edit().putBoolean("firstRun", true).commit();
        // the alarm is set from the first activity; choosing Persian then recreates it
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        // The reference is taken before setup, because choosing Persian recreates the activity;
        // the alarm is read from this first instance.
        MainActivity firstActivity = first.get();
        first.setup();
        settle();
        assertEquals("ir", prefs().getString("country", null));
        assertEquals("SHAMSI", prefs().getString("mainCalendar", null));
        assertEquals("5", prefs().getString("soundToPlay", null));
        // Each of these values is one of the country's defaults for prayer method, azan sound and
        // language, stored as the string codes the preferences use.
        assertEquals("6", prefs().getString("prayer_methods", null));
        assertEquals("2", prefs().getString("language1", null));
        assertEquals("fa", prefs().getString("language", null));
        assertTrue(prefs().getBoolean("weekendsFri", false));
        assertFalse(prefs().getBoolean("weekendsSat", true));
        assertTrue(prefs().getBoolean("dateChange", false));
        // After the first run, firstRun is false and azanName names the next alarm to be
        // scheduled; here that is dateChange.
        assertFalse(prefs().getBoolean("firstRun", true));
        assertEquals("dateChange", prefs().getString("azanName", null));
        assertNotNull(nextAlarm(firstActivity));
    }

    @Test
    public void firstRunInAnArabicSpeakingCountryTakesArabic() {
        // A Saudi SIM gives code "4" for prayer method, sound and language, along with the locale
        // "ar".
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("sa");
        prefs().edit().putBoolean("firstRun", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals("4", prefs().getString("prayer_methods", null));
        assertEquals("4", prefs().getString("soundToPlay", null));
        assertEquals("4", prefs().getString("language1", null));
        assertEquals("ar", prefs().getString("language", null));
    }

    @Test
    public void aLocationFixIsStoredAsTheUsersPlace() {
        Application application = (Application) context();
        // Location permission is granted so the home screen accepts location updates.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        click("home_nav");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFragment home = (MainFragment) current;
        Location mecca = new Location("test");
        mecca.setLatitude(21.4225);
        mecca.setLongitude(39.8262);
        // A fix is pushed straight into the home view model's repository, and settle then lets it
        // be stored. Latitude and longitude are stored as strings, not as numbers.
        home.mainViewModel.locationRepository.publishLocation(mecca);
        settle();
        assertEquals("21.4225", prefs().getString("latitudeLocation", null));
        assertEquals("39.8262", prefs().getString("longitudeLocation", null));
    }

    @Test
    public void aFailedUpdateSaysSo() {
        start();
        // A cancelled result for request 1998 makes MainActivity show the update-failure toast.
        activity.onActivityResult(1998, Activity.RESULT_CANCELED, null);
        assertEquals("App Update failed, please try again on the next app launch.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkInTheLaunchIntentIsOpened() {
        // This test does not use start(), so it marks the first run as done itself, to skip the
        // first-run setup.
        prefs().edit().putBoolean("firstRun", false).commit();
        Intent launch = new Intent(context(), MainActivity.class).putExtra("link", "https://example.org/x");
        // The "link" extra in the launch intent is opened as an ACTION_VIEW intent for that URI.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.org/x"), opened.getData());
    }

    @Test
    public void theAlarmBroadcastPostsTheReminderAndSetsTheNextAlarm() {
        // Sound lengths are registered, since the reminder posted by this broadcast may play sound
        // code "3".
        registerSounds();
        prefs().edit().putString("azanName", "asr").putString("soundToPlay", "3").putBoolean("asr", false).commit();
        // The intent has no action, as the app's own alarm broadcast does, so the receiver treats
        // it as an azan alarm and not as a boot.
        new MainActivity.Receiver().onReceive(context(), new Intent(context(), MainActivity.Receiver.class));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getNotification(1975);
        assertNotNull(reminder);
        // The reminder takes its title from the stored azanName, and it carries a full-screen
        // intent, which would open the alarm screen.
        assertEquals("asr", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(reminder.fullScreenIntent);
        assertNotNull(nextAlarm(context()));
    }

    @Test
    public void afterARebootTheNextAlarmIsSetWithoutAReminder() {
        prefs().edit().putBoolean("isha", false).putBoolean("imsak", false).commit();
        // After a boot, the receiver schedules the next alarm and stores its name, but it posts no
        // reminder.
        new MainActivity.Receiver().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(nextAlarm(context()));
        assertTrue(prefs().getString("azanName", "").matches("imsak|isha|dateChange"));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(1975));
    }

    @Test
    public void choosingArabicAppliesItsDefaults() {
        start();
        // Changing language1 while the activity runs should apply the Arabic defaults at once,
        // without a restart.
        prefs().edit().putString("language1", "4").commit();
        settle();
        assertEquals("ar", prefs().getString("language", null));
        assertEquals("ISLAMIC", prefs().getString("mainCalendar", null));
        assertEquals("GREGORIAN", prefs().getString("secondCalendar", null));
        assertEquals("3", prefs().getString("soundToPlay", null));
        assertTrue(prefs().getBoolean("weekendsFri", false));
    }

    @Test
    public void theDarkThemeSwitchesNightMode() {
        start();
        // The darkThemeVal switch is applied to the app-wide night mode as soon as the preference
        // changes, in both directions.
        prefs().edit().putBoolean("darkThemeVal", true).commit();
        settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        prefs().edit().putBoolean("darkThemeVal", false).commit();
        settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
