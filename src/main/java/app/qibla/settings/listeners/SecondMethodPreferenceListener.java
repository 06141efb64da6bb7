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
    SettingsFragment fragment = this.fragment;
    int i = SettingsFragment.initialIndex;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The new value must parse as an int of at least 1: "1" selects g0[0], "2" selects g0[1].
    fragment.getLanguagePreference().setSummary(fragment.getLanguagePreference().getEntries()[Integer.parseInt(obj.toString())-1]);
    return true;
  }
}
