/*
 * Hosts three site-reporting fragments in a swipeable, tabbed pager and changes the toolbar menu
 * and swipe behaviour to suit the page shown. onCreate sets up the layout, the toolbar, the pager
 * adapter and the tab titles, then registers a page-change callback that invalidates the options
 * menu. onPrepareOptionsMenu reads the pager's current item to show the refresh action only on the
 * first page and to lock swiping on the third. A refresh tap is forwarded to the live
 * AllSitesFragment, and a view-report tap opens PreviousSiteReportingDutyActivity.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivitySiteReportingTabBinding
import com.belvelio.smarterp.fragments.siteReporting.AllSitesFragment
import com.belvelio.smarterp.fragments.siteReporting.ScheduledSitesFragment
import com.belvelio.smarterp.fragments.siteReporting.SearchSitesFragment

class SiteReportingTabActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySiteReportingTabBinding

    inner class SiteReportingPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        /**
         * This count must match both the createFragment branches and the tab-title branches;
         * raising it without adding a branch reaches the throw.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> AllSitesFragment()
                1 -> SearchSitesFragment()
                2 -> ScheduledSitesFragment()
                else -> throw IllegalArgumentException("Invalid tab position")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is a process-wide default that forces light mode, and it is set before
        // super.onCreate so this activity is created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivitySiteReportingTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view with id main is
        // padded by the bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The toolbar must be installed before supportActionBar is read, or that property is null
        // and the title is skipped.
        setSupportActionBar(binding.toolbarDuty)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReporting)
            setDisplayHomeAsUpEnabled(true)
        }

        val pagerAdapter = SiteReportingPagerAdapter(this)
        binding.viewPagerSR.adapter = pagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPagerSR) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.siteReportingStep1)
                1 -> getString(R.string.siteReportingStep2)
                2 -> getString(R.string.siteReportingStep3)
                else -> ""
            }
        }.attach()

        binding.viewPagerSR.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Invalidating makes the framework call onPrepareOptionsMenu again, which then
                // reads the new current item.
                updateMenuForPage()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_site_reporting, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val refreshItem = menu.findItem(R.id.menu_refresh_site)
        val currentPosition = binding.viewPagerSR.currentItem

        when (currentPosition) {
            0 -> {
                refreshItem.isVisible = true
                refreshItem.isEnabled = true
            }
            else -> {
                refreshItem.isVisible = false
                refreshItem.isEnabled = false
            }
        }

        // For example, on position 2 refresh is hidden and swiping is off, so the user leaves that
        // page by tapping a tab, since only touch input is blocked.
        when (currentPosition) {
            2 -> {
                binding.viewPagerSR.isUserInputEnabled = false
            }
            else -> {
                binding.viewPagerSR.isUserInputEnabled = true
            }
        }
        // The swipe lock changes only when the menu is prepared, which the page callback triggers
        // on every page change.
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh_site -> {
                handleRefreshSiteAction()
                true
            }
            R.id.menu_viewReport -> {
                handleViewReportAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleRefreshSiteAction() {
        // FragmentStateAdapter tags its pages "f" + item id
        val currentFragment = supportFragmentManager.findFragmentByTag("f${binding.viewPagerSR.currentItem}")
        // The lookup relies on the adapter's default item id being the position. If the page has
        // not been created yet, or is not an AllSitesFragment, the tap does nothing.
        if (currentFragment is AllSitesFragment) {
            currentFragment.onSpecialActionClicked()
        }
    }

    private fun handleViewReportAction() {
        // No extras are passed, so the opened activity gets no page or site context from here.
        val intent = Intent(this, PreviousSiteReportingDutyActivity::class.java)
        startActivity(intent)
    }

    private fun updateMenuForPage() {
        invalidateOptionsMenu()
    }
}
