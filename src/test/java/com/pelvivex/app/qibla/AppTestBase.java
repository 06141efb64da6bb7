package com.pelvivex.app.qibla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import com.pelvivex.app.qibla.database.PrayerDatabase;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as a user would (MainActivity) and drives it by view ids. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Robolectric's media player plays a sound only when told its length: 400 ms each. */
    protected static void registerSounds() {
        int[] sounds = {R.raw.good, R.raw.eventually, R.raw.abdolbaset, R.raw.menshavi, R.raw.moazenzadeh,
                R.raw.madineh, R.raw.mansouri, R.raw.alqatami, R.raw.turkia, R.raw.indonisa, R.raw.analog_watch};
        for (int sound : sounds) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(400, 0));
        }
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** Starts MainActivity after the first run, unless the test set "firstRun" itself. */
    protected MainActivity start() {
        if (!prefs().contains("firstRun")) {
            prefs().edit().putBoolean("firstRun", false).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Lets the main looper and the background work (database, IO coroutines) finish. */
    protected static void settle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to two seconds for a condition that background work makes true. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 80 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(String id) {
        View view = view(id);
        if (view == null) {
            throw new AssertionError("no view " + id);
        }
        // as a user would: scrolled into sight, and clicked only if some of it shows
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        if (!view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(id + " does not show");
        }
        view.performClick();
        settle();
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(String id) {
        return (V) find(activity, id);
    }

    protected static View find(Activity activity, String id) {
        int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return resId == 0 ? null : activity.findViewById(resId);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs database work off the main thread, as the app does, and returns its result. */
    protected static <T> T onIo(java.util.concurrent.Callable<T> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static app.prayer.data.PrayerDao dao() {
        return PrayerDatabase.companion.getInstance(context()).prayerDao();
    }

    /** The fragment on screen in the selected tab. */
    protected androidx.fragment.app.Fragment screen() {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Each test starts from an empty database: the app keeps one open per process. */
    @After
    public void closeDatabase() throws Exception {
        Field field = PrayerDatabase.InstanceProvider.class.getDeclaredField("instance");
        field.setAccessible(true);
        PrayerDatabase database = (PrayerDatabase) field.get(PrayerDatabase.companion);
        if (database != null) {
            database.close();
            field.set(PrayerDatabase.companion, null);
        }
    }
}
