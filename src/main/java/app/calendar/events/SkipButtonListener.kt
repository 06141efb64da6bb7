package app.calendar.events

import android.view.View

/** Skip in the battery-optimisation dialog: closes it. */
class SkipButtonListener(private val holder: AzanDialogHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.dialog.dismiss()
    }
}
