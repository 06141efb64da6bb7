/*
 * Holds the prayer screen's state as LiveData and computes the daily prayer times, a countdown to
 * the next prayer, a countdown toward Ramadan and the next azan alarm. calculateTimes turns the
 * method code, the latest location and the device time-zone offset into a PrayerTimes result.
 * refreshPrayerTimes publishes those times, picks the next prayer by comparing HHmm integers, and
 * starts the two countdown timers. scheduleAzanAlarm reads the time strings that
 * refreshPrayerTimes stored, so it must run after a refresh, and then registers one AlarmManager
 * alarm-clock broadcast. fetchCityName resolves a city label on a background dispatcher with an
 * offline fallback, and onCleared cancels both coroutine scopes and both timers.
 */
package app.prayer.viewmodel


import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.pelvivex.app.qibla.MainActivity
import app.calendar.events.LocationLiveData
import app.calendar.events.PrayerTimeCalculator
import app.calendar.events.model.Coordinates
import app.calendar.events.model.PrayerTimes
import app.geocode.GeoDatabase
import com.ibm.icu.text.SimpleDateFormat as IcuSimpleDateFormat
import com.ibm.icu.util.Calendar as IcuCalendar
import com.ibm.icu.util.ULocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Tied to the Application rather than an Activity, so the context it keeps for Geocoder,
 * AlarmManager and preferences is the application context.
 */
class PrayerViewModel(@JvmField val application: Application) : AndroidViewModel(application) {

    /**
     * Only loadingFlag gets a starting value, false, from the init block; the other flags stay
     * unset until something posts to them.
     */
    @JvmField val loadingFlag = MutableLiveData<Boolean>()
    /**
     * Set to true by markCompleted through setValue, so that call must happen on the main thread.
     */
    val completedFlag = MutableLiveData<Boolean>()
    @JvmField var appContext = application
    /**
     * Parent job of ioScope; as a SupervisorJob, one failing child does not cancel its siblings.
     */
    private var coroutineJob: Job = SupervisorJob()
    @JvmField var locationRepository = LocationLiveData(application)

    @JvmField val locationFlag = MutableLiveData<Boolean>()
    @JvmField val successFlag = MutableLiveData<Boolean>()
    @JvmField val errorFlag = MutableLiveData<Boolean>()
    @JvmField val permissionFlag = MutableLiveData<Boolean>()
    @JvmField val finishedFlag = MutableLiveData<Boolean>()
    @JvmField val dataReadyFlag = MutableLiveData<Boolean>()
    val cityName = MutableLiveData<String>()
    @JvmField val imsakTime = MutableLiveData<String>()
    @JvmField val fajrTime = MutableLiveData<String>()
    val fajrTimeText = MutableLiveData<String>()
    val maghribTimeText = MutableLiveData<String>()
    val nextPrayerTime = MutableLiveData<String>()
    @JvmField val dhuhrTime = MutableLiveData<String>()
    @JvmField val asrTime = MutableLiveData<String>()
    @JvmField val maghribTime = MutableLiveData<String>()
    @JvmField val ishaTime = MutableLiveData<String>()
    val sunriseTime = MutableLiveData<String>()
    val sunsetTime = MutableLiveData<String>()
    @JvmField val midnightTime = MutableLiveData<String>()
    @JvmField val hijriDateText = MutableLiveData<String>()
    @JvmField val ramadanDateText = MutableLiveData<String>()
    val ramadanFlag = MutableLiveData<Boolean>()
    val prayerNameResId = MutableLiveData<Int>()
    @JvmField val azanNameText = MutableLiveData<String>()

