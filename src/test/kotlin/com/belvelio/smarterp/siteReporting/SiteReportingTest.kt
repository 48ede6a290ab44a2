/*
 * Runs the site-reporting flow end to end under Robolectric: scanning a QR payload, syncing
 * assigned sites and their activity questions into Room, and the search and schedule tabs. It
 * continues through the checklist steps, photo submission, the previous-visit list and the detail
 * screen with its map. Visits that reached the server are read from TestServer's "siteVisit"
 * records, and offline submissions from the Room siteReporting table. The helpers photo, fix and
 * readyMap fake the camera result, the GPS position and the ready map. step4 opens the last step
 * with checklist extras already set, and submitVisit takes both photos and a fresh position before
 * pressing submit.
 */
package com.belvelio.smarterp.siteReporting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.siteReporting.PreviousSiteReportingDutyActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingDetailViewActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingQRSelectionActivity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep2Activity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep3Activity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingStep4Activity
import com.belvelio.smarterp.activities.siteReporting.SiteReportingTabActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.waitUntil
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SiteReportingTest {

    /**
     * These are getters, so each use reads TestServer.current and AppDatabase.getDatabase again
     * rather than a value captured when the instance was built.
     */
    private val server get() = TestServer.current
    private val db get() = AppDatabase.getDatabase(app)

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        signedIn("1001")
    }

    /**
     * Null when no toast has been shown; the string form compares directly with getString results.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * A list with no adapter yet counts as zero rows, so waitUntil conditions can poll it early.
     */
    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: 0

    /**
     * RecyclerView only creates view holders during layout. Measuring and laying it out at a fixed
     * 1080 by 4000 gives findViewHolderForAdapterPosition rows, but only as many as fit in that
     * height.
     */
    private fun RecyclerView.settle() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun step4(): SiteReportingStep4Activity {
        // Carries the extras that Step 3 hands on. The two question ids each end in a comma, the
        // answers follow in the same order, the remarks use their own separator, and scheduledDate
        // is the literal string "null".
        val intent = Intent(app, SiteReportingStep4Activity::class.java)
            .putExtra("siteId", "101").putExtra("siteName", "Green Park Residency").putExtra("activityId", "1")
            .putExtra("checkListQuesId", "11,12,").putExtra("checkListRes", "YES,NO,")
            .putExtra("checkListRemarks", "-*,*gate book missing*,*").putExtra("scheduledDate", "null")
        // The GPS position is set before the activity is built, so a last known location exists
        // when the activity starts.
        fix()
        return Robolectric.buildActivity(SiteReportingStep4Activity::class.java, intent).setup().get()
    }

    /** Takes a photo into [slot] as the camera app hands back its thumbnail. */
    private fun photo(activity: Activity, slot: Int) {
        // Registering a handler for ACTION_IMAGE_CAPTURE lets intent resolution find a camera; the
        // package and class names only have to exist in this record.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        activity.findViewById<View>(slot).performClick()
        // Removes the capture request that the slot click started; its intent is what
        // receiveResult has to echo back.
        val request = shadowOf(activity).nextStartedActivityForResult
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // A capture without an output file returns a small bitmap in the "data" extra, and that
        // shape is handed back here as a 40 by 30 image.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", bitmap))
    }

    /** The phone's GPS fix near site 101, as the platform LocationManager reports it. */
    private fun fix() {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 28.5591; longitude = 77.2061; accuracy = 5f; time = System.currentTimeMillis()
        }
        // Setting both the last known location and a live update means the screen gets the
        // position whichever way it asks. Idling the main looper delivers the update before the
        // caller goes on. Later assertions read 28.5591 back from latLong and from the map marker.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        shadowOf(lm).simulateLocation(location)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Maps has no Play services here: a GoogleMap over a recording delegate stands for the ready
     * map, and [markers] keeps what the screen puts on it.
     */
    private val markers = mutableListOf<MarkerOptions>()

    /**
     * Builds a GoogleMap whose delegate is a dynamic proxy, so no Play services are needed. The
     * fake reports every interface call to onCall and returns a wrapped object where an
     * IObjectWrapper is expected, false for boolean, 0 for other primitives and null otherwise.
     */
    private fun readyMap(): GoogleMap {
        fun <T> fake(type: Class<T>, onCall: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                onCall(m.name, args)
                when {
                    m.returnType == IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
                    m.returnType == java.lang.Boolean.TYPE -> false
                    m.returnType.isPrimitive -> 0
                    else -> null
                }
            })
        // Installs a fake delegate through CameraUpdateFactory's static method "zza", found by
        // reflection, so camera updates that the screen builds have a delegate to call.
        CameraUpdateFactory::class.java.getMethod("zza", ICameraUpdateFactoryDelegate::class.java)
            .invoke(null, fake(ICameraUpdateFactoryDelegate::class.java))
        // Only addMarker calls are recorded; their first argument is the MarkerOptions the screen
        // passed, and it is kept in markers for the detail test.
        return GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            if (name == "addMarker") markers.add(args!![0] as MarkerOptions)
        })
    }

    private fun submitVisit(activity: SiteReportingStep4Activity) {
        // The selfie slot is filled first and the asset slot second;
        // aSubmitWithoutASelfieIsRefused leaves out the first one to get the refusal.
        photo(activity, R.id.imgUserPhoto)
        photo(activity, R.id.ivAsset1)
        // The position is set again just before submit, so its time is current when the visit is
        // posted.
        fix()
        activity.findViewById<View>(R.id.btnSiteReportingSubmit).performClick()
    }

    @Test
    fun aQrPayloadOpensStep2AndABadOneIsRefused() {
        val qr = Robolectric.buildActivity(SiteReportingQRSelectionActivity::class.java).setup().get()
        qr.findViewById<View>(R.id.btnScanQr).performClick() // no Play services here: falls back to the returning scanner
        // The scanner may be launched after the click returns, so the request is polled for rather
        // than read at once.
        waitUntil { shadowOf(qr).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(qr).nextStartedActivityForResult
        assertTrue(scan.intent.getBooleanExtra("returnData", false))
        // A payload with SiteDetails.SiteId and UnitName becomes Step 2's siteId and siteName
        // extras, as the assertions below show.
        shadowOf(qr).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("siteData", """{"SiteDetails":{"SiteId":"102","UnitName":"Connaught Place Tower"}}"""))
        val next = shadowOf(qr).nextStartedActivity
        assertEquals(SiteReportingStep2Activity::class.java.name, next.component?.className)
        assertEquals("102", next.getStringExtra("siteId"))
        assertEquals("Connaught Place Tower", next.getStringExtra("siteName"))

        val bad = Robolectric.buildActivity(SiteReportingQRSelectionActivity::class.java).setup().get()
        // A long click also starts a scan for a result, which is read the same way below.
        bad.findViewById<View>(R.id.btnScanQr).performLongClick()
        val badScan = shadowOf(bad).nextStartedActivityForResult
        // JSON without SiteDetails is refused with the formatted scan_valid_qr toast, and the
        // screen finishes.
        shadowOf(bad).receiveResult(badScan.intent, Activity.RESULT_OK, Intent().putExtra("siteData", """{"other":1}"""))
        assertEquals(app.getString(R.string.scan_valid_qr, app.getString(R.string.app_name)), toast())
        assertTrue(bad.isFinishing)
    }

    @Test
    fun assignedSitesSyncIntoRoomAndAVisitFromTheListReachesTheServer() {
        val tabs = Robolectric.buildActivity(SiteReportingTabActivity::class.java).setup().get()
        val list = tabs.findViewById<RecyclerView>(R.id.rv_site_list)
        // Eight question rows in Room and four listed sites mark the end of the sync that runs
        // when the screen opens.
        waitUntil { runBlocking { db.siteQuestionsDao().getAllActivityDetails().size } == 8 && rows(list) == 4 }
        assertEquals(4, runBlocking { db.assignSitesDao().getAllAssignSitesDetails() }.size)
        // Site "101" was stored with clientId "501".
        assertEquals("501", runBlocking { db.assignSitesDao().getAssignSiteById("101") }!!.clientId)
        assertEquals("${app.getString(R.string.total_sites)} 4",
            tabs.findViewById<TextView>(R.id.tv_site_attendance_total_site_count).text.toString())

        // Once per screen: the sync on opening or the first refresh, then the toast.
        shadowOf(tabs).clickMenuItem(R.id.menu_refresh_site)
        shadowOf(tabs).clickMenuItem(R.id.menu_refresh_site)
        waitUntil { rows(list) == 4 }
        assertEquals(app.getString(R.string.data_already_synced), toast())

        // The row count is checked at once, so the search filters synchronously; "cyber" matches
        // only site "103".
        tabs.findViewById<EditText>(R.id.etSearch_sites_list).setText("cyber")
        assertEquals(1, rows(list))
        // Laying the rows out makes the view holder at position 0 exist so it can be clicked.
        list.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(tabs).nextStartedActivity
        assertEquals(SiteReportingStep2Activity::class.java.name, next.component?.className)
        assertEquals("103", next.getStringExtra("siteId"))

        // No scheduled date from the list; Step 2 lists each activity once, then Steps 3 and 4.
        val step2 = Robolectric.buildActivity(SiteReportingStep2Activity::class.java, next).setup().get()
        val activities = step2.findViewById<RecyclerView>(R.id.rv_activity_list)
        waitUntil { rows(activities) > 0 }
        // The eight question rows in Room reduce to three activity rows here.
        assertEquals(3, rows(activities))
        activities.settle()
        activities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Step 3 is built from the intent that Step 2 started, so it keeps the site and activity
        // extras; Step 4 below takes Step 3's intent in the same way.
        val step3 = Robolectric.buildActivity(SiteReportingStep3Activity::class.java, shadowOf(step2).nextStartedActivity).setup().get()
        val questions = step3.findViewById<RecyclerView>(R.id.lvQuestionSiteReporting)
        waitUntil { rows(questions) == 3 }
        questions.settle()
        // The first radio button of each of the three questions is chosen, so every question has
        // an answer and the photo button moves on.
        for (pos in 0..2) (questions.findViewHolderForAdapterPosition(pos)!!.itemView
            .findViewById<RadioGroup>(R.id.rgAns).getChildAt(0) as RadioButton).performClick()
        step3.findViewById<View>(R.id.btnTakePhotoSiteReporting).performClick()
        fix()
        val step4 = Robolectric.buildActivity(SiteReportingStep4Activity::class.java, shadowOf(step3).nextStartedActivity).setup().get()
        // Counting first means the check only needs one new visit, whatever records earlier tests
        // left on the server.
        val before = server.records("siteVisit").size
        submitVisit(step4)
        waitUntil { server.records("siteVisit").size == before + 1 }
        assertEquals("103", server.records("siteVisit").last()["clientSiteId"])
    }

    @Test
    fun searchingOnlineListsTheMatchingSites() {
        val tabs = Robolectric.buildActivity(SiteReportingTabActivity::class.java).setup().get()
        val pager = tabs.findViewById<ViewPager2>(R.id.viewPagerSR)
        // Moves to the second page without smooth scrolling. FragmentStateAdapter tags its
        // fragments "f" plus the item id, so "f1" is this page once its view exists.
        pager.setCurrentItem(1, false)
        waitUntil { tabs.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val page = tabs.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        page.findViewById<EditText>(R.id.etSearch_sites_list).setText("warehouse")
        val list = page.findViewById<RecyclerView>(R.id.rv_site_list)
        // The filtered row may arrive after a delay, so it is waited for.
        waitUntil { rows(list) == 1 }
        list.settle()
        assertEquals("Noida Warehouse", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_site_list_name).text.toString())
    }

    @Test
    fun theScheduleForTodayListsTheSitesAndAnActiveRowOpensStep2() {
        val tabs = Robolectric.buildActivity(SiteReportingTabActivity::class.java).setup().get()
        // The third page, tagged "f2" by the same rule.
        tabs.findViewById<ViewPager2>(R.id.viewPagerSR).setCurrentItem(2, false)
        waitUntil { tabs.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        val list = tabs.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_scheduled_site_list)
        waitUntil { rows(list) == 4 }
        list.settle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pending", row.findViewById<TextView>(R.id.tv_scheduled_site_status).text.toString())
        row.performClick()
        val next = shadowOf(tabs).nextStartedActivity
        assertEquals(SiteReportingStep2Activity::class.java.name, next.component?.className)
        // LocalDate.toString gives yyyy-MM-dd, so the extra must use that format for today's date.
        assertEquals(java.time.LocalDate.now().toString(), next.getStringExtra("scheduledDate"))
    }

    @Test
    fun theChecklistRefusesToGoOnUntilEveryQuestionIsAnswered() {
        runBlocking {
            // Two questions for activity "1" are put straight into Room, so Step 3 has them
            // without a sync.
            db.siteQuestionsDao().insertAll(listOf(
                QuestionsSiteReporting(activityId = "1", activityName = "Security Audit", questionId = "11", questionName = "Uniform?"),
                QuestionsSiteReporting(activityId = "1", activityName = "Security Audit", questionId = "12", questionName = "Register?")))
        }
        val intent = Intent(app, SiteReportingStep3Activity::class.java)
            .putExtra("siteId", "101").putExtra("siteName", "Green Park Residency").putExtra("activityId", "1")
            .putExtra("questionId", "11").putExtra("scheduledDate", "null")
        val step3 = Robolectric.buildActivity(SiteReportingStep3Activity::class.java, intent).setup().get()
        val list = step3.findViewById<RecyclerView>(R.id.lvQuestionSiteReporting)
        waitUntil { rows(list) == 2 }
        list.settle()
        fun answer(pos: Int, choice: Int) {
            val group = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<RadioGroup>(R.id.rgAns)
            (group.getChildAt(choice) as RadioButton).performClick()
        }
        answer(0, 0)
        // Only the first question is answered, so the button shows answer_all_questions and starts
        // nothing.
        step3.findViewById<View>(R.id.btnTakePhotoSiteReporting).performClick()
        assertEquals(app.getString(R.string.answer_all_questions), toast())
        assertEquals(null, shadowOf(step3).nextStartedActivity)

        answer(1, 1)
        step3.findViewById<View>(R.id.btnTakePhotoSiteReporting).performClick()
        val next = shadowOf(step3).nextStartedActivity
        assertEquals(SiteReportingStep4Activity::class.java.name, next.component?.className)
        assertEquals("11,12,", next.getStringExtra("checkListQuesId"))
        // Empty parts and "-" placeholders are dropped before counting. For example, "YES,NO,"
        // splits into "YES", "NO" and "", which leaves 2.
        assertEquals(2, next.getStringExtra("checkListRes")!!.split(",").filter { it.isNotEmpty() && it != "-" }.size)
    }

    @Test
    fun aSubmittedVisitIsStoredAndShownInPreviousVisitsAndItsDetails() {
        val before = server.records("siteVisit").size
        val step4 = step4()
        submitVisit(step4)
        // Waiting for both the new record and a showing dialog makes sure the submit has finished
        // before the record is read.
        waitUntil { server.records("siteVisit").size == before + 1 && ShadowDialog.getLatestDialog()?.isShowing == true }
        val visit = server.records("siteVisit").last()
        assertEquals("101", visit["clientSiteId"])
        assertEquals("YES,NO,", visit["checkListRes"])
        // The latitude set by fix() is expected at the start of latLong.
        assertTrue(visit["latLong"]!!.startsWith("28.5591"))

        val previous = Robolectric.buildActivity(PreviousSiteReportingDutyActivity::class.java).setup().get()
        val list = previous.findViewById<RecyclerView>(R.id.rv_recentActivities)
        waitUntil { rows(list) > 0 }
        list.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(previous).nextStartedActivity
        // The list row passes the server record's id on as checkInId.
        assertEquals(visit["id"], open.getStringExtra("checkInId"))

        // The activity is only created at first, so onMapReady gets the fake map before start,
        // resume and visible run.
        val screen = Robolectric.buildActivity(SiteReportingDetailViewActivity::class.java, open).create()
        screen.get().onMapReady(readyMap())
        val detail = screen.start().postCreate(null).resume().visible().get()
        val qa = detail.findViewById<ListView>(R.id.dynamicList)
        // Two checklist answers are expected, one for each question id in "11,12,".
        waitUntil { (qa.adapter?.count ?: 0) == 2 }
        assertEquals("Security Audit", detail.findViewById<TextView>(R.id.tv_activity_name).text.toString())
        // The single marker sits at the latitude stored with the visit.
        assertEquals(28.5591, markers.single().position.latitude, 1e-6)
    }

    @Test
    fun aVisitIsKeptInRoomWhenTheServerCannotBeReached() {
        val step4 = step4()
        // The visit is submitted while the server is unreachable, and the wait inside the block
        // expects the visit to land in the Room siteReporting table instead.
        TestServer.whileDown {
            submitVisit(step4)
            waitUntil { runBlocking { db.siteReportingDao().getSiteReportingCount() } == 1 }
        }
        // single() also checks that exactly one row was kept.
        val kept = runBlocking { db.siteReportingDao().getAllSiteReporting() }.single()
        assertEquals("101", kept.clientSiteId)
    }

    @Test
    fun aSubmitWithoutASelfieIsRefused() {
        val before = server.records("siteVisit").size
        val step4 = step4()
        photo(step4, R.id.ivAsset1)
        fix()
        step4.findViewById<View>(R.id.btnSiteReportingSubmit).performClick()
        assertEquals(app.getString(R.string.please_take_selfie), toast())
        // Idling runs any posted work, so a request sent late would still show in the count below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, server.records("siteVisit").size)
    }
}
