/*
 * Reads the help-line number from the session's user info, shows it, and passes that same value to
 * the support call helper when the number is tapped.
 */
package com.belvelio.smarterp.activities.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvelio.smarterp.databinding.ActivityContactUsBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility

/**
 * Contact us: the stored help-line number, which dials the help line when tapped.
 */
class ContactUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // A missing help-line entry becomes an empty string, so the label is blank and a tap still
        // passes that empty value to callCustomerSupport.
        val helpNumber = SessionManager(this).getUserInfo()[SessionManager.KEY_HELPLINE_NO] ?: ""
        binding.contactUsNumber.text = helpNumber
        binding.contactUsNumber.setOnClickListener { Utility.callCustomerSupport(this, helpNumber) }
    }
}
