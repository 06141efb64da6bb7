/*
 * Pushes each list emitted by the observed LiveData into the fragment's PrayerAdapter, which diffs
 * it against the rows already shown.
 */
package app.qibla.history;


import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class PrayerAdapterObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // A null emission is skipped, so the adapter keeps its current list.
        if (list != null) {
            PrayerAdapter adapter = fragment.adapter;
            adapter.submitList(list);
        }
    }

    public PrayerAdapterObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
