/*
 * Dialog click listener that saves seven day checkboxes into the preference's SharedPreferences
 * under the keys weekendsSat through weekendsFri, then dismisses the dialog. The preference and
 * boxes are fixed at construction, but each box is read only when onClick runs. The stored values
 * therefore match what the dialog shows at that moment. Which button was pressed is ignored.
 */
package app.qibla.settings.listeners;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.preference.Preference;


public final class WeekendsDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Supplies the SharedPreferences store that all seven flags are written to.
   */
  public final Preference preference;
  public final CheckBox satCheckBox;
  public final CheckBox sunCheckBox;
  public final CheckBox monCheckBox;
  public final CheckBox tueCheckBox;
  public final CheckBox wedCheckBox;
  public final CheckBox thuCheckBox;
  public final CheckBox friCheckBox;

  public WeekendsDialogClickListener(Preference preference, CheckBox satCheckBox, CheckBox sunCheckBox, CheckBox monCheckBox, CheckBox tueCheckBox, CheckBox wedCheckBox, CheckBox thuCheckBox, CheckBox friCheckBox) {
    this.preference = preference;
    this.satCheckBox = satCheckBox;
    this.sunCheckBox = sunCheckBox;
    this.monCheckBox = monCheckBox;
    this.tueCheckBox = tueCheckBox;
    this.wedCheckBox = wedCheckBox;
    this.thuCheckBox = thuCheckBox;
    this.friCheckBox = friCheckBox;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    // Each day gets its own editor and apply, so seven separate writes are queued; apply updates
    // memory at once and writes to disk in the background.
    preference.getSharedPreferences().edit().putBoolean("weekendsSat",
                                      satCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsSun",
                                      sunCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsMon",
                                      monCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsTue",
                                      tueCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsWed",
                                      wedCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsThu",
                                      thuCheckBox.isChecked()).apply();
    preference.getSharedPreferences().edit().putBoolean("weekendsFri",
                                      friCheckBox.isChecked()).apply();
    // Dismissal comes after the writes are queued, not after they reach disk.
    dialog.dismiss();
  }
}
