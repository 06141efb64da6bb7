package app.list;

import c.q.s;

import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * On a false value, starts observing the view model's list for the adapter.
 */
public final class ToggleFlagObserver implements s {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void d(Object o) {
        Boolean it = (Boolean) o;
        // Reacts only to false; a null value fails on unboxing.
        if (!it) {
            HistoryViewModel viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);

            // Same as BooleanFlagObserver except the observer added here is
            // HistoryAdapterObserver.
            viewModel.flagLive.observe(this.fragment.J(), adapterObserver);
        }

    }

    public final HistoryAdapterObserver adapterObserver;

    public ToggleFlagObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
        this.adapterObserver = new HistoryAdapterObserver(fragment);
    }
}
