/*
 * Sends field reports from PatrollingActivity as user 1002. `report` waits for the mark page's
 * check-in button and gives a GPS location. It then returns a selfie bitmap to the camera request
 * and fills kms and remark in the confirmation dialog, leaving the send click to the caller. The
 * first case checks the server record, the kms kept in the session and the history list. The
 * second sends while the server is unreachable and reads the row kept in Room. The third opens the
 * history-only mode.
 */
package com.belvelio.smarterp.patrolling

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.patrolling.PatrollingActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.waitUntil
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PatrollingTest {

    private val server get() = TestServer.current

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        signedIn("1002")
    }

    private fun open(historyOnly: Boolean = false): PatrollingActivity = Robolectric.buildActivity(
        PatrollingActivity::class.java,
        Intent(app, PatrollingActivity::class.java).putExtra("displayPunchHistoryOnly", historyOnly)
    ).setup().get()

    /** Opens the mark page, takes the selfie and fills the confirmation; [send] clicks its OK. */
    private fun report(remark: String, kms: String, send: (View) -> Unit) {
        val activity = open()
        // The check-in button sits on a pager page, so it exists only once that page is bound.
        waitUntil { activity.findViewById<View>(R.id.btn_checkin) != null }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.55; longitude = 77.2; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btn_checkin).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        var dialog: Dialog? = null
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_kms) != null }; dialog != null }
        dialog!!.findViewById<TextView>(R.id.et_kms).text = kms
        dialog!!.findViewById<TextView>(R.id.etRemarks_alert).text = remark
        send(dialog!!.findViewById(R.id.btn_ok))
    }

    @Test
    fun aFieldReportSentOnlineIsListedInTheHistory() {
        // The server is started once for the whole run and keeps earlier tests' records, so only
        // the count after this baseline is compared.
        val before = server.records("fieldReport").size
        report("Perimeter checked", "12") { it.performClick() }
        waitUntil { server.records("fieldReport").size > before }
        val sent = server.records("fieldReport").last()
        assertEquals("1002", sent["userId"])
        assertEquals("Perimeter checked", sent["remark"])
        assertEquals("12", sent["kmsDriven"])
        assertEquals("28.55,77.2", sent["latLong"])
        // The last kms is stored in the session once the server has accepted the report.
        waitUntil { SessionManager(app).getPatrolling()[SessionManager.KEY_LAST_PATROLLING_KMS] == "12" }

        val history = open(historyOnly = true)
        val list = history.findViewById<RecyclerView>(R.id.rvSelfieAttendance)
        // The history is the user's whole list from the server; the report just sent is among its rows.
        waitUntil {
            (0 until list.childCount).any {
                list.getChildAt(it).findViewById<TextView>(R.id.checkInRemark)?.text?.toString() == "Perimeter checked"
            }
        }
    }

    @Test
    fun aFieldReportIsKeptInRoomWhenTheServerCantBeReached() {
        val dao = AppDatabase.getDatabase(app).patrollingDao()
        // whileDown drops every request unanswered. Afterwards it makes the server reachable again
        // and waits for pending retries to finish.
        TestServer.whileDown {
            report("Gate 2 closed", "7") { it.performClick() }
            // Polls Room until the unsent report is stored as one row.
            waitUntil { runBlocking { dao.getPatrollingCount() } == 1 }
        }
        val kept = runBlocking { dao.getAllPatrolling() }.single()
        assertEquals("Gate 2 closed", kept.remark)
        assertEquals("7", kept.kms)
        // The offline flag is stored as the string "true".
        assertEquals("true", kept.isOffline)
        assertEquals("28.55,77.2", kept.latLong)
        assertTrue(kept.userPhoto.isNotEmpty())
        // The report kept in Room never reached the server.
        assertTrue(server.records("fieldReport").none { it["remark"] == "Gate 2 closed" })
    }

    @Test
    fun theHistoryOnlyModeShowsOnePage() {
        val activity = open(historyOnly = true)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // History-only mode has one tab, labelled as attendance history.
        assertEquals(1, tabs.tabCount)
        assertEquals(app.getString(R.string.moduleAttendanceHistory), tabs.getTabAt(0)!!.text)
        // The pager sits on item 1, the history page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        waitUntil { activity.findViewById<View>(R.id.rvSelfieAttendance) != null }
        // No check-in button is present in this mode.
        assertNull(activity.findViewById<View>(R.id.btn_checkin))
    }
}
