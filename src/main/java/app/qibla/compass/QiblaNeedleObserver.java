/*
 * Turns the needle image to an angle carried as a string, skipping null values.
 */
package app.qibla.compass;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaNeedleObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaNeedleObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (str != null) {
            CompassBaseBinding compassBaseBinding = fragment.binding;
            if (compassBaseBinding != null) {
                // The string is parsed as a float in degrees, the unit setRotation uses, so "47.5"
                // turns the needle 47.5 degrees; a non-numeric string throws
                // NumberFormatException.
                compassBaseBinding.needleImage.setRotation(Float.parseFloat(str));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
