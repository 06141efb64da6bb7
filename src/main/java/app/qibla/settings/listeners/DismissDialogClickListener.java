/*
 * Dialog click listener that dismisses the dialog for any button; it holds no state, so the single
 * INSTANCE can be shared.
 */
package app.qibla.settings.listeners;

import android.content.DialogInterface;


public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
