/*
 * Robolectric tests for the offline-data screens. Each test seeds Room tables through the DAOs,
 * opens a list activity, waits for its rows and taps the sync, clear or export action. It then
 * checks both what TestServer recorded and what is left in the tables. setUp empties all four
 * tables before every test, so counts and "list is empty" waits see only the rows the test itself
 * inserts. The helpers list, shownRows and syncFirstRow find the screen's RecyclerView, lay it out
 * and press a row's button, so each test deals only with data and results.
 */
package com.belvelio.smarterp.offline

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.offlineModules.AutoCheckinOfflineDataActivity
import com.belvelio.smarterp.offlineModules.DutyOfflineDataActivity
import com.belvelio.smarterp.offlineModules.OfflineModulesActivity
import com.belvelio.smarterp.offlineModules.PatrollingOfflineDataActivity
import com.belvelio.smarterp.offlineModules.SiteReportingOfflineDataActivity
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import com.belvelio.smarterp.roomDB.entity.Patrolling
import com.belvelio.smarterp.roomDB.entity.SiteReporting
import com.belvelio.smarterp.services.SyncOfflineDataService
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.viewmodel.offlineModule.AutoCheckInViewModel
import com.belvelio.smarterp.waitUntil
import com.belvelio.smarterp.workers.SyncWorker
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class OfflineDataTest {

    /**
     * A getter, so every use reads TestServer.current at that moment rather than a value captured
     * when the test object was made.
     */
    private val server get() = TestServer.current
    private val db get() = AppDatabase.getDatabase(app)

    @Before
    fun setUp() {
        // Evaluated only for its effect; the value is discarded.
        TestServer.server
        deviceReady()
        // runBlocking makes setUp wait until all four tables are empty, before any screen is
        // opened.
        runBlocking {
            db.attendanceDao().deleteAll(); db.patrollingDao().deleteAll()
            db.siteReportingDao().deleteAll(); db.autoCheckInDao().deleteAll()
        }
    }

    /**
     * Only checkInId varies, and tests use it to pick this row out of the server's records;
     * "offline out" is the outRemark the attendance sync test expects to arrive.
     */
    private fun attendance(checkInId: String) = Attendance(
        deviceDetail = "Pixel", deviceId = "dev1", ipAddress = "10.0.0.2", userInPhoto = "in-photo", userOutPhoto = "",
        inRemark = "offline in", outRemark = "offline out", isOffline = "true", appVersionName = "1.0", dataUsed = "",
        checkInId = checkInId, punchAction = "OUT", locationAccuracy = "5", locationSpeed = "0", locationStatus = "on",
        inBatteryStatus = "81", outBatteryStatus = "", currentInDate = "2026-12-14 09:00:00", currentOutDate = "2026-12-14 18:00:00",
        inLatLong = "19.07,72.87", outLatLong = "", inKms = "0", outKms = "", siteId = "", locationId = "",
        inDistance = "", outDistance = ""
    )

    /**
     * batteryStatus "64" and locationStatus "GPS on" differ, so the field-report test notices if
     * either value lands in the other's field.
     */
    private fun patrolling(checkInId: String) = Patrolling(
        deviceDetail = "Pixel", deviceId = "dev1", deviceIp = "10.0.0.2", userPhoto = "photo", remark = "gate checked",
        isOffline = "true", version = "1.0", dataUsed = "", checkInId = checkInId, punchAction = "IN",
        locationAccuracy = "5", locationStatus = "GPS on", locationSpeed = "0", batteryStatus = "64",
        time = "2026-12-14 10:00:00", latLong = "19.07,72.87", kms = "3", siteId = "", locationId = "", distance = ""
    )

    /**
     * remarks is the value tests use to find the upload. The refused-sync test copies this row
     * with an empty clientSiteId, which is its only difference from the site report that syncs.
     */
    private fun siteReport(remarks: String) = SiteReporting(
        clientSiteId = "S1", checkListRes = "YES,", deviceDetails = "Pixel", deviceImei = "null", deviceIp = "10.0.0.2",
        siteName = "Site", checkInTypeid = "8", locationID = null, equipment = null, scheduleDate = null,
        isOffline = "true", version = "1.0", locationName = null, assetImg = "", checkListComments = "ok*,*",
        checkListQuesId = "q1,", userImage = "img", batteryStatus = "70", locationDetails = "5/0",
        time = "2026-12-14 11:00", activityId = "1", latLong = "19.07,72.87", remarks = remarks, dataUsage = null
    )

    /**
     * remark identifies the upload; the address "Andheri" is later read from the server field
     * "addresss".
     */
    private fun autoCheckin(remark: String) = AutoCheckin(
        deviceDetails = "Pixel", address = "Andheri", punchAction = "AUTO", locationDetails = "5/0",
        batteryStatus = "55", remark = remark, locationStatus = "on", time = "2026-12-14 12:00", isOffline = "true",
        latLong = "19.07,72.87", version = "1.0", dataStatus = "offline"
    )

    /** The screen's list (its id differs from layout to layout), laid out on a phone-sized area. */
    private fun list(activity: Activity): RecyclerView {
        // Depth-first search from the given view; it returns the first RecyclerView in child
        // order, or null when the tree has none.
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! makes a screen without a RecyclerView fail the test at this point.
        val rv = find(activity.window.decorView)!!
        // A RecyclerView creates child views only during layout. Measuring and laying it out at
        // 1080x1920 makes childCount match the visible rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    private fun shownRows(activity: Activity): Int {
        val rv = list(activity)
        // A hidden or gone list counts as 0 rows whatever its adapter holds; otherwise the count
        // is the number of attached children, which equals the number of rows only while all of
        // them fit on the 1080x1920 area.
        return if (rv.visibility == View.VISIBLE) rv.childCount else 0
    }

    /** Opens [cls], waits for its stored rows, taps the first row's sync button. */
    private fun syncFirstRow(cls: Class<out Activity>, buttonId: Int): Activity {
        // setup() drives the activity through create, start and resume, so it is visible and
        // begins loading its stored rows.
        val activity = Robolectric.buildActivity(cls).setup().get()
        waitUntil { shownRows(activity) > 0 }
        // The holder at position 0 exists because list() has just laid the view out; the button id
        // differs per screen (btnSync or sync).
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(buttonId).performClick()
        return activity
    }

    @Test
    fun theOfflineDashboardCountsTheWaitingRowsOfEachModule() {
        // The expected map below has exactly four entries, so a row for any other module code,
        // such as the pay-slip code, or a missing auto check-in row, fails the equality.
        SessionManager(app).apply {
            storeUserDetails("1002", "Ravi", "", "", "", "", "", "", "", "", "", "", "true", "15", "09:00", "18:00", "", "")
            saveModuleCodes(listOf("BELDutyManagementApp", "BELFieldReportingApp", "BELSiteReportingApp", "BELPaySlipApp"))
        }
        // The seeds are 2 attendance, 1 site report, 3 auto check-in and 0 patrolling rows, which
        // gives the expected counts "2", "1", "3" and "0" for field reporting.
        runBlocking {
            db.attendanceDao().insertAttendance(attendance("A1")); db.attendanceDao().insertAttendance(attendance("A2"))
            db.siteReportingDao().insertSiteReporting(siteReport("r1"))
            repeat(3) { db.autoCheckInDao().insertAutoCheckin(autoCheckin("a$it")) }
        }
        val activity = Robolectric.buildActivity(OfflineModulesActivity::class.java).setup().get()
        // Maps each visible row's title text to its count text; two rows with the same title would
        // collapse into one key.
        fun rows(): Map<String, String> {
            val rv = list(activity)
            return (0 until rv.childCount).associate { i ->
                val row = rv.getChildAt(i)
                row.findViewById<TextView>(R.id.offlineDashModuleTitle).text.toString() to
                    row.findViewById<TextView>(R.id.offlineDashModuleCount).text.toString()
            }
        }
        // Waits for the auto check-in count to read "3" before comparing the whole map.
        waitUntil { rows()[app.getString(R.string.moduleAutoCheckin)] == "3" }
        assertEquals(
            mapOf(
                app.getString(R.string.moduleAttendance) to "2", app.getString(R.string.moduleAutoCheckin) to "3",
                app.getString(R.string.moduleFieldReporting) to "0", app.getString(R.string.moduleSiteReporting) to "1"
            ),
            rows()
        )
    }

    @Test
    fun anAttendanceRowSyncedFromItsListReachesTheServerAndLeavesTheList() {
        signedIn("1001")
        runBlocking { db.attendanceDao().insertAttendance(attendance("OFF-A1")) }
        val activity = syncFirstRow(DutyOfflineDataActivity::class.java, R.id.btnSync)
        // Both conditions must hold: the row has left the on-screen list and the table.
        waitUntil { shownRows(activity) == 0 && runBlocking { db.attendanceDao().getAttendanceCount() } == 0 }
        // single() fails if the row reached the server zero times or more than once.
        val sent = server.records("offlineAttendance").single { it["checkInId"] == "OFF-A1" }
        assertEquals("offline out", sent["outRemark"])
    }

    @Test
    fun aFieldReportSyncedFromItsListKeepsBatteryAndLocationStatusApart() {
        signedIn("1001")
        runBlocking { db.patrollingDao().insertPatrolling(patrolling("OFF-P1")) }
        val activity = syncFirstRow(PatrollingOfflineDataActivity::class.java, R.id.btnSync)
        waitUntil { shownRows(activity) == 0 && runBlocking { db.patrollingDao().getPatrollingCount() } == 0 }
        val sent = server.records("fieldReport").single { it["checkInId"] == "OFF-P1" }
        assertEquals("64", sent["batteryStatus"])
        assertEquals("GPS on", sent["locationStatus"])
    }

    @Test
    fun aSiteReportSyncedFromItsListReachesTheServerAndLeavesTheList() {
        signedIn("1001")
        runBlocking { db.siteReportingDao().insertSiteReporting(siteReport("offline visit")) }
        val activity = syncFirstRow(SiteReportingOfflineDataActivity::class.java, R.id.sync)
        waitUntil { shownRows(activity) == 0 && runBlocking { db.siteReportingDao().getSiteReportingCount() } == 0 }
        // The stored site report has no user field, so userId "1001" can only come from the
        // signed-in session.
        assertTrue(server.records("siteVisit").any { it["remarks"] == "offline visit" && it["userId"] == "1001" })
    }

    @Test
    fun anAutoCheckInRowSentByItsListReachesTheServerAndLeavesTheList() {
        signedIn("1002")
        runBlocking { db.autoCheckInDao().insertAutoCheckin(autoCheckin("offline auto")) }
        val activity = syncFirstRow(AutoCheckinOfflineDataActivity::class.java, R.id.sync)
        waitUntil { shownRows(activity) == 0 && runBlocking { db.autoCheckInDao().getAutoCheckinCount() } == 0 }
        val sent = server.records("autoCheckin").single { it["remark"] == "offline auto" }
        // "1002" comes from signedIn above, because the auto check-in row itself carries no user
        // id.
        assertEquals("1002", sent["userId"])
        assertEquals("Andheri", sent["addresss"])
    }

    @Test
    fun aSyncTheServerRefusesKeepsTheRow() {
        // Signs in with this token instead of signedIn. The server refuses the upload, and the
        // test then expects a toast, the row still listed and stored, and no record at the server.
        SessionManager(app).createLoginSession("expired-token")
        runBlocking { db.patrollingDao().insertPatrolling(patrolling("OFF-P2")) }
        val activity = syncFirstRow(PatrollingOfflineDataActivity::class.java, R.id.btnSync)
        // Any toast ends the wait; its text is not checked in this half.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, shownRows(activity))
        assertEquals(1, runBlocking { db.patrollingDao().getPatrollingCount() })
        assertTrue(server.records("fieldReport").none { it["checkInId"] == "OFF-P2" })

        // A site report that the server answers with a failure code stays, in the list and stored.
        signedIn("1001")
        runBlocking { db.siteReportingDao().insertSiteReporting(siteReport("no site").copy(clientSiteId = "")) }
        val sites = syncFirstRow(SiteReportingOfflineDataActivity::class.java, R.id.sync)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed" }
        // The pause and the idle let background work finish and run posted main-thread tasks, so a
        // late removal of the row would show before the counts are checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shownRows(sites))
        assertEquals(1, runBlocking { db.siteReportingDao().getSiteReportingCount() })
    }

    @Test
    fun aClosedAutoCheckInListNoLongerHandlesResults() {
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy.
        val screen = Robolectric.buildActivity(AutoCheckinOfflineDataActivity::class.java).setup()
        // Using the activity as owner returns the same ViewModel instance the screen itself uses.
        val results = ViewModelProvider(screen.get())[AutoCheckInViewModel::class.java].autoCheckInResult
        screen.pause().stop().destroy()
        // Passes only if every observer the screen added was tied to its lifecycle or removed by
        // the time it is destroyed.
        assertFalse(results.hasObservers())
    }

    @Test
    fun clearingATableEmptiesItsList() {
        // Two rows, with check-in ids C0 and C1.
        runBlocking { repeat(2) { db.patrollingDao().insertPatrolling(patrolling("C$it")) } }
        val activity = Robolectric.buildActivity(PatrollingOfflineDataActivity::class.java).setup().get()
        waitUntil { shownRows(activity) == 2 }
        shadowOf(activity).clickMenuItem(R.id.action_clear_db)
        // After clearing, the list is GONE and the empty-state view li_no_data shows in its place.
        waitUntil { list(activity).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.li_no_data).visibility)
        assertEquals(0, runBlocking { db.patrollingDao().getPatrollingCount() })
    }

    @Test
    fun theCsvExportHoldsTheStoredRows() {
        runBlocking { db.attendanceDao().insertAttendance(attendance("CSV-1")); db.attendanceDao().insertAttendance(attendance("CSV-2")) }
        // The export writes to Downloads/<app name>/attendance.csv, so the Downloads directory is
        // created first in Robolectric's file system.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
        val activity = Robolectric.buildActivity(DutyOfflineDataActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.action_export)
        val csv = File(
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name)),
            "attendance.csv"
        )
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("CSV exported") == true }
        // Read back as CSV: split on commas outside quotes, then unquote each cell.
        val rows = csv.readLines().map { line ->
            line.split(Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")).map { it.removeSurrounding("\"").replace("\"\"", "\"") }
        }
        // One header line plus the two stored rows.
        assertEquals(3, rows.size)
        // Equal cell counts show that the comma inside "19.07,72.87" was quoted and did not split
        // a cell.
        assertTrue(rows.all { it.size == rows[0].size })
        // Columns are found by their header name, so the test does not depend on the order of
        // columns.
        assertEquals(listOf("CSV-1", "CSV-2"), rows.drop(1).map { it[rows[0].indexOf("checkInId")] })
        assertEquals("19.07,72.87", rows[1][rows[0].indexOf("inLatLong")])
    }

    @Test
    fun theBackgroundSyncSendsEveryWaitingRowAndEmptiesTheTables() {
        signedIn("1001")
        runBlocking {
            db.attendanceDao().insertAttendance(attendance("BG-A"))
            db.patrollingDao().insertPatrolling(patrolling("BG-P"))
            db.siteReportingDao().insertSiteReporting(siteReport("bg visit"))
            db.autoCheckInDao().insertAutoCheckin(autoCheckin("bg auto"))
        }
        // WorkManager starts through androidx-startup's provider, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belvelio.smarterp.androidx-startup")
        // Enqueues the worker once with its tag; the test then expects it to start
        // SyncOfflineDataService.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<SyncWorker>().addTag(SyncWorker.SYNC_WORKER_TAG).build())
        var started: Intent? = null
        // Each nextStartedService read removes that intent from the queue, so the first non-null
        // one is kept in started.
        waitUntil { started = shadowOf(app).nextStartedService; started != null }
        assertEquals(SyncOfflineDataService::class.java.name, started!!.component!!.className)

        // A second start while the first run's uploads are under way sends nothing twice.
        val service = Robolectric.buildService(SyncOfflineDataService::class.java, started).create().startCommand(0, 1).startCommand(0, 2).get()
        // Waits until the four tables together hold no rows.
        waitUntil {
            runBlocking {
                db.attendanceDao().getAttendanceCount() + db.patrollingDao().getPatrollingCount() +
                    db.siteReportingDao().getSiteReportingCount() + db.autoCheckInDao().getAutoCheckinCount()
            } == 0
        }
        // count == 1 proves the attendance row went up exactly once despite the two start
        // commands; the other three checks only test that the row arrived.
        assertEquals(1, server.records("offlineAttendance").count { it["checkInId"] == "BG-A" })
        assertTrue(server.records("fieldReport").any { it["checkInId"] == "BG-P" })
        assertTrue(server.records("siteVisit").any { it["remarks"] == "bg visit" })
        assertTrue(server.records("autoCheckin").any { it["remark"] == "bg auto" })
        // Advances the main looper's clock by two minutes, so work the service posted with a delay
        // of up to that long runs before checking that it stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
