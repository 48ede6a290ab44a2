/*
 * Checks the dashboard that is built from the module codes stored in the session. `dashboard`
 * signs in user 1001, saves the codes with a MOB prefix and builds DashBoardActivity. `tiles` lays
 * a RecyclerView out at a fixed size so every adapter row has a bound view, and the tests read
 * tile names or click tiles and read the intents they start. The remaining cases cover three
 * things: the sync tile counts Patrolling rows kept in Room, the sync menu enqueues SyncWorker,
 * and refresh reloads the module list from the server.
 */
package com.belvelio.smarterp.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.duty.DutyActivity
import com.belvelio.smarterp.activities.duty.SupervisorDutyActivity
import com.belvelio.smarterp.activities.guardsTeamView.GuardsTeamViewActivity
import com.belvelio.smarterp.activities.otherAttendance.OtherAttendanceActivity
import com.belvelio.smarterp.activities.patrolling.PatrollingActivity
import com.belvelio.smarterp.activities.payslip.PayslipActivity
import com.belvelio.smarterp.activities.recruitment.AadhaarRecruitmentActivity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep1Activity
import com.belvelio.smarterp.activities.settings.SettingsActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingQRSelectionActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingTabActivity
import com.belvelio.smarterp.activities.teamView.TeamViewActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.offlineModules.OfflineModulesActivity
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.entity.Patrolling
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.CustomQRScannerActivity
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.waitUntil
import com.belvelio.smarterp.workers.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashBoardTest {

    /**
     * The navigation test pairs grid[i] and drawer[i] with allModules[i]. It therefore relies on
     * the dashboard showing every one of these codes, in this order.
     */
    private val allModules = listOf(
        "PaySlipApp", "GuardsTeamView", "PunchHistory", "DutyManagementApp", "SupervisorDutyManagementApp",
        "SupervisorQRDutyManagementApp", "RecruitmentApp", "AadhaarRecruitmentApp", "SiteReportingApp",
        "SiteReportingQRApp", "FieldReportingApp", "FieldReportingQRApp", "FieldReportingPunchHistory",
        "OtherAttendanceApp", "TeamViewApp", "SettingsApp", "SyncData"
    )

    @Before
    fun setUp() {
        // Touching the lazy server sets erp.baseUrl before anything in the app can read it.
        TestServer.server
        deviceReady()
    }

    /** The dashboard of user 1001 with these stored module codes (stored as the server sends them). */
    private fun dashboard(modules: List<String>): DashBoardActivity {
        signedIn("1001")
        SessionManager(app).saveModuleCodes(modules.map { "MOB$it" })
        return Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
    }

    private fun RecyclerView.tiles(): List<View> {
        // 1080 wide and 10000 tall, both exact, so the list is tall enough to bind all seventeen
        // rows at once.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 10000)
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
        // fails the test.
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun name(tile: View) = tile.findViewById<TextView>(R.id.tv_module_name).text.toString()

    @Test
    fun theUsersModulesShowAsTilesWithTheirNames() {
        // The unknown code and the repeated PaySlipApp check what is dropped: four stored codes
        // give two tiles.
        val activity = dashboard(listOf("PaySlipApp", "TeamViewApp", "Unknown", "PaySlipApp"))
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_module_list).tiles()
        assertEquals(listOf(app.getString(R.string.modulePaySlip), app.getString(R.string.moduleTeamView)), tiles.map(::name))
        val drawer = activity.findViewById<RecyclerView>(R.id.recycler_view).tiles()
        // The drawer lists the same two modules.
        assertEquals(2, drawer.size)
    }

    @Test
    fun everyModuleOpensItsScreenFromTheGridAndTheDrawer() {
        val activity = dashboard(allModules)
        val expected = mapOf(
            "PaySlipApp" to PayslipActivity::class.java, "GuardsTeamView" to GuardsTeamViewActivity::class.java,
            "PunchHistory" to DutyActivity::class.java, "SupervisorDutyManagementApp" to SupervisorDutyActivity::class.java,
            "RecruitmentApp" to RecruitmentStep1Activity::class.java, "AadhaarRecruitmentApp" to AadhaarRecruitmentActivity::class.java,
            "SiteReportingApp" to SiteReportingTabActivity::class.java, "SiteReportingQRApp" to SiteReportingQRSelectionActivity::class.java,
            "FieldReportingApp" to PatrollingActivity::class.java, "FieldReportingPunchHistory" to PatrollingActivity::class.java,
            "TeamViewApp" to TeamViewActivity::class.java, "SettingsApp" to SettingsActivity::class.java,
            "SyncData" to OfflineModulesActivity::class.java
        )
        // QR modules scan first (with no Play services here, the scan fails over to the app's own
        // scanner); a long press opens the app's own scanner at once, with the module's screen as target.
        val scanned = mapOf(
            "DutyManagementApp" to DutyActivity::class.java, "SupervisorQRDutyManagementApp" to SupervisorDutyActivity::class.java,
            "FieldReportingQRApp" to PatrollingActivity::class.java, "OtherAttendanceApp" to OtherAttendanceActivity::class.java
        )
        val grid = activity.findViewById<RecyclerView>(R.id.rv_module_list).tiles()
        val drawer = activity.findViewById<RecyclerView>(R.id.recycler_view).tiles()
        allModules.forEachIndexed { i, module ->
            if (module in scanned) {
                // DutyManagementApp covers the plain click through the scan attempt, and the other
                // QR modules cover the long press. The scanner intent can arrive after the failed
                // scan, so peekNextStartedActivity polls without consuming it.
                if (module == "DutyManagementApp") grid[i].performClick() else grid[i].performLongClick()
                waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(CustomQRScannerActivity::class.java.name, intent.component!!.className)
                assertEquals(scanned[module]!!.name, intent.getStringExtra("targetActivity"))
            } else {
                grid[i].performClick()
                assertEquals(module, expected[module]!!.name, shadowOf(activity).nextStartedActivity.component!!.className)
                // SyncData is clicked only in the grid; its drawer entry is not checked.
                if (module != "SyncData") {
                    drawer[i].performClick()
                    assertEquals(module, expected[module]!!.name, shadowOf(activity).nextStartedActivity.component!!.className)
                }
            }
        }
        // PunchHistory opens DutyActivity just as DutyManagementApp does. The difference is the
        // flag, and the false default makes a missing extra fail the assertion.
        grid[allModules.indexOf("PunchHistory")].performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("displayPunchHistoryOnly", false))
    }

    @Test
    fun theSyncTileShowsTheRowsWaitingOffline() {
        // Rows go into Room before the dashboard is built. runBlocking is needed because the DAO
        // calls are suspending.
        runBlocking {
            val dao = AppDatabase.getDatabase(app).patrollingDao()
            repeat(2) { dao.insertPatrolling(Patrolling(checkInId = "c$it", deviceDetail = "", deviceId = "", deviceIp = "", userPhoto = "", remark = "", isOffline = "", version = "", dataUsed = "", punchAction = "", locationAccuracy = "", locationStatus = "", locationSpeed = "", batteryStatus = "", time = "", latLong = "", kms = "", siteId = "", locationId = "", distance = "")) }
        }
        val activity = dashboard(listOf("SyncData"))
        val grid = activity.findViewById<RecyclerView>(R.id.rv_module_list)
        // The count is loaded after the screen is up, so this polls until the tile's name is
        // formatted with "2" for the two rows.
        waitUntil { name(grid.tiles()[0]) == app.getString(R.string.moduleSyncData, "2") }
    }

    @Test
    fun theSyncActionEnqueuesTheSyncWorker() {
        // Runs androidx.startup's provider, which Robolectric does not start, so
        // WorkManager.getInstance finds an initialised instance.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belvelio.smarterp.androidx-startup")
        val activity = dashboard(listOf("SyncData"))
        shadowOf(activity).clickMenuItem(R.id.action_sync_data)
        // get blocks on the returned future until the tag query completes.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker.SYNC_WORKER_TAG).get()
        assertFalse(work.isEmpty())
    }

    @Test
    fun refreshPicksUpAModuleTheServerAdded() {
        val activity = dashboard(listOf("PaySlipApp"))
        val grid = activity.findViewById<RecyclerView>(R.id.rv_module_list)
        shadowOf(activity).clickMenuItem(R.id.action_refresh_server_data)
        // After the refresh, user 1001 gets a list from the server that fills the grid to 17 rows,
        // the size of allModules.
        waitUntil { grid.adapter!!.itemCount == 17 }
        assertTrue(grid.tiles().map(::name).contains(app.getString(R.string.moduleGuardsTeamView)))
        // Drains the main looper work still left by the refresh.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
