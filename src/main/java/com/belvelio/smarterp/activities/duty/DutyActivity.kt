/*
 * Shows a swipeable two-page attendance screen, with mark-duty at page 0 and history at page 1,
 * and tab labels set by TabLayoutMediator. An intent extra can switch it to a history-only mode.
 */
package com.belvelio.smarterp.activities.duty

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.duty.DutyPagerAdapter
import com.belvelio.smarterp.databinding.ActivityDutyBinding
import com.belvelio.smarterp.utils.AutoDateTimeActivity
import com.belvelio.smarterp.utils.Utility

class DutyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDutyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is set before super.onCreate so that the first inflation already uses it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityDutyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarDuty)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.moduleAttendance)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // If the extra is absent, it defaults to false and both tabs are shown.
        val displayPunchHistoryOnly: Boolean = intent.getBooleanExtra("displayPunchHistoryOnly", false)

        binding.viewPager.adapter = DutyPagerAdapter(this)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.moduleAttendanceMarkDuty)
                1 -> getString(R.string.moduleAttendanceHistory)
                else -> ""
            }
        }.attach()

        // Swiping is turned off in history-only mode, which keeps the user on the history page.
        binding.viewPager.isUserInputEnabled = !displayPunchHistoryOnly

        // History-only mode hides the mark-duty tab and shows the history page
        if (displayPunchHistoryOnly) {
            binding.tabLayout.removeTabAt(0)
            // The history page stays at pager index 1, even though removing tab 0 moved its tab to
            // index 0.
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onResume() {
        // This runs on every resume, so the check repeats after the user returns from that screen.
        if (!Utility.areAutoTimeSettingsEnabled(this)) {
            val autoDateTimeIntent: Intent = Intent(this, AutoDateTimeActivity::class.java)
            startActivity(autoDateTimeIntent)
        }
        super.onResume()
    }
}
