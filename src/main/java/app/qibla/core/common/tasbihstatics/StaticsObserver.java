/*
 * Observer that writes an average into the fragment's avgText on each list change, dividing the
 * shared total by the list size.
 */
package app.qibla.core.common.tasbihstatics;

import java.util.List;

import com.pelvivex.app.qibla.tasbihStatics.TasbihStaticsFragment;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;

/**
 * Shows the daily average: the total of all sessions over the days recorded ("0" with none).
 */
public final class StaticsObserver implements Observer {
    public final Ref.IntRef total;
    public final TasbihStaticsFragment fragment;

    public StaticsObserver(Ref.IntRef total, TasbihStaticsFragment fragment) {
        this.total = total;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<?> days = (List<?>) obj;
        int count = days == null ? 0 : days.size();
        // Integer division truncates, so a total of 100 over 3 days shows 33. An empty or null
        // list shows 0 instead of dividing by zero.
        fragment.binding.avgText.setText(String.valueOf(count == 0 ? 0 : total.element / count));
    }
}
