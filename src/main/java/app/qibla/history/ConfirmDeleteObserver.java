/*
 * Asks the user to confirm before a record is deleted. For each non-null id it receives, it opens
 * a yes/no dialog: yes passes the id to ClearItemListener, and no uses the shared
 * NoOpClickListener.
 */
package app.qibla.history;

import android.app.AlertDialog;


import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;
import androidx.lifecycle.Observer;

public final class ConfirmDeleteObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a Long, or this cast throws ClassCastException.
        Number number = (Long) value;
        // Null means no delete is pending, so no dialog opens.
        if (number != null) {
            long longValue = number.longValue();
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setTitle(fragment.getString(R.string.clear));
            builder.setMessage(fragment.getString(R.string.delete_item));
            builder.setPositiveButton(android.R.string.yes, new ClearItemListener(fragment, longValue));
            builder.setNegativeButton(android.R.string.no, NoOpClickListener.INSTANCE);
            builder.show();
        }
    }

    public ConfirmDeleteObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
