/*
 * Posts a high-priority reminder notification whose alarm sound comes from the "soundToPlay"
 * preference. showNotification first maps that preference to a raw sound resource and a per-sound
 * channel id. It then measures the sound's length with a short-lived MediaPlayer and, on Android O
 * and later, registers a channel carrying that sound. Next it builds two notification builders
 * that share one dismiss PendingIntent and, when asked, one full-screen intent to AlarmActivity,
 * and posts the second under a fixed id. The channelId and soundResId fields carry state between
 * calls on the same instance.
 */
package app.calendar.events

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.pelvivex.app.qibla.MainActivity
import com.pelvivex.app.qibla.NotificationActivity
import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.alarm.AlarmActivity

import java.util.Random

class ReminderNotifier {
  /**
   * Set on every call to the chosen raw resource and read by MediaPlayer.create below to get the
   * sound's length.
   */
  var soundResId = 0
  /**
   * Outlives a single call: it starts as the generic id, then holds whichever per-sound id the
   * last matched preference chose, and it names the channel used by both builders and by the O+
   * channel.
   */
  var channelId = "reminder_notification_channel"

  fun showNotification(context: Context, title: String?, content: String?, fullScreen: Boolean) {

    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // Defaults before the preference is read; the URI and resource stay on the good sound when the
    // preference matches no branch.
    var alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.good)
    var isSound = R.raw.good
    soundResId = R.raw.good
    // An unknown choice keeps the previous channel id
    val calID = prefs.getString("soundToPlay", "3")
    when (calID) {
      "1" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.good)
        // Each sound gets its own channel id because on Android O and later a channel's sound is
        // fixed when the channel is first created, so reusing one id would keep the first sound.
        channelId = "reminder_notification_channel_good"
        isSound = R.raw.good
        soundResId = isSound
      }
      "2" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.eventually)
        channelId = "reminder_notification_channel_eventually"
        isSound = R.raw.eventually
        soundResId = isSound
      }
      "3" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.abdolbaset)
        channelId = "reminder_notification_channel_baset"
        isSound = R.raw.abdolbaset
        soundResId = isSound
      }
      "4" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.menshavi)
        channelId = "reminder_notification_channel_menshavi"
        isSound = R.raw.menshavi
        soundResId = isSound
      }
      "5" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.moazenzadeh)
        channelId = "reminder_notification_channel_moazenzadeh"
        isSound = R.raw.moazenzadeh
        soundResId = isSound
      }
      "6" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.madineh)
        channelId = "reminder_notification_channel_madineh"
        isSound = R.raw.madineh
        soundResId = isSound
      }
      "7" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.mansouri)
        channelId = "reminder_notification_channel_mansouri"
        isSound = R.raw.mansouri
        soundResId = isSound
      }
      "8" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.alqatami)
        channelId = "reminder_notification_channel_alqatami"
        isSound = R.raw.alqatami
        soundResId = isSound
      }
      "9" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.turkia)
        channelId = "reminder_notification_channel_turkia"
        isSound = R.raw.turkia
        soundResId = isSound
      }
      "11" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.indonisa)
        channelId = "reminder_notification_channel_indonisa"
        isSound = R.raw.indonisa
        soundResId = isSound
      }
      "12" -> {
        alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.analog_watch)
        // The id suffix differs from the resource name; it is still distinct from every other
        // branch's id, which is what keeps this sound's channel separate.
        channelId = "reminder_notification_channel_inflicted"
        isSound = R.raw.analog_watch
        soundResId = isSound
      }
    }

    // The sound's length is used as the notification timeout
    val mediaPlayer = MediaPlayer.create(context, soundResId)
    // MediaPlayer.create returns null when the resource cannot be prepared, so the !! throws
    // there; duration is in milliseconds, e.g. a 4.5 s clip gives 4500.
    val duration = mediaPlayer!!.duration
    // Released at once, because the player is only probed for its length and never plays.
    mediaPlayer.release()
    val notificationManager = context.getSystemService (Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only from Android O; on older versions the builder's setSound and setPriority
    // carry the sound and urgency. Creating a channel whose id already exists does not change its
    // sound.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Alarm usage plays the channel sound on the alarm stream, matching the STREAM_ALARM given
      // to the builders for older versions.
      val audioAttr = AudioAttributes.Builder()
              .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
              .setUsage(AudioAttributes.USAGE_ALARM)
              .build()
      val channel = NotificationChannel(
              channelId,
              context.getString(R.string.main_notification_channel_name),
              NotificationManager.IMPORTANCE_HIGH
      )
      channel.setSound(alarmSound, audioAttr)
      notificationManager.createNotificationChannel(channel)
    }

    // Opens AlarmActivity with the title; NEW_TASK is required to start an activity from a
    // non-activity Context, and CLEAR_TASK clears the task that activity would join before it
    // starts.
    val fullScreenIntent = Intent(context, AlarmActivity::class.java)
    fullScreenIntent.putExtra("Title", title)
    fullScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK

    // Read as alternating off/on times in milliseconds: start at once, vibrate 100, pause 200,
    // vibrate 300.
    val vibrationPattern = longArrayOf(0, 100, 200, 300)
    // A value from 0 to 6, passed to NotificationActivity under its dismiss key and used as the
    // request code of the first content PendingIntent.
    val randomNumforDismissAction = Random().nextInt(7)
    // Instantiated only to read dismissActionKey for the extra's name.
    var notificationActivity = NotificationActivity()
    val notificationActivityIntent = Intent(context, NotificationActivity::class.java)
    notificationActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    notificationActivityIntent.putExtra(notificationActivity.dismissActionKey, randomNumforDismissAction)
    // Request code 0 is also used for the full-screen intent, but the two target different
    // activities, so they resolve to separate PendingIntents; FLAG_CANCEL_CURRENT replaces any
    // earlier dismiss PendingIntent so the new random extra is delivered.
    val notificationActivityPendingIntent = PendingIntent.getActivity(context, 0, notificationActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT)!!

    val notificationEventStyle = NotificationCompat.Builder(context, channelId)
    notificationEventStyle.setColor(ContextCompat.getColor(context, R.color.colorAccent))
    notificationEventStyle.setSmallIcon(R.drawable.ic_icon_main)
    val largeIconBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    notificationEventStyle.setLargeIcon(largeIconBitmap)
    notificationEventStyle.setContentTitle(title)
    notificationEventStyle.setContentText(content)
    notificationEventStyle.setTimeoutAfter(duration.toLong())
    val notificationEventBigPictureStyleSubclass = NotificationCompat.BigTextStyle()
    notificationEventBigPictureStyleSubclass.bigText(content)
    notificationEventStyle.setStyle(notificationEventBigPictureStyleSubclass)
    notificationEventStyle.setSound(alarmSound, AudioManager.STREAM_ALARM)
    notificationEventStyle.setPriority(NotificationCompat.PRIORITY_MAX)
    notificationEventStyle.setCategory(NotificationCompat.CATEGORY_EVENT)
    notificationEventStyle.addAction(R.drawable.ic_cancel_small, context.getString (R.string.dismiss),
            notificationActivityPendingIntent)
    notificationEventStyle.setAutoCancel(false)
    notificationEventStyle.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    val contentIntent = Intent(context, MainActivity::class.java)
    val bPack = Bundle()
    contentIntent.putExtras(bPack)
    val contentPendingIntent = PendingIntent.getActivity(context, randomNumforDismissAction, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    notificationEventStyle.setContentIntent(contentPendingIntent)
    if (fullScreen) {
      val fullScreenPendingIntent = PendingIntent.getActivity(
              context, 0, fullScreenIntent,
              PendingIntent.FLAG_UPDATE_CURRENT
      )
      notificationEventStyle.setFullScreenIntent(fullScreenPendingIntent, true)
    }

    // Compared with the builder above, this one uses the alarm category, alert-once and vibration,
    // and a fixed request code for its content intent.
    val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
    notificationBuilder.setSmallIcon(R.drawable.ic_icon_main)
    val largeIconBitm = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    notificationBuilder.setLargeIcon(largeIconBitm)
    val notificationownBigPictureStyleSubclass = NotificationCompat.BigTextStyle()
    notificationownBigPictureStyleSubclass.bigText(content)
    notificationBuilder.setStyle(notificationownBigPictureStyleSubclass)
    notificationBuilder.setContentTitle(title)
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
    notificationBuilder.setSound(alarmSound, AudioManager.STREAM_ALARM)
    notificationBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
    // With the fixed notification id below, a repeat call while the notification is still shown
    // updates it without sounding or vibrating again.
    notificationBuilder.setOnlyAlertOnce(true)
    notificationBuilder.addAction(R.drawable.ic_cancel_small, context.getString (R.string.dismiss),
            notificationActivityPendingIntent)
    // Tapping does not remove it; it stays until the timeout ends or the user dismisses it.
    notificationBuilder.setAutoCancel(false)
    // The notification goes away when the sound's length has passed, e.g. 4500 ms after posting
    // for a 4.5 s clip.
    notificationBuilder.setTimeoutAfter(duration.toLong())
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    notificationBuilder.setVibrate(vibrationPattern)
    val contenIntent = Intent(context, MainActivity::class.java)
    val bPa = Bundle()
    contenIntent.putExtras(bPa)
    // Request code 1975 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
    // refreshes its extras each time.
    val contentPenIntent = PendingIntent.getActivity(context, 1975, contenIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    notificationBuilder.setContentIntent(contentPenIntent)
    if (fullScreen) {
      val pendingIntent = PendingIntent.getActivity(context, 0, fullScreenIntent,
              PendingIntent.FLAG_UPDATE_CURRENT)
      // The true flag marks the intent as urgent, so the system may launch AlarmActivity directly
      // when the device is locked or show a heads-up instead.
      notificationBuilder.setFullScreenIntent(pendingIntent, true)
    }
    // Only the alarm-style notification is posted
    notificationManager.notify(1975, notificationBuilder.build())
  }



}
