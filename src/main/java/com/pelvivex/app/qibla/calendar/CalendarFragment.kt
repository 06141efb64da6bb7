/*
 * Shows a month calendar and, for the chosen day, its holidays and prayer times. onCreateView
 * makes this fragment the calendar's date listener, then runs onDateClick for today, so the screen
 * is filled before any tap. onDateClick picks a holiday set by the calendar's language and keeps
 * the events falling on that day. It then fills nine prayer time texts and the sun view from the
 * stored settings.
 */
package com.pelvivex.app.qibla.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.calendar.events.HolidayEvents
import app.calendar.events.PrayerAlarmScheduler
import app.qibla.binding.CalendarBinding
import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.utils.SunView
import java.util.Calendar
import java.util.Date

/**
 * The month calendar. A tapped day shows its holidays and its prayer times for the stored place.
 */
class CalendarFragment : Fragment(), CalendarView.OnDateListener {
    lateinit var binding: CalendarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false)
        binding.root.findViewById<CalendarView>(R.id.calendar_view).eventHandler = this
        // binding is assigned just above because onDateClick reads binding.root, and an unset
        // lateinit property would throw here.
        onDateClick(Date())
        return binding.root
    }

    override fun onDateClick(date: Date?) {
        val day = date ?: return
        val root = binding.root
        val calendarView = root.findViewById<CalendarView>(R.id.calendar_view)
        val selected = com.ibm.icu.util.Calendar.getInstance(calendarView.mainLocal)
        selected.time = day
        // Language "2" picks the Persian holidays, "3" the Turkish ones, and any other value the
        // Islamic ones.
        val events = when (calendarView.language) {
            "2" -> HolidayEvents().getPersianEvents(selected, requireContext())
            "3" -> HolidayEvents().getTurkishEvents(selected, requireContext())
            else -> HolidayEvents().getIslamicEvents(selected, requireContext())
        }
        // names and dates are read as parallel lists: the name at index i is kept when dates[i] is
        // on the tapped day, and kept names are joined one per line, leaving the text empty when
        // none match.
        root.findViewById<TextView>(R.id.events).text = events.names
            .filterIndexed { i, _ -> sameDay(events.dates[i], day) }
            .joinToString("\n")

        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val times = PrayerAlarmScheduler(prefs).getPrayerTimes(requireContext(), day)!!
        listOf(R.id.imsak_C to times.imsak, R.id.fajar_C to times.fajr, R.id.sunrise_C to times.sunrise,
            R.id.dhuhr_C to times.dhuhr, R.id.asar_C to times.asr, R.id.sunset_C to times.sunset,
            R.id.maghrib_C to times.maghrib, R.id.isha_C to times.isha, R.id.midnight_C to times.midnight)
            .forEach { (id, time) -> root.findViewById<TextView>(id).text = time.formatedTime }
        root.findViewById<SunView>(R.id.ssv3).apply {
            prayTimes = times
            invalidate()
        }
    }

    override fun onDateLongClick(date: Date?) {
    }

    /**
     * Compares year and day of year in the default time zone and ignores the time: 00:10 and 23:50
     * of one day give true, while one day of year in two different years gives false.
     */
    private fun sameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
