package app.tasbih.viewmodel;

import android.content.DialogInterface;

import com.pelvivex.app.qibla.tasbih.TasbihFragment;

/**
 * Holds no state, so one shared INSTANCE serves every dialog. Any button just closes it.
 */
public final class TasbihDismissDialogClickListener implements DialogInterface.OnClickListener {
  public static final TasbihDismissDialogClickListener INSTANCE = new TasbihDismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = TasbihFragment.INITIAL_COUNT;
    dialogInterface.dismiss();
  }
}
