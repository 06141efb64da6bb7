/*
 * Builds the prayer-times screen and shows today's times for the location saved in default shared
 * preferences, calculated by the method whose key is also stored there. The method key goes to a
 * factory that builds the PrayerAlarmViewModel, and the saved latitude and longitude are sent to
 * its publishPrayerTimes. Each of the seven prayer icons is drawn from its own boolean preference
 * and gets a click listener built with this fragment. Observers for location updates, prayer times
 * and the refresh trigger are also built with this fragment, so the binding, preferences, alarm
 * manager and view model must be set before they are created.
 */
package com.pelvivex.app.qibla.prayerTimes

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.azan.alarm.AsrToggleListener
import app.azan.alarm.DhuhrToggleListener
import app.azan.alarm.FajarToggleListener
import app.azan.alarm.FirstRunSoundObserver
import app.azan.alarm.ImsakToggleListener
import app.azan.alarm.IshaToggleListener
import app.azan.alarm.LocationUpdateObserver
import app.azan.alarm.MaghribToggleListener
import app.azan.alarm.MidnightToggleListener
import app.azan.alarm.PrayerAlarmViewModel
import app.azan.alarm.PrayerTimesObserver
import app.azan.alarm.PrayerViewModelFactory
import app.qibla.binding.PrayerTimesBinding3
import com.pelvivex.app.qibla.R
import java.util.Date

class PrayerTimeFragment : Fragment() {
    lateinit var binding: PrayerTimesBinding3
    /**
     * Exposed as plain JVM fields so code that holds this fragment can read and write them
     * directly.
     */
    @JvmField var resumed = true
    @JvmField var alarmScheduled = false
    lateinit var alarmManager: AlarmManager
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until onCreateView assigns it, and the `!!` uses below depend on that assignment
     * coming first.
     */
    @JvmField var viewModel: PrayerAlarmViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prayer_time, container, false)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val application = requireNotNull(this.activity).application
        // The key "1" is used when no method has been stored, and it is passed as is to the
        // factory.
        val preferenceKey = sharedPreferences.getString("prayer_methods", "1")!!
        val viewModelFactory = PrayerViewModelFactory(application, preferenceKey)
        // Assigned before any listener or observer is built, because reading an unset lateinit
        // field throws.
        alarmManager =
            requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The provider is scoped to this fragment, so a recreated view gets the existing model and
        // the factory only runs when none exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )
            .get(PrayerAlarmViewModel::class.java)

        binding.apply {
            // A lifecycle owner is needed so that LiveData used in the layout's bindings refreshes
            // the views.
            lifecycleOwner = this@PrayerTimeFragment
            prayerSettings = viewModel
        }
        // The coordinates are stored as strings and parsed here. Missing keys give 0.0, 0.0, and a
        // stored value that is not a number throws NumberFormatException.
        val longitudeLocation =
            sharedPreferences.getString("longitudeLocation", "0.0")!!.toDouble()
        val latitudeLocation =
            sharedPreferences.getString("latitudeLocation", "0.0")!!.toDouble()
        // Publishing before the observer at the prayerTimes call is not lost, because LiveData
        // hands its latest value to an observer once that observer becomes active.
        viewModel!!.publishPrayerTimes(Date(), latitudeLocation, longitudeLocation)
        viewModel!!.locationProvider.observe(viewLifecycleOwner, LocationUpdateObserver(this))
        // A true flag, which is also the default when nothing is stored, shows ic_silent. On a
        // first run all seven icons show ic_silent.
        if (sharedPreferences.getBoolean("imsak", true)) {
            binding.imsakIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.imsakIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("fajar", true)) {
            binding.fajrIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.fajrIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("dhuhr", true)) {
            binding.dhuhrIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.dhuhrIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("asr", true)) {
            binding.asrIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.asrIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("maghrib", true)) {
            binding.maghribIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.maghribIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("isha", true)) {
            binding.ishaIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.ishaIcon.setImageResource(R.drawable.ic_bell)
        }

        if (sharedPreferences.getBoolean("midnight", true)) {
            binding.midnightIcon.setImageResource(R.drawable.ic_silent)
        } else {
            binding.midnightIcon.setImageResource(R.drawable.ic_bell)
        }
        // Each prayer gets its own listener class, and all of them receive this fragment instead
        // of a captured value.
        binding.imsakIcon.setOnClickListener(ImsakToggleListener(this))
        binding.fajrIcon.setOnClickListener(FajarToggleListener(this))
        binding.dhuhrIcon.setOnClickListener(DhuhrToggleListener(this))
        binding.asrIcon.setOnClickListener(AsrToggleListener(this))
        binding.maghribIcon.setOnClickListener(MaghribToggleListener(this))
        binding.ishaIcon.setOnClickListener(IshaToggleListener(this))
        binding.midnightIcon.setOnClickListener(MidnightToggleListener(this))

        // The observer keeps the coordinates read above, so later location changes do not reach it
        // through these arguments.
        viewModel!!.prayerTimes.observe(
            viewLifecycleOwner,
            PrayerTimesObserver(this, latitudeLocation, longitudeLocation)
        )
        viewModel!!.refreshTrigger.observe(viewLifecycleOwner, FirstRunSoundObserver(this))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This runs after super.onPause and writes the same value the field starts with.
        resumed = true
    }
}
