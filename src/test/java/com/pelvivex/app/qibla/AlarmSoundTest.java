/*
 * Drives the full-screen alarm and the settings' azan sound chooser through their views, then
 * checks what each writes to the shared preferences and the shadowed audio and notification
 * services. The alarm tests put a sound code and a volume in the preferences first, start
 * AlarmActivity with a title extra, and read back its media player. The chooser tests reach
 * ChooseSoundFragment from the settings tab through openChooser, then click its radio buttons,
 * preview buttons, seek bar and save button. Each test first registers the raw sounds' lengths, so
 * Robolectric's media player can play them.
 */
package com.pelvivex.app.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.pelvivex.app.qibla.alarm.AlarmActivity;
import com.pelvivex.app.qibla.chooseSound.ChooseSoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

/** The full-screen alarm and the azan sound chooser. */
public class AlarmSoundTest extends AppTestBase {

    @Before
    public void sounds() {
        // This runs before every test: without a registered length, no media player here would
        // report isPlaying.
        registerSounds();
    }

    private static DataSource sound(int id) {
        // The URI has the same form as the one registerSounds keys its media info on, so it equals
        // the player's data source when that sound is chosen.
        return DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + id);
    }

    @Test
    public void theAlarmScreenPlaysTheChosenAzanAndCanBeDismissed() {
        // Code "3" should select the abdolbaset recording, and the volume 5 should reach the alarm
        // stream.
        prefs().edit().putString("soundToPlay", "3").putInt("soundV", 5).commit();
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted under the reminder's id 1975, so the dismiss step below can
        // show that the alarm screen cancels it.
        manager.notify(1975, new Notification());
        Intent intent = new Intent(context(), AlarmActivity.class).putExtra("Title", "asr");
        // setup() takes the activity through create, start and resume, so the sound is already
        // playing when get() returns.
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        assertEquals("asr", ((TextView) alarm.findViewById(R.id.title)).getText().toString());
        assertEquals(5, ((AudioManager) alarm.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(sound(R.raw.abdolbaset), shadowOf(alarm.mediaPlayer).getDataSource());
        // on the alarm stream, whose volume was set
        assertEquals(AudioAttributes.USAGE_ALARM, shadowOf(alarm.mediaPlayer).getAudioAttributes().getUsage());
        assertTrue(alarm.mediaPlayer.isPlaying());

        // Dismissing has two effects: it clears notification 1975 and starts MainActivity.
        alarm.findViewById(R.id.dismiss).performClick();
        assertNull(shadowOf(manager).getNotification(1975));
        Intent home = shadowOf(alarm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // With these two flags, the home screen replaces the task rather than sitting above the
        // alarm in the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void theLastSoundCodesPlayIndonesiaAndTheWatch() {
        // Code "12" should map to the analog watch sound.
        prefs().edit().putString("soundToPlay", "12").commit();
        Intent intent = new Intent(context(), AlarmActivity.class).putExtra("Title", "isha");
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        assertEquals(sound(R.raw.analog_watch), shadowOf(alarm.mediaPlayer).getDataSource());
        // The preference changes after the activity has started, and getSoundResId is then called
        // with the preferences passed in, so code "11" is checked without building a second
        // activity.
        prefs().edit().putString("soundToPlay", "11").commit();
        assertEquals(R.raw.indonisa, alarm.getSoundResId(prefs()));
    }

    /**
     * Opens the settings tab, taps the notification_sound preference and returns the fragment that
     * navigation then shows. If another screen is on top, the cast fails.
     */
    private ChooseSoundFragment openChooser() {
        start();
        click("settings_nav");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settings.findPreference("notification_sound").performClick();
        // The navigation must finish before the host's primary navigation fragment becomes the
        // chooser.
        settle();
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (ChooseSoundFragment) current;
    }

    @Test
    public void savingTheChosenSoundStoresItsCodeLabelAndButton() {
        // Once the app is exempt from battery optimisation, saving should store the choice and
        // show no dialog.
        shadowOf((PowerManager) context().getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(context().getPackageName(), true);
        openChooser();
        RadioButton abdol = view("abdol");
        abdol.performClick();
        click("save_lay");
        // Saving writes three things: the code the alarm reads, the reciter's label and the
        // checked radio button's id.
        assertEquals("3", prefs().getString("soundToPlay", null));
        assertEquals(context().getString(R.string.abdol_baset), prefs().getString("moazen", null));
        assertEquals(R.id.abdol, prefs().getInt("radioId", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withBatteryOptimisationOnTheChooserAsksToLiftIt() {
        // This test leaves battery optimisation in its default state, so the save step asks about
        // it instead.
        openChooser();
        click("save_lay");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ok_notification));
        // Skip closes the dialog without lifting the optimisation.
        dialog.findViewById(R.id.skip).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void previewPlaysAndPausesAndTheBarSetsTheVolume() {
        ChooseSoundFragment chooser = openChooser();
        AudioManager audio = chooser.audioManager;
        // The music volume is recorded first, so the end of the test can show that the seek bar
        // changes only the alarm stream.
        int music = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The preview for item 3 loads the same abdolbaset sound that code "3" gives the alarm,
        // and it shows the player bar "rel".
        click("play_pause_3");
        assertEquals(R.raw.abdolbaset, chooser.soundResId);
        assertEquals(View.VISIBLE, view("rel").getVisibility());
        assertTrue(chooser.mediaPlayer.isPlaying());
        // a second preview keeps the audio focus it was just granted
        click("play_pause_4");
        assertTrue(chooser.mediaPlayer.isPlaying());
        assertNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        // ic_sound pauses the preview that is playing.
        click("ic_sound");
        assertFalse(chooser.mediaPlayer.isPlaying());

        // the preview plays as the alarm will: on the alarm stream, at the alarm's volume
        assertEquals(AudioAttributes.USAGE_ALARM, shadowOf(chooser.mediaPlayer).getAudioAttributes().getUsage());
        ((SeekBar) view("seek_sound")).setProgress(5);
        // A volume of 5 is stored as soundV, the preference the alarm screen reads in the first
        // test.
        assertEquals(5, prefs().getInt("soundV", 0));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(music, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
