package app.list;

import f.m.b.e_2;

import app.prayer.data.TasbihPrayer;

public final class TasbihDiffCallback extends c.u.b.q.d_2 {
    // equal records
    @Override
    public boolean a(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        e_2.e(oldItem, "oldItem");
        e_2.e(newItem, "newItem");
        // Relies on TasbihPrayer.equals; a row with the same id but a changed record is rebound in
        // place.
        return oldItem.equals(newItem);
    }

    // same tasbih id
    @Override
    public boolean b(Object o, Object o1) {
        TasbihPrayer oldItem = (TasbihPrayer) o;
        TasbihPrayer newItem = (TasbihPrayer) o1;
        e_2.e(oldItem, "oldItem");
        e_2.e(newItem, "newItem");
        // Plain long comparison: two rows with one id count as the same item.
        return oldItem.tasbihId == newItem.tasbihId;
    }
}
