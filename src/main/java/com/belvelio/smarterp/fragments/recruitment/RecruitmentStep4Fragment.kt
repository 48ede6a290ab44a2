/*
 * Shows the fourth recruitment step, with two collapsible sections: physical details and other
 * documents. Tapping a section's header row or arrow toggles that section, and the toolbar's
 * expand item toggles both. The binding is set in onCreateView, and onViewCreated then sets up the
 * toolbar, input filters and click listeners, all of which read it. One shared click listener
 * dispatches on view id to toggleLayoutVisibility, which flips a section between VISIBLE and GONE
 * and swaps its arrow icon to match.
 */
package com.belvelio.smarterp.fragments.recruitment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.FragmentRecruitmentStep4Binding
import com.belvelio.smarterp.utils.Utility

class RecruitmentStep4Fragment : Fragment() {

    private var _binding: FragmentRecruitmentStep4Binding? = null
    /**
     * Throws if read while _binding is null, so every helper that touches views must run after
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnSubmit -> {
            }
            // The header row and its arrow are mapped to the same section, so tapping either one
            // behaves the same.
            R.id.rlPhysicalDetails, R.id.ivArrowDown5 -> toggleLayoutVisibility(binding.llPhysicalDetails, binding.ivArrowDown5)
            R.id.rlOtherDocsDetails, R.id.ivArrowDown6 -> toggleLayoutVisibility(binding.llOtherDocsDetails, binding.ivArrowDown6)

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for the fragment and the expand item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecruitmentStep4Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initialTasks()

        binding.run {
            btnSubmit.setOnClickListener(clickListener)
            ivArrowDown5.setOnClickListener(clickListener)
            ivArrowDown6.setOnClickListener(clickListener)
            rlPhysicalDetails.setOnClickListener(clickListener)
            rlOtherDocsDetails.setOnClickListener(clickListener)
        }


    }


    private fun initialTasks() {
        binding.apply {
            // Forces the blood group to upper case and caps it at three characters, so typing
            // "ab+" gives "AB+" and a fourth character is dropped.
            etBloodGroup.filters = (arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(3)))


        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // This is read only after setSupportActionBar has installed the binding's toolbar, so the
        // title and up arrow land on that toolbar.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.apply {
            title = getString(R.string.moduleRecruitment) + " Step 4"
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            // The up arrow pops the fragment back stack instead of finishing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_recruitment, menu)
        // Reuses the shared recruitment menu but drops its recruited action for this step.
        menu.removeItem(R.id.action_recruited)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each section is flipped on its own, so if one is open and the other closed, they
            // swap states rather than both opening.
            R.id.action_toggle_expand -> {
                toggleLayoutVisibility(binding.llPhysicalDetails, binding.ivArrowDown5)
                toggleLayoutVisibility(binding.llOtherDocsDetails, binding.ivArrowDown6)
                true
            }
            R.id.action_recruited -> {
                Utility.showToast(requireContext(), "Recruited List to be implemented")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less)
    }

    private fun toggleLayoutVisibility(layout: ConstraintLayout, imageView: ImageView) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and gets
        // expanded.
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more)
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less)
        }
    }
}
