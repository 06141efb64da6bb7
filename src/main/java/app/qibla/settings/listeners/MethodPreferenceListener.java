package app.qibla.settings.listeners;

import androidx.preference.Preference;

import com.pelvivex.app.qibla.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MethodPreferenceListener implements Preference.OnPreferenceChangeListener {

  public final SettingsFragment fragment;

  public MethodPreferenceListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object obj) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The new value must parse as an int of at least 1: "1" selects the first entry, "3" the third.
    fragment.getMethodPreference().setSummary(fragment.getMethodPreference().getEntries()[Integer.parseInt(obj.toString())-1]);
    return true;
  }
}
