/*
 * Toggles preview playback of the fragment's selected sound, and every tap first asks for
 * transient audio focus. If the fragment is flagged paused, it creates the player if needed, sizes
 * the seek bar, schedules progress updates, seeks and starts. Otherwise it pauses and saves the
 * position. Afterwards the icon follows the player's real state, and a still-missing player is
 * created for the next tap.
 */
package app.qibla.soundselect;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import app.qibla.binding.AdhanSoundBaseBinding;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final ChooseSoundFragment fragment;


    public PlayPauseClickListener(ChooseSoundFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioManager audioManager = fragment.audioManager;
        Intrinsics.checkNotNull(audioManager);
        // The fragment's audioFocusListener gets later loss and gain events. If focus isn't
        // granted, the tap changes nothing.
        int res = audioManager.requestAudioFocus(fragment.audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            if (fragment.isPaused) {
                // The player is created lazily from the current soundResId. MediaPlayer.create
                // returns null when it can't prepare the resource, and the null check below then
                // skips the whole resume.
                if (fragment.mediaPlayer == null) {
                    fragment.mediaPlayer = MediaPlayer.create(fragment.getContext(), fragment.soundResId);
                }
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                if (mediaPlayer != null) {
                    Intrinsics.checkNotNull(mediaPlayer);
                    // Position and duration are in milliseconds. The seek bar max is set to the
                    // duration, so for example a 42000 ms clip gives a max of 42000 and progress
                    // maps one to one onto playback time.
                    fragment.currentPosition = mediaPlayer.getCurrentPosition();
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.getCurrentPosition();
                    Intrinsics.checkNotNull(mediaPlayer);
                    fragment.duration = mediaPlayer.getDuration();
                    fragment.handler.postDelayed(fragment.progressUpdater, 100);
                    AdhanSoundBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.seekContainer.setMax((int) fragment.duration);
                    // after a pause resume where the player stopped, otherwise from the stored position
                    MediaPlayer seekPlayer;
                    int seekPosition;
                    // Seeking to the player's own current position keeps it where the pause left
                    // it. This class sets hasPendingSeek on pause and never clears it.
                    if (fragment.hasPendingSeek) {
                        seekPlayer = fragment.mediaPlayer;
                        Intrinsics.checkNotNull(seekPlayer);
                        MediaPlayer mediaPlayer1 = fragment.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer1);
                        seekPosition = mediaPlayer1.getCurrentPosition();
                    } else {
                        seekPlayer = fragment.mediaPlayer;
                        Intrinsics.checkNotNull(seekPlayer);
                        seekPosition = fragment.seekPosition;
                    }
                    seekPlayer.seekTo(seekPosition);
                    MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.start();
                    // isPaused becomes false only after start, so if creation failed the fragment
                    // stays flagged paused and the next tap retries.
                    fragment.isPaused = false;
                    MediaPlayer mediaPlayer3 = fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.setOnCompletionListener(fragment.completionListener);
                }
            } else {
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                if (mediaPlayer != null) {
                    Intrinsics.checkNotNull(mediaPlayer);
                    // On pause the position goes into seekPosition and both flags are set, so the
                    // next resume takes the pending-seek branch above.
                    mediaPlayer.pause();
                    MediaPlayer mediaPlayer1 = fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer1);
                    fragment.seekPosition = mediaPlayer1.getCurrentPosition();
                    fragment.isPaused = true;
                    fragment.hasPendingSeek = true;
                }
            }
            // The completion listener is attached on every path that has a player, including a
            // pause, so reaching the end always triggers the reset.
            MediaPlayer mediaPlayer6 = fragment.mediaPlayer;
            if (mediaPlayer6 != null) {
                Intrinsics.checkNotNull(mediaPlayer6);
                mediaPlayer6.setOnCompletionListener(fragment.completionListener);
            }
            MediaPlayer mediaPlayer7 = fragment.mediaPlayer;
            if (mediaPlayer7 != null) {
                Intrinsics.checkNotNull(mediaPlayer7);
                // The icon reflects the player's actual state after the toggle: the pause icon
                // while playing, the play icon otherwise.
                if (mediaPlayer7.isPlaying()) {
                    AdhanSoundBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.icSoundImage.setImageResource(R.drawable.ic_pause_white);
                } else {
                    AdhanSoundBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.icSoundImage.setImageResource(R.drawable.ic_play_white);
                }
            } else {
                // Reached when no player exists, for example when creation failed. A new one is
                // built from soundResId for a later tap, and the icon isn't updated.
                fragment.mediaPlayer = MediaPlayer.create(fragment.getContext(), fragment.soundResId);
            }
        }
    }
}
