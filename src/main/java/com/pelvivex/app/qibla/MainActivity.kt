/*
 * Hosts the app's main screen and keeps its language, theme, calendar defaults and prayer alarms
 * in step with the default SharedPreferences. onCreate sets the locale, night mode and layout,
 * then starts an immediate Play update check, opens any "link" extra and stores a country code
 * read from the SIM or network. On the first launch it also applies per-country preference presets
 * and schedules prayer alarms. Later edits to the theme, language or date-notification keys arrive
 * through the preference listener, which rewrites related keys, reschedules alarms or recreates
 * the activity. The nested Receiver handles boot and alarm broadcasts: it posts a notification and
 * schedules the next alarm.
 */
package com.pelvivex.app.qibla

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_BOOT_COMPLETED
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.preference.PreferenceManager

import app.ui.ActionBarSetupObserver
import app.ui.EmptyObserver
import app.ui.MainViewModel
import app.ui.MainViewModelFactory
import app.ui.InstallStateListener
import app.ui.NoOpCallback
import app.qibla.binding.MainNavBinding
import app.calendar.events.CalendarNotifier
import app.calendar.events.LocationHelper
import app.calendar.events.PrayerAlarmScheduler
import app.calendar.events.ReminderNotifier
import app.ui.events.setupWithNavController

import app.binding.AppHelpers

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Registers itself as a preference listener in onCreate and unregisters in onDestroy, so
 * preference writes made anywhere in the app while the activity lives are routed to
 * onSharedPreferenceChanged.
 */
