/*
 * Dialog click listener that dismisses the dialog whatever button was pressed; it keeps no state,
 * so one shared INSTANCE suffices.
 */
package app.tasbih.viewmodel;

import android.content.DialogInterface;


public final class TasbihDismissDialogClickListener implements DialogInterface.OnClickListener {
  public static final TasbihDismissDialogClickListener INSTANCE = new TasbihDismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
