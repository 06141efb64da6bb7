package app.qibla.history;

import c.q.s;
import c.u.b.w;

import com.pelvivex.app.qibla.prayerDataHistory.HistoryFragment;

import java.util.List;

/**
 * Submits each non-null prayer list to the adapter. A null value is skipped and the previous rows
 * stay.
 */
public final class PrayerAdapterObserver implements s {
    public final HistoryFragment fragment;

    @Override
    public final void d(Object value) {
        final HistoryFragment fragment = this.fragment;
        List list = (List) value;
        int i2 = HistoryFragment.initialIndex;
        if (list != null) {
            w adapter = fragment.adapter;
            adapter.f(list);
        }
    }

    public PrayerAdapterObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
