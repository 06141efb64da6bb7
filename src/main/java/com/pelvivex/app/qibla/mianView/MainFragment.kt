/*
 * Builds the home screen: it inflates the data-bound layout, loads a full-screen interstitial and
 * a banner ad, gets the fragment-scoped view model, and asks it for prayer times from the stored
 * method and coordinates. It then connects each of the view model's LiveData streams to an
 * observer object that receives this fragment. The home tiles set the flags those observers
 * follow. Seven prayer toggles are drawn from boolean preferences and given click listeners built
 * with the current method. The fragment is registered as a listener on the default shared
 * preferences, so a change to the prayer method makes the view model recalculate.
 */
package com.pelvivex.app.qibla.mianView

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.prayer.viewmodel.AddressTextObserver
import app.prayer.viewmodel.AsrToggleListener
import app.prayer.viewmodel.AzanBackgroundObserver
import app.prayer.viewmodel.DateConverterNavObserver
import app.prayer.viewmodel.DhuhrToggleListener
import app.prayer.viewmodel.FajarToggleListener
import app.prayer.viewmodel.HistoryNavObserver
import app.prayer.viewmodel.HoursLeftObserver
import app.prayer.viewmodel.ImsakToggleListener
import app.prayer.viewmodel.IshaToggleListener
import app.prayer.viewmodel.LocationObserver
import app.prayer.viewmodel.MainViewModelFactory
import app.prayer.viewmodel.MaghribToggleListener
import app.prayer.viewmodel.MidnightToggleListener
import app.prayer.viewmodel.NextPrayerTextObserver
import app.prayer.viewmodel.PrayerMethodObserver
import app.prayer.viewmodel.PrayerTimeNavObserver
import app.prayer.viewmodel.PriraFenNavObserver
import app.prayer.viewmodel.PrayerViewModel as MainViewModel
import app.prayer.viewmodel.QiblaNavObserver
import app.prayer.viewmodel.SunPositionObserver
import app.prayer.viewmodel.TasbihNavObserver
import app.qibla.binding.HomeBinding2
import com.pelvivex.app.qibla.MainActivity
import com.pelvivex.app.qibla.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.jvm.internal.Ref
import java.text.ParseException

class MainFragment : Fragment() , SharedPreferences.OnSharedPreferenceChangeListener{
    lateinit var mainViewModel : MainViewModel
    lateinit var binding : HomeBinding2
    lateinit var alarmManager : AlarmManager
    lateinit var sharedPreferences: SharedPreferences
    @JvmField var shouldRefresh = true
    @JvmField var isVisible = true
    /**
     * Holds a loaded interstitial until it is shown. Null means no ad is ready: loading is still
     * pending, loading failed, or the ad has already been shown.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Progress value for toggles that are on; it becomes 0f when passed to setProgress.
         */
        const val INITIAL_VALUE = 0
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        val application = requireNotNull(this.activity).application
        // Returns "1" when no method is stored, so with this non-null default the later !! only
        // guards the platform type.
        val prayerMethod = sharedPreferences.getString("prayer_methods","1")

        // The same request object serves both the interstitial load and the banner load further
        // down.
        var adRequest = AdRequest.Builder().build()

