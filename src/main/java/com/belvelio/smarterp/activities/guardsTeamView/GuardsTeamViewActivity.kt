/*
 * Shows a single-tab screen that forces day mode, draws edge to edge with the root padded by the
 * system-bar insets, and puts an up-enabled toolbar on top. A ViewPager2 holds the dashboard
 * fragment. The inner adapter decides how many pages exist and which fragment fills each one, and
 * TabLayoutMediator labels the tabs by the same positions. The two position switches must
 * therefore stay in step.
 */
package com.belvelio.smarterp.activities.guardsTeamView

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
import com.belvelio.smarterp.databinding.ActivityGuardsTeamViewBinding
import com.belvelio.smarterp.fragments.guardsTeamView.GuardsTeamViewDashBoardFragment

class GuardsTeamViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuardsTeamViewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        //Setting Up Day Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGuardsTeamViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because enableEdgeToEdge lets content run behind the bars, the view with id main is
        // padded by the bar sizes. The insets are returned, not consumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarDuty)
        supportActionBar?.apply {
            title = getString(R.string.moduleGuardsTeamView)
            setDisplayHomeAsUpEnabled(true)
        }

        // Set up the ViewPager with fragments
        val adapter = GuardsTVPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // attach() needs the adapter set just above. Position 0 gets the dashboard title, and any
        // other position gets an empty label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.moduleGTVDashboard)
                else -> ""
            }
        }.attach()

    }

    // Adapter class for ViewPager with Fragments
    inner class GuardsTVPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            // With a count of 1, createFragment is only asked for position 0. Raising the count
            // without a new branch there makes it throw for the new position.
            return 1 // Single tab: Dashboard
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> GuardsTeamViewDashBoardFragment() // First Tab
                else -> throw IllegalArgumentException("Invalid tab position")
            }
        }
    }

}
