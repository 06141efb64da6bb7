/*
 * Shows TasbihRecord rows in a RecyclerView, inflating each row from list_item_prayer with data
 * binding. Submitted lists are compared by PrayerDiffCallback on a background thread, and only the
 * changed rows are rebound. Every bound row gets its record and the shared PrayerClickHandler as
 * binding variables. It also gets a long-click listener that sends the record's prayerId to the
 * PrayerLongClickHandler.
 */
package app.qibla.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.qibla.binding.ZikrItemBinding;
import app.prayer.data.TasbihRecord;


import com.pelvivex.app.qibla.R;

import java.util.Objects;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Items are typed Object, so every item must be a TasbihRecord, or the casts made while binding
 * and diffing throw ClassCastException.
 */
public final class PrayerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final PrayerClickHandler clickListener;
    public final PrayerLongClickHandler longClickListener;

    public PrayerAdapter(PrayerClickHandler clickHandler, PrayerLongClickHandler longClickHandler) {
        super(new PrayerDiffCallback());

        this.clickListener = clickHandler;
        this.longClickListener = longClickHandler;
    }

    /**
     * Keeps the row's binding and its itemLayout; the long-click listener is set on itemLayout.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ZikrItemBinding binding;
        public final ConstraintLayout itemHistory;

        public ViewHolder(ZikrItemBinding zikrItemBinding) {
            super(zikrItemBinding.getRoot());
            binding = zikrItemBinding;

            itemHistory = zikrItemBinding.itemLayout;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TasbihRecord item = (TasbihRecord) getItem(position);
        Object prayer = getItem(position);
        // Throws if the list holds null at this position.
        Objects.requireNonNull(prayer);
        TasbihRecord item2 = (TasbihRecord) prayer;
        viewHolder.binding.setPrayer(item2);
        viewHolder.binding.setViewModel(clickListener);
        // Applies the new variables right away rather than on the next frame, so a recycled row
        // doesn't briefly show its previous record.
        viewHolder.binding.executePendingBindings();
        // A new listener is made on every bind, so it refers to the record now at this position
        // and not to one the holder showed before.
        viewHolder.itemHistory.setOnLongClickListener(new ItemLongClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        // attachToParent is false because the RecyclerView adds the row itself.
        ZikrItemBinding inflate = (ZikrItemBinding) DataBindingUtil.inflate(from, R.layout.list_item_prayer, viewGroup, false);
        return new ViewHolder(inflate);
    }
}
