/*
 * Rotates the compass image to each non-null Float angle; null values are ignored.
 */
package app.qibla.compass;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaRotationObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaRotationObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Float f = (Float) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (f != null) {
            CompassBaseBinding compassBaseBinding = fragment.binding;
            if (compassBaseBinding != null) {
                // setRotation takes degrees around the view's pivot, so 90.0 turns the dial a
                // quarter turn clockwise; the value is applied as is, with no wrapping into 0 to
                // 360.
                compassBaseBinding.compassImage.setRotation(f.floatValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
