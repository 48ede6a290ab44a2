/*
 * Handles the app's push messages, but acts on them only while the stored session has a token. A
 * message's data payload fills the employee fields and an activityId. That activityId then chooses
 * two things: where a tapped notification leads, through sendNotification, and which remote action
 * runs (logout, wiping app data, clearing one local Room table or opening a settings page). A
 * notification is shown only when the message has a notification payload and the session's
 * notification setting is on. The action codes run whether or not anything is shown.
 */
package com.belvelio.smarterp.services

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.DashBoardActivity
import com.belvelio.smarterp.activities.teamView.TeamViewActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.AttendanceTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.PatrollingTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.SiteReportingTeamActivity
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {

    //global variables
    private var userId: String? = null
    private var empName: String? = null
    private var activityId: String? = null
    private var dateTime: String? = null
    private var designation: String? = null
    /**
     * This map is replaced with a fresh read from the session on every message, so it always
     * reflects the stored user at the time that message arrived.
     */
    private var user = HashMap<String, String>()
    private lateinit var sessionManager: SessionManager

    /**
     * Database deletes are launched here on the IO dispatcher, so they finish after
     * onMessageReceived has already returned.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // sessionManager is assigned before any action runs, and logOutUser depends on that order
        // because the field is lateinit.
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        val token = user["token"].toString()
        val notification = sessionManager.getNotifications()
        Log.d(TAG, "From: $remoteMessage")

        if (token == "") {
            Log.i(TAG, "onMessageReceived: User is logged out!")
        } else {


            // Only activityId is reset for each message, so a message without data cannot repeat
            // the previous message's action or notification routing.
            activityId = null
            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                Log.d(TAG, "Message data payload: " + remoteMessage.data)

                // These fields persist across messages because the service instance is reused; a
                // message without a data payload keeps the other values from the last one that had it.
                userId = remoteMessage.data["userId"]
                empName = remoteMessage.data["empName"]
                activityId = remoteMessage.data["activityId"]
                dateTime = remoteMessage.data["dateTime"]
                designation = remoteMessage.data["designation"]
            }

            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)

                if (notification) {
                    // A null activityId is turned into the text "null" here, which matches no
                    // routing case, so such a notification opens DashBoardActivity.
                    sendNotification(remoteMessage.notification!!, activityId.toString())

                } else {
                    Log.i(TAG, "onMessageReceived: Notifications are turned: $notification")
                }
            }

            // Handle activity-specific tasks if required
            activityId?.let {
                // Codes outside 201 to 207, including the routing codes 1 to 4, match no branch
                // and trigger no action.
                when (it) {
                    "201" -> logOutUser()
                    "202" -> clearAppData()
                    "203" -> clearLocalAttendance()
                    "204" -> clearLocalPatrolling()
                    "205" -> clearLocalSiteReporting()
                    "206" -> openAppInfo()
                    "207" -> openGPSAppInfo()
                }
            }


        }
    }

    private fun openGPSAppInfo() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", "com.google.android.gms", null) // Package name of Google Play Services
        // The settings screen is opened from a Service, which has no task of its own, so the
        // new-task flag is needed to start it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun openAppInfo() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The refreshed token is only logged; nothing in this class stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }


    private fun clearAppData() {
        try {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // clearApplicationUserData returns false when the wipe is not carried out, and any
            // exception is caught and logged rather than passed on. On success the platform also
            // ends the app's process, so code after this call may not run.
            val success = am.clearApplicationUserData()
            if (success) {
                Log.d(TAG, "App data cleared successfully.")
            } else {
                Log.e(TAG, "Failed to clear app data.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception clearing app data: ${e.message}")
        }
    }

    private fun logOutUser() {
        sessionManager.logoutUser()
    }

    private fun clearLocalAttendance() {
        // The DAO is fetched on the calling thread, while deleteAll runs inside the coroutine, so
        // the local table is emptied after this method returns.
        val db = AppDatabase.getDatabase(applicationContext)
        val attendanceDao = db.attendanceDao()
        serviceScope.launch {
            attendanceDao.deleteAll()
        }
    }

    private fun clearLocalPatrolling() {
        val db = AppDatabase.getDatabase(applicationContext)
        val patrollingDao = db.patrollingDao()
        serviceScope.launch {
            patrollingDao.deleteAll()
        }
    }

    private fun clearLocalSiteReporting() {
        val db = AppDatabase.getDatabase(applicationContext)
        val siteReportingDao = db.siteReportingDao()
        serviceScope.launch {
            siteReportingDao.deleteAll()
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */

    private fun sendNotification(
        messageBody: RemoteMessage.Notification,
        type: String  //1,4-attendance , 2-patrolling , 3-site reporting
    ) {


        var notificationIntent: Intent? = null

        // The notification id is activityId parsed as an integer, or 123 when it is missing or not
        // numeric. For example, two messages with activityId "2" share id 2, so the second one
        // replaces the first in the shade.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Do not use the default NotificationCompat.Builder(Context) constructor.
        val notificationId = activityId?.toIntOrNull() ?: 123

        // Each distinct activityId gets its own channel, and messages without one share channel
        // "123". The channel name is always the app name.
        val channelId = activityId ?: "123"
        val channelName = getString(R.string.app_name)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Types 1 to 3 all open TeamViewActivity, differing only in which team screen class name
        // is passed. The userId and empName from the latest data payload are passed along with it.
        // Any other type, including "null", falls back to DashBoardActivity.
        when (type) {
            "1", "4" -> {
                notificationIntent = Intent(this, TeamViewActivity::class.java).apply {
                    putExtra(TeamViewActivity.ACTIVITY_EXTRA, AttendanceTeamActivity::class.java.name)
                    putExtra("userId", userId)
                    putExtra("userName", empName)
                    addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }
            }

            "2" -> {
                notificationIntent = Intent(this, TeamViewActivity::class.java).apply {
                    putExtra(TeamViewActivity.ACTIVITY_EXTRA, PatrollingTeamActivity::class.java.name)
                    putExtra("userId", userId)
                    putExtra("userName", empName)
                    addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }
            }

            "3" -> {
                notificationIntent = Intent(this, TeamViewActivity::class.java).apply {
                    putExtra(TeamViewActivity.ACTIVITY_EXTRA, SiteReportingTeamActivity::class.java.name)
                    putExtra("userId", userId)
                    putExtra("userName", empName)
                    addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }
            }

            else -> notificationIntent = Intent(this, DashBoardActivity::class.java)
        }

        // Each notification gets its own request code, so FLAG_UPDATE_CURRENT does not overwrite the
        // extras of an earlier pending intent with this message's userId and empName.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Channels exist only from Android O onward. Creating a channel whose id already exists
        // does not reset its user-changed settings, so repeating this for every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            // Configure the notification channel.
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableLights(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(messageBody.title)
            .setContentText(messageBody.body)
            .setSound(soundUri)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody.body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // The builder is tied to channelId, which must match the channel created above on O and
        // later, or the notification will not be shown there.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
