package app.list;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.TasbihPrayer;

/**
 * Forwards a long press on a row to the adapter's long-click handler with the tasbih id.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final TasbihHistoryAdapter adapter;
    public final TasbihPrayer item;

    /**
     * Returning true marks the long press as handled.
     */
    @Override
    public final boolean onLongClick(View view) {
        LongClickHandler handler = this.adapter.longClickListener;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // The handler must be present at press time; without it the press throws
        // NullPointerException before any callback runs.
        Objects.requireNonNull(handler);
        // Only the id goes on, not the TasbihPrayer itself.
        handler.callback.invoke(item.tasbihId);
        return true;
    }

    public ItemLongClickListener(TasbihHistoryAdapter adapter, TasbihPrayer item) {
        this.adapter = adapter;
        this.item = item;
    }
}
