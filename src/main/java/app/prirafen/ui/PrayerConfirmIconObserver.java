package app.prirafen.ui;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.priraFen.PriraFenFragment;

import app.qibla.binding.PriraFenBinding;

/**
 * Switches the confirm and cancel icons as a pair, so exactly one of them shows its coloured
 * variant for any value.
 */
public final class PrayerConfirmIconObserver implements Observer {
    public final PriraFenFragment fragment;

    public PrayerConfirmIconObserver(PriraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        PriraFenFragment this$0 = fragment;
        Integer num = (Integer) it;
        int i = PriraFenFragment.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the value 1 selects the green confirm icon. Null, 0 or any other number falls
        // through to the red cancel state.
        if (num != null && num.intValue() == 1) {
            PriraFenBinding priraFenBinding = this$0.binding;
            // An unset binding throws before either icon changes, so the pair is never left half
            // updated.
            if (priraFenBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            priraFenBinding.confirmIcon.setImageResource(R.drawable.ic_confirm_green);
            PriraFenBinding priraFenBinding2 = this$0.binding;
            if (priraFenBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            priraFenBinding2.cancelIcon.setImageResource(R.drawable.ic_cancel);
            return;
        }
        // Fallback state: confirm is shown plain and cancel is shown red.
        PriraFenBinding priraFenBinding3 = this$0.binding;
        if (priraFenBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        priraFenBinding3.confirmIcon.setImageResource(R.drawable.ic_confirm);
        PriraFenBinding priraFenBinding4 = this$0.binding;
        if (priraFenBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        priraFenBinding4.cancelIcon.setImageResource(R.drawable.ic_cancel_red);
    }
}
