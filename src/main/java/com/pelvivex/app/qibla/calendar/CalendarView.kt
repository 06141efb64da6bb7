/*
 * Draws a month grid for a chosen main calendar system: Gregorian, islamic-civil or Persian, each
 * picked through an ICU ULocale. Each cell can also show the day number in an optional second and
 * third calendar. The constructor reads preferences to set the locales, show flags, weekend days
 * and holiday dates, wires the header and grid listeners, and then calls updateCalendar.
 * updateCalendar builds 42 dates on a background dispatcher and hands them to DayAdapter on the
 * main thread. DayAdapter styles each cell from the show flags, weekend flags and currentDate, so
 * those fields must be set before updateCalendar runs.
 */
package com.pelvivex.app.qibla.calendar

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager

import app.calendar.events.HolidayEvents
import app.calendar.listeners.CalendarDayClickListener
import app.calendar.listeners.CalendarDayLongClickListener
import app.calendar.listeners.CalendarNextMonthClickListener
import app.calendar.listeners.CalendarPreviousMonthClickListener
import app.calendar.listeners.CalendarTodayClickListener
import app.util.CommonUtils

import com.pelvivex.app.qibla.R
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Date

/**
 * It takes the context and attribute-set pair used for XML inflation. The constructor inflates
 * R.layout.control_calendar into this LinearLayout and casts every header and grid lookup with as,
 * so each of those ids must exist in that layout.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        /**
         * Index into the R.styleable.CalendarView array that init reads. Attribute 0 supplies
         * dateFormat.
         */
        const val defaultIndex = 0
    }
    /**
     * Holds an OnDateListener implementation, or null when none is set.
     */
    var eventHandler: OnDateListener? = null
    var selectedItem : String?= null
    lateinit var backItems :ConstraintLayout
    var persian: ULocale? = ULocale("fa_IR@calendar=persian")
    /**
     * These are declared without initializers, and init assigns all of them before any use. higri
     * is assigned first because the others copy it.
     */
    var higri: ULocale?
    var mainLocal: ULocale?
    var secondLocal: ULocale?
    var thiredLocal: ULocale?
    var locale: ULocale?
    @JvmField var currentDate = Calendar.getInstance()
    val job = Job()
    /**
     * updateCalendar launches its work here on Dispatchers.Default. This scope is not bound to the
     * view's attach or detach.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    lateinit var sharedPreferences: SharedPreferences
    var dateFormat: String? = null
    /**
     * init sets this to "SHAMSI" and nothing else in the class changes it, so the non-blank guard
     * before the third-calendar choice passes.
     */
    private var mainCalendarType: String? = ""
    private var mainCalendar = ""
    var language=""
    var showSconed:Boolean=true
    var showThired = false
    var backposition = -1
    /**
     * Starts at -1. getView writes the grid index of today's cell here whenever it renders that
     * cell.
     */
    var todayposition = -1
    /**
     * There is one flag per weekday. init overwrites all seven from the "weekendsSat" to
     * "weekendsFri" preferences, where only Friday defaults to true. Several flags may be true at
     * once, and getView colours every matching day red.
     */
    var weekndSat = false
    var weekndSun = false
    var weekndMon = false
    var weekndTue = false
    var weekndWed= false
    var weekndThu=false
    var weekndFri=true

    var rainbow = intArrayOf(R.color.summer,R.color.fall,R.color.winter,
        R.color.spring)
    /**
     * Maps a 0-based Calendar.MONTH to an index into rainbow, so it needs 12 entries, each between
     * 0 and 3. Example: MONTH 0 gives monthSeason[0] = 2, and rainbow[2] is R.color.winter. MONTH
     * 6 gives 0, which is R.color.summer. The month number comes from currentDate, so it follows
     * mainLocal's calendar.
     */
    var monthSeason = intArrayOf(2, 2, 3, 3, 3, 0, 0, 0, 1, 1, 1, 2)
    private var prevButton: ImageView? = null
    private var nextButton: ImageView? = null
    var dateDisplayYear: TextView? = null
    var dateDisplaySecond: TextView? = null
    var dateDisplayThired : TextView? = null
    var btnToday : Button? = null
    private var gridCalendar: GridView? = null


    init {
        // These defaults hold until the preference reads below. mainLocal, secondLocal and
        // thiredLocal may be replaced there, while locale and mainCalendarType keep these values.
        higri = ULocale("@calendar=islamic-civil")
        secondLocal = higri
        mainLocal = persian
        thiredLocal = persian
        locale = persian
        mainCalendarType ="SHAMSI"
        mainCalendar="GREGORIAN"
        language ="1"
        showSconed = true
        // This first instance uses the default persian mainLocal. It is rebuilt once the
        // preferences have chosen mainLocal.
        currentDate = Calendar.getInstance(mainLocal)
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // findViewById calls below find them.
        li.inflate(R.layout.control_calendar, this)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The !! relies on the non-null default. A value of another type stored under the key
        // makes getString throw instead.
        mainCalendar = sharedPreferences.getString("mainCalendar", "GREGORIAN")!!
        language = sharedPreferences.getString("language1","1")!!
        weekndSat = sharedPreferences.getBoolean("weekendsSat",false)
        weekndSun = sharedPreferences.getBoolean("weekendsSun",false)
        weekndMon = sharedPreferences.getBoolean("weekendsMon",false)
        weekndTue = sharedPreferences.getBoolean("weekendsTue",false)
        weekndWed = sharedPreferences.getBoolean("weekendsWed",false)
        weekndThu = sharedPreferences.getBoolean("weekendsThu",false)
        weekndFri = sharedPreferences.getBoolean("weekendsFri",true)
        val second = sharedPreferences.getString("secondCalendar","")!!
        val thired = sharedPreferences.getString("thiredCalendar","")!!
        // Mapping: "GREGORIAN" gives ULocale("en"), which uses the Gregorian calendar. "ISLAMIC"
        // gives higri. "SHAMSI" or any unknown string gives persian.
        mainLocal = when(mainCalendar){
            "GREGORIAN" -> ULocale("en")
            "ISLAMIC" -> higri
            else -> persian
        }
        // A blank secondCalendar, which is the default, turns off the second header line and the
        // second number in each cell. Any other value picks a locale, with the same fallback to
        // persian.
        if(second.isNotBlank()){
            showSconed = true
            secondLocal = when(second){
                "GREGORIAN" -> ULocale("en")
                "ISLAMIC" -> higri
                else -> persian
            }
        }else
            showSconed = false
        // An unknown thiredCalendar value, including the empty default, hides the third calendar.
        // This differs from the second calendar, which falls back to persian.
        if(!mainCalendarType.isNullOrBlank()){
            showThired = true
            when(thired){
                "GREGORIAN" -> thiredLocal = ULocale("en")
                "ISLAMIC" -> thiredLocal = higri
                "SHAMSI" -> thiredLocal = persian
                else -> showThired = false
            }
        }
        else
            showThired = false

        // Rebuilt so that currentDate's fields belong to the calendar system the preference chose.
        currentDate = Calendar.getInstance(mainLocal)
        // Reads the XML attributes. Recycling in finally releases the TypedArray even if getString
        // throws.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CalendarView
        )
        try{
            // This pattern feeds the sdf, thired and second formatters in updateCalendar. It is
            // "dd MMM" when the attribute is absent.
            dateFormat = a.getString(defaultIndex) ?: "dd MMM"
        }finally {
            a.recycle()
        }

        // Each cast throws if its id is missing from the inflated layout or belongs to another
        // view type.
        val container = findViewById<View>(R.id.calendar_header) as LinearLayout
        prevButton = findViewById<View>(R.id.calendar_prev_button) as ImageView
        nextButton = findViewById<View>(R.id.calendar_next_button) as ImageView
        dateDisplayYear = findViewById<View>(R.id.date_display_year) as TextView
        dateDisplaySecond = findViewById<View>(R.id.date_display_second) as TextView
        dateDisplayThired = findViewById<View>(R.id.date_display_thired) as TextView
        btnToday = findViewById<View>(R.id.date_display_today) as Button
        gridCalendar = findViewById<View>(R.id.calendar_grid) as GridView

        // The listeners are constructed with this view. They must be attached after the lookups
        // above, whose results the !! assume are non-null.
        nextButton!!.setOnClickListener(
            CalendarNextMonthClickListener(this))
        prevButton!!.setOnClickListener(CalendarPreviousMonthClickListener(this))
        btnToday!!.setOnClickListener(CalendarTodayClickListener(this))
        // Must run after btnToday is assigned, because it dereferences it with !!.
        updateTodayButton()
        gridCalendar!!.onItemLongClickListener = CalendarDayLongClickListener(this)
        gridCalendar!!.onItemClickListener = CalendarDayClickListener(this)
        // Language "1" and any unrecognized value load Islamic events, "2" loads Persian events
        // and "3" loads Turkish events. Each call is given currentDate and the context.
        var calendar = when(language){
            "1" -> {
                HolidayEvents().getIslamicEvents(currentDate, context)
            }
            "2" -> {
                HolidayEvents().getPersianEvents(currentDate, context)
            }
            "3" -> {
                HolidayEvents().getTurkishEvents(currentDate, context)
            }
            else -> {
                HolidayEvents().getIslamicEvents(currentDate, context)
            }
        }
        // These dates become DayAdapter's highlightedDates. Any cell with the same date, month and
        // year in the main calendar is coloured red.
        val holidays = calendar.dates
        updateCalendar(holidays)

    }
    /**
     * Compares through java.util.Date's deprecated getMonth and getYear, which read Gregorian
     * fields in the default time zone whatever mainLocal is. The button is hidden only when
     * currentDate's instant falls in today's Gregorian month and year. Example: with a Persian
     * main calendar, a date late in a Persian month can lie in the next Gregorian month, so the
     * button shows.
     */
    fun updateTodayButton() {
        val date = currentDate.time
        val today = Date()
        if ((date.month) == today.month
            && (date.year) == today.year)
            btnToday!!.visibility = View.GONE
        else
            btnToday!!.visibility = View.VISIBLE
    }

    /**
     * Builds the cell dates off the main thread and touches views only inside
     * withContext(Dispatchers.Main). highlightedDates is passed through unchanged and may be null.
     */
    fun updateCalendar(highlightedDates: ArrayList<Date>?) {
        scope.launch{
            val cells = ArrayList<Date>()
            // Cloned so the day walk below does not move currentDate itself.
            val calendar = currentDate.clone() as Calendar
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // ICU numbers DAY_OF_WEEK from SUNDAY = 1, so this is the count of days before the 1st
            // in a week that starts on Sunday. Example: if the 1st is a Wednesday (4), the
            // calendar steps back 3 days, so the first cells are the previous Sunday, Monday and
            // Tuesday.
            val monthBeginningCell: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell)
            // 42 cells make six weeks. That is enough because the longest case is 6 leading days
            // plus 31 month days, which is 37, and the remaining cells run into the next month.
            while (cells.size < 42) {
                cells.add(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // The formatters are built on every call from the current locale fields and
            // dateFormat, so changes to those fields take effect on the next updateCalendar.
            val yearFormat = SimpleDateFormat("y",thiredLocal)
            val sdf = SimpleDateFormat(dateFormat, mainLocal)
            val mainDate = SimpleDateFormat( "EEEE, dd MMM yyyy",mainLocal)
            val thired = SimpleDateFormat(dateFormat , thiredLocal)
            val thire = SimpleDateFormat("dd MMM yyyy" , thiredLocal)
            val second = SimpleDateFormat( dateFormat ,secondLocal)
            val seconde = SimpleDateFormat("dd MMM yyyy" , secondLocal)
            val title  = SimpleDateFormat("EEEE" ,mainLocal)
            // Calendar.MONTH is 0-based and read in mainLocal's calendar. See monthSeason for the
            // lookup.
            val season = currentDate.get(Calendar.MONTH)
            val colorSession = monthSeason[season]
            val colorAstro = rainbow[colorSession]
            // Views may only be changed on the main thread, so the adapter and header texts are
            // set here once the dates are built.
            withContext(Dispatchers.Main){
                // A new adapter is created on each call. getView reads the show flags and
                // currentDate when a cell is rendered, not when the adapter is created.
                gridCalendar!!.adapter = DayAdapter(context, cells, highlightedDates)
                // The first header line always shows the weekday, day, month name and year of
                // currentDate in the main calendar.
                dateDisplayYear!!.text = mainDate.format((currentDate).time)
                // When only the third calendar is on, the second line is hidden.
                if(showSconed&&showThired){
                    dateDisplaySecond!!.text = seconde.format((currentDate).time)
                    dateDisplayThired!!.text = thire.format((currentDate).time)
                }else if(showSconed){
                    dateDisplaySecond!!.text = seconde.format((currentDate).time)
                    dateDisplayThired!!.visibility = GONE
                }else if(showThired){
                    dateDisplaySecond!!.visibility = GONE
                    dateDisplayThired!!.text = thire.format((currentDate).time)
                }
            }
        }
    }

    /**
     * Adapter over the 42 cell dates. As an inner class, it reads CalendarView's fields directly
     * while binding each cell.
     */
    inner class DayAdapter(context: Context?, days: ArrayList<Date>, highlightedDates: ArrayList<Date>?) : ArrayAdapter<Date>(context!!, R.layout.control_calendar_day, days) {
        private val highlightedDates: ArrayList<Date>?
        private val inflater: LayoutInflater
        /**
         * Styles are applied in a fixed order: reset, today, weekends, Ramadan, highlighted dates,
         * out-of-month grey, then the texts. Later steps overwrite earlier colours. A weekend day
         * from the next month ends up grey. A today cell in Ramadan keeps the bold type and today
         * background but shows the ramadan colour.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            /* Get a date by its position*/
            val eventMonth = Calendar.getInstance(mainLocal)
            val day_isActive = getItem(position) as Date
            val day = getItem(position) as Date
            // Using mainLocal gives dayDate, dayMonth and dayYear in the main calendar. The today,
            // highlight and greyed-out checks all compare these.
            val calendar = Calendar.getInstance(mainLocal)
            calendar.time = day
            val date = day.date
            val month = day.month
            val year = day.year
            val dayDate = calendar.get(Calendar.DATE)
            val dayMonth = calendar.get(Calendar.MONTH)
            val dayYear = calendar.get(Calendar.YEAR)
            val isToday = Calendar.getInstance(mainLocal)
            // A recycled view is reused when one is given. The background and the main number's
            // type and colour are reset below, so those styles do not carry over from the previous
            // cell.
            val currentView = view ?: inflater.inflate(R.layout.control_calendar_day, parent, false)
            val textDay = currentView.findViewById<TextView>(R.id.txt_day)
            val textDayPersian = currentView.findViewById<TextView>(R.id.txt_day_persian)
            val txtDayHigiri = currentView.findViewById<TextView>(R.id.txt_day_higiri)
            val back = currentView.findViewById<ConstraintLayout>(R.id.back_ca )
            val textDayOnly = currentView.findViewById<TextView>(R.id.txt_day_only)
            back.setBackgroundResource(R.drawable.all_background)
           // There are two display modes. With a second or third calendar shown, the main number
           // goes in textDay. Otherwise it goes in textDayOnly, and every styling step below picks
           // its target the same way.
           if(showSconed||showThired){
                textDay.setTypeface(null, Typeface.NORMAL)
                CommonUtils.setTextColorFromResource(this@CalendarView, R.color.settings_icon, textDay)
            }else{
                textDayOnly.setTypeface(null, Typeface.NORMAL)
                CommonUtils.setTextColorFromResource(this@CalendarView, R.color.settings_icon, textDayOnly)
            }
            /* Highlight today */
            if ((dayDate == isToday[Calendar.DATE]) && (dayMonth == isToday[Calendar.MONTH])
                && (dayYear == isToday[Calendar.YEAR])) {
                back.setBackground( this@CalendarView.resources.getDrawable(R.drawable.today_background))
               if(showSconed||showThired){
                   textDay.setTypeface(null, Typeface.BOLD)
                   CommonUtils.setTextColorFromResource(this@CalendarView, R.color.today, textDay)
               }else{
                   textDayOnly.setTypeface(null, Typeface.BOLD)
                   CommonUtils.setTextColorFromResource(this@CalendarView, R.color.today, textDayOnly)
               }

                // When only the third calendar is shown, its number stays in normal type and
                // colour.
                if(showSconed&&showThired) {
                    textDayPersian.setTypeface(null, Typeface.BOLD)
                    txtDayHigiri.setTypeface(null, Typeface.BOLD)
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.today, textDayPersian)
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.today, txtDayHigiri)
                }else
                    if(showSconed){
                        txtDayHigiri.setTypeface(null, Typeface.BOLD)
                        CommonUtils.setTextColorFromResource(this@CalendarView, R.color.today, txtDayHigiri)
                    }

                // Writes to the outer class's field, so the value survives after this adapter is
                // replaced.
                todayposition = position
            }

            /* Mark weekend days */
            eventMonth.time = day_isActive
                // DAY_OF_WEEK is the same in every calendar system, so weekend matching does not
                // depend on mainLocal. Each weekday has its own when block with identical
                // colouring, and a day can match at most one of them.
                when {
                    eventMonth[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY &&  weekndSat ->
                { if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                    if(showSconed && showThired) {
                       CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            textDayPersian
                        )

                        CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            txtDayHigiri
                        )
                    }else if(showSconed) {
                        CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            txtDayHigiri
                        )}
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY &&  weekndSun ->
                { if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                  if(showSconed && showThired) {
                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          textDayPersian
                      )

                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          txtDayHigiri
                      )
                  }else if (showSconed) {CommonUtils.setTextColorFromResource(
                      this@CalendarView,
                      R.color.red,
                      txtDayHigiri
                  )}
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.MONDAY &&  weekndMon ->
                { if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                    if (showSconed && showThired) {
                       CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            textDayPersian
                        )

                        CommonUtils.setTextColorFromResource(
                            this@CalendarView, R.color.red,
                            txtDayHigiri
                        )
                    } else if (showSconed) {
                        CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            txtDayHigiri
                        )
                    }
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.TUESDAY &&  weekndTue ->
                { if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                   if (showSconed && showThired) {
                       CommonUtils.setTextColorFromResource(
                           this@CalendarView,
                           R.color.red,
                           textDayPersian
                       )

                       CommonUtils.setTextColorFromResource(
                           this@CalendarView, R.color.red,
                           txtDayHigiri
                       )
                   } else if (showSconed) {
                       CommonUtils.setTextColorFromResource(
                           this@CalendarView,
                           R.color.red,
                           txtDayHigiri
                       )
                   }
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.WEDNESDAY &&  weekndWed ->
                {if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                    if (showSconed && showThired) {
                        CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            textDayPersian
                        )

                        CommonUtils.setTextColorFromResource(
                            this@CalendarView, R.color.red,
                            txtDayHigiri
                        )
                    } else if (showSconed) {
                        CommonUtils.setTextColorFromResource(
                            this@CalendarView,
                            R.color.red,
                            txtDayHigiri
                        )
                    }
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.THURSDAY && weekndThu ->
                {if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                  if (showSconed && showThired) {
                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          textDayPersian
                      )

                      CommonUtils.setTextColorFromResource(
                          this@CalendarView, R.color.red,
                          txtDayHigiri
                      )
                  } else if (showSconed) {
                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          txtDayHigiri
                      )
                  }
                }
            }
            when {
                eventMonth[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY && weekndFri ->
                {if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
                  if (showSconed && showThired) {
                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          textDayPersian
                      )

                      CommonUtils.setTextColorFromResource(
                          this@CalendarView, R.color.red,
                          txtDayHigiri

                      )
                  } else if (showSconed) {
                      CommonUtils.setTextColorFromResource(
                          this@CalendarView,
                          R.color.red,
                          txtDayHigiri
                      )
                  }
                }
            }

                    /* Mark days of Ramadan, the ninth Islamic month */
                    if (9 == SimpleDateFormat("MM",higri).format(day_isActive).toString()
                            .toInt()) {
                        // The Islamic month comes from formatting the day with higri as "MM" and
                        // parsing the result. This runs for every cell, whatever calendars are
                        // shown.
                        if(showSconed || showThired) {
                            CommonUtils.setTextColorFromResource(this@CalendarView, R.color.ramadan, textDay)
                        } else {
                            CommonUtils.setTextColorFromResource(this@CalendarView, R.color.ramadan, textDayOnly)
                        }
                      if (showSconed && showThired) {
                          CommonUtils.setTextColorFromResource(
                              this@CalendarView,
                              R.color.ramadan,
                              textDayPersian
                          )

                          CommonUtils.setTextColorFromResource(
                              this@CalendarView, R.color.ramadan,
                              txtDayHigiri

                          )
                      } else if (showSconed) {
                          CommonUtils.setTextColorFromResource(
                              this@CalendarView,
                              R.color.ramadan,
                              txtDayHigiri
                          )
                      }

                    }

            /* Set highlighted days */
            val containHighLigh = highlightedDates?.any { dates->
                val cal = Calendar.getInstance(mainLocal)
                // Each highlighted date is converted to main-calendar fields before comparison. A
                // null list gives a null any result, and == true turns that into false.
                cal.time = dates
                cal.get(Calendar.DATE) == dayDate && cal.get(Calendar.MONTH) == dayMonth && cal.get(Calendar.YEAR) == dayYear
            } == true
            if (containHighLigh) {
                if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDay)
                } else {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.red, textDayOnly)
                }
               if (showSconed && showThired) {
                    CommonUtils.setTextColorFromResource(
                        this@CalendarView,
                        R.color.red,
                        textDayPersian
                    )

                    CommonUtils.setTextColorFromResource(
                        this@CalendarView, R.color.red,
                        txtDayHigiri
                    )
                } else if (showSconed) {
                    CommonUtils.setTextColorFromResource(
                        this@CalendarView,
                        R.color.red,
                        txtDayHigiri
                    )
                }
            }

            /* Set greyed out days */
            if (dayMonth != currentDate.get(Calendar.MONTH)) {
                // dayMonth and currentDate's MONTH are both main-calendar fields, so the leading
                // and trailing cells from neighbouring months turn grey. In single-calendar mode,
                // textDay is also hidden here, and the grey goes to textDayOnly.
                if(showSconed || showThired) {
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.greyed_out, textDay)
                } else {
                    textDay.visibility = GONE
                    CommonUtils.setTextColorFromResource(this@CalendarView, R.color.greyed_out, textDayOnly)
                }
              if (showSconed && showThired) {
                    CommonUtils.setTextColorFromResource(
                        this@CalendarView,
                        R.color.greyed_out,
                        textDayPersian
                    )

                    CommonUtils.setTextColorFromResource(
                        this@CalendarView, R.color.greyed_out,
                        txtDayHigiri
                    )
                } else if (showSconed) {
                    CommonUtils.setTextColorFromResource(
                        this@CalendarView,
                        R.color.greyed_out,
                        txtDayHigiri
                    )
                }
            }
            /* Set date to the view*/
            val dateSecond = SimpleDateFormat("dd",secondLocal).format(day_isActive)
            // Each string is the day of month of the same instant in its own calendar. With a
            // Gregorian main and a Persian third calendar, for example, one cell shows two
            // different numbers.
            val dateThired = SimpleDateFormat("dd", thiredLocal).format(day_isActive)
            val dateMain = SimpleDateFormat("dd",mainLocal).format(day_isActive)
            // There are four cases: both extra numbers, the second only, the third only, or
            // neither. In the last case textDayOnly replaces the three small texts.
            if((showSconed && showThired)) {
            txtDayHigiri.text = dateSecond
            textDayPersian.text =  dateThired
            }
            else if (showSconed && !showThired){
                txtDayHigiri.text = dateSecond
                textDayPersian.visibility = GONE
            }else if (showThired){
                textDayPersian.text = dateThired
                txtDayHigiri.visibility = GONE
            }else {
                textDayPersian.visibility = GONE
                txtDayHigiri.visibility = GONE
                textDay.visibility = GONE
                textDayOnly.visibility = VISIBLE
                textDayOnly.text = dateMain
            }
            // textDay always receives the main number, even when the single-calendar branch above
            // has hidden it.
            textDay.text = dateMain
            return currentView
        }

        /**
         * Stores highlightedDates as given, possibly null, and builds the inflater from the
         * adapter's context.
         */
        init {
            this.highlightedDates = highlightedDates
            inflater = LayoutInflater.from(context)
        }
    }

    /**
     * Callback contract for a day tap and a day long press, each receiving a nullable Date.
     * eventHandler holds an implementation of it.
     */
    interface OnDateListener {
        fun onDateClick(date: Date?)
        fun onDateLongClick(date: Date?)
    }

}
