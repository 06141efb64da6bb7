/*
 * Lets ListAdapter work out row changes between two lists of TasbihPrayer. Rows are treated as the
 * same item when their tasbihId values match, and as unchanged when equals holds. So an edited
 * tasbih that keeps its id is redrawn in place rather than removed and added again.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.TasbihPrayer;
import androidx.recyclerview.widget.DiffUtil;

public final class TasbihDiffCallback extends DiffUtil.ItemCallback<Object> {
    // equal records
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    // same tasbih id
    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.tasbihId == newItem.tasbihId;
    }
}
