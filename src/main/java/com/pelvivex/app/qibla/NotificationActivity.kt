package com.pelvivex.app.qibla

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle

/**
 * Target of the prayer notification's "dismiss" action: it removes the notification and closes.
 */
class NotificationActivity : Activity() {
    /** Key of the extra that carries the action's number. */
    val dismissActionKey = "dismissAction"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(1975)
        finish()
    }
}
