package app.qibla.compass;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the calibration dialog when the attached view is clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final CalibrationDialog fragment;

    public DismissDialogClickListener(CalibrationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalibrationDialog this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.dialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
