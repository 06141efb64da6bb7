/*
 * Lets the user pick the alarm sound and its volume, and previews each sound on the alarm stream.
 * onCreateView applies the saved "soundV" index to the alarm stream and sizes the volume bar to
 * that stream's maximum. It also attaches one click listener per sound button, restores the saved
 * radio button or picks one by country on the first run, and connects the playback and volume seek
 * bars. The listener objects get this fragment, and startPlayback and stopPlayback share
 * mediaPlayer, audioManager and focus with them. The sound played is soundResId, and
 * progressUpdater polls the player every 100 ms to move the playback bar. onPause stops any
 * preview and resets the play icon.
 */
package com.pelvivex.app.qibla.chooseSound

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.qibla.binding.AdhanSoundBaseBinding
import app.qibla.soundselect.AbdolbasetClickListener
import app.qibla.soundselect.AlqatamiClickListener
import app.qibla.soundselect.AnalogWatchClickListener
import app.qibla.soundselect.AudioFocusListener
import app.qibla.soundselect.EventuallyClickListener
import app.qibla.soundselect.GoodClickListener
import app.qibla.soundselect.IndonisaClickListener
import app.qibla.soundselect.MadinehClickListener
import app.qibla.soundselect.MansouriClickListener
import app.qibla.soundselect.MenshaviClickListener
import app.qibla.soundselect.MoazenzadehClickListener
import app.qibla.soundselect.PlayPauseClickListener
import app.qibla.soundselect.PlaybackCompletionListener
import app.qibla.soundselect.SoundSelectionClickListener
import app.qibla.soundselect.TurkiaClickListener
import androidx.fragment.app.Fragment

