/*
 * When the observed flag turns false, registers its single HistoryAdapterObserver on flagLive with
 * the view's lifecycle, so later lists reach the adapter. A true value does nothing, and a null
 * value throws when it is unboxed.
 */
package app.list;


import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * On a false value, starts observing the view model's list for the adapter.
 */
public final class ToggleFlagObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        if (!it) {
            HistoryViewModel viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);

            viewModel.flagLive.observe(this.fragment.getViewLifecycleOwner(), adapterObserver);
        }

    }

    public final HistoryAdapterObserver adapterObserver;

    public ToggleFlagObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
        this.adapterObserver = new HistoryAdapterObserver(fragment);
    }
}
