/*
 * Converts a date picked on three number pickers between the Gregorian, civil Islamic and Persian
 * calendars using ICU formatters, and shows the results with the weekday name and an age or
 * distance from today. onCreateView must run first: it creates the binding, reads country and
 * language from the default preferences, sets Gregorian picker ranges, calls updateDisplay once
 * and hands the fragment to the button click listeners. updateDisplay reads the pickers in the
 * calendar chosen by gregorianInput and useAltCalendar and fills the text views with ISO and
 * display forms. It passes a Gregorian ISO string to formatAge, which uses formatDateDifference to
 * turn the elapsed span into years, months and days.
 */
package com.pelvivex.app.qibla.dateConverter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager;

import com.pelvivex.app.qibla.R;
import app.qibla.binding.CalendarConverterBaseBinding;
import app.dateconverter.listeners.DateSetupClickListener;
import app.dateconverter.listeners.DisableToggleClickListener;
import app.dateconverter.listeners.EnableToggleClickListener;
import app.dateconverter.listeners.ResetClickListener;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateConverterFragment : Fragment() {

    /**
     * Set in onCreateView; every other method reads pickers and text views through it, so none of
     * them may run before that.
     */
    lateinit var binding: CalendarConverterBaseBinding
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The calendar keyword in each ICU locale picks the calendar: plain English gives Gregorian,
     * the fa_IR one Persian, the keyword-only one civil Islamic.
     */
    var englishFormatter: ULocale = ULocale("en")
    var persianFormatter = ULocale("fa_IR@calendar=persian")
    var islamicFormatter = ULocale("@calendar=islamic-civil")

    /**
     * Used both to parse picker values and to write the compact output; picker values are joined
     * unpadded, e.g. 2000-1-5, which numeric fields still parse.
     */
    val isoPattern = "yyyy-MM-dd"
    val weekdayPattern = "EEEE"
    val displayPattern = "dd MMM yyyy"

    /**
     * True means the pickers hold a Gregorian date; false means Persian when useAltCalendar is
     * true and Islamic otherwise.
     */
    @JvmField var gregorianInput = true
    @JvmField var useAltCalendar = false

    /**
     * A language of "2" or a country of "ir" shows the Persian button and adds the Persian lines
     * in updateDisplay.
     */
    @JvmField var country = ""
    @JvmField var language = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_converter, container, false)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // The defaults "us" and "1" give the non-Persian layout when nothing is stored yet.
        country = sharedPreferences.getString("country", "us")!!
        language = sharedPreferences.getString("language1", "1")!!

        if (language == "2" || country == "ir") {
            binding.shamsiButton.visibility = View.VISIBLE
        } else {
            binding.shamsiButton.visibility = View.GONE
        }

        // Initialize the pickers with Gregorian ranges
        setGregorianRanges()

        // Set up the initial state
        updateDisplay()

        // Listen for button clicks
        binding.convertButton.setOnClickListener(ResetClickListener(this))

        // Listen for toggle button changes
        binding.gregorianButton.setOnClickListener(EnableToggleClickListener(this))
        binding.shamsiButton.setOnClickListener(DateSetupClickListener(this))
        binding.hegriButton.setOnClickListener(DisableToggleClickListener(this))

        return binding.root
    }

    /**
     * Rebuilds every output view from the current picker values, creating fresh formatters on each
     * call.
     */
    fun updateDisplay() {
        val year = binding.yearPicker.value
        val month = binding.monthPicker.value
        val day = binding.dayPicker.value

        // Formatting
        val englishFormat = SimpleDateFormat(isoPattern, englishFormatter)
        val persianFormat = SimpleDateFormat(isoPattern, persianFormatter)
        val persianDisplayFormat = SimpleDateFormat(displayPattern, persianFormatter)
        val englishDisplayFormat = SimpleDateFormat(displayPattern, englishFormatter)
        val islamicDisplayFormat = SimpleDateFormat(displayPattern, islamicFormatter)
        val islamicFormat = SimpleDateFormat(isoPattern, islamicFormatter)
        val dayNameFormat = SimpleDateFormat(weekdayPattern, Locale.getDefault())

        var convertedDate: Date

        if (gregorianInput) {
            // Input is in Gregorian
            val gregorianString: String? = "$year-$month-$day"
            // Every month allows days up to 31, so a day past the month's end, like 2000-2-31, is
            // left to the parser's leniency.
            val dateObject = englishFormat.parse(gregorianString)

            // Persian users see the Persian date above the Islamic one; everyone else sees only
            // the Islamic date.
            if (language == "2" || country == "ir") {
                binding.dateText.text = persianFormat.format(dateObject) + "\n" + islamicFormat.format(dateObject)
                binding.dateAnotherText.text = persianDisplayFormat.format(dateObject) + "\n" + islamicDisplayFormat.format(dateObject)
            } else {
                binding.dateText.text = islamicFormat.format(dateObject)
                binding.dateAnotherText.text = islamicDisplayFormat.format(dateObject)
            }
            // formatAge parses with an English ISO formatter, so it always gets the Gregorian
            // string from the English formatter, never a Persian or Islamic one.
            binding.ageText.text = formatAge(englishFormat.format(dateObject))
            convertedDate = dateObject
        } else {
            // Input is in Islamic or Persian
            if (!useAltCalendar) {
                // The parsed instant is formatted back to a padded string in the same calendar and
                // parsed again, so dateObject ends at midnight of that normalized Islamic date.
                val dateObject = islamicFormat.parse(islamicFormat.format(islamicFormat.parse("$year-$month-$day")))
                if (language == "2" || country == "ir") {
                    binding.dateText.text = persianFormat.format(dateObject) + "\n" + englishFormat.format(dateObject)
                    binding.dateAnotherText.text = persianDisplayFormat.format(dateObject) + "\n" + englishDisplayFormat.format(dateObject)
                } else {
                    binding.dateText.text = englishFormat.format(dateObject)
                    binding.dateAnotherText.text = englishDisplayFormat.format(dateObject)
                }
                binding.ageText.text = formatAge(englishFormat.format(dateObject))
                convertedDate = dateObject
            } else {
                // Persian input has no language check, since it is only reachable through the
                // Persian button.
                val dateObject =
                    persianFormat.parse(persianFormat.format(persianFormat.parse("$year-$month-$day")))
                binding.dateText.text = islamicFormat.format(dateObject) + "\n" + englishFormat.format(dateObject)
                binding.dateAnotherText.text = islamicDisplayFormat.format(dateObject) + "\n" + englishDisplayFormat.format(dateObject)
                binding.ageText.text = formatAge(englishFormat.format(dateObject))
                convertedDate = dateObject
            }
        }

        // The weekday uses the device locale, whatever calendar was entered.
        binding.dayNameText.text = dayNameFormat.format(convertedDate)
    }

    @Suppress("unused")
    fun setGregorianRanges() {
        // NumberPicker pulls the current value into a new range, so month and day need no reset
        // here.
        binding.yearPicker.minValue = 1850
        binding.yearPicker.maxValue = 2100
        binding.yearPicker.value = 2000
        binding.monthPicker.maxValue = 12
        binding.monthPicker.minValue = 1
        binding.dayPicker.maxValue = 31
        binding.dayPicker.minValue = 1
    }

    @Suppress("unused")
    fun setIslamicRanges() {
        // Same month and day ranges as the Gregorian setup; only the year bounds and default
        // change.
        binding.yearPicker.minValue = 1271
        binding.yearPicker.maxValue = 1521
        binding.yearPicker.value = 1421
        binding.monthPicker.maxValue = 12
        binding.monthPicker.minValue = 1
        binding.dayPicker.maxValue = 31
        binding.dayPicker.minValue = 1
    }

    /**
     * Formats the age based on a birth date string into a detailed string.
     *
     * @param birthDateString The birth date in ISO pattern (e.g., "yyyy-MM-dd").
     * @return A formatted string representing the age, or "0" if the date is invalid.
     */
    fun formatAge(birthDateString: String): String {
        val isoFormatter = SimpleDateFormat(isoPattern, Locale.ENGLISH)
        val yearsText = getString(R.string.age)

        // Parse the date string
        val birthDate = try {
            isoFormatter.parse(birthDateString)
        } catch (e: ParseException) {
            // Any parse failure yields the text "0" instead of an age.
            e.printStackTrace()
            null
        } ?: return "0"

        // Initialize calendars
        val today = Calendar.getInstance(Locale.ENGLISH)
        val birthDateCal = Calendar.getInstance().apply {
            time = birthDate
            set(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        }

        // Calculate age components
        val currentDate = Date()
        // The current instant includes today's elapsed hours, so the span is not a whole number of
        // days.
        val diffMillis = currentDate.time - birthDate.time
        // 86,400,000 ms per day; the division truncates toward zero, also for negative spans.
        var daysDiff = (diffMillis / (1000 * 60 * 60 * 24)).toInt()

        // Normalize dates
        val normalizedNow = isoFormatter.parse(isoFormatter.format(today.time))
        // True when the chosen date lies before today.
        val isFutureDate = normalizedNow.after(birthDate)
        val isSameDate = normalizedNow == birthDate

        // A date ten days ahead viewed at 15:00 spans -9 days 9 hours, which truncates to -9 and
        // is reduced to -10 below.
        val totalYears = if (isFutureDate || isSameDate) daysDiff / 365 else {
            // When the chosen date is later than today, the day count is reduced by one before
            // dividing. The reduced count is also the one printed as the total.
            daysDiff--
            daysDiff / 365
        }

        // Only past dates get the age label; today and later dates get the distance label.
        val userLabel = if (isFutureDate) {
            yearsText
        } else {
            getString(R.string.distance)
        }

        // The span is read as a date in 1970 onward: 400 days lands on 5 February 1971, "MM" gives
        // 02, so 1 month, while totalYears gives 1.
        val totalMonths = (if (isFutureDate || isSameDate) {
            formatDateDifference(today.time, birthDate, SimpleDateFormat("MM", Locale.ENGLISH))
        } else {
            formatDateDifference(birthDate, today.time, SimpleDateFormat("MM", Locale.ENGLISH))
        }!!.toInt() - 1)

        // Past spans exceed whole days by today's hours, so the 1-based day must drop by one;
        // future spans fall short by those hours, so 9 days 9 hours lands on 10 January and reads
        // as 10 days unchanged.
        val remainingDays = if (isFutureDate || isSameDate) {
            formatDateDifference(today.time, birthDate, SimpleDateFormat("dd", Locale.ENGLISH))!!.toInt() - 1
        } else {
            formatDateDifference(birthDate, today.time, SimpleDateFormat("dd", Locale.ENGLISH))!!.toInt()
        }

        // Build the formatted result string
        return buildString {
            // The result reads as label, years, months and days on one line, then the signed total
            // day count on the next.
            append("$userLabel: ")
            append("$totalYears ${getString(R.string.years)} ")
            append("$totalMonths${getString(R.string.months_)} ")
            append("$remainingDays${getString(R.string.days)}")
            append("\n")
            append("${getString(R.string.or)} ")
            append("$daysDiff ${getString(R.string.days)}")
        }
    }

    /**
     * Formats an elapsed span as if it were a date counted from the epoch, in UTC. A 40-day span
     * lands on 10 February 1970, so "MM" gives "02" and "dd" gives "10".
     */
    fun formatDateDifference(dateOne: Date, dateTwo: Date, simpleDateFormat: SimpleDateFormat): String? {
        val difference = dateOne.time - dateTwo.time
        // UTC keeps a local offset from shifting the epoch date; callers always pass the later
        // date first, so the span is never negative.
        simpleDateFormat.timeZone = com.ibm.icu.util.TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date(difference))
    }

}