class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned in onCreate. requestLocationPermission reads it, so that method must not run before
     * onCreate or the lateinit access throws.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * First assigned in attachBaseContext, which runs before onCreate, then reassigned in
     * onCreate. Both assignments use the default preferences file, so applyCountryDefaults and the
     * listener work on the same data.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created lazily, on first access in onCreate. By then the base context is attached, so the
     * factory has a usable Context.
     */
    val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Exposing the Lazy itself lets callers test isInitialized() without creating the listener.
     * The private delegate below reads through this same Lazy instance, so both see one listener
     * object.
     */
    @JvmField val installStateListenerLazy = lazy { InstallStateListener(this) }
    private val installStateListener: InstallStateListener by installStateListenerLazy

    /**
     * Set in onCreate from the data-binding view. It must be set before setupBottomNavigation
     * runs, including the call made from onRestoreInstanceState.
     */
    lateinit var bottomNavigation: BottomNavigationView
    /**
     * Key of the stored language code, for example "en" or "fa". The separate key "language1"
     * holds the selected position, and onSharedPreferenceChanged maps that position to this code.
     */
    private val languageKey = "language"
    /**
     * Null until setupBottomNavigation runs. While it is null, onSupportNavigateUp returns false.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * Copy of the launching intent's extras. Read only to check for a "link" entry.
     */
    private var launchExtras: Bundle? = null

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)


    /**
     * Shared by the permission request and by the rationale check in onRequestPermissionsResult,
     * so both refer to the same permission.
     */
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies the stored locale and night mode before setContentView. Views inflated
        // afterwards then pick up the chosen language and theme without another recreate.
        super.onCreate(savedInstanceState)
        // Phones (small and normal screens) stay in portrait
        if ((resources.configuration.screenLayout
                    and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL || (resources.configuration.screenLayout
                    and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Updates the Resources configuration in place from the "language" key. attachBaseContext
        // has already wrapped the context with the same language.
        applyLocale(sharedPreferences)
        // A missing "darkThemeVal" counts as false, so a fresh install starts in light mode. The
        // listener repeats this same mapping when the key changes later.
        if (!sharedPreferences.getBoolean("darkThemeVal", false)
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        val binding =
            DataBindingUtil.setContentView<MainNavBinding>(this, R.layout.activity_main)

        AppHelpers.startAds(this, NoOpCallback.INSTANCE)

        // Registered before the first-run block below. Writes made there, such as "language1", can
        // therefore re-enter onSharedPreferenceChanged during this same onCreate.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)

        // The returned instance is not kept. Only the call itself takes place here.
        FirebaseAnalytics.getInstance(this)
        // The Task completes asynchronously, so the success listener runs after onCreate has
        // returned. On failure nothing is requested.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // Only UPDATE_AVAILABLE starts the flow, and only as an IMMEDIATE update. The outcome
        // comes back through onActivityResult under request code 1998, where any result other than
        // RESULT_OK shows a toast.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                // Request the update

                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    this,
                    // Request code checked in onActivityResult
                    1998
                )
            }
        }


        // A "link" entry in the extras is parsed as a URI and opened with ACTION_VIEW. Every
        // exception on that path is caught and printed, so a bad link never stops startup.
        launchExtras = intent.extras
        if (launchExtras != null) {
            if (launchExtras!!.containsKey("link")) {
                try {
                    // requireNonNull throws when the "link" value is null. The catch below absorbs
                    // that throw, so no view intent is started.
                    Log.d("countans: ", Objects.requireNonNull(launchExtras!!.getString("link"))!!)
                    val uri = Uri.parse(launchExtras!!.getString("link"))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The SIM's ISO code is tried first, then the network's, each accepted only at length two
        // and lowercased. A SIM reporting "TR" gives "tr". With an empty SIM code on a non-CDMA
        // phone and network "ir", the result is "ir". Any exception from the telephony service
        // yields null.
        val countryCode: String? = try {
            (applicationContext
                .getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    ).let {
                val simCountryIso = it.simCountryIso
                when {
                    // The length check rejects the empty string returned when no SIM code is
                    // available. Such values fall through to the branches below.
                    simCountryIso != null && simCountryIso.length == 2 ->
                        // return sim based country code
                        simCountryIso.lowercase(Locale.US)

                    // On CDMA phones the network code is never consulted, so those devices get
                    // null unless the SIM supplied a code.
                    it.phoneType == TelephonyManager.PHONE_TYPE_CDMA ->
                        // return null when device type is CDMA
                        null

                    else -> {
                        val networkCountryIso = it.networkCountryIso
                        if (networkCountryIso != null && networkCountryIso.length == 2) {
                            //  return the Network based country iso.
                            networkCountryIso.lowercase(Locale.US)
                        } else {
                            null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
        // Runs on every launch. putString with a null value is the same as removing the key, so an
        // undetected country clears any earlier "country" entry.
        sharedPreferences.edit().putString("country", countryCode).apply()

        // The !! requires the theme to supply an action bar. The same action bar is later
        // configured by ActionBarSetupObserver for each navigation graph.
        supportActionBar!!.elevation = 0f

        bottomNavigation = binding.navigationView

        // Only devices below API 23 get a black status bar. Newer devices keep whatever the theme
        // sets.
        if (Build.VERSION.SDK_INT < 23) {
            window.statusBarColor = Color.BLACK
        }

        // The factory receives both the application and this activity. ViewModelProviders returns
        // the existing MainViewModel across configuration changes rather than building a new one.
        val viewModelFactory = MainViewModelFactory(application, this)
        mainViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(MainViewModel::class.java)

        // The callback ignores its result. The call only starts the helper's location work.
        LocationHelper(this).getLocation(object : LocationHelper.ResultListener {
            override fun onResult(isEnabled: Boolean) {
            }

        })
        // On a fresh start the navigation is built here. On recreation it is built in
        // onRestoreInstanceState instead, so setupBottomNavigation runs once per instance.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        // "firstRun" defaults to true, so this block runs on the first launch only. The flag is
        // cleared just after the block, whatever the block did.
        if (sharedPreferences.getBoolean("firstRun", true)) {
            // Do first run stuff here then set 'firstRun' as false
            applyCountryDefaults(countryCode)
            // Marks date notifications as active before the first alarm is scheduled. The listener
            // and the Receiver use the same "dateChange" flag.
            sharedPreferences.edit().putBoolean("dateChange", true).apply()
            val date1 = Date()

            // Computes today's prayer times and hands them to the scheduler. The !! below requires
            // getPrayerTimes to return non-null on this path.
            val prayerTimes = PrayerAlarmScheduler(sharedPreferences).getPrayerTimes(applicationContext, date1)
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            PrayerAlarmScheduler(sharedPreferences).scheduleAlarm(
                alarmManager, applicationContext, prayerTimes!!
            )
        }

        // Written unconditionally, so every launch after the first skips the first-run block.
        sharedPreferences.edit().putBoolean("firstRun", false).apply()
    }

    /**
     * Code 1 is the only request code handled. It matches the request made in
     * requestLocationPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial.
                when (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    true -> {
                        // After a grant, requestLocationPermission sees the permission as held and
                        // starts observing the repository. recreate() then rebuilds the activity
                        // with the permission available.
                        requestLocationPermission()
                        recreate()
                    }
                    else -> {
                        Log.d("Main", "Location permission denied")

                        // The rationale flag is true when the user denied once without choosing
                        // "don't ask again". In that case the denial is only logged and no
                        // snackbar is shown.
                        when (SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                            locationPermission)) {
                            true -> {
                                Log.d("Main", "Location permission denied")
                            }
                            else -> {
                                // Never ask again selected, or device policy prohibits the app from having that permission.
                                val snackbar: Snackbar = Snackbar.make(findViewById(R.id.viewSnack),
                                    getString(R.string.permission_required), Snackbar.LENGTH_LONG)

                                // The action opens this app's system details screen through a
                                // "package:" URI. NEW_TASK starts that screen outside this
                                // activity's task.
                                snackbar.setAction(getString(R.string.settings_title)) {
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:${this.packageName}")
                                    ).apply {
                                        addCategory(Intent.CATEGORY_DEFAULT)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(this)
                                    }
                                }

                                // Tints the snackbar's action button. The cast assumes the
                                // snackbar view's first child is a SnackbarContentLayout.
                                val color = Color.parseColor("#BB4444")
                                (((snackbar.view as android.view.ViewGroup).getChildAt(0)) as SnackbarContentLayout)
                                    .actionView
                                    .setTextColor(color)

                                // To Change Message text color:
                                val textView = snackbar.view.findViewById<View>(
                                    R.id.snackbar_text
                                ) as TextView
                                textView.setTextColor(Color.parseColor("#FFFFFF"))

                                // Shown with LENGTH_LONG. If the user lets it time out, no further
                                // prompt follows until the next permission result.
                                snackbar.show()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one navigation graph per bottom tab. The setupWithNavController extension returns
     * LiveData that holds whichever NavController belongs to the selected tab.
     */
    private fun setupBottomNavigation() {
        val navGraphIds = listOf(
            R.navigation.qibla_nav,
            R.navigation.home,
            R.navigation.settings)

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // These destinations are treated as top level, so the action bar shows no Up arrow on
        // them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.qiblaFragment,
            R.id.settingFragment2,
            R.id.mainFragment2
        )
            .build()
        // Whenever the selected controller changes, setup the action bar.
        controller.observe(this, ActionBarSetupObserver(this, appBarConfiguration))
        // Stored so that onSupportNavigateUp can delegate to whichever controller is currently
        // selected.
        currentNavController = controller
    }

    /**
     * Delegates to the selected tab's controller. Returns false when navigation is not set up yet
     * or the LiveData holds no value.
     */
    override fun onSupportNavigateUp() = currentNavController?.value?.navigateUp() ?: false

    /**
     * If the permission is already held, it observes the repository for the activity's lifetime
     * with an empty observer, which keeps the repository's LiveData active. Otherwise, from API 23
     * up, it requests the permission with code 1. Below API 23 a missing permission leads to no
     * action at all.
     */
    fun requestLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                locationPermission) == PackageManager.PERMISSION_GRANTED -> mainViewModel.repository.observe(
                this, EmptyObserver.INSTANCE)
            SDK_INT >= Build.VERSION_CODES.M -> requestPermissions(arrayOf(locationPermission), 1)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so this is the first place the preferences are read. The language
        // must be applied here, while the base context is attached.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        // Falls back to "en" when no language is stored. Both !! operators expect a non-null
        // context and a non-null wrapped result.
        val language = sharedPreferences.getString(languageKey, "en")!!
        super.attachBaseContext(AppHelpers.withLanguage(newBase!!, language)!!)
    }

    /**
     * Handles only code 1998 from the update flow. Any result other than RESULT_OK, including
     * cancellation, produces the retry toast. The activity itself keeps running.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1998) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this,
                    "App Update failed, please try again on the next app launch.",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener object registered in onCreate, so a destroyed instance
        // stops receiving preference callbacks.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The base class restores fragment state first. Only after that can the bottom navigation
        // reattach to the restored back stacks.
        super.onRestoreInstanceState(savedInstanceState)
        // Now that the back stack is restored, setup the bottom nav
        setupBottomNavigation()
    }

    /**
     * Keys are matched with contains, not equality. Writes to unrelated keys, including the many
     * this method makes itself, fall through every branch with no effect. For example, writing
     * "language" does not match "language1", so the language branch never re-enters itself.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String) {

        // Applies the new night mode at once, then recreates the activity so the current screen is
        // redrawn in it.
        if (key.contains("darkThemeVal")) {
            if (!sharedPreferences!!.getBoolean("darkThemeVal", false)) {

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            recreate()
        } else if (key.contains("language1")) {
            // The stored position is tested for "1" through "8" in order, and the first branch
            // that matches wins. The mapping is "1"→en, "2"→fa, "3"→tr, "4"→ar, "5"→fr, "6"→in,
            // "7"→ms, "8"→az. Any other value leaves every key untouched but still reapplies the
            // locale and recreates.
            val languagePosition = sharedPreferences!!.getString("language1", "1")!!
            when {
                languagePosition.contains("1") -> {
                    // Each edit().apply() is a separate write that triggers its own listener
                    // callback. A putString with null, as for "thiredCalendar", removes that key.
                    sharedPreferences.edit().putString(languageKey, "en").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "1").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("2") -> {
                    // Only this branch writes "prayer_methods". The other branches leave that key
                    // as it was.
                    sharedPreferences.edit().putString(languageKey, "fa").apply()
                    sharedPreferences.edit().putString("mainCalendar", "SHAMSI").apply()
                    sharedPreferences.edit().putString("soundToPlay", "5").apply()
                    sharedPreferences.edit().putString("prayer_methods", "6").apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC,GREGORIAN").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", true).apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", "GREGORIAN").apply()
                }
                languagePosition.contains("3") -> {
                    sharedPreferences.edit().putString(languageKey, "tr").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "9").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("4") -> {
                    sharedPreferences.edit().putString(languageKey, "ar").apply()
                    sharedPreferences.edit().putString("mainCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("soundToPlay", "3").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", true).apply()
                    sharedPreferences.edit().putString("otherCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("secondCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("5") -> {
                    sharedPreferences.edit().putString(languageKey, "fr").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "9").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("6") -> {
                    sharedPreferences.edit().putString(languageKey, "in").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "9").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("7") -> {
                    sharedPreferences.edit().putString(languageKey, "ms").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "9").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                languagePosition.contains("8") -> {
                    sharedPreferences.edit().putString(languageKey, "az").apply()
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "1").apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
                else -> {
                }
            }
            // The locale is reapplied from the freshly written "language" key. recreate() then
            // runs attachBaseContext and onCreate again with the new language.
            applyLocale(sharedPreferences)
            recreate()
        } else {
            // When date notifications are turned on, it raises the "dateChange" flag and schedules
            // the next alarm from today's prayer times. When they are turned off, it calls
            // CalendarNotifier with false and clears the flag.
            if (key.contains("notificationDate")) {
                if (sharedPreferences!!.getBoolean("notificationDate", true)) {
                    sharedPreferences.edit().putBoolean("dateChange", true).apply()
                    val date1 = Date()

                    val prayerTimes = PrayerAlarmScheduler(sharedPreferences).getPrayerTimes(applicationContext, date1)
                    val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                    PrayerAlarmScheduler(sharedPreferences).scheduleAlarm(
                        alarmManager, applicationContext, prayerTimes!!
                    )

                } else {
                    CalendarNotifier(applicationContext).showNotification(false)

                    sharedPreferences.edit().putBoolean("dateChange", false).apply()
                }
            }
        }
    }

    /**
     * Chooses preference presets from a two-letter lowercase country code. The "iq", "ae", "eg",
     * "fr", "id", "my" and "sa" branches leave the weekend keys unchanged. When a write gives
     * "language1" a new value, the listener's language branch applies its own preset and recreates
     * the activity. For example, "tr" stores "3", which sets the language to "tr".
     */
    private fun applyCountryDefaults(country: String?) {
        // catch all incase of null
        when (country) {
            "tr" -> {
                sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("soundToPlay", "9").apply()
                sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "8").apply()
                sharedPreferences.edit().putString("language1", "3").apply()
            }

            "iq" -> {
                // The "iq", "ae" and "eg" branches write identical values. "sa" differs from them
                // only in "prayer_methods".
                sharedPreferences.edit().putString("language1", "4").apply()
                sharedPreferences.edit().putString("mainCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("soundToPlay", "4").apply()
                sharedPreferences.edit().putString("otherCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("secondCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "3").apply()
            }
            "az" -> {
                sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("soundToPlay", "1").apply()
                sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "1").apply()
                sharedPreferences.edit().putString("language1", "8").apply()
            }
            "ae" -> {
                sharedPreferences.edit().putString("language1", "4").apply()
                sharedPreferences.edit().putString("mainCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("soundToPlay", "4").apply()
                sharedPreferences.edit().putString("otherCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("secondCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "3").apply()
            }
            "eg" -> {
                sharedPreferences.edit().putString("language1", "4").apply()
                sharedPreferences.edit().putString("mainCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("soundToPlay", "4").apply()
                sharedPreferences.edit().putString("otherCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("secondCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "3").apply()
            }
            "fr" -> {
                sharedPreferences.edit().putString("language1", "5").apply()
                sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("soundToPlay", "3").apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "1").apply()
            }
            "id" -> {
                sharedPreferences.edit().putString("language1", "6").apply()
                sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("soundToPlay", "11").apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "3").apply()
            }
            "ir" -> {
                // Only this branch and the "2" fallback below write the Shamsi calendar and a
                // Friday-only weekend.
                sharedPreferences.edit().putString("mainCalendar", "SHAMSI").apply()
                sharedPreferences.edit().putString("soundToPlay", "5").apply()
                sharedPreferences.edit().putString("prayer_methods", "6").apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC,GREGORIAN").apply()
                sharedPreferences.edit().putBoolean("weekendsSat", false).apply()
                sharedPreferences.edit().putBoolean("weekendsSun", false).apply()
                sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                sharedPreferences.edit().putBoolean("weekendsFri", true).apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("language1", "2").apply()
            }
            "my" -> {
                sharedPreferences.edit().putString("language1", "7").apply()
                sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("soundToPlay", "4").apply()
                sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "3").apply()
            }
            "sa" -> {
                sharedPreferences.edit().putString("language1", "4").apply()
                sharedPreferences.edit().putString("mainCalendar", "ISLAMIC").apply()
                sharedPreferences.edit().putString("soundToPlay", "4").apply()
                sharedPreferences.edit().putString("otherCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("secondCalendar", "GREGORIAN").apply()
                sharedPreferences.edit().putString("thiredCalendar", null).apply()
                sharedPreferences.edit().putString("prayer_methods", "4").apply()
            }
            else -> {
                // Null and any unlisted code land here. The preset is chosen from the already
                // stored "language1", which defaults to "1": "3" gets the Turkish-style preset,
                // "2" the Shamsi preset, and anything else the Gregorian preset with a Saturday
                // and Sunday weekend.
                val countryLocal = sharedPreferences.getString("language1", "1")!!

                if (countryLocal == "3") {
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "9").apply()
                    // Writes back the value that was just read, so "language1" itself is not
                    // changed here.
                    sharedPreferences.edit().putString("language1", countryLocal).apply()
                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                } else if (countryLocal == "2") {
                    sharedPreferences.edit().putString("mainCalendar", "SHAMSI").apply()
                    sharedPreferences.edit().putString("soundToPlay", "5").apply()
                    sharedPreferences.edit().putString("language1", countryLocal).apply()
                    sharedPreferences.edit().putString("prayer_methods", "6").apply()

                    sharedPreferences.edit().putBoolean("weekendsSat", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", true).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC,GREGORIAN").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", "GREGORIAN").apply()
                } else {
                    // This default branch leaves "language1" and "prayer_methods" untouched.
                    sharedPreferences.edit().putString("mainCalendar", "GREGORIAN").apply()
                    sharedPreferences.edit().putString("soundToPlay", "1").apply()

                    sharedPreferences.edit().putBoolean("weekendsSat", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsSun", true).apply()
                    sharedPreferences.edit().putBoolean("weekendsMon", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsTue", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsWed", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsThu", false).apply()
                    sharedPreferences.edit().putBoolean("weekendsFri", false).apply()
                    sharedPreferences.edit().putString("otherCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("secondCalendar", "ISLAMIC").apply()
                    sharedPreferences.edit().putString("thiredCalendar", null).apply()
                }
            }
        }
    }


    /**
     * Sets the Locale from the "language" key, default "en", on the shared Resources
     * configuration. Because the configuration is updated in place, later resource lookups in this
     * activity use that language.
     */
    private fun applyLocale(prefs: SharedPreferences) {
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        val language = prefs.getString(languageKey, "en")!!
        conf.setLocale(Locale(language))
        res.updateConfiguration(conf, dm)

    }

    /**
     * Declared as a nested, not inner, class, so it holds no reference to a MainActivity instance
     * and reads everything from the Context it is given. Each non-boot broadcast schedules the
     * next alarm once it has posted its notification, so every firing schedules the next.
     */
    class Receiver : BroadcastReceiver() {
        /**
         * Reassigned on every onReceive call, from the Context passed in.
         */
        lateinit var sharedPreferences: SharedPreferences


        override fun onReceive(context: Context?, intent: Intent?) {
            // Both boot actions only reschedule alarms from the current time and post no
            // notification. intent and context are required to be non-null.
            if (intent!!.action == ACTION_BOOT_COMPLETED || intent.action == "android.intent.action.LOCKED_BOOT_COMPLETED") {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val date = Date()

                val prayerTimes = PrayerAlarmScheduler(sharedPreferences).getPrayerTimes(context!!, date)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                PrayerAlarmScheduler(sharedPreferences).scheduleAlarm(alarmManager, context, prayerTimes!!)

            } else {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

                // A missing name reads as the literal string "null", which differs from
                // "dateChange". Such a broadcast therefore takes the prayer-notification path.
                val azanName = sharedPreferences.getString("azanName", "null")
                // The current time is formatted as HH:mm with an English locale. For example,
                // 18:05 becomes "18:05" whatever language the app uses.
                val dateOne = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                    Calendar.getInstance().time
                )
                // "dateChange" marks the run that refreshes the date notification. Every other
                // stored name is treated as a prayer and gets its own notification.
                if (azanName != "dateChange") {
                    // The two calls differ only in the lock-screen flag. A missing "lockScreenKey"
                    // extra means true.
                    if (intent.getBooleanExtra("lockScreenKey", true)) {
                        ReminderNotifier().showNotification(
                            context!!, azanName, context.getString(R.string.time_of) + " " + azanName + " : " + dateOne + " ",
                            true
                        )
                    } else {
                        val showOnLockScreen = false
                        ReminderNotifier().showNotification(
                            context!!, azanName, context.getString(R.string.time_of) + " " + azanName + " : " + dateOne + " ",
                            showOnLockScreen
                        )
                    }
                } else if (sharedPreferences.getBoolean("notificationDate", true)) {
                    // The midnight run brings the date in the status bar up to the new day.
                    CalendarNotifier(context!!).showNotification(true)
                }
                // Runs after both kinds of alarm, and also when date notifications are turned off.
                // The next alarm is always computed from the current date.
                val date = Date()

                val prayerTimes = PrayerAlarmScheduler(sharedPreferences).getPrayerTimes(context!!, date)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                PrayerAlarmScheduler(sharedPreferences).scheduleAlarm(alarmManager, context, prayerTimes!!)
            }
        }
    }
}
