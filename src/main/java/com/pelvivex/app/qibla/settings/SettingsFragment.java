/*
 * Shows the settings screen from an XML preference resource and handles the entries that need more
 * than a stored value. onCreatePreferences loads the screen, caches four preferences and the
 * default SharedPreferences in fields, fills summaries and attaches change listeners.
 * onPreferenceTreeClick handles three keys itself, navigating to sound selection, opening a
 * calendar priority dialog or building a seven-checkbox weekend dialog, and passes every other key
 * to the base class. onResume refreshes the sound and calendar summaries from stored values and
 * depends on onCreatePreferences having filled the fields first.
 */
package com.pelvivex.app.qibla.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.calendar.preference.CalendarPriorityDialog;
import app.qibla.settings.listeners.DismissDialogClickListener;
import app.qibla.settings.listeners.MethodPreferenceListener;
import app.qibla.settings.listeners.SecondMethodPreferenceListener;
import app.qibla.settings.listeners.WeekendsDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsFragment extends PreferenceFragmentCompat {
    /**
     * These preference fields stay null until onCreatePreferences finds them; onResume and the
     * getters throw if they are read before that.
     */
    public Preference soundPreference;
    public Preference calendarPreference;
    public ListPreference languagePreference;
    public ListPreference methodPreference;

    /**
     * The activity's default SharedPreferences, read in onCreatePreferences for the language check
     * and in onResume for the summaries.
     */
    public SharedPreferences sharedPreferences;



    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Inflates the settings XML and installs it as this fragment's preference screen. With a
        // rootKey, only the nested screen with that key is shown; a key that is not a
        // PreferenceScreen throws IllegalArgumentException.
        {
            setPreferencesFromResource(com.pelvivex.app.qibla.R.xml.settings, rootKey);

            // Each key must exist in the XML, or checkNotNull throws NullPointerException; the
            // language and method entries must also be ListPreference, or the cast throws
            // ClassCastException.
            Preference found = this.findPreference("notification_sound");
            Intrinsics.checkNotNull(found);
            Intrinsics.checkNotNullExpressionValue(found, "findPreference(\"notification_sound\")!!");
            this.soundPreference = found;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(activity)");
            this.sharedPreferences = preferences;
            found = this.findPreference("language1");
            Intrinsics.checkNotNull(found);
            Intrinsics.checkNotNullExpressionValue(found, "findPreference(\"language1\")!!");
            this.languagePreference = (ListPreference) found;
            found = this.findPreference("prayer_methods");
            Intrinsics.checkNotNull(found);
            Intrinsics.checkNotNullExpressionValue(found, "findPreference(\"prayer_methods\")!!");
            this.methodPreference = (ListPreference) found;
            found = this.findPreference("calendar_priority");
            Intrinsics.checkNotNull(found);
            Intrinsics.checkNotNullExpressionValue(found, "findPreference(\"calendar_priority\")!!");
            this.calendarPreference = found;
            // The summary shows the readable entry for the current value; the entry is null when
            // the stored value is not among the entries.
            this.getLanguagePreference().setSummary(this.getLanguagePreference().getEntry());
            SharedPreferences prefs = this.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            // The language change listener is attached only when a language value is already
            // stored; if none is stored, this pass attaches no listener.
            if (prefs.getString("language1", null) != null) {
                this.getLanguagePreference().setOnPreferenceChangeListener(new SecondMethodPreferenceListener(this));
            }

            // The method summary and its change listener are set on every call, with no check of
            // stored values.
            this.getMethodPreference().setSummary(this.getMethodPreference().getEntry());
            this.getMethodPreference().setOnPreferenceChangeListener(new MethodPreferenceListener(this));

        }
    }

    @Override
    public boolean onPreferenceTreeClick(@NotNull Preference preference) {

        // A preference without a key skips the switch and goes to the base class.
        String key = preference.getKey();
        if (key != null) {
            // The case is chosen by String.hashCode and then confirmed with equals, because
            // different strings can share a hash; a matching hash with a different key breaks out
            // to the base class.
            switch (key.hashCode()) {
                case -1485694789:
                    if (key.equals("notification_sound")) {
                        NavController controller = NavHostFragment.findNavController(this);
                        // Navigates with an empty argument bundle and no navigation options.
                        controller.navigate(
                                com.pelvivex.app.qibla.R.id.action_settingFragment2_to_chooseSoundFragment2,
                                new Bundle(), null);
                        return true;
                    }
                    break;
                case 537032069:
                    if (key.equals("calendar_priority")) {
                        FragmentManager fragmentManager = getParentFragmentManager();
                        // When there is no fragment manager no dialog is shown, yet the click is still reported as
                        // handled.
                        if (fragmentManager != null) {
                            CalendarPriorityDialog priorityDialog = new CalendarPriorityDialog();
                            priorityDialog.show(fragmentManager, "CalendarPreferenceDialog");
                        }

                        return true;
                    }
                    break;
                case 1080562893:
                    if (key.equals("calendar_weekends")) {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.requireContext());
                        LayoutInflater layoutInflater = getLayoutInflater();
                        // Inflating with a null root means the layout is not attached to a parent;
                        // the dialog receives it through setView.
                        View weekendsLayout = layoutInflater.inflate(com.pelvivex.app.qibla.R.layout.weekends_dialog, null);
                        Intrinsics.checkNotNullExpressionValue(weekendsLayout, "layoutInflater.inflate(R.layout.weekends_dialog, null)");
                        CheckBox sat = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.sat);
                        CheckBox sun = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.sun);
                        CheckBox mon = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.mon);
                        CheckBox tue = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.tue);
                        CheckBox wed = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.wed);
                        CheckBox thu = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.thu);
                        CheckBox fri = weekendsLayout.findViewById(com.pelvivex.app.qibla.R.id.fri);
                        Intrinsics.checkNotNull(preference);

                        // The checkboxes start from the stored weekend flags; every day defaults
                        // to false except Friday, which defaults to true, so with nothing stored
                        // only Friday is checked.
                        sat.setChecked(preference.getSharedPreferences().getBoolean("weekendsSat", false));
                        sun.setChecked(preference.getSharedPreferences().getBoolean("weekendsSun", false));
                        mon.setChecked(preference.getSharedPreferences().getBoolean("weekendsMon", false));
                        tue.setChecked(preference.getSharedPreferences().getBoolean("weekendsTue", false));
                        wed.setChecked(preference.getSharedPreferences().getBoolean("weekendsWed", false));
                        thu.setChecked(preference.getSharedPreferences().getBoolean("weekendsThu", false));
                        fri.setChecked(preference.getSharedPreferences().getBoolean("weekendsFri", true));
                        mBuilder.setTitle(getString(com.pelvivex.app.qibla.R.string.weekends));
                        mBuilder.setView(weekendsLayout);

                        // Done passes the preference and all seven checkboxes to
                        // WeekendsDialogClickListener, so it reads their states at the moment of
                        // the click; Cancel uses the shared dismiss listener.
                        mBuilder.setPositiveButton(getString(com.pelvivex.app.qibla.R.string.done),
                                new WeekendsDialogClickListener(preference, sat, sun, mon, tue, wed, thu, fri));
                        mBuilder.setNegativeButton(getString(com.pelvivex.app.qibla.R.string.cancel), DismissDialogClickListener.INSTANCE);

                        Dialog dialog = mBuilder.create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "mBuilder.create()");
                        dialog.show();
                        return true;
                    }
            }
        }

        // Keys not handled above receive the base class's default click handling.
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The uninitialized checks throw if onCreatePreferences has not run; the summaries fall
        // back to "beep" and "GREGORIAN" when those keys are absent.
        Preference preference = this.soundPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sound");
        }

        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }

        // The summaries are refreshed on every resume, so a value stored while another screen was
        // in front appears on return.
        preference.setSummary(preferences.getString("moazen", "beep"));
        preference = this.calendarPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendar");
        }

        preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }

        preference.setSummary(preferences.getString("mainCalendar", "GREGORIAN"));
    }

    @NotNull
    public final ListPreference getLanguagePreference() {
        // Throws UninitializedPropertyAccessException while the field is unset; otherwise returns
        // the cached ListPreference.
        ListPreference preference = this.languagePreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("language");
        }

        return preference;
    }

    @NotNull
    public final ListPreference getMethodPreference() {
        // Throws UninitializedPropertyAccessException while the field is unset; otherwise returns
        // the cached ListPreference.
        ListPreference preference = this.methodPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("methode");
        }

        return preference;
    }
}
