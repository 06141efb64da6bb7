/*
 * Ends the alarm when its sound finishes playing: it cancels notification 1975, rewinds the player
 * if one exists, stops playback through the activity and closes the task.
 */
package app.qibla.alarm.listeners;

import android.media.MediaPlayer;

import com.pelvivex.app.qibla.alarm.AlarmActivity;

public final class AlarmCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AlarmActivity activity;

    public AlarmCompletionListener(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.notificationManager.cancel(1975);
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(0);
        }
        activity.stopPlayback();
        activity.finishAndRemoveTask();
    }
}
