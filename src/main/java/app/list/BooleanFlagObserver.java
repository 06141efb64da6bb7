package app.list;


import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * On a false value, starts observing the view model's list for the adapter.
 */
public final class BooleanFlagObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // Only false does anything; true is ignored, and a null Boolean fails on unboxing.
        if (!it) {
            HistoryViewModel viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);

            // Observing again with the same observer adds nothing, so flagLive has it once.
            viewModel.flagLive.observe(this.fragment.getViewLifecycleOwner(), refreshObserver);
        }

    }

    public final HistoryAdapterRefreshObserver refreshObserver;

    public BooleanFlagObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
        this.refreshObserver = new HistoryAdapterRefreshObserver(fragment);
    }
}
