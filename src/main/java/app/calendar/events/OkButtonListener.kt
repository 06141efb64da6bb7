package app.calendar.events

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** OK in the battery-optimisation dialog: asks the system to let the app ignore it, then closes. */
class OkButtonListener(private val activity: Activity, private val holder: AzanDialogHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        )
        holder.dialog.dismiss()
    }
}
