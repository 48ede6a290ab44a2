/*
 * Tests how the Firebase messaging service handles incoming pushes under Robolectric, with the
 * device ready and user "1001" signed in before each test. The push helper builds a RemoteMessage
 * from a Bundle and hands it to one lazily created service. Tests then check the posted
 * notifications through the NotificationManager shadow, or the attendance table through its DAO. A
 * push can carry notification keys, data keys, or both, and each test picks the mix it needs.
 */
package com.belvelio.smarterp.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.settings.SettingsActivity
import com.belvelio.smarterp.activities.teamView.TeamViewActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.PatrollingTeamActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.waitUntil
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * A getter, so every read takes a fresh shadow and sees all notifications posted so far in
     * this test.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        signedIn("1001")
    }

    /** The one messaging service that receives every push of a test, as on a device. */
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /** A push as FCM hands it over: a notification part (gcm.n.*) and the data keys, if [activityId] is given. */
    private fun push(activityId: String?, withNotification: Boolean = true) {
        // Dropping the notification keys gives a data-only message, and a null activityId gives a
        // notification with no data keys.
        val bundle = Bundle().apply {
            if (withNotification) {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Ravi Kumar")
                putString("gcm.n.body", "Started patrolling")
            }
            if (activityId != null) {
                putString("userId", "1002")
                putString("empName", "Ravi Kumar")
                putString("activityId", activityId)
            }
        }
        // The same lazily built service receives every push of a test, so any state it keeps
        // carries over between pushes.
        service.onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun theNotificationSwitchIsHonoured() {
        // The test relies on the switch starting on, so this first click turns notifications off
        // and the second click turns them back on.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<SwitchCompat>(R.id.settingsNotificationSwitch).performClick()
        push("2")
        assertEquals(0, notifications.allNotifications.size)

        settings.findViewById<SwitchCompat>(R.id.settingsNotificationSwitch).performClick()
        push("2")
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun aTapOpensTheTeamScreenTheMessageNames() {
        push("2")
        // single() fails unless exactly one notification was posted, so this also checks that one
        // push gives one notification.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(TeamViewActivity::class.java.name, tap.component!!.className)
        assertEquals(PatrollingTeamActivity::class.java.name, tap.getStringExtra(TeamViewActivity.ACTIVITY_EXTRA))
        assertEquals("1002", tap.getStringExtra("userId"))
        assertEquals("Ravi Kumar", tap.getStringExtra("userName"))
    }

    @Test
    fun command203EmptiesTheAttendanceTable() {
        val dao = AppDatabase.getDatabase(app).attendanceDao()
        runBlocking { dao.insertAttendance(attendance()) }
        push("203", withNotification = false)
        // The count is polled rather than asserted at once, since the deletion is not expected to
        // finish before onMessageReceived returns.
        waitUntil { runBlocking { dao.getAttendanceCount() } == 0 }

        // A later notification without data runs no command again.
        runBlocking { dao.insertAttendance(attendance()) }
        push(null)
        // A check that nothing happens cannot be polled, so the test sleeps and drains the main
        // looper to give any stray work a chance to run first.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, runBlocking { dao.getAttendanceCount() })
    }

    /**
     * Each call builds a new row with the same fields, so the count of 1 after the second insert
     * shows that nothing deleted it.
     */
    private fun attendance() = Attendance(0, "", "", "", "", "", "", "", "true", "", "", "c-1", "IN", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
}