        // Attached to the ad once it has loaded.
        val fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("MainFragment", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                Log.d("MainFragment", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                Log.d("MainFragment", "Ad showed fullscreen content.")
                interstitialAd = null
            }
        }
        // Loading is asynchronous. interstitialAd stays null until onAdLoaded runs, so any code
        // that shows the ad has to check it first.
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("MainFragment", adError.message)
                    // Clearing the field on failure leaves no stale ad behind for a later show
                    // attempt.
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("MainFragment", "Ad was loaded.")
                    // The content callback is attached before the ad is stored in the field, so
                    // any show made through interstitialAd reports to that callback.
                    ad.fullScreenContentCallback = fullScreenContentCallback
                    interstitialAd = ad
                }
            })
        val viewModelFactory = MainViewModelFactory(application)
            // The view model is scoped to this fragment, not to the view, so its state, including
            // the countdown timer, survives when the view is recreated.
            mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        // Binds the layout's LiveData expressions to the view's lifecycle, so they stop updating
        // when the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner



        binding.viewModel = mainViewModel
        (activity as MainActivity).requestLocationPermission()

        binding.adView.loadAd(adRequest)
        val longitude : Double = sharedPreferences.getString("longitudeLocation","0.0")!!.toDouble()
        val latitude : Double = sharedPreferences.getString("latitudeLocation","0.0")!!.toDouble()
        alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The calculation starts before any observer is attached. LiveData hands its latest value
        // to observers that attach later, so no result is missed.
        mainViewModel.refreshPrayerTimes(prayerMethod!!,latitude, longitude)

        mainViewModel.locationRepository.observe(viewLifecycleOwner, LocationObserver(this,prayerMethod))

        // A timer started for an earlier view can still be running in the surviving view model. It
        // is cancelled and the flag is cleared before the observers are attached again.
        if (mainViewModel.isTimerRunning == true){
            mainViewModel.countdownTimer!!.cancel()
            mainViewModel.isTimerRunning = false
        }



        mainViewModel.cityName.observe(viewLifecycleOwner, AddressTextObserver(this))

        mainViewModel.loadingFlag.observe(viewLifecycleOwner, PrayerMethodObserver(this))

        mainViewModel.locationFlag.observe(viewLifecycleOwner, PrayerTimeNavObserver(this))



        mainViewModel.dataReadyFlag.observe(viewLifecycleOwner, DateConverterNavObserver(this))

        mainViewModel.finishedFlag.observe(viewLifecycleOwner, QiblaNavObserver(this))

        mainViewModel.successFlag.observe(viewLifecycleOwner, TasbihNavObserver(this))

        mainViewModel.errorFlag.observe(viewLifecycleOwner, PriraFenNavObserver(this))


        mainViewModel.permissionFlag.observe(viewLifecycleOwner, HistoryNavObserver(this))
        // The Home tiles raise the flags that the observers above follow to each screen.
        binding.root.findViewById<View>(R.id.home_prayer_times).setOnClickListener { mainViewModel.locationFlag.value = true }
        binding.root.findViewById<View>(R.id.home_date_converter).setOnClickListener { mainViewModel.dataReadyFlag.value = true }
        binding.root.findViewById<View>(R.id.home_qibla).setOnClickListener { mainViewModel.finishedFlag.value = true }
        binding.root.findViewById<View>(R.id.home_tasbih).setOnClickListener { mainViewModel.successFlag.value = true }
        binding.root.findViewById<View>(R.id.home_tracker).setOnClickListener { mainViewModel.errorFlag.value = true }
        binding.root.findViewById<View>(R.id.home_history).setOnClickListener { mainViewModel.permissionFlag.value = true }

        // If creating or registering one of these three observers throws ParseException, the trace
        // is printed and setup continues. Any observers after the throw point are then left
        // unattached.
        try {
            mainViewModel.nextPrayerTime.observe(viewLifecycleOwner, NextPrayerTextObserver(this))

        // Shared between the two observers below
        val timeRemaining = Ref.ObjectRef<String>()
        // Both observers get the same holder, so a value one writes is what the other reads. It
        // starts as an empty string so the first read never sees null.
        timeRemaining.element = ""
        mainViewModel.prayerNameResId.observe(viewLifecycleOwner, AzanBackgroundObserver(timeRemaining,this))

            mainViewModel.azanNameText.observe(viewLifecycleOwner,HoursLeftObserver(this,timeRemaining))

        }catch (e:ParseException){
            e.printStackTrace()
        }



        val days = getString(R.string.days)
        // A days string of "days" gives the suffix " days ", padded with one space on each side.
        mainViewModel.daysSuffix = " $days "

        // Longitude is read again from the same key, so it equals the earlier value unless the
        // preference changed in between. Latitude is taken from the first read.
        val longitude2 : Double = sharedPreferences.getString("longitudeLocation","0.0")!!.toDouble()
        mainViewModel.calculatedTimes.observe(viewLifecycleOwner, SunPositionObserver(this, latitude, longitude2))



        // A missing preference counts as on. On shows the first frame; off caps the animation at
        // frame 38 before the animation plays. The same rule repeats for each prayer below.
        if (sharedPreferences.getBoolean("imsak", true)){
            binding.imsak.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.imsak.setMaxFrame(38)
            binding.imsak.playAnimation()
        }

        if (sharedPreferences.getBoolean("fajar", true)){
            binding.fajar.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.fajar.setMaxFrame(38)
            binding.fajar.playAnimation()
        }
        if (sharedPreferences.getBoolean("dhuhr", true)){
            binding.dhuhr.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.dhuhr.setMaxFrame(38)
            binding.dhuhr.playAnimation()
        }
        if (sharedPreferences.getBoolean("asr", true)){
            binding.asr.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.asr.setMaxFrame(38)
            binding.asr.playAnimation()
        }
        if (sharedPreferences.getBoolean("maghrib", true)){
            binding.maghrib.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.maghrib.setMaxFrame(38)
            binding.maghrib.playAnimation()
        }
        if (sharedPreferences.getBoolean("isha", true)){
            binding.isha.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.isha.setMaxFrame(38)
            binding.isha.playAnimation()
        }
        if (sharedPreferences.getBoolean("midnight", true)){
            binding.midnight.setProgress(INITIAL_VALUE.toFloat())
        }else {
            binding.midnight.setMaxFrame(38)
            binding.midnight.playAnimation()
        }
        // Each toggle listener keeps this string as it was at creation, so a later method change
        // made through onSharedPreferenceChanged does not reach the listeners until the view is
        // created again.
        val prayerMethodCurrent = sharedPreferences.getString("prayer_methods","1")
        binding.imsak.setOnClickListener(ImsakToggleListener(this,prayerMethodCurrent))
            binding.fajar.setOnClickListener(FajarToggleListener(this,prayerMethodCurrent))
            binding.dhuhr.setOnClickListener(DhuhrToggleListener(this,prayerMethodCurrent))
            binding.asr.setOnClickListener(AsrToggleListener(this,prayerMethodCurrent))
            binding.maghrib.setOnClickListener(MaghribToggleListener(this,prayerMethodCurrent))
            binding.isha.setOnClickListener(IshaToggleListener(this,prayerMethodCurrent))
            binding.midnight.setOnClickListener(MidnightToggleListener(this,prayerMethodCurrent))






            return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Set isVisible to true when the fragment becomes visible
        isVisible = true
    }


    /**
     * Runs for every preference write. Only keys that contain "prayer_methods" as a substring
     * cause a recalculation, and this overload passes no coordinates. If the method was removed,
     * the read falls back to "1".
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key!!.contains("prayer_methods")) {
            val prayerMethod = sharedPreferences!!.getString("prayer_methods", "1")
            mainViewModel.refreshPrayerTimes(prayerMethod!!)
        }
    }
}
