/*
 * Drives the duty punch screens end to end under Robolectric against the shared TestServer and the
 * app's Room database. Each test uses atSite to sign in, open a screen with a scanned-site QR
 * payload, wait for that site's geofence row and feed a GPS fix. It then calls punch to tap a
 * button, answer the camera and confirm the dialog, and checks the prompt text, the server's
 * records or the Room rows. The server keeps records across tests, so counts are taken before the
 * punch or filtered by user. Started services are read back in start order from the application
 * shadow.
 */
package com.belvelio.smarterp.duty

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.duty.DutyActivity
import com.belvelio.smarterp.activities.duty.SupervisorDutyActivity
import com.belvelio.smarterp.services.AlarmService
import com.belvelio.smarterp.services.AutoCheckInService
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.app
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DutyFlowTest {

    /**
     * A getter, so every use reads whatever TestServer.current is at that moment rather than a
     * value fixed when the test class was built.
     */
    private val server get() = TestServer.current

    @Before
    fun setUp() {
        // Touching TestServer.server before deviceReady makes sure the server object is created
        // before any screen sends a request.
        TestServer.server
        deviceReady()
        // Automatic time and time zone are switched on before each test, so every screen starts
        // with both set.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
    }

    /** Opens [activity] for a scanned site, feeds a fix at [lat],[lon] and waits for the site's fence. */
    private fun <A : Activity> atSite(activity: Class<A>, siteId: String, lat: Double, lon: Double, user: String = "1001"): A {
        // Signs in before the activity is built, so the screen's onCreate already sees the chosen
        // user.
        signedIn(user)
        // The scanned payload is JSON with a SiteDetails object; siteId is also built into the
        // unit name and, prefixed with "L", the location id.
        val qr = "{\"SiteDetails\":{\"SiteId\":\"$siteId\",\"UnitName\":\"Site $siteId\",\"LocId\":\"L$siteId\"}}"
        val screen = Robolectric.buildActivity(activity, Intent(app, activity).putExtra("siteData", qr)).setup().get()
        // The fence row has to be stored before the fix is sent; a fix that arrives first would be
        // judged with no fence for the site.
        waitUntil { rows("geoFence WHERE siteId = '$siteId'") == 1 }
        // The fix has 5 m accuracy and the current time, so it reads as fresh and precise.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // Runs the location callbacks that simulateLocation queued on the main looper before the
        // caller taps anything.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Taps a punch button, hands the camera a [photo] when given, and taps OK on the submission dialog when [confirm]. */
    private fun punch(screen: Activity, button: Int, confirm: Boolean = true, photo: Bitmap? = null) {
        screen.findViewById<TextView>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (photo != null) {
            // The click must have started an activity for result; the assertion below checks it
            // was the camera capture intent.
            val camera = shadowOf(screen).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            // Returns the bitmap under the "data" extra, the way a camera capture without an
            // output file hands back its picture.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        }
        if (confirm) {
            // The submission dialog can appear only after asynchronous work, so this polls instead
            // of checking once.
            waitUntil { shown(R.id.btn_ok) != null }
            shown(R.id.btn_ok)!!.performClick()
        }
        // A final idle runs whatever the OK tap posted, such as the request callback and the
        // prompt dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The server's records of [kind] made by [user] (each test punches as a user of its own). */
    private fun sent(kind: String, user: String) = server.records(kind).filter { it["userId"] == user }

    /**
     * The text after FROM is used as written, so callers can add a WHERE clause, e.g. "geoFence
     * WHERE siteId = '101'"; the query goes straight to Room's SQLite helper and bypasses the
     * DAOs, and use closes the cursor.
     */
    private fun rows(from: String): Int =
        AppDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT count(*) FROM $from").use { it.moveToFirst(); it.getInt(0) }

    /** The view [id] in the newest dialog showing that has one. */
    private fun shown(id: Int): TextView? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(id) != null }?.findViewById(id)

    /**
     * When no dialog with a response message is showing, the null text becomes the string "null",
     * so a wait on a real prompt keeps polling instead of failing.
     */
    private fun promptText(): String = shown(R.id.response_msg)?.text.toString()

    @Test
    fun qrDutyInThenOutIsStoredAndListed() {
        // Taken before punching because the server keeps records from earlier tests; the later
        // check expects exactly one more.
        val before = sent("duty", "1001").size
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060)
        punch(screen, R.id.btn_checkin)
        waitUntil { promptText() == "Punched in" }
        punch(screen, R.id.btn_checkout)
        waitUntil { promptText() == "Punched out" }
        assertEquals(before + 1, sent("duty", "1001").size)
        val duty = sent("duty", "1001").last()
        assertEquals("101", duty["siteId"])
        // The count rising by only one while outAt is filled shows the out punch closed the in's
        // record instead of adding a second one.
        assertEquals(false, duty["outAt"].isNullOrEmpty())

        // The displayPunchHistoryOnly extra opens the same activity as a history list, not a punch
        // screen.
        val history = Robolectric.buildActivity(DutyActivity::class.java,
            Intent(app, DutyActivity::class.java).putExtra("displayPunchHistoryOnly", true)).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rvSelfieAttendance)
        // Waits until the list has one more entry than the server held for user 1001 before the in
        // punch.
        waitUntil { (list.adapter?.itemCount ?: 0) == before + 1 }
    }

    @Test
    fun outWithNoOpenDutyAsksForAnInFirst() {
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060)
        // confirm is false because, with no open duty, no submission dialog is expected; the
        // screen answers straight away with punch_in_first.
        punch(screen, R.id.btn_checkout, confirm = false)
        assertEquals(app.getString(R.string.punch_in_first), promptText())
    }

    @Test
    fun anUnreachableServerLeavesOneRoomRow() {
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060)
        // Requests made inside the block cannot reach the server, so the in punch can end only in
        // a Room row; the wait ends once that row is written.
        TestServer.whileDown {
            punch(screen, R.id.btn_checkin)
            waitUntil { rows("attendance") == 1 }
        }
        assertEquals(app.getString(R.string.duty_saved_offline), promptText())
        assertEquals(1, rows("attendance"))
    }

    @Test
    fun geofenceTypeTwoOutsideTheRadiusSavesNothing() {
        // Site 103 is opened with a fix that the test expects to lie outside the site's radius.
        val screen = atSite(DutyActivity::class.java, "103", 28.6000, 77.3000)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network an empty capabilities object, so the punch is checked with no
        // capabilities reported for that network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        punch(screen, R.id.btn_checkin)
        waitUntil { promptText() == app.getString(R.string.cant_mark_out_of_radius) }
        // The refusal must come before anything is stored, so the attendance table stays empty.
        assertEquals(0, rows("attendance"))
    }

    @Test
    fun supervisorInSendsTheSelfie() {
        val screen = atSite(SupervisorDutyActivity::class.java, "101", 28.5590, 77.2060, user = "1003")
        punch(screen, R.id.btn_checkin, photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        waitUntil { promptText() == "Punched in" }
        val photo = sent("attendance", "1003").last()["userPhoto"]!!
        // A 40×30 blue bitmap must arrive as base64 that decodes to more than 100 bytes, so an
        // empty or stub photo field fails.
        assertTrue(android.util.Base64.decode(photo, android.util.Base64.DEFAULT).size > 100)
    }

    @Test
    fun aSupervisorInKeptOfflineKeepsItsSelfie() {
        val screen = atSite(SupervisorDutyActivity::class.java, "101", 28.5590, 77.2060, user = "1003")
        TestServer.whileDown {
            punch(screen, R.id.btn_checkin, photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
            waitUntil { rows("attendance") == 1 }
        }
        // Counts only rows whose in-photo column is not empty, so a row stored without the selfie
        // fails the check.
        assertEquals(1, rows("attendance WHERE userInPhoto != ''"))
    }

    @Test
    fun anInStartsTheAutoCheckInThatReachesTheServer() {
        // The session details for user 1002 are stored before atSite opens the screen, so the in
        // punch runs with them already in place.
        SessionManager(app).storeUserDetails("1002", "Ravi", "", "", "", "", "1", "BEL", "", "", "EMP2050", "Belvelio",
            "true", "15", "09:00", "18:00", "", "")
        val autoCheckins = sent("autoCheckin", "1002").size
        val screen = atSite(SupervisorDutyActivity::class.java, "101", 28.5590, 77.2060, user = "1002")
        punch(screen, R.id.btn_checkin, photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        waitUntil { promptText() == "Punched in" }
        // The first service started after the punch must be AutoCheckInService; nextStartedService
        // also takes it off the queue.
        val started = shadowOf(app).nextStartedService
        assertEquals(AutoCheckInService::class.java.name, started.component!!.className)
        // Background location is asked for only after its disclosure.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnAllowPermission) != null })
        // Robolectric does not run a started service on its own, so it is built from the captured
        // intent and given one start command, start id 1.
        Robolectric.buildService(AutoCheckInService::class.java, started).create().startCommand(0, 1)
        waitUntil { sent("autoCheckin", "1002").size == autoCheckins + 1 }
    }

    @Test
    fun aPunchStartsTheAlarm() {
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060, user = "1004")
        punch(screen, R.id.btn_checkin)
        waitUntil { promptText() == "Punched in" }
        // For user 1004 on the plain duty screen, the first service started after the in punch is
        // the alarm service.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
