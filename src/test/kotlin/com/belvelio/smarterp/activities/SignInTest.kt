/*
 * Covers the splash routing, sign-in, logout, a refused session and the profile picture upload,
 * all against the local ERP server. `signIn` fills LoginActivity's partner, user and password
 * fields and clicks login. The tests then poll with `waitUntil` for one of three things: the next
 * started intent, a showing dialog, or a request the server logged under a name such as "login",
 * "token", "session" or "photo". `shownDialogs` keeps only dialogs still showing, since
 * ShadowDialog's list also holds dismissed ones.
 */
package com.belvelio.smarterp.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.belvelio.smarterp.R
import com.belvelio.smarterp.TestServer
import com.belvelio.smarterp.app
import com.belvelio.smarterp.deviceReady
import com.belvelio.smarterp.signedIn
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val server get() = TestServer.current

    @Before
    fun setUp() {
        TestServer.server
        deviceReady()
    }

    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun nextActivity(from: android.app.Activity): Intent? = shadowOf(from).nextStartedActivity

    @Test
    fun splashOpensSignInWithoutTokenAndDashboardWithOne() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash routes after a delay; 1100 ms of looper time runs it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(LoginActivity::class.java.name, nextActivity(first)?.component?.className)

        // With a stored token, the second splash takes the dashboard path.
        signedIn()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(DashBoardActivity::class.java.name, nextActivity(second)?.component?.className)
    }

    private fun signIn(user: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.etPartnerCode).text = "BEL"
        activity.findViewById<TextView>(R.id.etUserId).text = user
        activity.findViewById<TextView>(R.id.etPassword).text = password
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun signInReachesTheDashboardWithTheUsersName() {
        val login = signIn("manager", "Manager@123")
        var next: Intent? = null
        waitUntil { next = nextActivity(login); next != null }
        assertEquals(DashBoardActivity::class.java.name, next!!.component!!.className)
        assertTrue(server.records("login").isNotEmpty())

        // Built from the intent that login started, so its extras reach the dashboard.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().get()
        // "Priya Sharma" is the name the server returns for the user "manager".
        assertEquals("Priya Sharma", dashboard.findViewById<TextView>(R.id.userName).text.toString())
        assertTrue(SessionManager(app).getModuleCodes().contains("PaySlipApp"))
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorDescription() {
        signIn("manager", "wrong")
        var text: CharSequence? = null
        // The error dialog appears only after the server's reply. The first showing dialog with a
        // response_msg text supplies the message.
        waitUntil { text = shownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.response_msg)?.text }; text != null }
        assertEquals("The user name or password is incorrect.", text.toString())
    }

    @Test
    fun anEmptyFieldShowsCantBeBlankAndSendsNothing() {
        // Token requests are counted first, so only a request sent by this click would change the
        // number.
        val before = server.records("token").size
        val activity = signIn("", "Manager@123")
        val layout = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilUser)
        assertEquals("Can't be blank", layout.error)
        // The sleep and idle give a request time to reach the server before the counts are
        // compared.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, server.records("token").size)
    }

    @Test
    fun logoutReturnsToSignIn() {
        signedIn()
        val checks = server.records("session").size
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // Waits until the dashboard's own session check reaches the server, so that check is done
        // before logout starts.
        waitUntil { server.records("session").size > checks }
        shadowOf(dashboard).clickMenuItem(R.id.action_logout)
        val confirm = shownDialogs().filterIsInstance<AlertDialog>()
            .last { it.getButton(AlertDialog.BUTTON_POSITIVE)?.text == app.getString(R.string.okayConfirmation) }
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, nextActivity(dashboard)?.component?.className)
        // After logout, the stored token reads as an empty string.
        assertEquals("", SessionManager(app).getToken())
    }

    @Test
    fun aRefusedSessionOpensTheReloginDialog() {
        signedIn()
        // The server then refuses the token issued by signedIn, so the dashboard's session check
        // fails.
        server.revokeTokens()
        Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        waitUntil {
            shownDialogs().any { it.findViewById<View>(R.id.btnReLogin) != null }
        }
    }

    @Test
    fun aChangedPictureIsStoredOnTheServer() {
        signedIn()
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        waitUntil { server.records("session").isNotEmpty() }
        dashboard.findViewById<View>(R.id.changePictureButton).performClick()
        // Item 0 of the picture dialog starts the camera, as the ACTION_IMAGE_CAPTURE check below
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().listView).performItemClick(0)
        val camera = nextActivity(dashboard)!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // A bitmap under "data" is the result shape the screen reads from the camera.
        shadowOf(dashboard).receiveResult(camera, android.app.Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitUntil { server.records("photo").isNotEmpty() }
        assertNotNull(server.records("photo")[0]["userPhoto"])
    }
}
