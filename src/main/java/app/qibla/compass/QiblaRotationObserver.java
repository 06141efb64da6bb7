package app.qibla.compass;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rotates the compass image to the emitted angle, which setRotation takes in degrees. A null value
 * leaves the current rotation.
 */
public final class QiblaRotationObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaRotationObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        QiblaFragment this$0 = fragment;
        Float f = (Float) it;
        int i = QiblaFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (f != null) {
            CompassBaseBinding compassBaseBinding = this$0.binding;
            if (compassBaseBinding != null) {
                compassBaseBinding.compassImage.setRotation(f.floatValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
