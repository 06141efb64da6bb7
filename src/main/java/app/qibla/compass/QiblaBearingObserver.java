/*
 * Shows the current bearing, parsed from a whole-number string, in the degree text. It also puts
 * the compass screen back into its normal layout: compass image visible, error view gone, text at
 * 32sp, and the progress title, bar and text visible. These are the same views
 * CompassErrorObserver changes, so whichever of the two ran last decides the layout.
 */
package app.qibla.compass;

import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvivex.app.qibla.qibla.QiblaFragment;

import app.qibla.binding.CompassBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QiblaBearingObserver implements Observer {
    public final QiblaFragment fragment;

    public QiblaBearingObserver(QiblaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        String str = (String) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null skips everything, including the layout reset, so an error layout stays up until a
        // real value arrives.
        if (str != null) {
            // parseInt needs an integer string; a value such as "12.5" throws
            // NumberFormatException before any view changes.
            if (Integer.parseInt(str) < 0) {
                // Negative bearings shift by one full turn: "-45" gives 360 - 45 = 315 and shows
                // as "315°"; -1 through -360 map to 359 through 0.
                String v = String.valueOf(360 + Integer.parseInt(str));
                CompassBaseBinding compassBaseBinding = fragment.binding;
                if (compassBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                compassBaseBinding.degreeText.setText(v + "°");
            } else {
                CompassBaseBinding compassBaseBinding2 = fragment.binding;
                if (compassBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Non-negative values show as received, not as the parsed number, so "090" keeps
                // its leading zero and shows as "090°".
                compassBaseBinding2.degreeText.setText(Intrinsics.stringPlus(str, "°"));
            }
            CompassBaseBinding compassBaseBinding3 = fragment.binding;
            if (compassBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            compassBaseBinding3.compassImage.setVisibility(View.VISIBLE);
            CompassBaseBinding compassBaseBinding4 = fragment.binding;
            if (compassBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            compassBaseBinding4.errorView.setVisibility(View.GONE);
            CompassBaseBinding compassBaseBinding5 = fragment.binding;
            if (compassBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 32sp restores the reading size after the error message's 21sp.
            compassBaseBinding5.degreeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0f);
            CompassBaseBinding compassBaseBinding6 = fragment.binding;
            if (compassBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            compassBaseBinding6.progressTitle.setVisibility(View.VISIBLE);
            CompassBaseBinding compassBaseBinding7 = fragment.binding;
            if (compassBaseBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            compassBaseBinding7.progressBar.setVisibility(View.VISIBLE);
            CompassBaseBinding compassBaseBinding8 = fragment.binding;
            if (compassBaseBinding8 != null) {
                compassBaseBinding8.progressText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}
