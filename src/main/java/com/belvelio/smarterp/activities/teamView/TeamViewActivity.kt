/*
 * Hosts two team tabs in a ViewPager2 and pairs each page with its tab title through
 * TabLayoutMediator, after forcing day mode. When launched with a class name in ACTIVITY_EXTRA, it
 * starts that screen right away, forwarding the employee id and name extras, so backing out of it
 * lands on these tabs.
 */
package com.belvelio.smarterp.activities.teamView

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityTeamViewBinding
import com.belvelio.smarterp.fragments.teamview.TeamActivityFragment
import com.belvelio.smarterp.fragments.teamview.TeamViewDashBoardFragment

class TeamViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTeamViewBinding

    companion object {
        /** Class name of the team screen to open for the extras "userId" and "userName". */
        const val ACTIVITY_EXTRA = "activityExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Setting Up Day Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTeamViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets that enableEdgeToEdge lets it draw under, so
        // content is not hidden behind the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarDuty)
        supportActionBar?.apply {
            title = getString(R.string.moduleTeamView)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.viewPager.adapter = TeamViewPagerAdapter(this)
        // Titles must follow the order in createFragment: position 0 is the dashboard and 1 the
        // activity list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.moduleTeamView)
                1 -> getString(R.string.moduleTVTeamActivity)
                else -> ""
            }
        }.attach()

        // Opened from a notification: go on to the team screen it names, for its employee.
        val activityName = intent.getStringExtra(ACTIVITY_EXTRA)
        // The savedInstanceState check keeps a recreation, such as a rotation, from launching the
        // target screen again. Class.forName throws if the extra does not name a loadable class.
        if (savedInstanceState == null && activityName != null) {
            startActivity(Intent(this, Class.forName(activityName)).apply {
                putExtra("userId", intent.getStringExtra("userId"))
                putExtra("userName", intent.getStringExtra("userName"))
            })
        }
    }

    inner class TeamViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> TeamViewDashBoardFragment()
                1 -> TeamActivityFragment()
                else -> throw IllegalArgumentException("Invalid tab position")
            }
        }
    }

}
