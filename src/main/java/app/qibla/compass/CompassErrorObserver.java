/*
 * Switches the compass screen into an error layout when a false Boolean arrives. The compass image
 * is hidden, the error view is shown, the degree text becomes the compass_error string at 21sp,
 * and the three progress views collapse. A true value changes nothing, so QiblaBearingObserver is
 * what leaves the error layout: it sets each of these views back when a bearing arrives. Every
 * view access reads fragment.binding again and throws if it is null.
 */
package app.qibla.compass;

import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompassErrorObserver implements Observer {
    public final QiblaFragment fragment;

    public CompassErrorObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Boolean bool = (Boolean) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value throws NullPointerException rather than counting as either state.
        Intrinsics.checkNotNull(bool);
        // Only false reaches the view changes below.
        if (bool.booleanValue()) return;
        CompassBaseBinding compassBaseBinding = fragment.binding;
        if (compassBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE, so the compass keeps its layout space while hidden. The progress views below
        // use GONE and collapse instead.
        compassBaseBinding.compassImage.setVisibility(View.INVISIBLE);
        CompassBaseBinding compassBaseBinding2 = fragment.binding;
        if (compassBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        compassBaseBinding2.errorView.setVisibility(View.VISIBLE);
        CompassBaseBinding compassBaseBinding3 = fragment.binding;
        if (compassBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The message replaces whatever degree reading was shown.
        compassBaseBinding3.degreeText.setText(fragment.getString(R.string.compass_error));
        CompassBaseBinding compassBaseBinding4 = fragment.binding;
        if (compassBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 21sp fits the message; QiblaBearingObserver sets the size back to 32sp for the reading.
        compassBaseBinding4.degreeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
        CompassBaseBinding compassBaseBinding5 = fragment.binding;
        if (compassBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress title, bar and text all collapse together, so no progress shows beside the
        // error.
        compassBaseBinding5.progressTitle.setVisibility(View.GONE);
        CompassBaseBinding compassBaseBinding6 = fragment.binding;
        if (compassBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        compassBaseBinding6.progressBar.setVisibility(View.GONE);
        CompassBaseBinding compassBaseBinding7 = fragment.binding;
        if (compassBaseBinding7 != null) {
            compassBaseBinding7.progressText.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
