package app.calendar.events

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.calendar.events.model.Coordinates
import app.calendar.events.model.PrayerTimes
import com.pelvivex.app.qibla.MainActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Sets the next azan alarm from the stored method and location, away from any screen: at the first
 * start, after each alarm, after a reboot and when the date notification is switched on. The rule is
 * PrayerAlarmViewModel.scheduleAlarm's: a prayer's alarm is on when its preference is false.
 */
class PrayerAlarmScheduler(private val sharedPreferences: SharedPreferences) {

    /** The prayer times of the date for the stored method ("1" to "8") and location. */
    fun getPrayerTimes(context: Context, date: Date): PrayerTimes? {
        val calculator = PrayerTimeCalculator()
        val methods = PrayerTimeCalculator.CalculationMethod.values()
        val code = sharedPreferences.getString("prayer_methods", "1")?.toIntOrNull() ?: 0
        // Any other code leaves the calculator's default method in place.
        if (code in 1..methods.size) {
            calculator.setMethod(methods[code - 1])
        }
        val latitude = sharedPreferences.getString("latitudeLocation", "0.0")!!.toDouble()
        val longitude = sharedPreferences.getString("longitudeLocation", "0.0")!!.toDouble()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val offsetHours = TimeZone.getDefault().getOffset(calendar.timeInMillis) / 3_600_000.0
        return calculator.computeTimes(
            intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
            Coordinates(latitude, longitude),
            offsetHours,
            false
        )
    }

    /**
     * The first prayer still ahead today whose alarm is on; else the "dateChange" alarm at midnight
     * when that is on; else tomorrow's midnight, imsak or fajr. Its name goes to "azanName".
     */
    fun scheduleAlarm(alarmManager: AlarmManager, context: Context, times: PrayerTimes) {
        val now = Calendar.getInstance()
        val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val today = listOf(
            "imsak" to times.imsak, "fajar" to times.fajr, "dhuhr" to times.dhuhr, "asr" to times.asr,
            "maghrib" to times.maghrib, "isha" to times.isha, "midnight" to times.midnight
        )
        var next: Pair<String, String>? = today.firstOrNull { (name, time) ->
            nowMinutes < minutes(time.formatedTime) && isOn(name)
        }?.let { it.first to it.second.formatedTime }
        var daysAhead = 0
        if (next == null) {
            daysAhead = 1
            next = if (nowMinutes > 0 && sharedPreferences.getBoolean("dateChange", true)) {
                "dateChange" to "00:00"
            } else {
                val tomorrowDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
                val tomorrow = getPrayerTimes(context, tomorrowDate)!!
                listOf("midnight" to tomorrow.midnight, "imsak" to tomorrow.imsak, "fajar" to tomorrow.fajr)
                    .firstOrNull { isOn(it.first) }?.let { it.first to it.second.formatedTime }
            }
        }
        val (name, time) = next ?: return
        sharedPreferences.edit().putString("azanName", name).apply()
        val trigger = Calendar.getInstance()
        trigger.add(Calendar.DAY_OF_YEAR, daysAhead)
        trigger.set(Calendar.HOUR_OF_DAY, time.substring(0, 2).toInt())
        trigger.set(Calendar.MINUTE, time.substring(3, 5).toInt())
        trigger.set(Calendar.SECOND, 1)
        trigger.set(Calendar.MILLISECOND, 0)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, MainActivity.Receiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(trigger.timeInMillis, pendingIntent), pendingIntent)
    }

    private fun isOn(name: String) = !sharedPreferences.getBoolean(name, true)

    private fun minutes(time: String) = time.substring(0, 2).toInt() * 60 + time.substring(3, 5).toInt()
}
