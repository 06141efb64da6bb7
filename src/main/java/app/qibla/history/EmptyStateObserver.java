/*
 * When the observed Boolean becomes false, starts observing the view model's prayer list under the
 * view lifecycle. Each list then reaches the adapter through AdapterUpdateObserver.
 */
package app.qibla.history;


import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;
import androidx.lifecycle.Observer;

public final class EmptyStateObserver implements Observer {
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean bo = (Boolean) value;
        // A null value can't be unboxed and throws NullPointerException.
        if (!bo) {
            HistoryViewModel viewModel = fragment.viewModel;
            viewModel.prayers.observe(fragment.getViewLifecycleOwner(), new AdapterUpdateObserver(fragment));
        }
    }

    public EmptyStateObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
