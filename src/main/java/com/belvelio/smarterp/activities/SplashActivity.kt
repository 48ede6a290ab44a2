/*
 * Shows a full-screen splash for one second, then opens the login screen or the dashboard based on
 * the stored session token. It finishes itself so that back does not return to it. Firebase is
 * initialized and the user info is read once, before the delay starts.
 */
package com.belvelio.smarterp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.belvelio.smarterp.R
import com.belvelio.smarterp.utils.SessionManager

class SplashActivity : AppCompatActivity() {
    private lateinit var sessionManager: SessionManager
    private var user: HashMap<String, String> = HashMap()

    @SuppressLint("CustomSplashScreen")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the first draw already uses the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
        FirebaseApp.initializeApp(this)

        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        val token = user["token"]
        Handler(Looper.getMainLooper()).postDelayed({
            // A missing token key yields null, which is not equal to the empty string, so that
            // case also opens the dashboard.
            val i = if (token == "") {
                Intent(this@SplashActivity, LoginActivity::class.java)

            } else {
                Intent(this@SplashActivity, DashBoardActivity::class.java)
            }
            startActivity(i)
            finish()

        }, 1000)
    }
}
