/*
 * Long-click listener for one history row; it passes that row's prayerId to the adapter's
 * PrayerLongClickHandler.
 */
package app.qibla.history;

import android.view.View;

import app.prayer.data.TasbihRecord;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PrayerAdapter adapter;
    public final TasbihRecord item;

    @Override
    public final boolean onLongClick(View view) {

        PrayerLongClickHandler handler = adapter.longClickListener;
        // Throws NullPointerException if the adapter was built without a long-click handler.
        Objects.requireNonNull(handler);
        handler.onLongClick.invoke(item.prayerId);
        // Returning true consumes the long press, so a normal click does not follow it.
        return true;
    }

    public ItemLongClickListener(PrayerAdapter adapter, TasbihRecord item) {
        this.adapter = adapter;
        this.item = item;
    }
}
