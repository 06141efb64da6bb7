/*
 * Builds an ongoing, low-importance notification that shows today's date in up to three calendar
 * systems, or cancels it. Each showNotification call reads the calendar choices from the default
 * shared preferences into the ULocale fields and has-flags. It then formats the date with ICU
 * SimpleDateFormat: the main calendar gives the title, and the second and third calendars give the
 * body text. The same notification id is used to post and to cancel, so a call with false removes
 * what an earlier call with true posted.
 */
package app.calendar.events

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.preference.PreferenceManager
import com.pelvivex.app.qibla.MainActivity
import com.pelvivex.app.qibla.R
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.ULocale
import java.util.Calendar
import java.util.Locale

/**
 * Notifies a notification for show calendar
 */

class CalendarNotifier(private var context: Context){
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder: Notification.Builder

    private val channelId = "com.panda.app.prayer"

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * This is captured once at construction and is never moved forward here, so every call on one
     * instance formats that same instant.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
    private var persianCalendar = ULocale("fa_IR@calendar=persian")
    private var islamicCalendar = ULocale( "@calendar=islamic-civil")
    private var hasSecondCalendar = true
    private var hasThirdCalendar = false
    /**
     * These are defaults. Each call replaces the main calendar, but replaces the second only when
     * its preference is non-blank and the third only when its preference names a known calendar.
     */
    private var mainCalendar: ULocale = persianCalendar
    private var secondCalendar: ULocale = islamicCalendar
    private var thirdCalendar: ULocale = persianCalendar
    private val dateFormat = "yyyy-MM-dd"
    private val displayFormat = "E, yyyy MMMM dd"
    private var defaultCalendar : String? = "SHAMSI"

    /**
     * Shows calendar date in notification bar, or removes it when [isInForeground] is false.
     */
    fun showNotification(isInForeground: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val mainCal = sharedPreferences.getString("mainCalendar", "GREGORIAN")
        val secondCal = sharedPreferences.getString("secondCalendar", "")!!
        val thirdCal = sharedPreferences.getString("thiredCalendar", "")!!

        // Any value other than GREGORIAN or ISLAMIC, SHAMSI included, maps to the Persian locale.
        // ULocale("en") carries no calendar keyword, so it formats in the Gregorian calendar.
        mainCalendar = when {
            mainCal == "GREGORIAN" -> ULocale("en")
            mainCal == "ISLAMIC" -> islamicCalendar
            else -> persianCalendar
        }
        // set calendar
        if(secondCal.isNotBlank()) {
            hasSecondCalendar = true
            secondCalendar = when {
                secondCal == "GREGORIAN" -> ULocale("en")
                secondCal == "ISLAMIC" -> islamicCalendar
                else -> persianCalendar
            }
        } else {
            hasSecondCalendar = false
        }

        if(!defaultCalendar.isNullOrBlank()) {
            hasThirdCalendar = true
            // An unknown or blank third value turns the third calendar off instead of falling back
            // to Persian. In that case thirdCalendar keeps its earlier value unused.
            when(thirdCal) {
                "GREGORIAN" -> thirdCalendar = ULocale("en")
                "ISLAMIC" -> thirdCalendar = islamicCalendar
                "SHAMSI"  -> thirdCalendar = persianCalendar
                else -> hasThirdCalendar = false
            }
        } else {
            hasThirdCalendar = false
        }


        // set date with format
        val secondFormat = SimpleDateFormat(dateFormat, secondCalendar)
        val thirdFormat = SimpleDateFormat(dateFormat, thirdCalendar)
        // This stays empty when neither extra calendar is on, which leaves a notification with
        // only a title.
        var secondThirdCalendar = ""
        // With both dates, the text is "second / third"; with one of them, that date alone.
        if(hasSecondCalendar && hasThirdCalendar)
           secondThirdCalendar = "${secondFormat.format(calendar.time)} / ${thirdFormat.format(calendar.time)}"
        else if (hasSecondCalendar)
           secondThirdCalendar = secondFormat.format(calendar.time)
        else if (hasThirdCalendar)
           secondThirdCalendar = thirdFormat.format(calendar.time)

        // For example, with ISLAMIC as the main calendar, the title is the weekday, year, month
        // name and day in the islamic-civil calendar.
        val title = SimpleDateFormat(displayFormat, mainCalendar).format(calendar.time)

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so this
            // is repeated safely on every update.
            notificationChannel = NotificationChannel(channelId, "Date", NotificationManager.IMPORTANCE_LOW).also {
                it.setShowBadge(false)
            }

            notificationManager.createNotificationChannel(notificationChannel)
            // Because it is ongoing and auto-cancel is off, the notification stays after a tap and
            // cannot be swiped away. setWhen(0) sets its time to the epoch rather than the post
            // time.
            builder = Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(secondThirdCalendar)
                .setSmallIcon(R.drawable.ic_calendar)
                .setContentIntent(pending)
                .setOngoing(true)
                .setWhen(0)
                .setAutoCancel(false)

        } else {
            builder = Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(secondThirdCalendar)
                .setSmallIcon(R.drawable.ic_calendar)
                .setContentIntent(pending)
                .setOngoing(true)
                .setWhen(0)
                .setAutoCancel(false)
        }

        if(isInForeground) {
            try {
                // The fixed id 1358 makes each post replace the earlier date notification rather
                // than add another. Failures are only logged.
                notificationManager.notify(1358, builder.build())
            } catch (ex: Exception) {
                Log.e("Notification", ex.message.toString())
            }
        } else {
            try {
                // Cancelling with the same id removes the notification posted above. If none is
                // showing, nothing changes.
                notificationManager.cancel(1358)
            } catch (ex: Exception) {
                Log.e("notification date", ex.message!!)
            }
        }
    }
}
