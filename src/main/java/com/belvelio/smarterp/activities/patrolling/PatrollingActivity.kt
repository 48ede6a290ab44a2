/*
 * Sets up a two-page pager for field reporting. Page 0 is MarkPatrollingFragment and page 1 is
 * PatrollingDetailsFragment, and TabLayoutMediator titles the tabs. The displayPunchHistoryOnly
 * extra turns the screen into a history-only view.
 */
package com.belvelio.smarterp.activities.patrolling

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityPatrollingBinding
import com.belvelio.smarterp.fragments.patrolling.MarkPatrollingFragment
import com.belvelio.smarterp.fragments.patrolling.PatrollingDetailsFragment

/**
 * Hosts the field reporting pager: tab 0 marks a field report, tab 1 shows their history.
 */
class PatrollingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPatrollingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatrollingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarPatrolling)
        supportActionBar?.title = getString(R.string.moduleFieldReporting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Defaults to false, so a caller that omits the extra gets both tabs.
        val displayPunchHistoryOnly: Boolean = intent.getBooleanExtra("displayPunchHistoryOnly", false)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MarkPatrollingFragment() else PatrollingDetailsFragment()

            // Must stay in step with createFragment and the tab titles, which know only positions
            // 0 and 1.
            override fun getItemCount(): Int = 2
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.moduleMarkPatrolling)
                else -> getString(R.string.moduleAttendanceHistory)
            }
        }.attach()

        // In history-only mode, swiping is turned off so the mark page cannot be reached.
        binding.viewPager.isUserInputEnabled = !displayPunchHistoryOnly

        // History-only mode hides the mark tab and shows the history page
        if (displayPunchHistoryOnly) {
            // Removing tab 0 leaves the history tab alone. The pager jumps to page 1 without
            // animation to match it.
            binding.tabLayout.removeTabAt(0)
            binding.viewPager.setCurrentItem(1, false)
        }
    }
}
