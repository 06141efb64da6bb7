package app.qibla.settings.listeners;

import android.content.DialogInterface;

import com.pelvivex.app.qibla.settings.SettingsFragment;

/**
 * Holds no state, so one shared INSTANCE serves every dialog. Any button just closes it.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = SettingsFragment.initialIndex;
    dialogInterface.dismiss();
  }
}
