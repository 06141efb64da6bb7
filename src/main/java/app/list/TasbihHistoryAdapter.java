/*
 * Renders the tasbih history list. Each row is inflated from list_item_tasbih, bound to its
 * TasbihPrayer and the shared ClickHandler through data binding, and given an
 * ItemLongClickListener. Row diffing is delegated to TasbihDiffCallback, so callers change the
 * rows only through submitList. Both handlers come from the constructor and are kept for the
 * adapter's lifetime.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.pelvivex.app.qibla.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.TasbihPrayer;
import app.qibla.binding.ZikrItemBinding2;
import androidx.recyclerview.widget.ListAdapter;

public final class TasbihHistoryAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final ClickHandler clickListener;
    public final LongClickHandler longClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ZikrItemBinding2 binding = (ZikrItemBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_tasbih, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        // The ViewHolder constructor ignores its second argument, so null is passed.
        return new ViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TasbihPrayer tasbih = (TasbihPrayer) getItem(position);

        Object current = getItem(position);
        Intrinsics.checkNotNull(current);
        TasbihPrayer item = (TasbihPrayer) current;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.binding.setZikrItem(item);
        holder.binding.setTasbihViewModel(clickListener);
        // Applying the binding at once means a recycled row shows the new item in this bind, not
        // the previous item's data until the next frame.
        holder.binding.executePendingBindings();
        // A new long-click listener is set on each bind, replacing the one from the row's earlier
        // item, so a long press reports the item currently shown.
        holder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, tasbih));
    }

    public TasbihHistoryAdapter(ClickHandler clickListener, LongClickHandler longCickListenr) {
        super(new TasbihDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(longCickListenr, "longCickListenr");
        this.clickListener = clickListener;
        this.longClickListener = longCickListenr;
        
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ZikrItemBinding2 binding;
        public final ConstraintLayout itemLayout;

        public ViewHolder(ZikrItemBinding2 binding, DefaultConstructorMarker marker) {
            super(binding.getRoot());
            this.binding = binding;

            // Only rootLayout is kept. The titleText and progressBar checks throw early if either
            // view is null.
            Intrinsics.checkNotNullExpressionValue(binding.titleText, "binding.date");
            Intrinsics.checkNotNullExpressionValue(binding.progressBar, "binding.progressBar");
            ConstraintLayout itemHistory = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(itemHistory, "binding.itemHistory");
            this.itemLayout = itemHistory;
        }
    }
}
