/*
 * Sets up the Qibla compass screen: it shows the action bar and options menu, requests location
 * permission through MainActivity, builds a QiblaViewModel, loads a banner ad and counts launches
 * to decide on rating and review prompts. The view model itself is the sensor listener. onResume
 * registers it for the magnetic-field and rotation-vector sensors and sets readyState, and onPause
 * unregisters it. Nine observers, each built with this fragment, turn the model's LiveData into
 * screen updates. Menu items are resolved as navigation destinations.
 */
package com.pelvivex.app.qibla.qibla

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager
import app.qibla.binding.CompassBaseBinding
import app.qibla.compass.CompassErrorObserver
import app.qibla.compass.CompassStateObserver
import app.qibla.compass.NavigateToMapsObserver
import app.qibla.compass.QiblaBearingObserver
import app.qibla.compass.QiblaDegreesObserver
import app.qibla.compass.QiblaNeedleObserver
import app.qibla.compass.QiblaProgressObserver
import app.qibla.compass.QiblaRotationObserver
import app.qibla.compass.QiblaSensorStopObserver
import app.qibla.compass.QiblaViewModel
import app.qibla.compass.QiblaViewModelFactory
import app.qibla.compass.ReviewFlowCompleteListener
import app.calendar.events.RateDialogBuilder
import com.pelvivex.app.qibla.MainActivity
import com.pelvivex.app.qibla.R
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

class QiblaFragment : Fragment() {
    /**
     * Stays null until onCreateView assigns it. The lifecycle methods use `?.let`, so they do
     * nothing while it is null.
     */
    @JvmField var viewModel: QiblaViewModel? = null
    lateinit var binding: CompassBaseBinding
    @JvmField var resumed = true
    var reviewRequested = false
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the pending review-info request that was started when the launch count reached the
     * threshold.
     */
    var reviewInfoTask: Task<ReviewInfo>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the fullscreen flag on the shared activity window so the status bar and action
        // bar become visible again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qibla, container, false)
        // The `!!` throws if the host is not an AppCompatActivity or has no support action bar.
        val supportActionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        supportActionBar.show()
        val application = requireNotNull(this.activity).application
        // Without this call, onCreateOptionsMenu below is never invoked.
        setHasOptionsMenu(true)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        (activity as MainActivity).requestLocationPermission()
        val viewModelFactory = QiblaViewModelFactory(application, requireActivity())
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(QiblaViewModel::class.java)
        // The view model outlives a recreated activity, so it is handed the current one.
        viewModel!!.activity = requireActivity()
        viewModel!!.currentActivity = requireActivity()

        binding.apply {
            lifecycleOwner = this@QiblaFragment
            // The qualified name is needed because, inside apply, plain `viewModel` means the
            // binding's variable.
            viewModel = this@QiblaFragment.viewModel
        }
        AdRequest.Builder().build().also {
            binding.adView.loadAd(it)
        }
        // The count goes up on every view creation, not only on every app start. A stored 2
        // becomes 3, which meets the `>= 3` test and shows the dialog. The apply write is
        // asynchronous.
        val number = sharedPreferences.getLong("launch_count_app", 0) + 1
        sharedPreferences.edit().putLong("launch_count_app", number).apply()
        if (!sharedPreferences.getBoolean("dontshowagain", false) && number >= 3) {
            RateDialogBuilder(requireActivity()).RateApp(requireContext())
        }

        // This test reads "dontshowAgain", a key that differs in case from the one above, so the
        // two prompts are gated by separate flags.
        if (!sharedPreferences.getBoolean("dontshowAgain", false) && number >= 3) {

            val context: Context = this.requireContext()
            val reviewManager = ReviewManagerFactory.create(context)
            // requestReviewFlow runs asynchronously, and its result arrives in the completion
            // listener along with the manager and this fragment.
            reviewInfoTask = reviewManager.requestReviewFlow()
            reviewInfoTask!!.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, this))

        }
        viewModel!!.needleRotation.observe(
            viewLifecycleOwner,
            QiblaRotationObserver(this)
        )
        viewModel!!.isAligned.observe(viewLifecycleOwner, CompassStateObserver(this))
        // azimuthText has two observers, and both receive every change in the order they were
        // registered.
        viewModel!!.azimuthText.observe(
            viewLifecycleOwner,
            QiblaNeedleObserver(this)
        )
        viewModel!!.azimuthText.observe(viewLifecycleOwner, QiblaBearingObserver(this))
        viewModel!!.readyState.observe(viewLifecycleOwner, CompassErrorObserver(this))
        viewModel!!.qiblaText.observe(viewLifecycleOwner, QiblaDegreesObserver(this))
        viewModel!!.isCalibrated.observe(
            viewLifecycleOwner,
            NavigateToMapsObserver(this)
        )
        viewModel!!.accuracyPercent.observe(viewLifecycleOwner, QiblaProgressObserver(this))
        viewModel!!.locationRepository.observe(
            viewLifecycleOwner,
            QiblaSensorStopObserver(this)
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val view = requireView()
        val navController: NavController = Navigation.findNavController(view)
        // NavigationUI navigates to the destination whose id matches the item id and returns false
        // when no destination matches.
        return NavigationUI.onNavDestinationSelected(item, navController)

    }

    override fun onPause() {
        super.onPause()
        viewModel?.let { model ->
            try {
                // Unregistering stops sensor callbacks while the screen is paused. Any exception
                // is only logged, so onPause still completes.
                model.sensorManager.unregisterListener(model)
            } catch (e: Exception) {
                Log.e("MainView", e.message.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        viewModel?.let { model ->
            model.sensorManager =
                model.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val magneticFieldSensor =
                model.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (magneticFieldSensor != null) {
                // This four-argument overload samples at SENSOR_DELAY_UI, and its last argument is
                // the maximum report latency in microseconds.
                model.sensorManager.registerListener(
                    model,
                    magneticFieldSensor,
                    SensorManager.SENSOR_DELAY_UI,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
            val rotationVectorSensor =
                model.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            if (rotationVectorSensor != null) {
                model.sensorManager.registerListener(
                    model,
                    rotationVectorSensor,
                    SensorManager.SENSOR_DELAY_UI,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
            // Readiness depends only on the magnetometer. A device with a rotation-vector sensor
            // but no magnetic-field sensor still sets readyState to false.
            if (model.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                model.readyState.setValue(true)
            } else {
                // Error: Sensors not supported
                model.readyState.setValue(false)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu whose item ids onOptionsItemSelected matches against navigation
        // destinations.
        inflater.inflate(R.menu.main_menu_fragmnet, menu)
    }
}
