/*
 * Shows a full-screen alarm for a prayer named in the launching intent and plays the chosen sound
 * on the alarm stream while the screen is in the foreground. attachBaseContext runs first: it
 * reads the default preferences and applies the saved language. onCreate then builds the layout,
 * the ad banner and the click listeners. onResume sets the alarm stream volume from "soundV",
 * starts playback and adds window flags that wake the device and show the screen over the lock
 * screen. onPause releases the player. startPlayback and stopPlayback share mediaPlayer and
 * audioManager, so startPlayback depends on onResume having set audioManager.
 */
package com.pelvivex.app.qibla.alarm

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.binding.AppHelpers
import com.pelvivex.app.qibla.R
import app.qibla.alarm.listeners.AlarmAdListener
import app.qibla.alarm.listeners.AlarmAudioFocusListener
import app.qibla.alarm.listeners.AlarmBooleanObserver
import app.qibla.alarm.listeners.AlarmCompletionListener
import app.qibla.alarm.listeners.AlarmDismissClickListener
import app.qibla.alarm.listeners.AlarmNoOpClickListener
import app.qibla.binding.AdHeaderBinding
import kotlin.math.ln
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest

class AlarmActivity : AppCompatActivity() {
    companion object{
        const val defaultVolumeUnused = 0
    }

    /**
     * Null whenever nothing is playing; startPlayback assigns it and stopPlayback releases it and
     * sets it back to null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    private val handler = Handler()
    lateinit var sharedPreferences: SharedPreferences
    lateinit var notificationManager: NotificationManager
    val statusData = MutableLiveData<Boolean>()
    val languageKey = "language"
    var audioManager: AudioManager? = null
    val maxVolume = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound through AdHeaderBinding, and setting the lifecycle owner lets
        // LiveData-backed bindings update while this screen is active.
        val binding: AdHeaderBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm)
        binding.lifecycleOwner = this
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        AppHelpers.startAds(this, AlarmAdListener.INSTANCE)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // Immersive sticky mode hides the navigation bar; a swipe shows it only briefly.
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Hide the action bar
        supportActionBar!!.hide()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The launching intent must carry a "Title" extra, or the !! throws and the screen fails
        // to open.
        val prayerName: String = intent.getStringExtra("Title")!!
        val selectedVolume = sharedPreferences.getInt("soundV", 25).toDouble()
        sharedPreferences.getInt("soundV", 25)
        val volume1 = (1 - ln(maxVolume - selectedVolume) / ln(maxVolume.toDouble())) * maxVolume
        // The observer only receives values while this activity's lifecycle is at least started.
        statusData.observe(this, AlarmBooleanObserver.INSTANCE)
        binding.titleView.setText(prayerName)
        binding.rootLayout.setOnClickListener(AlarmNoOpClickListener.INSTANCE)
        binding.actionButton.setOnClickListener(AlarmDismissClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        try {
            audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Applies the saved index (3 when unset) to STREAM_ALARM before playback, so the sound
            // starts at that level. Flags 0 means no volume UI appears. The settings screen writes
            // this same key.
            audioManager!!.setStreamVolume(
                AudioManager.STREAM_ALARM,
                sharedPreferences.getInt("soundV", 3),
                0
            )
            startPlayback()
            // These flags are added after playback starts. onPause clears only
            // FLAG_KEEP_SCREEN_ON, so the lock-screen and turn-on flags stay for the window's
            // life.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )


        } catch (e: Exception) {
            // Any exception above is only logged, so if volume or playback setup throws, the
            // window flags are not added.
            Log.e("Alarm",e.message.toString())
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // This runs before onCreate, so sharedPreferences is first assigned here. The language
        // code defaults to "en", and withLanguage must return a non-null context.
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(newBase)
        val language: String = sharedPreferences.getString(languageKey, "en")!!
        super.attachBaseContext(AppHelpers.withLanguage(newBase!!, language)!!)
    }

    override fun onPause() {
        super.onPause()
        // Releases the player and its audio focus before the screen-on flag is cleared.
        stopPlayback()
        try {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } catch (e: Exception) {
            Log.e("Alarm",e.message.toString())
        }
    }

    fun startPlayback() {
        // Nothing plays unless transient focus is granted; on denial mediaPlayer is left
        // unchanged.
        if (audioManager!!.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        ) {
            // Both branches read the same preferences. When a player already exists, stopPlayback
            // releases it first.
            val preferences: SharedPreferences =
                if (mediaPlayer == null) {
                    sharedPreferences
                } else {
                    stopPlayback()
                    sharedPreferences
                }
            // A result of 0 can make MediaPlayer.create return null, and then nothing starts.
            val soundResId: Int = getSoundResId(preferences)
            // Played on the alarm stream, whose volume onResume sets.
            mediaPlayer = MediaPlayer.create(this, soundResId, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build(), audioManager!!.generateAudioSessionId())
            // Playback begins from position 0, and completion is handed to completionListener.
            if (mediaPlayer != null) {
                val currentPosition = mediaPlayer!!.currentPosition.toDouble()
                mediaPlayer!!.duration.toDouble()
             mediaPlayer!!.seekTo(0)
                mediaPlayer!!.start()
                mediaPlayer!!.setOnCompletionListener(completionListener)
            }
            mediaPlayer?.setOnCompletionListener(completionListener)
        }
    }

    /**
     * Does nothing when no player exists, so onPause can run it even after startPlayback got no
     * focus.
     */
    fun stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
            audioManager!!.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * Both listeners are built with the activity when it is constructed and reused for every
     * playback.
     */
    val audioFocusListener = AlarmAudioFocusListener(this)

    val completionListener = AlarmCompletionListener(this)

    // Maps the saved sound choice to its raw resource, 0 when nothing matches
    fun getSoundResId(preferences: SharedPreferences): Int {
        // Choices are stored as the strings "1" to "12" ("10" has no sound). An unset value falls back to "3".
        val soundToPlay: String? = preferences.getString("soundToPlay", "3")
        // For example, a stored "7" returns R.raw.mansouri, while "10" or any unlisted string
        // falls through to 0.
        when (soundToPlay) {
            "1" -> {
                return R.raw.good
            }
            "2" -> {
                return R.raw.eventually
            }
            "3" -> {
                return R.raw.abdolbaset
            }
            "4" -> {
                return R.raw.menshavi
            }
            "5" -> {
                return R.raw.moazenzadeh
            }
            "6" -> {
                return R.raw.madineh
            }
            "7" -> {
                return R.raw.mansouri
            }
            "8" -> {
                return R.raw.alqatami
            }
            "9" -> {
                return R.raw.turkia
            }
            "11" -> {
                return R.raw.indonisa
            }
            "12" -> {
                return R.raw.analog_watch
            }
        }
        return 0
    }

}
