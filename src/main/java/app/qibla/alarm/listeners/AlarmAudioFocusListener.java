/*
 * Reacts to audio focus changes for the media player held by AlarmActivity. Short losses, with or
 * without ducking, pause playback at the current position, and regaining focus restarts it. A
 * permanent loss hands over to the activity's stopPlayback. Every branch catches and logs
 * exceptions under the "alarm" tag, so a null or released player does not crash the callback.
 */
package app.qibla.alarm.listeners;

import android.media.AudioManager;
import android.util.Log;

import com.pelvivex.app.qibla.alarm.AlarmActivity;

public final class AlarmAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AlarmActivity activity;

    public AlarmAudioFocusListener(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                try {
                    activity.mediaPlayer.pause();
                    // Seeking to the position just read keeps the pause point, so a later start
                    // resumes from there.
                    activity.mediaPlayer.seekTo(activity.mediaPlayer.getCurrentPosition());
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    Log.e("alarm", String.valueOf(e.getMessage()));
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                try {
                    activity.mediaPlayer.pause();
                    activity.mediaPlayer.seekTo(activity.mediaPlayer.getCurrentPosition());
                } catch (Exception e) {
                    Log.e("alarm", String.valueOf(e.getMessage()));
                }
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                try {
                    activity.mediaPlayer.start();
                } catch (Exception e) {
                    Log.e("alarm", String.valueOf(e.getMessage()));
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                try {
                    activity.stopPlayback();
                } catch (Exception e) {
                    Log.e("alarm", String.valueOf(e.getMessage()));
                }
                break;

            default:
                break;
        }
    }
}
