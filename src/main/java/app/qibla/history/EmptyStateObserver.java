package app.qibla.history;


import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;
import androidx.lifecycle.Observer;

/**
 * When the flag becomes false, starts observing prayers with an AdapterUpdateObserver.
 */
public final class EmptyStateObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        final HistoryFragment fragment = this.fragment;
        Boolean bo = (Boolean) value;
        int i2 = HistoryFragment.initialIndex;
        // A null Boolean throws on unboxing. Each false value registers another observer.
        if (!bo) {
            HistoryViewModel viewModel = fragment.viewModel;
            viewModel.prayers.observe(fragment.getViewLifecycleOwner(), new AdapterUpdateObserver(fragment));
        }
    }

    public EmptyStateObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
