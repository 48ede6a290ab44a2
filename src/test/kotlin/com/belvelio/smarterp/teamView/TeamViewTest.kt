/*
 * Tests the manager's team-view screens as user 1001 against TestServer: dashboard counts, the
 * filtered attendance, field and site lists, the per-employee screens, the map route and the
 * guards' employee status. setUp stores the manager's session and module codes. It then calls
 * seed, which posts punches, field reports and a site visit over HTTP as each reporting employee,
 * so the screens load data the server really holds. The row helpers lay a RecyclerView out and
 * flatten each row's text views into one "|"-joined string, which the assertions then search.
 */
package com.belvelio.smarterp.teamView

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.guardsTeamView.EmployeeStatusActivity
import com.belvelio.smarterp.activities.guardsTeamView.GuardsTeamViewActivity
import com.belvelio.smarterp.activities.recruitment.RecruitedEmployeeDetailViewActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingDetailViewActivity
import com.belvelio.smarterp.activities.teamView.TeamViewActivity
import com.belvelio.smarterp.activities.teamView.TeamViewAttendanceActivity
import com.belvelio.smarterp.activities.teamView.TeamViewPatrollingListActivity
import com.belvelio.smarterp.activities.teamView.TeamViewSiteReportingListActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.AttendanceTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.MapViewActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.PatrollingTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.RecruitmentTeamActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.ReportingEmployeesListActivity
import com.belvelio.smarterp.activities.teamView.teamActivity.SiteReportingTeamActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.waitUntil
import com.belvelio.smarterp.viewmodel.teamView.MapViewResult
import com.belvelio.smarterp.viewmodel.teamView.MapViewTeamViewModel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Manager 1001's reports, as the server holds them for today: Ravi (1002, due 09:00) punched in at
 * 08:50 and filed a field report, Suresh (1003, due 08:00) punched in late at 09:15 and made a site
 * visit, Anita (1004) is absent today but was present yesterday; she filed a field report today.
 */
@RunWith(RobolectricTestRunner::class)
class TeamViewTest {

    private val server get() = TestServer.current
    /**
     * Fixed when the instance is built; seed, the date dialog and the expected data all use it.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        signedIn("1001")
        // The same 18 positional details that SettingsTest stores, this time for user 1001.
        SessionManager(app).storeUserDetails("1001", "Priya Sharma", "", "", "", "", "", "BEL", "", "", "", "", "false", "15",
            "09:30", "18:30", "", "")
        // These four module codes are saved to the session before any screen opens.
        SessionManager(app).saveModuleCodes(listOf("MarkDutyApp", "FieldReportingApp", "SiteReportingApp", "RecruitmentApp"))
        seed()
    }

    private fun post(userId: String, path: String, vararg form: Pair<String, String>) {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // trimEnd avoids a doubled slash when baseUrl ends in one. The bearer token is issued for
        // userId, so each post is made as that employee.
        val req = Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .header("Authorization", "Bearer " + server.issueToken(userId)).post(body).build()
        // check throws IllegalStateException naming the path and status code on any non-2xx
        // response, which fails setUp; use closes the response.
        OkHttpClient().newCall(req).execute().use { check(it.isSuccessful) { "$path: ${it.code()}" } }
    }

    /**
     * The longitude ends in the last digit of the user id. For example, user 1003 gives
     * "28.61,77.23", which the route test expects for both of that user's punches.
     */
    private fun punch(userId: String, id: String, action: String, time: String) = post(userId, "/API/Kotlin/MarkSelfieAttendance",
        "punchAction" to action, "checkInId" to id, "time" to time, "latLong" to "28.61,77.2${userId.last()}", "batteryStatus" to "80%")

    private fun seed() {
        // The site visit posted last carries the remark "tv-<today>". If a record with that remark
        // already exists, return leaves seed early (the lambda is inline), so the same day's data
        // is not posted twice.
        val d = "$today".also { if (server.records("siteVisit").any { r -> r["remarks"] == "tv-$it" }) return }
        // Each IN and OUT pair shares one checkInId, "tv-<user>-<date>".
        punch("1002", "tv-1002-$d", "IN", "$d 08:50"); punch("1002", "tv-1002-$d", "OUT", "$d 09:40")
        punch("1003", "tv-1003-$d", "IN", "$d 09:15"); punch("1003", "tv-1003-$d", "OUT", "$d 09:45")
        val y = "${today.minusDays(1)}"
        // User 1004 punches only for yesterday, so that user is absent today and present
        // yesterday.
        punch("1004", "tv-1004-$y", "IN", "$y 09:55"); punch("1004", "tv-1004-$y", "OUT", "$y 18:00")
        post("1002", "/API/Kotlin/MarkFieldReporting", "time" to "$d 09:20", "latLong" to "28.62,77.21", "remark" to "Gate check")
        post("1004", "/API/Kotlin/MarkFieldReporting", "time" to "$d 10:20", "latLong" to "28.64,77.24", "remark" to "Fence walk")
        post("1003", "/API/SiteVisit/MarkSiteVisit", "clientSiteId" to "101", "time" to "$d 09:30", "latLong" to "28.63,77.22",
            "remarks" to "tv-$d")
    }

