/*
 * Feeds a ViewPager2 two fixed pages: position 0 builds a MarkDutyFragment, position 1 a
 * DutyDetailsFragment, created on demand by FragmentStateAdapter.
 */
package com.belvelio.smarterp.adapters.duty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvelio.smarterp.fragments.duty.DutyDetailsFragment
import com.belvelio.smarterp.fragments.duty.MarkDutyFragment

class DutyPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MarkDutyFragment()
            1 -> DutyDetailsFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    /**
     * Must match the branches of createFragment, since any higher position throws.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