    /**
     * Runs on the Main dispatcher under coroutineJob; mainScope below is the one bound to IO.
     */
    @JvmField val ioScope: CoroutineScope = CoroutineScope(coroutineJob + Dispatchers.Main)
    private var mainJob : Job = SupervisorJob()
    /**
     * Hosts the geocoder lookup in fetchCityName; cancelling it in onCleared also cancels a
     * pending await there.
     */
    private val mainScope = CoroutineScope( mainJob  + Dispatchers.IO )
    /**
     * Counts toward the next prayer; refreshPrayerTimes replaces it and onCleared cancels it.
     */
    @JvmField var countdownTimer: CountDownTimer? = null
    /**
     * Counts toward the Ramadan target computed in refreshPrayerTimes; it is replaced and
     * cancelled the same way as countdownTimer.
     */
    @JvmField var dateCountdownTimer: CountDownTimer? = null
    /**
     * refreshPrayerTimes reads these two guards and leaves a running timer alone while one is
     * true; nothing in this class sets them.
     */
    @JvmField var isTimerRunning = false
    @JvmField var isDayTimerRunning = false

    /**
     * Whole minutes until the next prayer as set by refreshPrayerTimes; seconds are dropped.
     */
    private var remainingMillisOfDay = 0L    // store remaining time
    /**
     * Written at the start of refreshPrayerTimes and read only after that in the same call, so the
     * lateinit value is always set before use there.
     */
    private lateinit var prayerMethodsGolobal : String

    /**
     * ICU locale keyword that selects the arithmetic islamic-civil calendar; every hijri Calendar
     * and formatter in refreshPrayerTimes is built from it, so the "MM" pattern yields hijri
     * months such as 09.
     */
    @JvmField var islamicCalendar = ULocale("@calendar=islamic-civil")
    @JvmField var daysSuffix = " days "
    init {
        loadingFlag.value = false
    }

    fun markCompleted() {
        completedFlag.value = true
    }

    /**
     * Resolves the city name for the given coordinates; on failure the
     * nearest city is looked up in the offline GeoDatabase.
     */
    suspend fun fetchCityName(latitude: Double, longitude: Double) {
        try {
            var addresses: List<Address> = emptyList()

            // Asks Geocoder for at most one result; a null list becomes empty, and a missing
            // address or locality yields null, which is posted as the city name.
            val addressCoroutine = mainScope.async(Dispatchers.IO) {
                addresses = Geocoder(application, Locale.getDefault()).getFromLocation(latitude, longitude, 1) ?: emptyList()
                addresses.firstOrNull()?.locality
            }

            // Back on the Main thread, set the LiveData
            withContext(Dispatchers.Main) {
                // await rethrows any exception from the geocoder block, which then reaches the
                // catch below.
                cityName.value = addressCoroutine.await()
            }
        } catch (e: Exception) {
            // The fallback assignment runs on the caller's dispatcher, not inside withContext, so
            // this suspend function should be called from the main thread, because setValue
            // requires it.
            Log.e("location", e.message.toString())
            // Failed => use the offline GeoDatabase
            val geoInfo = GeoDatabase.getInstance().getGeoInfo(latitude, longitude)
            val nearestCity: String = geoInfo.cityName
            cityName.value = nearestCity
        }
    }

