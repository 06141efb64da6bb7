package app.prirafen.ui;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.priraFen.PriraFenFragment;

import app.qibla.binding.PriraFenBinding;

/**
 * Shows the silent icon for each emitted value, using the same getStatusIcon mapping as the other
 * status icons.
 */
public final class PrayerSilentIconObserver implements Observer {
    public final PriraFenFragment fragment;

    public PrayerSilentIconObserver(PriraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        PriraFenFragment this$0 = fragment;
        Integer num = (Integer) it;
        int i = PriraFenFragment.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PriraFenBinding priraFenBinding = this$0.binding;
        // An unset binding throws here instead of skipping the update, so values must only arrive
        // while the view binding is assigned.
        if (priraFenBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null value throws instead of leaving the previous icon in place.
        kotlin.jvm.internal.Intrinsics.checkNotNull(num);
        priraFenBinding.silentIcon.setImageResource(this$0.getStatusIcon(num));
    }
}
