/*
 * Checks the QR scanners' hand-off, AutoDateTimeActivity, and DutyActivity's handling of scanned
 * text. setUp turns automatic date and time zone on, so DutyActivity opens normally; only the
 * date-time case turns them off. The scanner cases call onScanned directly with the text a scan
 * would yield.
 */
package com.belvelio.smarterp.duty

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.duty.DutyActivity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.AutoDateTimeActivity
import com.belvelio.smarterp.utils.CustomQRScannerActivity
import com.belvelio.smarterp.utils.NewCustomQRScannerActivity
import com.belvelio.smarterp.utils.Utility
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

@RunWith(RobolectricTestRunner::class)
class DutyScreensTest {

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
        autoTime(true)
    }

    private fun autoTime(on: Boolean) {
        // Both Settings.Global flags are written as 1 for on and 0 for off.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, if (on) 1 else 0)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, if (on) 1 else 0)
    }

    @Test
    fun theScannerOpensItsTargetWithTheSiteData() {
        val intent = Intent(app, CustomQRScannerActivity::class.java).putExtra("targetActivity", DutyActivity::class.java.name)
        val scanner = Robolectric.buildActivity(CustomQRScannerActivity::class.java, intent).setup().get()
        scanner.onScanned("{\"SiteId\":\"S1\"}")
        val next = shadowOf(scanner).nextStartedActivity
        assertEquals(DutyActivity::class.java.name, next.component!!.className)
        // The scanned text reaches the target unchanged as the siteData extra.
        assertEquals("{\"SiteId\":\"S1\"}", next.getStringExtra("siteData"))
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun theReturningScannerHandsTheSiteDataBack() {
        val intent = Intent(app, NewCustomQRScannerActivity::class.java).putExtra("returnData", true)
        val scanner = Robolectric.buildActivity(NewCustomQRScannerActivity::class.java, intent).setup().get()
        // With returnData set, the scanner sets a result instead of starting another screen.
        scanner.onScanned("QR-TEXT")
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("QR-TEXT", shadowOf(scanner).resultIntent.getStringExtra("siteData"))
    }

    @Test
    fun autoDateTimeShowsTheDeviceTimeAndClosesOnceAutomatic() {
        autoTime(false)
        val duty = Robolectric.buildActivity(DutyActivity::class.java,
            Intent(app, DutyActivity::class.java).putExtra("displayPunchHistoryOnly", true)).also { signedIn() }.setup().get()
        assertEquals(AutoDateTimeActivity::class.java.name, shadowOf(duty).nextStartedActivity.component!!.className)

        val controller = Robolectric.buildActivity(AutoDateTimeActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(Utility.getCurrentTimeZoneFullName(), screen.findViewById<TextView>(R.id.timeZone).text.toString())
        assertEquals(Utility.getCurrentDeviceDate(), screen.findViewById<TextView>(R.id.dateTime).text.toString())
        screen.findViewById<TextView>(R.id.btnAdjustDate).performClick()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        // Each resume checks the settings again. While automatic time is still off, the screen
        // shows the retry toast and stays open.
        controller.pause().resume()
        assertEquals(app.getString(R.string.adjustDateTryAgain), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        autoTime(true)
        // With both flags back on, the next resume closes the screen.
        controller.pause().resume()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun badQrTextClosesTheDutyScreen() {
        signedIn()
        val duty = Robolectric.buildActivity(DutyActivity::class.java,
            Intent(app, DutyActivity::class.java).putExtra("siteData", "not a site")).setup().get()
        // Runs the work the duty screen posted after rejecting the text.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // startsWith accepts the formatted message followed by any further text in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith(
            app.getString(R.string.scan_valid_qr, app.getString(R.string.app_name))))
        assertTrue(duty.isFinishing)
    }
}
