/*
 * Resets the chooser when the player reaches the end of the sound. The icon returns to play, the
 * seek bar and seekPosition go to 0, and an existing player is rewound to the start. It then sets
 * isPaused and finally calls the fragment's stopPlayback.
 */
package app.qibla.soundselect;

import android.media.MediaPlayer;

import app.qibla.binding.AdhanSoundBaseBinding;
import com.pelvivex.app.qibla.R;
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChooseSoundFragment fragment;


    public PlaybackCompletionListener(ChooseSoundFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onCompletion(MediaPlayer m) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdhanSoundBaseBinding adhanSoundBaseBinding = fragment.binding;
        if (adhanSoundBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adhanSoundBaseBinding.icSoundImage.setImageResource(R.drawable.ic_play_white);
        AdhanSoundBaseBinding adhanSoundBaseBinding2 = fragment.binding;
        if (adhanSoundBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adhanSoundBaseBinding2.seekContainer.setProgress(0);
        // seekPosition is zeroed before the seek so the player and the stored position agree, and
        // a later resume without a pending seek starts from the beginning.
        fragment.seekPosition = 0;
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.seekTo(fragment.seekPosition);
        }
        fragment.isPaused = true;
        fragment.stopPlayback();
    }
}
