/*
 * On each change the binding is read again, and the call throws rather than skipping when the
 * binding or the emitted value is null.
 */
package app.prirafen.ui;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.priraFen.PriraFenFragment;

import app.qibla.binding.PriraFenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the maghrib icon for each emitted value, using the fragment's getStatusIcon to pick the
 * drawable.
 */
public final class PrayerStatusIconObserver implements Observer {
    public final PriraFenFragment fragment;

    public PrayerStatusIconObserver(PriraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // A value of any other type fails here with ClassCastException.
        Integer num = (Integer) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PriraFenBinding priraFenBinding = fragment.binding;
        if (priraFenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the helper call above always throws.
            throw null;
        }
        // A null value throws NullPointerException, where the compass observers simply skip null.
        Intrinsics.checkNotNull(num);
        priraFenBinding.maghribIcon.setImageResource(fragment.getStatusIcon(num));
    }
}
