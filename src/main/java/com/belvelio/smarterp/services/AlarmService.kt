/*
 * Keeps an alarm sound playing as a foreground media-playback service and holds the music stream
 * at its maximum volume while the service runs. onCreate prepares the AudioManager, a
 * volume-change receiver and the repeating playSoundRunnable. onStartCommand posts the foreground
 * notification. It then either starts a looping MediaPlayer and schedules the runnable, or, for
 * the PAUSE_SOUND action, pauses and immediately retriggers playback through the speaker. The
 * runnable reschedules itself every ringingTime minutes, forcing speaker output and restarting the
 * player. onDestroy releases the player, cancels the runnable, restores normal audio mode and
 * unregisters the receiver.
 */
package com.belvelio.smarterp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.DashBoardActivity
import com.belvelio.smarterp.utils.Utility

class AlarmService : Service() {
    private var audioManager: AudioManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var handler: Handler
    private lateinit var playSoundRunnable: Runnable
    /**
     * The value is in minutes: convertToMillis turns 60 into 60 * 60 * 1000 = 3,600,000 ms, so the
     * runnable fires once an hour.
     */
    private val ringingTime = "60"
    /**
     * When true, the service still schedules the runnable and sets the volume, but it never
     * creates or starts the MediaPlayer.
     */
    private var isTestMode = false
    
    /**
     * The first runnable pass sets this flag, so setMaxVolume runs only once there; the
     * PAUSE_SOUND path maximises the volume on every call regardless.
     */
    private var isVolumeMaxed = false

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        registerVolumeChangeReceiver()
        // A Handler made with no arguments binds to the calling thread's looper, which here is the
        // main thread, so the runnable and the player calls run there.
        handler = Handler()
        initializePlaySoundRunnable()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        val notificationIntent = Intent(this, DashBoardActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.alarmActive))
            .setContentText(getString(R.string.alarmAction))
            .setSmallIcon(R.drawable.ic_alarm)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, notification.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(1, notification.build())
        }

        // Because of START_STICKY, the system may restart the service with a null intent. That
        // case is skipped, so no player is created or scheduled until another start command
        // arrives.
        intent?.let {
            when (it.action) {
                "PAUSE_SOUND" -> {
                    pauseSound()
                    setMaxVolume()
                    forcePlayThroughSpeaker()
                    playSound()
                }
                else -> {
                    // The null check stops repeated start commands from stacking several players.
                    // If create throws, mediaPlayer stays null and the runnable later only
                    // reschedules itself.
                    if (mediaPlayer == null && !isTestMode) {
                        try {
                            mediaPlayer = MediaPlayer.create(this, R.raw.sound).apply {
                                isLooping = true
                                start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    handler.postDelayed(playSoundRunnable, convertToMillis(ringingTime.toDouble()))
                }
            }
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        handler.removeCallbacks(playSoundRunnable)
        audioManager?.apply {
            isSpeakerphoneOn = false
            mode = AudioManager.MODE_NORMAL
        }
        // The receiver is registered in onCreate, so the lateinit field is already set when this
        // runs.
        unregisterReceiver(volumeChangeReceiver)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Alarm Service Channel", NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }


    private fun setMaxVolume() {
        audioManager?.let {
            val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            it.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
        }
    }

    private lateinit var volumeChangeReceiver: BroadcastReceiver

    private fun registerVolumeChangeReceiver() {
        volumeChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Whenever the music stream drops below its maximum, the user is warned and the
                // volume is pushed straight back to the maximum; passing 0 as the flags shows no
                // volume UI.
                if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                    val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                    val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
                    if (volume < maxVolume) {
                        Utility.showToast(context,context.getString(R.string.alarmAction))
                        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
                    }
                }
            }
        }

        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        registerReceiver(volumeChangeReceiver, filter)
    }

    private fun forcePlayThroughSpeaker() {
        audioManager?.apply {
            // onDestroy reverts both settings, returning to MODE_NORMAL with the speakerphone off.
            mode = AudioManager.MODE_IN_COMMUNICATION
            isSpeakerphoneOn = true
        }
    }

    private fun pauseSound() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    private fun playSound() {
        handler.post(playSoundRunnable)
    }

    private fun initializePlaySoundRunnable() {
        playSoundRunnable = object : Runnable {
            override fun run() {
                mediaPlayer?.let {
                    if (!isVolumeMaxed) {
                        setMaxVolume()
                        isVolumeMaxed = true
                    }
                    forcePlayThroughSpeaker()
                    if (!isTestMode) {
                        it.start()
                    }
                }
                // Reposting itself keeps the cycle going until onDestroy removes the callback; the
                // delay is recomputed from ringingTime on each pass.
                handler.postDelayed(this, convertToMillis(ringingTime.toDouble()))
            }
        }
    }

     fun convertToMillis(ringingTime: Double): Long {
        return (ringingTime * 60 * 1000).toLong()
    }

    companion object {
        const val CHANNEL_ID = "AlarmServiceChannel"
    }
}
