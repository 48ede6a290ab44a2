package com.belvelio.smarterp.utils

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityAutoDateTimeBinding

/**
 * Shown while automatic date and time is off: it shows the device's date, time and time zone and
 * opens the date settings. It closes once automatic date and time is on again.
 */
class AutoDateTimeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAutoDateTimeBinding
    private var settingsOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoDateTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAdjustDate.setOnClickListener {
            settingsOpened = true
            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the screen closes on return from settings once automatic
        // time is on. It also closes at once if automatic time was already on at launch.
        if (Utility.areAutoTimeSettingsEnabled(this)) {
            finish()
            return
        }
        binding.dateTime.text = Utility.getCurrentDeviceDate()
        binding.timeZone.text = Utility.getCurrentTimeZoneFullName()
        // The toast shows only after the user went to settings and came back with automatic time
        // still off.
        if (settingsOpened) {
            Utility.showToast(this, getString(R.string.adjustDateTryAgain))
        }
    }
}
