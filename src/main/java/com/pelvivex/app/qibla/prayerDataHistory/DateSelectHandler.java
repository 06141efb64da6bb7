/*
 * A one-argument function whose index decides what happens to a numeric id coming from the history
 * list: index 0 writes the id to the fragment view model's detailsId and index 1 writes it to
 * clearId. HistoryFragment creates one of each for its click and long-click handlers, so observers
 * on those LiveData fields react to the user's choice.
 */
package com.pelvivex.app.qibla.prayerDataHistory;

import app.qibla.history.HistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectHandler extends Lambda implements Function1 {
    public final int index;

    /**
     * i selects the action, 0 or 1, and obj must be a HistoryFragment, because it is cast on every
     * call; super(1) declares an arity of one.
     */
    public DateSelectHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }

    public final Object fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id arrives as an Object and is read through Number, so an Integer 7 and a Long 7
        // both become 7L; the fragment's viewModel must already be set, or checkNotNull throws.
        switch (this.index) {
            case 0:
                long longValue = ((Number) obj).longValue();
                HistoryViewModel historyViewModel = ((HistoryFragment) this.fragment).viewModel;
                Intrinsics.checkNotNull(historyViewModel);
                historyViewModel.detailsId.setValue(Long.valueOf(longValue));
                return Unit.INSTANCE;
            case 1:
                long longValue2 = ((Number) obj).longValue();
                HistoryViewModel historyViewModel2 = ((HistoryFragment) this.fragment).viewModel;
                Intrinsics.checkNotNull(historyViewModel2);
                historyViewModel2.clearId.setValue(Long.valueOf(longValue2));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
