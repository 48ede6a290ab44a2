/*
 * Robolectric tests of the recruitment flow: the Aadhaar OTP screen, the four recruitment steps,
 * and the recruit list with its detail view, all against TestServer. Each test fills fields,
 * drives dialogs and results through Robolectric shadows, then waits until the server's "recruit"
 * or "otp" records show the expected values. The helpers handle the interaction: pickImage answers
 * the gallery and crop requests, choose taps the first entry of a picker, settle waits until no
 * progress dialog is showing, and ackPrompt presses the acknowledge button. Recruit 5000 and
 * Aadhaar 234567890123 are records the server already holds.
 */
package com.belvelio.smarterp.recruitment

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.activities.recruitment.AadhaarRecruitmentActivity
import com.belvelio.smarterp.activities.recruitment.RecruitedEmployeeDetailViewActivity
import com.belvelio.smarterp.activities.recruitment.RecruitedEmployeeDetailsActivity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep1Activity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep3Activity
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep4Activity
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.waitUntil
import com.github.gcacace.signaturepad.views.SignaturePad
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecruitmentTest {

    /**
     * A getter, so it reads TestServer.current each time it is used.
     */
    private val server get() = TestServer.current

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
    }

    /**
     * first() throws when no record has that id, which fails the test at once.
     */
    private fun recruit(id: String) = server.records("recruit").first { it["id"] == id }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * setText fires the field's text watchers, so typing here can start the same checks a user's
     * typing would start.
     */
    private fun type(a: Activity, id: Int, value: String) = a.findViewById<TextView>(id).setText(value)

    /** A JPEG file as the gallery or UCrop hands it back. */
    private fun jpeg(file: File): Uri {
        file.parentFile?.mkdirs()
        // A 40x40 bitmap compressed as a quality-80 JPEG; the parent directories are created so a
        // crop output path can be written to as well.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return Uri.fromFile(file)
    }

    /** Taps an image slot, picks "Gallery" and returns a picture; the recruit photo then goes through UCrop. */
    private fun pickImage(a: RecruitmentStep1Activity, viewId: Int, crop: Boolean) {
        // The tap opens an item dialog; item 1 is taken here, and step four's camera choice uses
        // item 0.
        a.findViewById<View>(viewId).performClick()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        val pick = shadowOf(a).nextStartedActivityForResult
        // Each slot gets its own file named after the view id, so the existence check after the
        // first pick looks at exactly that file.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(jpeg(File(app.cacheDir, "pick$viewId.jpg"))))
        if (crop) {
            // Runs main-thread tasks delayed up to 2.1 s; after that the crop request is expected.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            val cropIntent = shadowOf(a).nextStartedActivityForResult
            // No crop screen runs, so the test writes a JPEG to the requested output Uri itself
            // and returns that Uri under the same key.
            val out = cropIntent.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
            jpeg(File(out.path!!))
            shadowOf(a).receiveResult(cropIntent.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", out))
        }
    }

    /** Taps a picker button and chooses the first entry of its searchable list. */
    private fun choose(a: Activity, buttonId: Int) {
        a.findViewById<View>(buttonId).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) is UNSPECIFIED in both directions; the layout then creates the holder for
        // position 0 so it can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Waits until no progress dialog is up: the screen's requests have been answered. */
    private fun settle() = waitUntil { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }

    private fun ackPrompt() {
        // The acknowledge prompt is an appcompat AlertDialog, a different class from the framework
        // dialogs used elsewhere, so as? keeps yielding null while another kind of dialog is the
        // latest.
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<Button>(R.id.ack_btn) != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<Button>(R.id.ack_btn)!!.performClick()
    }

    @Test
    fun stepOneCreatesRecruitAndOpensStepTwo() {
        signedIn()
        val a = Robolectric.buildActivity(RecruitmentStep1Activity::class.java).setup().get()
        // A 12-digit number can start a server check while it is typed, as
        // duplicateAadhaarIsWarned shows, so settle waits for that answer before the pictures are
        // picked.
        type(a, R.id.editTextAadhaarNumber, "456789012345")
        type(a, R.id.editTextPanNumber, "ABCDE1234F")
        settle()
        pickImage(a, R.id.imageAadhaarProof1, false)
        // The screen must not delete the gallery source after using it.
        assertTrue("the picked gallery image stays", File(app.cacheDir, "pick${R.id.imageAadhaarProof1}.jpg").exists())
        pickImage(a, R.id.imageAadhaarProof2, false)
        pickImage(a, R.id.ivRecruitUserImage, true)
        type(a, R.id.etRecruitEmpName, "Kiran")
        type(a, R.id.etRecruitEmpMobNo, "9876543210")
        type(a, R.id.et_dob, "01-01-1995")
        // Male is stored as gender "1", as checked below.
        a.findViewById<View>(R.id.rbMale).performClick()
        a.findViewById<View>(R.id.tvCaptureSignature).performClick()
        val pad = ShadowDialog.getLatestDialog().findViewById<SignaturePad>(R.id.signaturePad)
        pad.signatureBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // Runs posted main-thread work so the pad has taken the bitmap before Save is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button).performClick()
        assertTrue(a.isSign)

        // Without a branch, site and designation the form is refused, and nothing is sent.
        a.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(a.getString(R.string.selectBranch), ShadowToast.getTextOfLatestToast())
        choose(a, R.id.btnBranchName)
        choose(a, R.id.btnSite)
        choose(a, R.id.btnDesignation)
        // Nothing may be sent while the three pickers are still unset, even after all three are
        // chosen but before the next submit.
        assertTrue(server.records("recruit").none { it["fullName"] == "Kiran" })

        a.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { server.records("recruit").any { it["fullName"] == "Kiran" } }
        val stored = server.records("recruit").first { it["fullName"] == "Kiran" }
        assertTrue(stored["branchId"]!!.isNotEmpty() && stored["siteId"]!!.isNotEmpty() && stored["designationId"]!!.isNotEmpty())
        assertEquals("456789012345", stored["aadharno"])
        assertEquals("1", stored["gender"])
        // Signature, Aadhaar front and photo must all arrive as non-empty values.
        assertTrue(stored["userSign"]!!.isNotEmpty() && stored["aadharFront"]!!.isNotEmpty() && stored["userImage"]!!.isNotEmpty())
        ackPrompt()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(RecruitmentStep2Activity::class.java.name, next.component?.className)
        // Step two receives the id the server gave the new recruit.
        assertEquals(stored["id"], next.getStringExtra("recruitedUserId"))

        // Submitting again updates the recruit just made.
        type(a, R.id.etRecruitEmpName, "Kiran Rao")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        // Waiting on the same id proves the second submit updated that record and did not create
        // another.
        waitUntil { recruit(stored["id"]!!)["fullName"] == "Kiran Rao" }
    }

    @Test
    fun stepOneRefusesBadAadhaarBeforeAnyRequest() {
        signedIn()
        val a = Robolectric.buildActivity(RecruitmentStep1Activity::class.java).setup().get()
        val before = server.records("recruit").size
        // Five digits fail the length check before any request is made.
        type(a, R.id.editTextAadhaarNumber, "12345")
        type(a, R.id.etRecruitEmpName, "Short Aadhaar")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(a.getString(R.string.enterValidAadhaarNo), a.findViewById<TextView>(R.id.editTextAadhaarNumber).error)
        // The pause and the idle let any request that did start reach the server before the record
        // counts are compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, server.records("recruit").size)
    }

    @Test
    fun duplicateAadhaarIsWarned() {
        signedIn()
        val a = Robolectric.buildActivity(RecruitmentStep1Activity::class.java).setup().get()
        // The same number belongs to recruit 5000, so the duplicate warning's title must appear.
        type(a, R.id.editTextAadhaarNumber, "234567890123")
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).title } == a.getString(R.string.duplicate_aadhaar_title) }
    }

    @Test
    fun stepsTwoToFourAreStoredOnTheServer() {
        signedIn()
        // Steps two to four are opened straight onto recruit 5000, as they would be when started
        // from step one.
        val step2 = Robolectric.buildActivity(RecruitmentStep2Activity::class.java,
            Intent(app, RecruitmentStep2Activity::class.java).putExtra("recruitedUserId", "5000")).setup().get()
        settle()
        type(step2, R.id.etRecruitLine1, "7 Park Street")
        type(step2, R.id.etAccountNo, "001122334455")
        step2.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { recruit("5000")["currentAddress"] == "7 Park Street" }
        assertEquals("001122334455", recruit("5000")["account_no"])

        val step3 = Robolectric.buildActivity(RecruitmentStep3Activity::class.java,
            Intent(app, RecruitmentStep3Activity::class.java).putExtra("recruitedUserId", "5000")).setup().get()
        type(step3, R.id.etDoj, "01-06-2024")
        type(step3, R.id.etNomDob, "02-03-1970")
        type(step3, R.id.etDol, "31-05-2024")
        type(step3, R.id.etNomineeName, "Sita Devi")
        step3.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { recruit("5000")["nomineename"] == "Sita Devi" }
        // The typed date "01-06-2024" (day-month-year) is sent as "2024-06-01".
        assertEquals("2024-06-01", recruit("5000")["dateOfJoin"])

        val step4 = Robolectric.buildActivity(RecruitmentStep4Activity::class.java,
            Intent(app, RecruitmentStep4Activity::class.java).putExtra("recruitedUserId", "5000")).setup().get()
        type(step4, R.id.etHeight, "172")
        type(step4, R.id.etBloodGroup, "B+")
        settle()
        // Two added document rows get an image each; once the first of them is removed, the
        // second one's image is the one sent.
        val docRows = step4.findViewById<ViewGroup>(R.id.llOtherDocsDetailsContainer)
        // The two new rows are children 1 and 2 of the container, as the loop below addresses
        // them.
        repeat(2) { step4.findViewById<View>(R.id.tvAddMoreOtherDocsDetails).performClick() }
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves in
        // Robolectric's package manager.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        for (row in 1..2) {
            docRows.getChildAt(row).findViewById<View>(R.id.iv_other_docs_image).performClick()
            shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
            val shot = shadowOf(step4).nextStartedActivityForResult
            shadowOf(step4).receiveResult(shot.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(20 * row, 20, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // DocumentsList is stored as a JSON string whose otherDocx array holds one object per
        // document row.
        fun sentDocs() = JSONObject(recruit("5000")["DocumentsList"]!!).getJSONArray("otherDocx")
        step4.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { recruit("5000")["Height"] == "172" && recruit("5000")["DocumentsList"]!!.isNotEmpty() }
        assertEquals("B+", recruit("5000")["physical_blood"])
        // Read before the removal, then compared with the single document sent afterwards.
        val secondImage = sentDocs().getJSONObject(1).getString("base64")
        docRows.getChildAt(1).findViewById<View>(R.id.tv_remove).performClick()
        step4.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { sentDocs().length() == 1 }
        assertEquals(secondImage, sentDocs().getJSONObject(0).getString("base64"))
        // The removed row frees its place: rows can be added again up to the limit of seven.
        repeat(6) { step4.findViewById<View>(R.id.tvAddMoreOtherDocsDetails).performClick() }
        // Six taps after the removal are asked for, and the container is expected to stop at seven
        // children.
        assertEquals(7, docRows.childCount)
    }

    @Test
    fun stepFourOpenedOfflineStillSubmits() {
        signedIn()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.getNetworkCapabilities(cm.activeNetwork)
        // Empty capabilities mean no usable network while the screen is created; they are put back
        // before the submit.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val step4 = Robolectric.buildActivity(RecruitmentStep4Activity::class.java,
            Intent(app, RecruitmentStep4Activity::class.java).putExtra("recruitedUserId", "5000")).setup().get()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        type(step4, R.id.etHeight, "168")
        step4.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { recruit("5000")["Height"] == "168" }
    }

    @Test
    fun resumedRecruitHasItsFieldsFilled() {
        signedIn("1002")
        val a = Robolectric.buildActivity(RecruitmentStep1Activity::class.java,
            Intent(app, RecruitmentStep1Activity::class.java).putExtra("userIdToUpdate", "5000")).setup().get()
        // Waits until the stored name has been loaded into the form.
        waitUntil { text(a, R.id.etRecruitEmpName) == "Mohan Lal" }
        assertEquals("234567890123", text(a, R.id.editTextAadhaarNumber))
        assertEquals("9876511111", text(a, R.id.etRecruitEmpMobNo))
    }

    @Test
    fun resumedRecruitSavedUnchangedKeepsItsStepOneFields() {
        signedIn("1002")
        val keys = setOf("fullName", "lastName", "fatherName", "motherName", "spouseName", "contactNo", "dob", "gender",
            "marritalStatus", "branchId", "siteId", "designationId", "pan", "aadharno", "userImage", "userSign", "aadharFront", "aadharBack")
        val before = recruit("5000").filterKeys { it in keys }
        val a = Robolectric.buildActivity(RecruitmentStep1Activity::class.java,
            Intent(app, RecruitmentStep1Activity::class.java).putExtra("userIdToUpdate", "5000")).setup().get()
        waitUntil { text(a, R.id.etRecruitEmpName) == "Mohan Lal" }
        settle()
        a.findViewById<View>(R.id.btnSubmit).performClick()
        ackPrompt()
        // Checks that every key exists in the record, so the equality below cannot pass just
        // because keys are missing.
        assertEquals(keys, before.keys)
        assertEquals(before, recruit("5000").filterKeys { it in keys })
        // After the unchanged save, the flow still moves on to step two.
        assertEquals(RecruitmentStep2Activity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun aadhaarOtpIsAcceptedAndAWrongOneRefused() {
        signedIn()
        val a = Robolectric.buildActivity(AadhaarRecruitmentActivity::class.java).setup().get()
        type(a, R.id.etAadhaarNo, "345678901234")
        a.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { a.findViewById<View>(R.id.cvEnterOtp).visibility == View.VISIBLE }
        val otp = server.lastOtp()
        // Picks a code certain to differ from the issued one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(a, R.id.etOtp, if (otp == "000000") "111111" else "000000")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { a.findViewById<TextView>(R.id.etOtp).error == a.getString(R.string.invalidOtp) }
        // A refused OTP starts no screen.
        assertEquals(null, shadowOf(a).nextStartedActivity)

        type(a, R.id.etOtp, otp)
        a.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { a.isFinishing }
        assertEquals(RecruitmentStep1Activity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun anAlreadyRecruitedAadhaarGetsNoOtp() {
        signedIn()
        val a = Robolectric.buildActivity(AadhaarRecruitmentActivity::class.java).setup().get()
        // Counts the OTP records, so the equality below shows that no OTP was requested.
        val before = server.records("otp").size
        type(a, R.id.etAadhaarNo, "234567890123")
        a.findViewById<View>(R.id.btnNext).performClick()
        settle()
        assertEquals(View.GONE, a.findViewById<View>(R.id.cvEnterOtp).visibility)
        assertEquals(before, server.records("otp").size)
    }

    @Test
    fun myRecruitsAreListedAndOneShowsItsDetails() {
        signedIn("1002")
        val list = Robolectric.buildActivity(RecruitedEmployeeDetailsActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvRecruitedEmp)
        // Waits for adapter items and for laid-out children, because the first child is clicked
        // next.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 && rv.childCount > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.getChildAt(0).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(RecruitedEmployeeDetailViewActivity::class.java.name, open.component?.className)
        // The list hands recruit 5000's id to the detail screen under userIdToUpdate.
        assertEquals("5000", open.getStringExtra("userIdToUpdate"))

        val detail = Robolectric.buildActivity(RecruitedEmployeeDetailViewActivity::class.java, open).setup().get()
        // The detail screen loads the same recruit that the list opened.
        waitUntil { text(detail, R.id.tvRecruitFirstName) == "Mohan Lal" }
        assertNotNull(text(detail, R.id.tvRecruitEmployeeCode))
    }
}