    /**
     * The default coordinates of 0.0 matter only when LocationLiveData has no value, because
     * calculateTimes prefers the latest location fix.
     */
    fun refreshPrayerTimes(
        prayerMethods: String,
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ) {

        // Kept so the Ramadan branch below can compute maghrib for another date with the same
        // method.
        prayerMethodsGolobal = prayerMethods  // update global
        val prayerTimes = calculateTimes(prayerMethods, latitude = latitude, longitude = longitude)
        // Today's instant in the islamic-civil calendar; its time is the current Date, so
        // currentDate below is simply now.
        val hijriDate = IcuCalendar.getInstance(islamicCalendar)
        val locale = Locale.ENGLISH
        val gregorianFormatter = IcuSimpleDateFormat("yyyy-MM-dd", locale)
        val hijriFormatter = IcuSimpleDateFormat("yyyy-MM-dd", islamicCalendar)
        val yearFormatter = IcuSimpleDateFormat("yyyy", islamicCalendar)
        val monthFormatter = IcuSimpleDateFormat("MM", islamicCalendar)
        val hijriMonth = monthFormatter.format(hijriDate.time)
        // Default target is day 1 of month 09 of the current hijri year at 00:00, written as text
        // to be parsed as hijri by hijriDateFormatter.
        var formattedRamadanDateString = "${yearFormatter.format(hijriDate.time)}-09-01T00:00:00Z"
        // During month 09 the target becomes today's maghrib. The hijri date string is converted
        // to a Gregorian Date through the two formatters, prayer times for that date are computed,
        // and the maghrib HH:mm plus ":00Z" is appended. For example, hijri 1445-09-12 with
        // maghrib at 18:47 gives "1445-09-12T18:47:00Z".
        if(hijriMonth == "09") {
            formattedRamadanDateString = "${yearFormatter.format(hijriDate.time)}-09-${hijriDate.get(IcuCalendar.DATE)}"
            val formatted = gregorianFormatter.format(hijriFormatter.parse(formattedRamadanDateString))
            val ramadanTimes = calculateTimes(prayerMethodsGolobal, gregorianFormatter.parse(formatted))
            formattedRamadanDateString+= "T${ramadanTimes!!.maghrib.formatedTime }:00Z"
        }
        // True in months 08 and 09, so the flag also covers the month before Ramadan.
        ramadanFlag.value = (hijriMonth == "09" || hijriMonth == "08")
        Log.d("RAMADAN DATE", formattedRamadanDateString )
        // The Z is a quoted literal, so the string is read in the device time zone rather than as
        // UTC.
        var hijriDateFormatter = IcuSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", islamicCalendar)
        val ramadanStart = hijriDateFormatter.parse(formattedRamadanDateString)
        val currentDate = hijriDate.time
        // Milliseconds from now to the target; a target of 18:47 read at 17:47 gives 3,600,000.
        val duration = ramadanStart.time - currentDate.time

        ramadanCountdownMillis = duration

        // Replaces the previous Ramadan timer only while isDayTimerRunning is false;
        // DateCountdownTimer receives this view model and the duration.
        if(!isDayTimerRunning){ dateCountdownTimer?.cancel(); dateCountdownTimer = DateCountdownTimer(this, ramadanCountdownMillis).start() }
        val currentDate1 = Date()


        // The current time as HH:mm with English digits, so that stripping non-digits below yields
        // a number comparable with the prayer times.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val formattedDate = dateFormat.format(currentDate1)

        // The non-null assertion throws here if calculateTimes returned null.
        fajrTime.value = prayerTimes!!.fajr.formatedTime
        imsakTime.value = prayerTimes.imsak.formatedTime
        dhuhrTime.value = prayerTimes.dhuhr.formatedTime
        asrTime.value = prayerTimes.asr.formatedTime
        maghribTime.value = prayerTimes.maghrib.formatedTime
        ishaTime.value = prayerTimes.isha.formatedTime
        sunriseTime.value = prayerTimes.sunrise.formatedTime
        sunsetTime.value = prayerTimes.sunset.formatedTime
        midnightTime.value = prayerTimes.midnight.formatedTime

// Prayer times as HHmm numbers
        val fajr = prayerTimes.fajr.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        val dhuhr = prayerTimes.dhuhr.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        val asr = prayerTimes.asr.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        val maghrib = prayerTimes.maghrib.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        val isha = prayerTimes.isha.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        // Stripping non-digits turns "05:12" into 512 and "13:45" into 1345, so integer order
        // matches clock order within one day.
        val now = formattedDate.replace("[^0-9]".toRegex(), "").toInt()

        val sunrise = prayerTimes.sunrise.formatedTime.replace("[^0-9]".toRegex(), "").toInt()
        val sunset = prayerTimes.sunset.formatedTime.replace("[^0-9]".toRegex(), "").toInt()

        // The same digits kept as strings, so the leading zero survives for the hour and minute
        // split below.
        var fajrtime = prayerTimes.fajr.formatedTime.replace("[^0-9]".toRegex(), "");
        var dhuhrtime = prayerTimes.dhuhr.formatedTime.replace("[^0-9]".toRegex(), "");
        var asrtime = prayerTimes.asr.formatedTime.replace("[^0-9]".toRegex(), "");
        var maghribtime = prayerTimes.maghrib.formatedTime.replace("[^0-9]".toRegex(), "");
        var ishatime = prayerTimes.isha.formatedTime.replace("[^0-9]".toRegex(), "");

        fajrTimeText.value = prayerTimes.fajr.formatedTime
        maghribTimeText.value = prayerTimes.maghrib.formatedTime
        var hour : Int;
        var minute : Int;
        // The first prayer whose time is still ahead wins, and after isha the last branch wraps to
        // the next fajr. Each branch publishes the time and name resource, then splits the four
        // digits: "0512" gives hour 5 and minute 12, which relies on a zero-padded HH:mm source.
        if(now < fajr){
            nextPrayerTime.value = prayerTimes.fajr.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.fajar
            fajrtime = fajrtime.replace("[^0-9]".toRegex(), "");
            hour = fajrtime.substring(0, 2).toInt()
            minute = fajrtime.substring(2).toInt()
        }else if (now < dhuhr){
            nextPrayerTime.value = prayerTimes.dhuhr.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.dhuhr
            dhuhrtime = dhuhrtime.replace("[^0-9]".toRegex(), "");
            hour = dhuhrtime.substring(0, 2).toInt()
            minute = dhuhrtime.substring(2).toInt()
        } else if (now < asr){
            nextPrayerTime.value = prayerTimes.asr.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.asar
            asrtime = asrtime.replace("[^0-9]".toRegex(), "");
            hour = asrtime.substring(0, 2).toInt()
            minute = asrtime.substring(2).toInt()
        } else if (now < maghrib){
            nextPrayerTime.value = prayerTimes.maghrib.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.meghrib
            maghribtime = maghribtime.replace("[^0-9]".toRegex(), "");
            hour = maghribtime.substring(0, 2).toInt()
            minute = maghribtime.substring(2).toInt()
        } else if (now < isha){
            nextPrayerTime.value = prayerTimes.isha.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.isha
            ishatime = ishatime.replace("[^0-9]".toRegex(), "");
            hour = ishatime.substring(0, 2).toInt()
            minute = ishatime.substring(2).toInt()
        } else if (now < isha || now < fajr){
            hour = 0
            minute = 0
        }else{
            nextPrayerTime.value = prayerTimes.fajr.formatedTime
            prayerNameResId.value = com.pelvivex.app.qibla.R.string.fajar
            fajrtime = fajrtime.replace("[^0-9]".toRegex(), "");
            hour = fajrtime.substring(0, 2).toInt()
            minute = fajrtime.substring(2).toInt()
        }
        // Get current time in 24-hour format
        val calendar = Calendar.getInstance()
        // The current hour in 24-hour form; the parse below uses :00 seconds, so the countdown
        // counts whole minutes.
        val sdf = SimpleDateFormat("HH", Locale.US) // 24-hour format
        val currentHour = sdf.format(calendar.time).toInt()
        val currentMinute = calendar.get(Calendar.MINUTE)
        val currentSecond = calendar.get(Calendar.SECOND)

// Prepare a date parser
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

// Current time as Date
        val currentTime = timeFormat.parse("$currentHour:$currentMinute:00")!!

// Prayer time as Date
        val prayerTime = timeFormat.parse("$hour:$minute:00")!!

// Difference in milliseconds
        var diffMillis = prayerTime.time - currentTime.time

// If prayer time is passed, add 24 hours
        if (diffMillis < 0) {
            // SimpleDateFormat is lenient by default, so "24:00:00" parses to the following
            // midnight, 24 hours after "00:00:00". For example, now 23:10 and fajr 05:12 give 50
            // minutes plus 5 h 12 min, which is 6 h 2 min.
            val midnight = timeFormat.parse("24:00:00")!!
            val startOfDay = timeFormat.parse("00:00:00")!!
            diffMillis = (midnight.time - currentTime.time) + (prayerTime.time - startOfDay.time)
        }

// Convert to hours & minutes
        val diffHours = (diffMillis / (1000 * 60 * 60)).toInt()
        val diffMinutes = ((diffMillis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        // Integer division splits the gap: 21,720,000 ms gives 6 hours and 2 minutes, which are
        // rebuilt here into the same 21,720,000 ms.
        remainingMillisOfDay = (diffHours * 60 * 60 * 1000L) + (diffMinutes * 60 * 1000L)

        // A new countdown is started only while isTimerRunning is false, in place of the last one.
        if(!isTimerRunning){ countdownTimer?.cancel(); countdownTimer = ElapsedCountdownTimer(this, remainingMillisOfDay).start() }
    }

    /**
     * The last duration from refreshPrayerTimes, handed to DateCountdownTimer; like the other
     * properties, it is initialized during construction.
     */
    private var ramadanCountdownMillis = 0L
    /**
     * Requires a prior refreshPrayerTimes, because the time LiveData are read with !! and a
     * missing value throws NullPointerException.
     */
    fun scheduleAzanAlarm(prayerMethods: String) {
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(application, MainActivity.Receiver::class.java)
        // Request code 0 with the same Intent yields the same PendingIntent on every call, and
        // AlarmManager cancels an earlier alarm for that PendingIntent, so only one azan alarm
        // stays pending.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)

        var nextAzanTime = "";

// Today's prayer times
        nextAzanTime = imsakTime.value!!;
        val fajr = fajrTime.value!!
        val dhur = dhuhrTime.value!!
        val asr = asrTime.value!!
        val maghrib = maghribTime.value!!
        val isha = ishaTime.value!!
        val midnight = midnightTime.value!!

        val cc = "HH:mm"
        val locale = Locale.ENGLISH
        // The current time and today's times as HHmm integers, built the same way as in
        // refreshPrayerTimes.
        val now = SimpleDateFormat(cc, locale).format(Date()).replace("[^0-9]".toRegex(), "").toInt()
        val imsak = nextAzanTime.replace("[^0-9]".toRegex(), "").toInt()
        val fajartime = fajr.replace("[^0-9]".toRegex(), "").toInt()
        val dhurtime = dhur.replace("[^0-9]".toRegex(), "").toInt()
        val asrtime = asr.replace("[^0-9]".toRegex(), "").toInt()
        val maghribtime = maghrib.replace("[^0-9]".toRegex(), "").toInt()
        val ishatime = isha.replace("[^0-9]".toRegex(), "").toInt()
        val midnighttime = midnight.replace("[^0-9]".toRegex(), "").toInt()

// Tomorrow's date
        val calendar = Calendar.getInstance()
        // Tomorrow's times feed the wrap-around branches, which schedule an alarm on the next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1) // add 1 day
        val tomorrowDate = calendar.time  // new Date with +1 day

        var latitude = 0.0
        var longitude = 0.0
        // Without a location fix, the calculation for tomorrow uses 0.0, 0.0.
        locationRepository.value?.let {
            latitude = it.latitude
            longitude = it.longitude
        }

        val calculator = PrayerTimeCalculator()

        // Set method
        when (prayerMethods) {
            "1" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.MWL)
            "2" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.ISNA)
            "3" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Egypt)
            "4" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Makkah)
            "5" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Karachi)
            "6" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Tehran)
            "7" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Jafari)
            "8" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.turkey)
        }

