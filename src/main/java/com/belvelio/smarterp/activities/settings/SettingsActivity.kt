/*
 * Fills the settings screen from the stored session user info, then wires each row: the
 * notification switch writes straight back to the session, auto check-in is shown read-only, and
 * the remaining rows open a browser or another screen. The user map is read once in onCreate, so
 * values changed elsewhere while this screen is open show only after it is recreated.
 */
package com.belvelio.smarterp.activities.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvelio.smarterp.Constants
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivitySettingsBinding
import com.belvelio.smarterp.utils.SessionManager

/**
 * Settings: the employee card, the notification switch, the auto check-in status and interval,
 * and the privacy policy, rate us, contact us and about us rows.
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        sessionManager = SessionManager(this)
        val user = sessionManager.getUserInfo()
        binding.textEmpName.text = user[SessionManager.KEYEmpName]
        binding.textEmpId.text = user[SessionManager.KEYEmpCodeLogin]
        binding.textDesignation.text = user[SessionManager.KEYDesignationLogin]
        binding.textBranch.text = user[SessionManager.KEYCompanyName]

        // The switch is set before its listener is attached, so loading the saved value does not
        // write it back to the session.
        binding.settingsNotificationSwitch.isChecked = sessionManager.getNotifications()
        binding.settingsNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            sessionManager.setNotifications(isChecked)
        }

        // Only the text "true", in any letter case, counts as on; a missing entry is null and
        // shows the off string.
        val isAutoCheckIn = user[SessionManager.KEYIsAutoCheckIn].equals("true", ignoreCase = true)
        binding.tvAutoCheckStatus.text =
            getString(if (isAutoCheckIn) R.string.autoCheckInOn else R.string.autoCheckInOff)
        binding.tvAutoCheckInterval.text =
            getString(R.string.autoCheckInInterval, user[SessionManager.KEYAutoCheckInInterval])

        binding.privacyPolicyModule.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY)))
        }
        // The store link is built from this app's own package name, so it follows the installed
        // application id.
        binding.rateUsModule.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
        binding.contactUsModule.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        binding.aboutUsModule.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }
}
