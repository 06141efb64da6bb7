/*
 * Passes each non-null list from flagLive to the fragment's adapter. BooleanFlagObserver creates
 * this instance and registers it once the flag it observes turns false.
 */
package app.list;


import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Submits every non-null list to the history adapter.
 */
public final class HistoryAdapterRefreshObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        List it = (List) o;
        // A null emission leaves the adapter untouched. A missing adapter throws an
        // uninitialized-property exception.
        if (it != null) {
            TasbihHistoryAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            adapter.submitList(it);
        }

    }

    public HistoryAdapterRefreshObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
