package app.qibla.core.common.tasbihstatics;

import java.util.List;

import com.pelvivex.app.qibla.tasbihStatics.TasbihStaticsFragment;
import kotlin.jvm.internal.Ref;

/**
 * Shows the daily average: the total of all sessions over the days recorded ("0" with none).
 */
public final class StaticsObserver implements c.q.s {
    public final Ref.IntRef total;
    public final TasbihStaticsFragment fragment;

    public StaticsObserver(Ref.IntRef total, TasbihStaticsFragment fragment) {
        this.total = total;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        List<?> days = (List<?>) obj;
        int count = days == null ? 0 : days.size();
        fragment.binding.avgText.setText(String.valueOf(count == 0 ? 0 : total.element / count));
    }
}
