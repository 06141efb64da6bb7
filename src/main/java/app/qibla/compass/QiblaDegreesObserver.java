/*
 * Writes the Qibla direction into qiblaText as the localized qibla label, a colon and the value
 * with a degree sign; null values are skipped.
 */
package app.qibla.compass;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaDegreesObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaDegreesObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (str != null) {
            CompassBaseBinding compassBaseBinding = fragment.binding;
            if (compassBaseBinding != null) {
                // The string goes in as received without parsing, so "118" yields the label
                // followed by ": 118°", unlike the bearing observer, which wraps negatives.
                compassBaseBinding.qiblaText.setText(fragment.getString(R.string.qibla) + ": " + str + "°");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
