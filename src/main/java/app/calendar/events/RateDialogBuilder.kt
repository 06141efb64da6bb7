/*
 * Shows a rating prompt on the given activity. The Context argument supplies only the default
 * preferences and the package name used in both store links. Rate and No thanks each write true
 * under "dontshowagain". Later has a null listener, so it only closes the dialog and writes
 * nothing.
 */
package app.calendar.events

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.pelvivex.app.qibla.R

/**
 * Asks the user to rate the app. "Rate" opens the store page and "No thanks" stop the question
 * ("dontshowagain"); "Later" asks again on a later visit.
 */
class RateDialogBuilder(private val activity: Activity) {
    fun RateApp(context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The dialog is built on the activity rather than on the Context argument, and Rate
        // launches both of its links through that same activity.
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate) { _, _ ->
                preferences.edit().putBoolean("dontshowagain", true).apply()
                // The market: link needs an app that handles it. When none does, startActivity
                // throws ActivityNotFoundException, and the same package page opens as a web link
                // instead.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
                }
            }
            .setNeutralButton(R.string.later, null)
            .setNegativeButton(R.string.no_thanks) { _, _ ->
                preferences.edit().putBoolean("dontshowagain", true).apply()
            }
            .show()
    }
}