// Date parts
        val calenc = Calendar.getInstance()
        calenc.time = tomorrowDate

        // local timezone offset (DST-aware) for the current time
        val timeMillis = System.currentTimeMillis()                          // Unix ms
        val zone = TimeZone.getDefault()
        val tzGMT = TimeZone.getTimeZone("GMT")

        zone.displayName

        val gmtOffsetMillis = tzGMT.getOffset(timeMillis)
        val timeOffsetMillis = zone.getOffset(timeMillis)
        // The GMT offset is always 0, so tzHours is the device offset in hours for the current
        // instant; 19,800,000 ms gives 5.5.
        val tzHours = ((timeOffsetMillis - gmtOffsetMillis) / (1000.0 * 60 * 60))
        // Calendar months are 0-based, hence + 1 for a 1-based month.
        val date = intArrayOf(
            calenc.get(Calendar.YEAR),
            calenc.get(Calendar.MONTH) + 1,
            calenc.get(Calendar.DAY_OF_MONTH)
        )
        var prayerTimes = calculator.computeTimes(
            date,
            Coordinates(latitude, longitude),
            tzHours,
            false
        )
        var azanTime = ""
        // pname defaults to "imsak", so the first branch needs no assignment; the chosen name is
        // stored under the azanName preference.
        var pname = "imsak"
        // true when the alarm time belongs to tomorrow
        var azanChanged : Boolean = false
        // Branches run in day order and stop at the first match. A prayer qualifies only when now
        // is before it and its preference reads false; an absent key defaults to true and is
        // skipped. For example, now 1345, dhuhr 1230 and asr 1550 with asr set false picks asr
        // today at 15:50.
        if((now < imsak && preferences.getBoolean("imsak", true) != true)) {
            azanTime = nextAzanTime
            preferences.edit().putString("azanName", "imsak").apply()
        }else if(now < fajartime && preferences.getBoolean("fajar", true) != true) {
            azanTime = fajr
            pname = "fajar"
            preferences.edit().putString("azanName", pname).apply()
        }else if(now < dhurtime && preferences.getBoolean("dhuhr", true) != true) {
            azanTime = dhur
            pname = "dhuhr"
            preferences.edit().putString("azanName", pname).apply()
        }else if(now < asrtime && preferences.getBoolean("asr", true) != true) {
            azanTime = asr
            pname = "asr"
            preferences.edit().putString("azanName", pname).apply()
        }else if(now < maghribtime && preferences.getBoolean("maghrib", true)!= true) {
            azanTime = maghrib
            pname = "maghrib"
            preferences.edit().putString("azanName", pname).apply()
        }else if (now < ishatime && preferences.getBoolean("isha" , true)!= true) {
            azanTime = isha
            pname = "isha"
            preferences.edit().putString("azanName", pname).apply()
        }else if (now < midnighttime && preferences.getBoolean("midnight" , true)!= true) {
            azanTime = midnight
            pname = "midnight"
            preferences.edit().putString("azanName", pname).apply()
        }else if (now > 0 && preferences.getBoolean("dateChange" , true)) {
            azanTime = "00:00"
            azanChanged = true;
            pname = "dateChange"
            preferences.edit().putString("azanName", pname).apply()
        }else if (now > midnighttime && preferences.getBoolean("midnight" , true)!= true) {
            azanTime = prayerTimes!!.midnight.formatedTime
            preferences.edit().putString("azanName", "midnight" ).apply()
            azanChanged = true;
        } else if (now > imsak && preferences.getBoolean("imsak", true) != true) {
            azanTime = prayerTimes!!.imsak.formatedTime
            preferences.edit().putString("azanName", "imsak" ).apply()
            azanChanged = true;
        }else if (now > fajartime && preferences.getBoolean("fajar", true) != true) {
            azanTime = prayerTimes!!.fajr.formatedTime
            preferences.edit().putString("azanName", "fajar" ).apply()
            azanChanged = true;
        }


        // No alarm is set when no branch matched.
        if (azanTime.isNotBlank()) {
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy", locale)
            val today = Date()

            // Alarm date: tomorrow if the time belongs to the next day
            val calendar = Calendar.getInstance()
            // azanChanged moves the date one day ahead, matching the branches that picked a
            // next-day time.
            if(azanChanged) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val tomorrow = dateFormatter.format(calendar.time)

            // formatter for combined date+time
            val fmt = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", locale)
            val minFormatter = SimpleDateFormat("HH:mm", locale)

            // The ":01" seconds make the alarm fire one second into the minute, giving a string of
            // the form "dd.MM.yyyy, 15:50:01".
            val targetStr = "$tomorrow, $azanTime:01"
            val now = Calendar.getInstance().timeInMillis
            val nextMinute = now + 60_000   // 60,000 ms = 1 minute

            val roundedTime = minFormatter.format(Date(nextMinute))

            val target = fmt.parse(targetStr)!!
            val current = fmt.parse( fmt.format(Calendar.getInstance().time))!!
            val diffInMillis = target.time - current.time

            // The same PendingIntent serves as both the alarm info's show intent and the fired
            // operation; the target is parsed in device-local time.
            val alarmClockInfo = AlarmManager.AlarmClockInfo(target.time, pendingIntent)
            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
        }
        return;
    }


    /**
     * Main computation used by refresh path.
     */
    fun calculateTimes(
        prayerMethods: String,
        date: Date = Date(),
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ): PrayerTimes? {
        // Parameters are shadowed so the latest LocationLiveData value can replace them; the
        // passed coordinates are used only when there is no fix.
        var latitude = latitude
        var longitude = longitude

        // Use latest location
        locationRepository.value?.let {
            latitude = it.latitude
            longitude = it.longitude
        }

        // Codes "1" to "8" select a method; any other string makes no setMethod call, leaving the
        // calculator's own setting.
        val calculator = PrayerTimeCalculator()

        // Set method
        when (prayerMethods) {
            "1" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.MWL)
            "2" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.ISNA)
            "3" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Egypt)
            "4" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Makkah)
            "5" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Karachi)
            "6" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Tehran)
            "7" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.Jafari)
            "8" -> calculator.setMethod(PrayerTimeCalculator.CalculationMethod.turkey)
        }

