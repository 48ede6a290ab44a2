/*
 * Marks attendance for another employee at a scanned site, with user 1001 signed in by setUp.
 * `open` starts OtherAttendanceActivity with `qr` as its siteData. The first case fetches EMP1003,
 * gives the screen a GPS location, and returns a selfie bitmap to the camera request. It then
 * fills kms and confirms, and checks the server's otherAttendance and duty records. The second
 * case shows that an empty code sends nothing.
 */
package com.belvelio.smarterp.otherAttendance

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.otherAttendance.OtherAttendanceActivity
import com.belvelio.smarterp.app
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherAttendanceTest {

    private val server get() = TestServer.current
    /**
     * SiteId 101 and LocId 7 are expected back as siteId and locationId in the sent record, and
     * UnitName is shown as the site.
     */
    private val qr = """{"SiteDetails":{"SiteId":"101","LocId":"7","UnitName":"Green Park Residency","Loc":"Main gate"}}"""

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        signedIn("1001")
    }

    private fun open(): OtherAttendanceActivity = Robolectric.buildActivity(
        OtherAttendanceActivity::class.java,
        Intent(app, OtherAttendanceActivity::class.java).putExtra("siteData", qr)
    ).setup().get()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun anotherEmployeesInIsStoredUnderThatEmployee() {
        val activity = open()
        activity.findViewById<TextView>(R.id.etEmployeeCode).text = "EMP1003"
        activity.findViewById<View>(R.id.fetch_details_other_atten).performClick()
        // The employee's details arrive from the server, so this polls until the name is shown.
        waitUntil { text(activity, R.id.emp_name_other_atten).contains("Suresh Yadav") }
        assertEquals("Green Park Residency", text(activity, R.id.site_id_other_atten))

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.55; longitude = 77.2; time = System.currentTimeMillis() }
        // The shadow LocationManager hands the location to the screen's listeners, and idling the
        // looper runs that delivery.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btn_checkin_other_atten).performClick()
        // Check-in asks the camera for a result, which is answered here with an 8 by 8 bitmap.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        var dialog: Dialog? = null
        // The kms dialog is the last showing one that has an et_kms field.
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_kms) != null }; dialog != null }
        dialog!!.findViewById<TextView>(R.id.et_kms).text = "40"
        dialog!!.findViewById<View>(R.id.btn_ok).performClick()

        waitUntil { server.records("otherAttendance").isNotEmpty() }
        val sent = server.records("otherAttendance")[0]
        // The code typed as "EMP1003" is sent as otherUserId "1003", and the signed-in 1001 as
        // userId.
        assertEquals("1003", sent["otherUserId"])
        assertEquals("1001", sent["userId"])
        assertEquals("IN", sent["punchAction"])
        assertEquals("101", sent["siteId"])
        assertEquals("7", sent["locationId"])
        // Latitude and longitude are joined with a comma: 28.55 and 77.2 give "28.55,77.2".
        assertEquals("28.55,77.2", sent["latLong"])
        // The server also logs an IN time for 1003, marked by 1001.
        assertTrue(server.records("duty").any { it["userId"] == "1003" && it["inAt"]!!.isNotEmpty() && it["markedBy"] == "1001" })
        // The screen fetches the employee again and shows the new IN with OUT not marked.
        waitUntil { text(activity, R.id.tvOutTime_other_atten) == app.getString(R.string.out_not_marked) }
        // The entered 40 is shown as "40 KM".
        assertEquals("40 KM", text(activity, R.id.tvInKms_other_atten))
    }

    @Test
    fun anEmptyEmployeeCodeSendsNothing() {
        val activity = open()
        // Waits for any dialog shown on opening to close, so the checks below only see what the
        // click does.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        activity.findViewById<View>(R.id.fetch_details_other_atten).performClick()
        assertEquals(app.getString(R.string.enter_employee_code), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // The details panel stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.details_parent_other_atten).visibility)
    }
}
