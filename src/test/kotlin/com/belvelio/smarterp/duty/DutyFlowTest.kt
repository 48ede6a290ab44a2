package com.belvelio.smarterp.duty

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.duty.DutyActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DutyFlowTest {

    private val server get() = TestServer.current

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
    }

    /** Opens [activity] for a scanned site, feeds a fix at [lat],[lon] and waits for the site's fence. */
    private fun <A : Activity> atSite(activity: Class<A>, siteId: String, lat: Double, lon: Double, user: String = "1001"): A {
        signedIn(user)
        val qr = "{\"SiteDetails\":{\"SiteId\":\"$siteId\",\"UnitName\":\"Site $siteId\",\"LocId\":\"L$siteId\"}}"
        val screen = Robolectric.buildActivity(activity, Intent(app, activity).putExtra("siteData", qr)).setup().get()
        waitUntil { rows("geoFence WHERE siteId = '$siteId'") == 1 }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Taps a punch button, and OK on the submission dialog when [confirm]. */
    private fun punch(screen: Activity, button: Int, confirm: Boolean = true) {
        screen.findViewById<TextView>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (confirm) ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(from: String): Int =
        AppDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT count(*) FROM $from").use { it.moveToFirst(); it.getInt(0) }

    private fun promptText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.response_msg).text.toString()

    @Test
    fun qrDutyInThenOutIsStoredAndListed() {
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060)
        punch(screen, R.id.btn_checkin)
        waitUntil { server.records("duty").size == 1 }
        punch(screen, R.id.btn_checkout)
        waitUntil { server.records("attendance").size == 2 }
        val duty = server.records("duty").single()
        assertEquals("101", duty["siteId"])
        assertEquals(false, duty["outAt"].isNullOrEmpty())

        val history = Robolectric.buildActivity(DutyActivity::class.java,
            Intent(app, DutyActivity::class.java).putExtra("displayPunchHistoryOnly", true)).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rvSelfieAttendance)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun outWithNoOpenDutyAsksForAnInFirst() {
        val screen = atSite(DutyActivity::class.java, "101", 28.5590, 77.2060)
        punch(screen, R.id.btn_checkout, confirm = false)
        assertEquals(app.getString(R.string.punch_in_first), promptText())
    }
}