    /**
     * Walks the views depth first in child order; Button and EditText extend TextView, so their
     * text is included too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out and gives the texts of its rows. */
    private fun rows(rv: RecyclerView): List<String> {
        // The 5000-pixel height limits how many rows get laid out. The result lists laid-out
        // children rather than adapter items, so entry i belongs to getChildAt(i).
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    private fun loaded(rv: RecyclerView): List<String> {
        // Waits only for the first item, then lays out whatever rows the adapter holds at that
        // point.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        return rows(rv)
    }

    private fun shown(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardCountsPresentLateAndAbsentReports() {
        val home = open(TeamViewActivity::class.java)
        // Worked from the seed data: three reports, with 1002 and 1003 present, 1003 late and 1004
        // absent. Field reports came from 1002 and 1004, and the one site visit came from 1003.
        waitUntil { shown(home, R.id.tvTeamViewAllEmp) == "3" && shown(home, R.id.tvEChecklistDone) == "1" && shown(home, R.id.tvTeamViewSiteDoneEmp) == "2" }
        // texts walks the card in child order, so these strings also pin the order of the labels
        // and counts in the layout.
        assertEquals("Attendance|All|3|Present|2|Late|1|Absent|1|View list", texts(home.findViewById(R.id.attendanceCard)).joinToString("|"))
        assertEquals("Field reporting|All|3|Done|2|Not done|1|View list", texts(home.findViewById(R.id.patrollingCard)).joinToString("|"))
        assertEquals("Site reporting|All|3|Done|1|Not done|2|View list", texts(home.findViewById(R.id.siteReportingCard)).joinToString("|"))

        home.findViewById<View>(R.id.tvPatrollingCheckList).performClick()
        assertEquals(TeamViewPatrollingListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun teamViewActivityHandsTheNotifiedScreenItsEmployee() {
        // The extra names the screen class to forward to; setup alone starts that screen with
        // userId and userName passed through.
        val home = open(TeamViewActivity::class.java, TeamViewActivity.ACTIVITY_EXTRA to PatrollingTeamActivity::class.java.name,
            "userId" to "1002", "userName" to "Ravi Kumar")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PatrollingTeamActivity::class.java.name, next.component!!.className)
        assertEquals("1002", next.getStringExtra("userId"))
        assertEquals("Ravi Kumar", next.getStringExtra("userName"))
    }

    private fun search(a: Activity, status: String) {
        val spinner = a.findViewById<Spinner>(R.id.statusSpinner)
        // The entry is chosen by exact item text; first throws NoSuchElementException if no entry
        // matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == status })
        // The selection listener runs from the main looper, so the looper is idled before and
        // after the search click.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.searchButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun attendanceListFiltersByStatus() {
        val a = open(TeamViewAttendanceActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.dataRecyclerView)
        assertEquals(3, loaded(rv).size)
        search(a, "Absent")
        val absent = rows(rv)
        assertEquals(1, absent.size)
        // 1004 is the only report absent today.
        assertTrue(absent[0], absent[0].contains("Anita"))
    }

    @Test
    fun fieldAndSiteListsFilterDoneAndNotDone() {
        val field = open(TeamViewPatrollingListActivity::class.java)
        val frv = field.findViewById<RecyclerView>(R.id.dataRecyclerView)
        assertEquals(3, loaded(frv).size)
        search(field, "Done")
        assertEquals(2, rows(frv).size)
        // 1003 filed no field report, so 1003 is not among the "Done" rows.
        assertFalse(rows(frv).any { it.contains("Suresh") })

        val site = open(TeamViewSiteReportingListActivity::class.java)
        val srv = site.findViewById<RecyclerView>(R.id.dataRecyclerView)
        loaded(srv)
        search(site, "Not Done")
        assertEquals(2, rows(srv).size)
        // 1003 made today's only site visit, so 1003 is not among the "Not Done" rows.
        assertFalse(rows(srv).any { it.contains("Suresh") })
    }

    @Test
    fun teamActivityListsReportsAndOpensTheirAttendance() {
        val list = open(ReportingEmployeesListActivity::class.java, "moduleClicked" to "Attendance")
        val rv = list.findViewById<RecyclerView>(R.id.rvAttendanceTA)
        val names = loaded(rv)
        assertEquals(3, names.size)
        // Row strings come from laid-out children, so the index of the matching text is also the
        // child to click.
        rv.getChildAt(names.indexOfFirst { it.contains("Ravi") }).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AttendanceTeamActivity::class.java.name, next.component!!.className)

        val att = Robolectric.buildActivity(AttendanceTeamActivity::class.java, next).setup().get()
        val duty = loaded(att.findViewById(R.id.rvAttendanceTA))
        // The seeded 08:50 punch, shown in 12-hour form.
        assertTrue(duty.joinToString(), duty.any { it.contains("08:50 AM") })
    }

    @Test
    fun anEmployeesFieldReportsSiteVisitsAndRecruitsOpenTheirDetails() {
        val field = open(PatrollingTeamActivity::class.java, "userId" to "1002", "userName" to "Ravi Kumar")
        assertTrue(loaded(field.findViewById(R.id.rvAttendanceTA)).any { it.contains("Gate check") })

        val site = open(SiteReportingTeamActivity::class.java, "userId" to "1003", "userName" to "Suresh Yadav")
        val srv = site.findViewById<RecyclerView>(R.id.rvSiteReportingTA)
        // Site "101", the one the seed visited, is expected first.
        assertTrue(loaded(srv)[0].contains("Green Park Residency"))
        srv.getChildAt(0).performClick()
        assertEquals(SiteReportingDetailViewActivity::class.java.name, shadowOf(site).nextStartedActivity.component!!.className)

        val rec = open(RecruitmentTeamActivity::class.java, "userId" to "1002", "userName" to "Ravi Kumar")
        val rrv = rec.findViewById<RecyclerView>(R.id.rvSiteReportingTA)
        // No recruits are seeded here; the list only has to be non-empty.
        assertTrue(loaded(rrv).isNotEmpty())
        rrv.getChildAt(0).performClick()
        val detail = shadowOf(rec).nextStartedActivity
        assertEquals(RecruitedEmployeeDetailViewActivity::class.java.name, detail.component!!.className)
    }

    /** Maps has no service on this host, so the route the screen received is read from its view model. */
    @Test
    fun routeIsTheEmployeesLastDayInTimeOrder() {
        val map = open(MapViewActivity::class.java, "userId" to "1003", "userName" to "Suresh")
        // ViewModelProvider on the activity returns the instance already held in its store, so
        // this is the view model the screen uses.
        val vm = ViewModelProvider(map)[MapViewTeamViewModel::class.java]
        waitUntil { vm.result.value != null }
        val route = (vm.result.value as MapViewResult.Success).result!!.table
        // The seed for 1003 in time order: IN at 09:15, the site visit at 09:30 and OUT at 09:45,
        // with both punches at the punch coordinates.
        assertEquals(listOf("28.61,77.23", "28.63,77.22", "28.61,77.23"), route.map { it.latlong })
        assertEquals("Green Park Residency", route[1].location)
    }

    @Test
    fun guardsDashboardAndEmployeeStatusForADate() {
        val guards = open(GuardsTeamViewActivity::class.java)
        waitUntil { shown(guards, R.id.tvTotalEmployee) == "3" }
        // 1002 and 1003 are the ones present today.
        assertEquals("2", shown(guards, R.id.tvPresentEmployees))

        val status = open(EmployeeStatusActivity::class.java)
        waitUntil { status.findViewById<View>(R.id.btnSelectEmployee).isEnabled }
        status.findViewById<View>(R.id.btnSelectEmployee).performClick()
        // The employee picker is a platform AlertDialog while the date dialog below is an
        // AppCompat one, so each cast has to match its dialog.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = loaded(picker.findViewById(R.id.recyclerView))
        assertEquals(4, choices.size)

        status.findViewById<View>(R.id.etDate).performClick()
        val dateDialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val y = today.minusDays(1)
        // DatePicker months are zero-based, hence monthValue - 1: March, month 3, is passed as 2.
        dateDialog.findViewById<DatePicker>(R.id.myDatePicker)!!.updateDate(y.year, y.monthValue - 1, y.dayOfMonth)
        dateDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        search(status, "Present")
        val rv = status.findViewById<RecyclerView>(R.id.dataRecyclerView)
        val present = loaded(rv)
        assertEquals(1, present.size)
        // Only 1004 was present yesterday.
        assertTrue(present[0], present[0].contains("Anita"))
    }
}
