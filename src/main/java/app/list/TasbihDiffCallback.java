package app.list;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.data.TasbihPrayer;

public final class TasbihDiffCallback extends c.u.b.q.d_2 {
    // equal records
    @Override
    public boolean a(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on TasbihPrayer.equals; a row with the same id but a changed record is rebound in
        // place.
        return oldItem.equals(newItem);
    }

    // same tasbih id
    @Override
    public boolean b(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Plain long comparison: two rows with one id count as the same item.
        return oldItem.tasbihId == newItem.tasbihId;
    }
}
