package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import c.u.b.w;

import com.pelvivex.app.qibla.R;

import f.m.b.c_2;
import f.m.b.e_2;

import app.prayer.data.TasbihPrayer;
import app.qibla.binding.ZikrItemBinding2;

public final class TasbihHistoryAdapter extends w {
    public final ClickHandler clickListener;
    public final LongClickHandler longClickListener;

    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        e_2.e(parent, "parent");
        e_2.e(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ZikrItemBinding2 binding = (ZikrItemBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_tasbih, parent, false);
        e_2.d(binding, "inflate(layoutInflater, parent, false)");
        return new ViewHolder(binding, null);
    }

    @Override
    public void d(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Fetched again below with a null check; this copy goes to the long-click listener, the
        // checked one to the binding.
        TasbihPrayer tasbih = (TasbihPrayer) super.c_4.f.get(position);

        Object current = super.c_4.f.get(position);
        e_2.c(current);
        TasbihPrayer item = (TasbihPrayer) current;
        ClickHandler clickListener = this.clickListener;
        e_2.e(item, "item");
        e_2.e(clickListener, "clickListener");
        // Item and click handler are set before the binding is refreshed, so the row never shows
        // the handler of a different item.
        holder.binding.setZikrItem(item);
        holder.binding.setTasbihViewModel(clickListener);
        holder.binding.e();
        // A new listener on every bind keeps a reused holder tied to its current row rather than
        // to the row it first showed.
        holder.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, tasbih));
    }

    public TasbihHistoryAdapter(ClickHandler clickListener, LongClickHandler longCickListenr) {
        // Diffing uses TasbihDiffCallback: same id means same row, equals decides rebinding.
        super(new TasbihDiffCallback());
        e_2.e(clickListener, "clickListener");
        e_2.e(longCickListenr, "longCickListenr");
        this.clickListener = clickListener;
        this.longClickListener = longCickListenr;
        
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ZikrItemBinding2 binding;
        public final ConstraintLayout itemLayout;

        /**
         * date and progressBar are only checked for presence; the holder keeps itemHistory alone,
         * for the long-press listener.
         */
        public ViewHolder(ZikrItemBinding2 binding, c_2 marker) {
            super(binding.k);
            this.binding = binding;

            e_2.d(binding.titleText, "binding.date");
            e_2.d(binding.progressBar, "binding.progressBar");
            ConstraintLayout itemHistory = binding.rootLayout;
            e_2.d(itemHistory, "binding.itemHistory");
            this.itemLayout = itemHistory;
        }
    }
}
