/*
 * Shows a Google map in a fragment with a marker at fixed Kaaba coordinates, and connects map and
 * sensor events to a shared QiblaViewModel. onCreateView inflates the binding, gets the view model
 * and asks for the map asynchronously. onMapReady then attaches observers to the view model's
 * clickable, locationSource and heading data, because those observers need the map object.
 * onResume registers the view model as a sensor listener and onPause unregisters it and saves the
 * camera, so sensor callbacks arrive only while the fragment is resumed.
 */
package com.pelvivex.app.qibla.mapView

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvivex.app.qibla.R
import app.qibla.map.listeners.CameraBearingObserver
import app.qibla.map.listeners.FlagResetObserver
import app.qibla.map.listeners.FragmentHolder
import app.qibla.map.listeners.LocationObserver
import app.qibla.map.listeners.MapToggleListener
import app.qibla.map.listeners.QiblaViewModel
import app.qibla.map.listeners.QiblaViewModelFactory
import app.qibla.binding.MapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapsFragment : Fragment(), OnMapReadyCallback {
    var mapView: MapView? = null
    /**
     * Set only in onMapReady, so onPause checks that it is initialized before reading the camera.
     */
    lateinit var mMap: GoogleMap
    @JvmField var isMapReady = false
    @JvmField var isCameraFollowing = true
    @JvmField var showCompass = true
    @JvmField var showMapTypeControls = true
    /**
     * When false, onMapReady skips the heading observer and hides the image button.
     */
    @JvmField var showRecenterButton = true
    @JvmField var lastLocation : LatLng? = null
    lateinit var binding: MapBinding
    @JvmField var viewModel :QiblaViewModel? = null
    /**
     * Decimal degrees, used only to place the marker in onMapReady.
     */
    @JvmField var kaabaLatitude = 21.4225
    @JvmField var kaabaLongitude = 39.8262

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_maps, container, false)

        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // instance back.
        viewModel = ViewModelProvider(this, QiblaViewModelFactory(requireNotNull(activity).application,
            requireActivity()))[QiblaViewModel::class.java]
        // The view model outlives a recreated activity; its dialogs go to the current one.
        viewModel!!.hostActivity = requireActivity()

        val mapFragment = binding.mapView.also{mapView = it}
        // The map arrives later through onMapReady, so all setup that needs it waits until then.
        mapFragment.getMapAsync(this)
        mapView!!.onCreate(savedInstanceState)

        binding.imageView.setOnClickListener (MapToggleListener(
            this
        )
        )
        return binding.root

    }
    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap

        // Before API 23 there are no runtime permissions. From API 23 on, either fine or coarse
        // location is enough to turn on the location layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            ||   ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){


            // Enabling the location layer throws SecurityException without permission; catching it
            // lets the rest of the map setup still run.
            try {
                googleMap.isMyLocationEnabled = true


            }catch (ex: SecurityException){

                Log.e("Map PrayerTimes",ex.message.toString())
            }
        }

        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        val kaaba = LatLng(kaabaLatitude, kaabaLongitude)

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // rather than when the fragment is.
        viewModel!!.clickable.observe(viewLifecycleOwner , FlagResetObserver(this))
        viewModel!!.locationSource.observe(viewLifecycleOwner ,LocationObserver(this ,googleMap))
        if(showRecenterButton){
            viewModel!!.heading.observe(viewLifecycleOwner ,CameraBearingObserver(this,googleMap))
        }
        googleMap.setOnCameraMoveStartedListener (FragmentHolder(this) )
        if(!showRecenterButton){
            binding.imageView.visibility = View.GONE
        }
        val kaabaMarker = MarkerOptions().position(kaaba).title(getString(R.string.qibla))
        googleMap.addMarker(kaabaMarker)

    }


    override fun onPause() {
        super.onPause()
        // Both sensors registered in onResume are unregistered here; any exception is only logged,
        // so the map still pauses and its camera is saved.
        if (viewModel != null) {
            try {
                viewModel!!.sensorManager.unregisterListener(viewModel , viewModel!!.sensorType)
                viewModel!!.sensorManager.unregisterListener(viewModel , viewModel!!.mMagnetometer)
            }catch (ex:Exception){

                Log.e("Qibla",ex.message.toString())
            }

        }
        if (mapView != null) {
            mapView!!.onPause()
            /**
             * store last state of map camera
             */
            val sharedPref = activity!!.getSharedPreferences("mapCameraState",  Context.MODE_PRIVATE)

            // Until the map is ready there is no camera to store.
            if (::mMap.isInitialized) with (sharedPref.edit()) {
                val cameraPosition = mMap.cameraPosition
                // Doubles are narrowed to Float here, which keeps only about seven significant
                // digits of each coordinate.
                putFloat("latitude", cameraPosition.target.latitude.toFloat())
                putFloat("longitude", cameraPosition.target.longitude.toFloat())
                putFloat("zoom", cameraPosition.zoom)
                putFloat("tilt", cameraPosition.tilt)
                putFloat("bearing", cameraPosition.bearing)
                putInt("MAPTYPE", mMap.mapType)


                // commit writes synchronously, so the camera state is stored before onPause
                // returns.
                commit()
            }
        }
    }

    override fun onResume() {

        super.onResume()
        if (viewModel != null) {
            // The manager is fetched again on each resume from the view model's own context.
            viewModel!!.sensorManager = viewModel!!.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            viewModel!!.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
                viewModel!!.mMagnetometer = it
            }
            // With a magnetometer, it is read at UI rate and sensorType at game rate. Without one,
            // no listener is registered and clickable is set to false.
            if (viewModel!!.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                viewModel!!.sensorManager.registerListener(viewModel, viewModel!!.mMagnetometer,SensorManager.SENSOR_DELAY_UI)
                viewModel!!.sensorManager.registerListener(viewModel ,viewModel!!.sensorType,SensorManager.SENSOR_DELAY_GAME)
            } else {
                viewModel!!.clickable.value = false
            }
        }

        // onCreateView sets mapView before any resume, so it is not null here.
        mapView!!.onResume()


    }

    override fun onLowMemory() {

        super.onLowMemory()
        // MapView does not get low-memory events by itself, so the fragment passes them on.
        mapView?.onLowMemory()
    }
}
