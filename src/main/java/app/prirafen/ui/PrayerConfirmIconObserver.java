/*
 * Keeps the fast yes and no icons in step with an Integer value. The value 1 selects the green
 * confirm with a plain cancel. Every other value, null included, selects a plain confirm with a
 * red cancel. Both icons are set on every change, so neither keeps a drawable from an earlier
 * value.
 */
package app.prirafen.ui;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.priraFen.PriraFenFragment;

import app.qibla.binding.PriraFenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the fast yes and no icons as a pair, so exactly one of them shows its coloured
 * variant for any value.
 */
public final class PrayerConfirmIconObserver implements Observer {
    public final PriraFenFragment fragment;

    public PrayerConfirmIconObserver(PriraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // Unlike the per-prayer status observers, null is accepted here and falls through to the
        // second branch.
        Integer num = (Integer) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The null check comes first so intValue is never called on null; 0 and 2 both take the
        // lower path.
        if (num != null && num.intValue() == 1) {
            PriraFenBinding priraFenBinding = fragment.binding;
            if (priraFenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            priraFenBinding.fastYesIcon.setImageResource(R.drawable.ic_confirm_green);
            PriraFenBinding priraFenBinding2 = fragment.binding;
            if (priraFenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            priraFenBinding2.fastNoIcon.setImageResource(R.drawable.ic_cancel);
            // Returning here keeps the lower calls from overwriting the drawables just set.
            return;
        }
        PriraFenBinding priraFenBinding3 = fragment.binding;
        if (priraFenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        priraFenBinding3.fastYesIcon.setImageResource(R.drawable.ic_confirm);
        PriraFenBinding priraFenBinding4 = fragment.binding;
        if (priraFenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        priraFenBinding4.fastNoIcon.setImageResource(R.drawable.ic_cancel_red);
    }
}
