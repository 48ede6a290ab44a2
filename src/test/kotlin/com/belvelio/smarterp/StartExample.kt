/*
 * Walks the app from its launcher screen onward and prints what each screen shows. `start` builds
 * the launcher activity, lets the main looper run past its delay, then hands each started intent
 * to `open`. `open` builds that activity and calls `show`, which prints the visible texts
 * collected by the recursive `texts`. The sign-in steps run only when the second screen is a
 * LoginActivity and start.user is set. In that case the form is filled, login is clicked, and
 * `waitUntil` polls for the next started intent.
 */
package com.belvelio.smarterp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvelio.smarterp.activities.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (README): the local ERP server and the app's launcher under Robolectric. Prints which
 * screen opens and the texts it shows; with -Dstart.user and -Dstart.password it signs in through
 * LoginActivity and prints the screen that follows. Kept out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        // Reading TestServer.server first starts the server and sets erp.baseUrl, before the app's
        // API client can read it.
        println("ERP server on " + TestServer.server.baseUrl())
        deviceReady()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(screen)
        // Runs the looper messages due within 1100 ms of simulated time, so a delayed start of the
        // next screen is recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen = open(shadowOf(screen).nextStartedActivity)
        val user = System.getProperty("start.user")
        if (screen is LoginActivity && user != null) {
            // The partner code defaults to "BEL" and the password to an empty string when their
            // properties are not given.
            screen.findViewById<TextView>(R.id.etPartnerCode).text = System.getProperty("start.partner", "BEL")
            screen.findViewById<TextView>(R.id.etUserId).text = user
            screen.findViewById<TextView>(R.id.etPassword).text = System.getProperty("start.password", "")
            screen.findViewById<View>(R.id.btnLogin).performClick()
            var next: Intent? = null
            // A val fixes which activity the lambda polls, since screen is a var.
            val login = screen
            // The next screen is started only after the server answers. waitUntil idles the looper
            // between checks and fails after its 30 s default.
            waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
            open(next!!)
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // 500 ms of looper time lets the new screen's posted work run before its texts are
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        show(activity)
        return activity
    }

    private fun show(activity: Activity) {
        println("Screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  " + it) }
    }

    /**
     * Depth first, so texts come out in view order. Buttons and edit fields are TextViews too, so
     * their texts are included. A hidden view or one of its descendants adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
