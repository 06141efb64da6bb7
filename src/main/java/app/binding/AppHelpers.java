package app.binding;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.ads.MobileAds;

import app.prayer.data.TasbihPrayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared helpers: ads start-up, the locale wrapper for attachBaseContext, and the date and progress
 * texts of the history rows.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Starts the ads SDK. */
    public static void startAds(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    /** A context whose resources use the given language. */
    public static Context withLanguage(Context base, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    /** The date (and time) of a timestamp, as a title. */
    public static String dateTitle(long millis) {
        return new SimpleDateFormat("EEE, d MMM yyyy HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** The local calendar day of a timestamp: equal for two timestamps of the same day. */
    public static long localDay(long millis) {
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), 86_400_000L);
    }

    /** How much of a session's goal is done, "100%" once it is reached. */
    public static String goalPercent(TasbihPrayer prayer) {
        int percent = prayer.tasbihGoal == 0 ? 0 : prayer.tasbihGoalCount * 100 / prayer.tasbihGoal;
        return percent + "%";
    }
}
