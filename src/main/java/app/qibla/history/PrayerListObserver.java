/*
 * Switches between the history list and the empty-state image and text, depending on whether the
 * observed record list is empty. Only a non-empty list is also submitted to the adapter.
 */
package app.qibla.history;

import android.view.View;



import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class PrayerListObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // A null emission leaves visibility and the adapter unchanged.
        if (list != null) {
            // An empty list is not submitted, so the adapter keeps its old rows; they are only
            // hidden.
            if (list.isEmpty()) {
                fragment.binding.emptyImage.setVisibility(View.VISIBLE);
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
                fragment.binding.historyList.setVisibility(View.GONE);
            } else {
                fragment.adapter.submitList(list);
                fragment.binding.emptyImage.setVisibility(View.GONE);
                fragment.binding.emptyText.setVisibility(View.GONE);
                fragment.binding.historyList.setVisibility(View.VISIBLE);
            }
        }
    }

    public PrayerListObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