// Date parts
        val cal = Calendar.getInstance(Locale.getDefault())
        // The date fixes which calendar day is computed; only its year, month and day reach the
        // calculator.
        cal.time = date

        // local timezone offset (DST-aware) for the given date
// Timestamp of the given date
        val timestamp = cal.timeInMillis

// Get device TimeZone
        val defaultZone = TimeZone.getDefault()
        defaultZone.displayName

// Get GMT TimeZone
        val gmtZone = TimeZone.getTimeZone("GMT")

// Get GMT offset for the specific day
        val gmtOffsetDay = gmtZone.getOffset(timestamp)

// Get device offset for the same day
        val deviceOffsetDay = defaultZone.getOffset(timestamp)

// Calculate the actual GMT offset difference in hours
        val tzHoursDay = (deviceOffsetDay - gmtOffsetDay) / 3_600_000.0
        // The offset is taken at the given date, so a date across a daylight-saving change gets
        // its own offset, for example 10,800,000 / 3,600,000 = 3.0. The month gets + 1 for the
        // same 1-based reason as in scheduleAzanAlarm.
        val dateIntArray = intArrayOf(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH)
        )
        var prayerTimes = calculator.computeTimes(
            dateIntArray,
            Coordinates(latitude, longitude),
            tzHoursDay,
            false
        )

        // This uses setValue, so callers must be on the main thread. In refreshPrayerTimes, the
        // Ramadan branch calls this again and leaves calculatedTimes holding that day's result.
        calculatedTimes.value = prayerTimes

        return prayerTimes
    }

    /**
     * Cancelling both scopes stops a pending geocoder lookup; the timers are cancelled because
     * each was handed this view model.
     */
    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        countdownTimer?.cancel()
        dateCountdownTimer?.cancel()
    }

    /**
     * Holds the latest calculateTimes result, including null when the calculator returns none.
     */
    val calculatedTimes = MutableLiveData<PrayerTimes?>()
}
