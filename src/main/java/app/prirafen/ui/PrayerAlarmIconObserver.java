/*
 * Each change reads the fragment's binding again and fails loudly instead of skipping when either
 * the binding or the emitted value is null.
 */
package app.prirafen.ui;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.priraFen.PriraFenFragment;

import app.qibla.binding.PriraFenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the dhuhr icon for each emitted value, using the same getStatusIcon mapping as the other
 * status icons.
 */
public final class PrayerAlarmIconObserver implements Observer {
    public final PriraFenFragment fragment;

    public PrayerAlarmIconObserver(PriraFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // A value that is not an Integer fails here with ClassCastException.
        Integer num = (Integer) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PriraFenBinding priraFenBinding = fragment.binding;
        if (priraFenBinding == null) {
            // The helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null value throws NullPointerException, unlike the compass observers, which skip null.
        Intrinsics.checkNotNull(num);
        priraFenBinding.dhuhrIcon.setImageResource(fragment.getStatusIcon(num));
    }
}
