package app.qibla.compass;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the calibration dialog when the attached view is clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final CalibrationDialog fragment;
    // The dialog this button belongs to; a later show() makes a dialog of its own.
    public final Dialog dialog;

    public DismissDialogClickListener(CalibrationDialog fragment) {
        this.fragment = fragment;
        this.dialog = fragment.dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
