package app.qibla.history;

import android.content.DialogInterface;

import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

/**
 * Negative button handler. It does nothing, so the dialog just closes without deleting.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = HistoryFragment.initialIndex;
    }
}
