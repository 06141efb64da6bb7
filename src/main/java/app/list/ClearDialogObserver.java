/*
 * Reacts to an emitted tasbih id by opening a confirmation dialog. The positive button hands that
 * id to DeleteConfirmListener, which clears the item, and the negative button only closes the
 * dialog.
 */
package app.list;

import android.app.AlertDialog;
import android.content.DialogInterface;


import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;
import androidx.lifecycle.Observer;

/**
 * Asks for confirmation before clearing the tasbih whose id was emitted.
 */
public final class ClearDialogObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Long id = (Long) o;
        // When the emitted value is null, no dialog is shown.
        if (id != null) {
            long nightId = id;
            AlertDialog.Builder builder = (new AlertDialog.Builder(this.fragment.getContext()))
                    .setTitle((CharSequence)"Clear")
                    .setMessage((CharSequence)"Clear this item?");
            DialogInterface.OnClickListener positiveListener = new DeleteConfirmListener(this.fragment, nightId);
            // Both button labels are passed as resource ids. A new positive listener is built for
            // each dialog, so it carries the id from this emission.
            builder.setPositiveButton(17039379, positiveListener)
                    .setNegativeButton(17039369, NoOpDialogClickListener.INSTANCE).show();
        }
    }

    public ClearDialogObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
