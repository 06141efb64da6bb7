package app.prayer.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation used when the view model's setAddress call suspends inside fetchCityName.
 */
@DebugMetadata(
        c = "com.pelvivex.app.qibla.mianView.MainViewModel",
        f = "MainViewModel.kt",
        l = {731},
        m = "setAddress"
)
public final class SetAddressContinuation extends ContinuationImpl {
    public Object L$0;
    public double D$0;
    public double D$1;
    public Object result;
    public int label;
    public final PrayerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension result is stored before re-entering fetchCityName so the resumed call can
        // read it.
        this.result = result;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return PrayerViewModel.fetchCityName(this.viewModel, 0.0D, 0.0D, this);
    }

    public SetAddressContinuation(PrayerViewModel viewModel, Continuation<? super SetAddressContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }
}
