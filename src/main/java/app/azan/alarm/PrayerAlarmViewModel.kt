/*
 * Computes a day's prayer times for a location, publishes each one as formatted text through
 * LiveData, and arms one alarm-clock broadcast for the next enabled prayer. publishPrayerTimes
 * must run before scheduleAlarm, because scheduling reads the published strings and the
 * coordinates they were computed for. Both paths go through calculatePrayerTimes, which prefers
 * the live location fix over the coordinates passed in and picks its method from the constructor's
 * code. Scheduling also writes the chosen prayer's name to the default shared preferences under
 * "azanName".
 */
package app.azan.alarm


import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.pelvivex.app.qibla.MainActivity
import app.calendar.events.LocationLiveData
import app.calendar.events.PrayerTimeCalculator
import app.calendar.events.PrayerTimeCalculator.CalculationMethod
import app.calendar.events.model.Coordinates
import app.calendar.events.model.PrayerTimes
import app.util.CommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * prayerMethods holds a code from "1" to "8" that calculatePrayerTimes maps to a calculation
 * method; for any other value no setMethod call is made.
 */
class PrayerAlarmViewModel(
    application: Application,
    private val prayerMethods: String
) : AndroidViewModel(application) {

    /**
     * Whenever this holds a value, its latitude and longitude take precedence over the coordinates
     * passed to calculatePrayerTimes.
     */
    val locationProvider = LocationLiveData(application)

    /**
     * Set by publishPrayerTimes from formatedTime; scheduleAlarm reads imsak, fajr, dhuhr, asr,
     * maghrib, isha and midnight and throws on the !! if any is still null.
     */
    val imsakTime = MutableLiveData<String>()

    val fajrTime = MutableLiveData<String>()

    val dhuhrTime = MutableLiveData<String>()

    val asrTime = MutableLiveData<String>()

    val maghribTime = MutableLiveData<String>()

    val ishaTime = MutableLiveData<String>()

    /**
     * Sunrise and sunset are published but no method in this class reads them back.
     */
    val sunriseTime = MutableLiveData<String>()

    val sunsetTime = MutableLiveData<String>()

    val midnightTime = MutableLiveData<String>()

    val prayerTimes = MutableLiveData<PrayerTimes>()
    @JvmField val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Used as the Context for the alarm service, the broadcast intent and the default preferences.
     */
    private var application: Application = application

    // The place today's times were published for; tomorrow's times use it too.
    private var publishedLatitude = 0.0
    /**
     * Both stay 0.0 until publishPrayerTimes first runs, so before then tomorrow's times use (0,
     * 0) unless a location fix exists.
     */
    private var publishedLongitude = 0.0

    /**
     * Chooses the next prayer to announce from today's published times, or from tomorrow's once
     * today's are past, and arms a single alarm for it.
     */
    fun scheduleAlarm() {
        val application = application
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notification = Intent(application, MainActivity.Receiver::class.java)
        // Request code 0 and the same intent are used on every call, and AlarmManager replaces an
        // alarm set with an equal PendingIntent, so each call supersedes the previously armed
        // alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            0,
            notification,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Each branch below is taken only when its preference is stored as false; the default of
        // true means a missing key skips that prayer.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val imsakText = imsakTime.value
        val fajrText = fajrTime.value
        val dhuhrText = dhuhrTime.value
        val asrText = asrTime.value
        val maghribText = maghribTime.value
        val ishaText = ishaTime.value
        val midnightText = midnightTime.value
        // Times are compared as plain HHmm numbers with all non-digits stripped
        val currentMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]")
                .matcher(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date()))
                .replaceAll("")
        )
        // For example, "05:12" strips to 512 and is compared with 1405 when the clock reads 14:05.
        val imsakMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(imsakText!!).replaceAll("")
        )
        val fajrMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(fajrText!!).replaceAll("")
        )
        val dhuhrMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(dhuhrText!!).replaceAll("")
        )
        val asrMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(asrText!!).replaceAll("")
        )
        val maghribMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(maghribText!!).replaceAll("")
        )
        val ishaMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(ishaText!!).replaceAll("")
        )
        val midnightMinuteOfDay = Integer.parseInt(
            Pattern.compile("[^0-9]").matcher(midnightText!!).replaceAll("")
        )
        // Computed on every call, though only the midnight, imsak and fajr fallbacks read it.
        val nextDayCalendar = Calendar.getInstance()
        nextDayCalendar.add(Calendar.DAY_OF_YEAR, 1)
        // When no location fix is known yet, tomorrow's times are computed for the place today's
        // were published for.
        val tomorrowTimes = calculatePrayerTimes(nextDayCalendar.time, publishedLatitude, publishedLongitude)
        var scheduledDateText: String
        val schedulesNextDay: Boolean
        // The first prayer still ahead today whose preference is false wins, checked in the order
        // imsak, fajr, dhuhr, asr, maghrib, isha. At 14:05 with dhuhr 1230 and asr 1540, dhuhr
        // fails because 1405 is not below 1230, and asr is chosen if "asr" is false.
        var scheduledTime =
            if (currentMinuteOfDay < imsakMinuteOfDay && !sharedPreferences.getBoolean(
                    "imsak",
                    true
                )
            ) {
                // The stored azanName tells the receiver which prayer fired; every branch that
                // arms an alarm writes it first.
                CommonUtils.putStringPref(sharedPreferences, "azanName", "imsak")
                scheduledDateText = imsakText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay < fajrMinuteOfDay && !sharedPreferences.getBoolean(
                    "fajar",
                    true
                )
            ) {
                CommonUtils.putStringPref(sharedPreferences, "azanName", "fajar")
                scheduledDateText = fajrText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay < dhuhrMinuteOfDay && !sharedPreferences.getBoolean(
                    "dhuhr",
                    true
                )
            ) {
                CommonUtils.putStringPref(sharedPreferences, "azanName", "dhuhr")
                scheduledDateText = dhuhrText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay < asrMinuteOfDay && !sharedPreferences.getBoolean(
                    "asr",
                    true
                )
            ) {
                CommonUtils.putStringPref(sharedPreferences, "azanName", "asr")
                scheduledDateText = asrText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay < maghribMinuteOfDay && !sharedPreferences.getBoolean(
                    "maghrib",
                    true
                )
            ) {
                CommonUtils.putStringPref(sharedPreferences, "azanName", "maghrib")
                scheduledDateText = maghribText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay < ishaMinuteOfDay && !sharedPreferences.getBoolean(
                    "isha",
                    true
                )
            ) {
                CommonUtils.putStringPref(sharedPreferences, "azanName", "isha")
                scheduledDateText = ishaText
                schedulesNextDay = false
                scheduledDateText
            } else if (currentMinuteOfDay >= midnightMinuteOfDay || sharedPreferences.getBoolean(
                    "midnight",
                    true
                )
            ) {
                // Everything left for today is past; fall back to tomorrow's times
                if (currentMinuteOfDay <= 0 || !sharedPreferences.getBoolean("dateChange", true)) {
                    // Reached when the clock reads 00:00 or "dateChange" is false; tomorrow's
                    // midnight, imsak and fajr are tried in that order.
                    if (currentMinuteOfDay > midnightMinuteOfDay && !sharedPreferences.getBoolean(
                            "midnight",
                            true
                        )
                    ) {
                        scheduledDateText = tomorrowTimes!!
                            .midnight
                            .formatedTime
                        sharedPreferences.edit().putString("azanName", "midnight").apply()
                        schedulesNextDay = true
                        scheduledDateText
                    } else if (currentMinuteOfDay > imsakMinuteOfDay && !sharedPreferences.getBoolean(
                            "imsak",
                            true
                        )
                    ) {
                        scheduledDateText = tomorrowTimes!!.imsak
                            .formatedTime
                        sharedPreferences.edit().putString("azanName", "imsak").apply()
                        schedulesNextDay = true
                        scheduledDateText
                    } else if (currentMinuteOfDay > fajrMinuteOfDay && !sharedPreferences.getBoolean(
                            "fajar",
                            true
                        )
                    ) {
                        scheduledDateText = tomorrowTimes!!.fajr
                            .formatedTime
                        sharedPreferences.edit().putString("azanName", "fajar").apply()
                        schedulesNextDay = true
                        scheduledDateText
                    } else {
                        // An empty result means no alarm is armed on this call.
                        scheduledDateText = ""
                        schedulesNextDay = false
                        scheduledDateText
                    }
                } else {
                    // Otherwise a date-change alarm is armed for 00:00 tomorrow, so times can be
                    // recomputed after the day rolls over.
                    scheduledDateText = "00:00"
                    CommonUtils.putStringPref(sharedPreferences, "azanName", "dateChange")
                    schedulesNextDay = true
                    scheduledDateText
                }
            } else {
                // Reached only when the clock is before midnight and "midnight" is false, so
                // today's midnight text is used.
                scheduledDateText = midnightText
                CommonUtils.putStringPref(sharedPreferences, "azanName", "midnight")
                schedulesNextDay = false
                scheduledDateText
            }
        // Skips scheduling for the empty result of the fallback chain.
        if (scheduledTime.isNotBlank()) {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
            Date()
            // The alarm day is today, or tomorrow when a next-day branch was taken.
            val alarmDayCalendar = Calendar.getInstance()
            if (schedulesNextDay) {
                alarmDayCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val triggerDate = dateFormat.format(alarmDayCalendar.time)
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.ENGLISH)
            val simpleDateFormat2 = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // A next-day asr at 15:40 yields tomorrow's date followed by ", 15:40:01", one second
            // past the minute. It is parsed in the default time zone, and parse throws if
            // scheduledTime does not fit HH:mm.
            val triggerDateTime = "$triggerDate, $scheduledTime:01"
            val gregorianCalendar = Calendar.getInstance()
            simpleDateFormat2.format(Date(gregorianCalendar.timeInMillis + 60000))
            val parsedTrigger =
                simpleDateFormat.parse(triggerDateTime)
            val formattedTriggerTime = simpleDateFormat.format(Calendar.getInstance().time)
            val parsedTriggerTime =
                simpleDateFormat.parse(formattedTriggerTime)
            parsedTrigger!!.time
            parsedTriggerTime!!.time
            // The same PendingIntent serves as the alarm's show intent and as the broadcast that
            // fires at the trigger time.
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(parsedTrigger.time, pendingIntent),
                pendingIntent
            )
        }
    }

    /**
     * Builds a calculator, sets its method from prayerMethods, and computes the times for the
     * date's year, month and day at the chosen coordinates.
     */
    fun calculatePrayerTimes(
        date: Date?,
        latitude: Double,
        longitude: Double
    ): PrayerTimes? {
        val current = locationProvider.value
        val usedLatitude = current?.latitude ?: latitude
        val usedLongitude = current?.longitude ?: longitude
        val prayerTimeCalculator = PrayerTimeCalculator()
        when (prayerMethods) {
            "1" -> prayerTimeCalculator.setMethod(CalculationMethod.MWL)
            "2" -> prayerTimeCalculator.setMethod(CalculationMethod.ISNA)
            "3" -> prayerTimeCalculator.setMethod(CalculationMethod.Egypt)
            "4" -> prayerTimeCalculator.setMethod(CalculationMethod.Makkah)
            "5" -> prayerTimeCalculator.setMethod(CalculationMethod.Karachi)
            "6" -> prayerTimeCalculator.setMethod(CalculationMethod.Tehran)
            "7" -> prayerTimeCalculator.setMethod(CalculationMethod.Jafari)
            "8" -> prayerTimeCalculator.setMethod(CalculationMethod.turkey)
        }
        val calendar = Calendar.getInstance()
        // The calendar is used only to split the date into year, month and day; MONTH is
        // zero-based, hence the +1 below.
        calendar.setTime(date)
        val currentTime = System.currentTimeMillis()
        TimeZone.getDefault().getDisplayName()
        // GMT's offset is always 0, so offsetHours equals the device's local offset. For example,
        // +05:30 gives 19,800,000 ms / 3,600,000 = 5.5. Both offsets are taken at the current
        // instant, not at the requested date.
        val utcOffsetMs = TimeZone.getTimeZone("GMT").getOffset(currentTime).toLong()
        val localOffsetMs = TimeZone.getDefault().getOffset(currentTime).toLong()
        val offsetHours = (localOffsetMs - utcOffsetMs).toDouble() / (60.0 * 60 * 1000)
        return prayerTimeCalculator.computeTimes(
            intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
            Coordinates(usedLatitude, usedLongitude),
            offsetHours,
            false
        )
    }

    /**
     * Records the coordinates first so that scheduleAlarm's next-day calculation matches them. It
     * then sets every LiveData with setValue, which must run on the main thread. The !! throws if
     * the calculator returns null.
     */
    fun publishPrayerTimes(now: Date, latitude: Double, longitude: Double): PrayerTimes {
        publishedLatitude = latitude
        publishedLongitude = longitude
        val calculatedTimes = calculatePrayerTimes(now, latitude, longitude)
        prayerTimes.value = calculatedTimes
        fajrTime.value = calculatedTimes!!.fajr.formatedTime
        imsakTime.value = calculatedTimes.imsak.formatedTime
        dhuhrTime.value = calculatedTimes.dhuhr.formatedTime
        asrTime.value = calculatedTimes.asr.formatedTime
        maghribTime.value = calculatedTimes.maghrib.formatedTime
        ishaTime.value = calculatedTimes.isha.formatedTime
        sunriseTime.value = calculatedTimes.sunrise.formatedTime
        sunsetTime.value = calculatedTimes.sunset.formatedTime
        midnightTime.value = calculatedTimes.midnight.formatedTime
        return calculatedTimes
    }

    /**
     * Uses setValue, so it must be called on the main thread; observers receive true on each call.
     */
    fun requestRefresh() {
        refreshTrigger.value = true
    }
}
