/*
 * Responds to audio focus changes for the fragment's shared mediaPlayer. A transient loss,
 * including one that allows ducking, pauses the player and keeps its place. A full loss calls
 * stopPlayback, a gain restarts the player, and every other code is ignored.
 * PlayPauseClickListener passes the fragment's audioFocusListener field when it requests focus.
 */
package app.qibla.soundselect;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final ChooseSoundFragment fragment;


    public AudioFocusListener(ChooseSoundFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT &&
                focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                fragment.stopPlayback();
            }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                // checkNotNull throws if the fragment has no player, so a gain that arrives before
                // any player exists fails here.
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.start();
            }
        }else{
            MediaPlayer mediaPlayer = fragment.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.pause();
            MediaPlayer mediaPlayer1 = fragment.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer1);
            MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            // This seeks to the position just read, so the paused player stays exactly where it
            // stopped and can resume from there.
            mediaPlayer1.seekTo(mediaPlayer2.getCurrentPosition());
        }
    }
}
