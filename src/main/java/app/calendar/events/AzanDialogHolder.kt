package app.calendar.events

import android.app.Dialog
import android.widget.Button

/** The battery-optimisation dialog of the sound chooser, and its Skip button. */
class AzanDialogHolder {
    lateinit var dialog: Dialog
    var button: Button? = null
}
