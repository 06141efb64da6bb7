/*
 * Mirrors an Integer progress value into both the progress bar and its text label, skipping null.
 */
package app.qibla.compass;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaProgressObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaProgressObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Integer num = (Integer) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (num != null) {
            CompassBaseBinding compassBaseBinding = fragment.binding;
            if (compassBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bar receives the raw int, and the label on the next lines shows the same number,
            // so both reflect one reading per change.
            compassBaseBinding.progressBar.setProgress(num.intValue());
            CompassBaseBinding compassBaseBinding2 = fragment.binding;
            if (compassBaseBinding2 != null) {
                // The number is followed by a space and the percent sign, so 42 shows as "42 %".
                compassBaseBinding2.progressText.setText(num + " %");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
