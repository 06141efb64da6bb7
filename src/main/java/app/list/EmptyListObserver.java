/*
 * Switches the history screen between its list and an empty state each time a list is emitted. A
 * non-empty list is submitted to the adapter, and only the list view stays visible. An empty list
 * hides the list and shows the icon and title, without submitting anything. A null emission
 * changes nothing. The fragment's adapter and binding must be set before the first emission, or an
 * uninitialized-property exception is thrown.
 */
package app.list;


import com.pelvivex.app.qibla.tasbihHistory.TasbihHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import app.qibla.binding.ListBinding;

import java.util.List;
import androidx.lifecycle.Observer;
import android.view.View;

/**
 * Shows the list, or the empty-state icon and title when there is nothing to show.
 */
public final class EmptyListObserver implements Observer {
    public final TasbihHistoryFragment fragment;

    @Override
    public final void onChanged(Object o) {
        List it = (List) o;
        if (it != null) {
            // Because an empty list is never submitted, the adapter keeps its previous rows,
            // hidden behind the GONE list view.
            if (!it.isEmpty()) {
                TasbihHistoryAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                adapter.submitList(it);
                ListBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.iconImage.setVisibility(View.GONE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.titleText.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.VISIBLE);
            } else {
                ListBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.iconImage.setVisibility(View.VISIBLE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.titleText.setVisibility(View.VISIBLE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.itemList.setVisibility(View.GONE);
            }

        }
    }

    public EmptyListObserver(TasbihHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