class ChooseSoundFragment : Fragment() {
    lateinit var binding: AdhanSoundBaseBinding
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * currentPosition, duration and seekPosition are all in milliseconds; seekPosition is where
     * the next startPlayback begins.
     */
    @JvmField var hasPendingSeek = false
    @JvmField var currentPosition = 0.0
    @JvmField var duration = 0.0
    @JvmField var seekPosition = 0
    @JvmField var audioManager: AudioManager? = null
    /**
     * Bound to the looper of the thread that creates the fragment; progressUpdater is posted on
     * it.
     */
    @JvmField val handler = Handler()
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Starts true, becomes false once a preview starts and is set true again in onPause.
     */
    @JvmField var isPaused = true
    @JvmField var soundResId: Int = com.pelvivex.app.qibla.R.raw.good


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, com.pelvivex.app.qibla.R.layout.fragment_choose_sound, container, false)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume bar runs from 0 to the alarm stream's maximum index, so its progress is a
        // stream index directly. With a maximum of 7, a saved 3 puts the thumb at 3 of 7.
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        val savedVolume = sharedPreferences.getInt("soundV", 3)
        binding.seekSoundBar.max = maxVolume
        // The preview plays on the alarm stream, as the alarm does, so the saved index is applied
        // there for previewing.
        audioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, savedVolume, 0)
        // When a player is still alive from a previous view, the playback bar is put at its
        // current position.
        if (mediaPlayer != null) {
            binding.seekContainer.progress = mediaPlayer!!.currentPosition
        }
        binding.doneAnimation.setProgress(1F)
        // Buttons 1 to 9, 11 and 12 match the stored choices that AlarmActivity.getSoundResId
        // maps; there is no button 10.
        binding.playPause1Button.setOnClickListener(GoodClickListener(this))
        binding.playPause2Button.setOnClickListener(EventuallyClickListener(this))
        binding.playPause3Button.setOnClickListener(AbdolbasetClickListener(this))
        binding.playPause4Button.setOnClickListener(MenshaviClickListener(this))
        binding.playPause5Button.setOnClickListener(MoazenzadehClickListener(this))
        binding.playPause6Button.setOnClickListener(MadinehClickListener(this))
        binding.playPause7Button.setOnClickListener(MansouriClickListener(this))
        binding.playPause8Button.setOnClickListener(AlqatamiClickListener(this))
        binding.playPause9Button.setOnClickListener(TurkiaClickListener(this))
        binding.playPause11Button.setOnClickListener(IndonisaClickListener(this))
        binding.playPause12Button.setOnClickListener(AnalogWatchClickListener(this))
        try {
        // With no saved "radioId" and nothing checked, the id is -1 and findViewById finds
        // nothing. Setting isChecked below then throws, and the catch only logs it.
        val currentSelectedRadio = sharedPreferences.getInt("radioId", binding.radioGroup.checkedRadioButtonId)
        val currentSelectedRadioButton = binding.root.findViewById<RadioButton>(currentSelectedRadio)
            val userLocationCountry = sharedPreferences.getString("country", "us")
         // On the first run the country picks the default: "iq" checks abdolRadio, "ir" evenRadio,
         // "tr" turkiaRadio, and anything else beepRadio. Only the radio is checked here; no
         // "radioId" is saved. The flag is then cleared so later runs restore the saved id.
         if (sharedPreferences.getBoolean("firstRunSound", true)) {
             when (userLocationCountry) {
                 "iq" -> {
                     binding.abdolRadio.setChecked(true)
                 }
                 "ir" -> {
                     binding.evenRadio.setChecked(true)
                 }
                 "tr" -> {
                     binding.turkiaRadio.setChecked(true)
                 }
                 else -> {
                     binding.beepRadio.setChecked(true)
                 }
             }
             sharedPreferences.edit().putBoolean("firstRunSound", false).apply()
         } else {
             currentSelectedRadioButton.isChecked = true
         }
     }catch (e:Exception){
         Log.e("soundFragment", e.message.toString())
     }
        binding.saveLayout.setOnClickListener(SoundSelectionClickListener(this))
        // The player seeks only while the user drags. progressUpdater's own progress updates also
        // call onProgressChanged, but isTracking is false then, so they never feed back into
        // seekTo.
        binding.seekContainer.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            private var isTracking = false


            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (isTracking) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTracking = false
            }
        })


        // Progress is set before the listener is attached, so this initial value is not written
        // back.
        binding.seekSoundBar.progress = sharedPreferences.getInt("soundV", 3)
        binding.seekSoundBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // This flag is only ever set to true, so every change is saved to "soundV" and applied
            // to the alarm stream at once.
            private var isVolumeTracking = true


            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                if (isVolumeTracking){
                    // Each change is saved and applied to the stream at once;
                    // AlarmActivity.onResume reads this same key.
                    sharedPreferences.edit().putInt("soundV", seekBar.progress).apply()
                    audioManager!!.setStreamVolume(AudioManager.STREAM_ALARM, seekBar.progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isVolumeTracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isVolumeTracking = true
            }
        })
        // The sound icon toggles the preview; startPlayback and onPause swap its play and pause
        // images.
        binding.icSoundImage.setOnClickListener(PlayPauseClickListener(this))
        return binding.root
    }


    /**
     * Created with the fragment and reused for every focus request and abandon, so
     * abandonAudioFocus matches the listener that was registered.
     */
    @JvmField val audioFocusListener = AudioFocusListener(this)
    // The preview plays on the alarm stream, as the alarm screen does.
    private val alarmAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
    @JvmField val completionListener = PlaybackCompletionListener(this)
    /**
     * Leaving the screen ends the preview, and the icon goes back to play so the next tap starts
     * fresh.
     */
    override fun onPause() {
        super.onPause()
        stopPlayback()
        binding.icSoundImage.setImageResource(com.pelvivex.app.qibla.R.drawable.ic_play_white)
        isPaused = true
    }

    fun startPlayback() {
        // Playback starts only with transient focus granted. Any previous player is released
        // first, keeping the focus just granted.
        if (audioManager!!.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        ) {
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
            }
            mediaPlayer = MediaPlayer.create(context, soundResId, alarmAttributes, audioManager!!.generateAudioSessionId())
            if (mediaPlayer != null) {
                // duration in ms becomes the playback bar's maximum, so bar progress and player
                // position share the same units; for a 30000 ms sound the bar runs 0 to 30000.
                currentPosition = mediaPlayer!!.currentPosition.toDouble()
                duration = mediaPlayer!!.currentPosition.toDouble()
                duration = mediaPlayer!!.duration.toDouble()
                handler.postDelayed(progressUpdater, 100)
                binding.seekContainer.max = duration.toInt()
                mediaPlayer!!.seekTo(seekPosition)
                mediaPlayer!!.start()
                isPaused = false
                mediaPlayer!!.setOnCompletionListener(completionListener)
            }
            mediaPlayer?.setOnCompletionListener(completionListener)
            // The icon shows pause only if the player reports it is playing. If create returned
            // null, the run block tries create once more without starting playback.
            mediaPlayer?.let {
                binding.icSoundImage.setImageResource(
                    if (it.isPlaying) com.pelvivex.app.qibla.R.drawable.ic_pause_white else com.pelvivex.app.qibla.R.drawable.ic_play_white
                )
            } ?: run {
                mediaPlayer = MediaPlayer.create(context, soundResId, alarmAttributes, audioManager!!.generateAudioSessionId())

            }
        }
    }

    // Moves the playback bar along with the player every 100 ms
    @JvmField var progressUpdater: Runnable = object : Runnable {
        override fun run() {
        // Once stopPlayback has set mediaPlayer to null, the !! throws. The catch logs it and the
        // runnable is not posted again, which ends the polling loop.
        try {
            currentPosition = mediaPlayer!!.currentPosition.toDouble()
            binding.seekContainer.progress = currentPosition.toInt()
            handler.postDelayed(this, 100)
        }catch (e:Exception){
            Log.e("errorPrayer",e.message.toString())
        }
        }
    }


    /**
     * Releases the player, clears it and abandons focus only when one exists. progressUpdater then
     * stops at its next tick.
     */
    fun stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
            audioManager!!.abandonAudioFocus(audioFocusListener)
        }
    }

}
