package app.qibla.compass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds setAddress's resume state, meaning the result received and the label, between suspension
 * points.
 */
@DebugMetadata(c = "com.pelvivex.app.qibla.qibla.QiblaViewModel", f = "QiblaViewModel.kt", l = {503}, m = "setAddress")
public final class SetAddressContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int label;
    public final QiblaViewModel viewModel;

    public SetAddressContinuation(QiblaViewModel qiblaViewModel, Continuation<? super SetAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = qiblaViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering setAddress.
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed back in, so setAddress resumes from the stored label and
        // result.
        return QiblaViewModel.setAddress(this.viewModel, 0.0d, 0.0d, this);
    }
}
