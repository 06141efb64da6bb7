/*
 * Builds an untitled calibration dialog that cannot be cancelled, shows the given text in it, and
 * returns it. Its button gets a DismissDialogClickListener that holds this instance, so the
 * listener reaches the dialog through this object's fields.
 */
package app.qibla.compass

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.pelvivex.app.qibla.R

class CalibrationDialog {
    var button: Button? = null
    lateinit var dialog: Dialog
    fun show(activity: Activity?, text: String?): Dialog {
        dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and touches outside the dialog do not close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.calibration_dialog_layout)
        val textDialog = dialog.findViewById(R.id.text_dialog) as TextView
        textDialog.text = text
        button = dialog.findViewById(R.id.btn_dialog) as Button
        // Each call replaces dialog; the listener keeps the one made here.
        button!!.setOnClickListener(DismissDialogClickListener(this))
        if (!dialog.isShowing) dialog.show()
        return dialog
    }
}
