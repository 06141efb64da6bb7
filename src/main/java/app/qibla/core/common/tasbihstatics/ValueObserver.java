package app.qibla.core.common.tasbihstatics;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;

/**
 * Keeps the total of all tasbih sessions for the daily average.
 */
public final class ValueObserver implements Observer {
    public final Ref.IntRef total;

    public ValueObserver(Ref.IntRef total) {
        this.total = total;
    }

    @Override
    public final void onChanged(Object obj) {
        Long value = (Long) obj;
        total.element = value == null ? 0 : value.intValue();
    }
}
