/*
 * Drives the payslip screen end to end under Robolectric, against the shared TestServer, after
 * signing in as "1001". Each test builds a fresh PayslipActivity, picks a month and a year,
 * presses the get button and checks one outcome: a listed row whose view button opens a PDF, a
 * toast refusing a future year, or a toast reporting no payslip. openWithJanuary types the year
 * into its field, while the first test picks the year from its dialog instead.
 */
package com.belvelio.smarterp.payslip

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.payslip.PayslipActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PayslipTest {

    /**
     * Read once per test instance, and the expected values are derived from it. If the run happens
     * in year Y, the first test expects "January Y-1" and the second test types Y+1.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Before
    fun setUp() {
        // Evaluated only for its side effect, before deviceReady and signedIn; the value is
        // discarded.
        TestServer.server
        deviceReady()
        signedIn("1001")
    }

    /** Opens the screen with January picked from the month list and [year] in the year field. */
    private fun openWithJanuary(year: String): PayslipActivity {
        val activity = Robolectric.buildActivity(PayslipActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.etMonth).performClick()
        // Item 0 of the month dialog gives January, as every expected title here shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        activity.findViewById<EditText>(R.id.etYear).setText(year)
        activity.findViewById<View>(R.id.btnGetPayslip).performClick()
        return activity
    }

    @Test
    fun aPastMonthsSlipIsListedAndItsPdfOpens() {
        val activity = Robolectric.buildActivity(PayslipActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.etMonth).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        activity.findViewById<View>(R.id.etYear).performClick()
        // Item 1 of the year dialog has to be the previous year for the title check below to hold.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        activity.findViewById<View>(R.id.btnGetPayslip).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.dataRecyclerView)
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so the
        // wait covers both the item count and the holder.
        waitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("January ${year - 1}", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Operations Manager", row.findViewById<TextView>(R.id.tvDesignation).text.toString())

        row.findViewById<View>(R.id.ivView).performClick()
        var opened: android.content.Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the lambda stores it
        // in opened; that is why opened is a var.
        waitUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened!!.type)
        // The intent's data is opened with java.net.URL, so it must use a scheme that URL can
        // read.
        val pdf = URL(opened!!.data.toString()).readBytes()
        // "%PDF" is the standard PDF header. The title check below finds its text only if that
        // text is stored uncompressed in the file bytes.
        assertTrue(String(pdf, Charsets.US_ASCII).startsWith("%PDF"))
        assertTrue(String(pdf, Charsets.US_ASCII).contains("Pay slip for January ${year - 1}"))
    }

    @Test
    fun aFutureMonthIsRefusedWithoutAsking() {
        val activity = openWithJanuary((year + 1).toString())
        // Checked straight after the click, with no wait, so the refusal must happen
        // synchronously; the empty list shows that nothing was loaded.
        assertEquals(app.getString(R.string.cantSelectFutureMnt), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.dataRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aMonthBeforeTheFirstSlipShowsNoPaySlip() {
        // The year is fixed at 2023, not derived from the current year. The only check is
        // waitUntil's condition on the noPaySlip toast.
        openWithJanuary("2023")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.noPaySlip) }
    }
}
