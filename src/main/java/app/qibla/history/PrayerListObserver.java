package app.qibla.history;

import android.view.View;


import app.qibla.binding.HistoryBaseBinding;

import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Switches between the empty placeholder and the list.
 */
public final class PrayerListObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        final HistoryFragment fragment = this.fragment;
        List list = (List) value;
        int i2 = HistoryFragment.initialIndex;
        if (list != null) {
            // An empty list is never handed to the adapter. The list view is hidden and the
            // placeholder shown instead.
            if (list.isEmpty()) {
                HistoryBaseBinding binding = fragment.binding;
                binding.emptyImage.setVisibility(View.VISIBLE);
                HistoryBaseBinding binding2 = fragment.binding;
                binding2.emptyText.setVisibility(View.VISIBLE);
                HistoryBaseBinding binding3 = fragment.binding;
                binding3.historyList.setVisibility(View.GONE);
            } else {
                PrayerAdapter adapter = fragment.adapter;
                adapter.submitList(list);
                HistoryBaseBinding binding = fragment.binding;
                binding.emptyImage.setVisibility(View.GONE);
                HistoryBaseBinding binding2 = fragment.binding;
                binding2.emptyText.setVisibility(View.GONE);
                binding2.historyList.setVisibility(View.VISIBLE);
            }
        }
    }

    public PrayerListObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
