package app.qibla.settings.listeners;

import androidx.preference.Preference;

import com.pelvivex.app.qibla.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SecondMethodPreferenceListener implements Preference.OnPreferenceChangeListener {
  public final SettingsFragment fragment;

  public SecondMethodPreferenceListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object obj) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The new value must parse as an int of at least 1: "1" selects the first entry, "2" the
    // second.
    fragment.getLanguagePreference().setSummary(fragment.getLanguagePreference().getEntries()[Integer.parseInt(obj.toString())-1]);
    return true;
  }
}
