/*
 * Runs one screen of a recruitment form: text fields split into three collapsible sections, filled
 * from an activity-scoped shared view model and written back to it on submit. When the view is
 * created, the fragment sets up the toolbar, starts observing step3Data and routes every tap
 * through one shared listener that switches on the view id. Submitting stores a snapshot of all
 * fields, then replaces the container with RecruitmentStep4Fragment on the back stack. The three
 * date fields share one flag so that only one date picker can open at a time.
 */
package com.belvelio.smarterp.fragments.recruitment

import android.os.Bundle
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
import androidx.fragment.app.activityViewModels
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.FragmentRecruitmentStep3Binding
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step3Data
import com.belvelio.smarterp.utils.Utility

class RecruitmentStep3Fragment : Fragment() {
    private var _binding: FragmentRecruitmentStep3Binding? = null
    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and the
     * end of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Shared by all three date fields: set to true before a picker opens and reset only in the
     * trailing lambda passed to Utility.showDatePicker, so no date field opens a new picker until
     * that lambda has run.
     */
    var isDatePickerShowing=false

    /**
     * Scoped to the activity, so the same instance and its stored step data outlive this fragment
     * being replaced by the next step.
     */
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecruitmentStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()

        // Tied to the view lifecycle, so when the user comes back through the back stack the
        // recreated view is filled again from the stored data; null values are skipped.
        recruitmentSharedViewModel.step3Data.observe(viewLifecycleOwner) { it?.let { populateUI(it) } }

        // One listener serves every clickable view below and picks its branch from the view id.
        binding.btnSubmit.setOnClickListener(clickListener)
        binding.ivArrowDown1.setOnClickListener(clickListener)
        binding.ivArrowDown2.setOnClickListener(clickListener)
        binding.ivArrowDown3.setOnClickListener(clickListener)
        binding.rlCompanyDetails.setOnClickListener(clickListener)
        binding.rlPreviousJobDetails.setOnClickListener(clickListener)
        binding.rlFamilyDetails.setOnClickListener(clickListener)
        binding.etDoj.setOnClickListener(clickListener)
        binding.etDol.setOnClickListener(clickListener)
        binding.etNomDob.setOnClickListener(clickListener)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // The title is the module string followed by " Step 3".
            title = getString(R.string.moduleRecruitment) + " Step 3"
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            // Pops the top back-stack entry, which leaves this step.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_recruitment, menu)
        // The menu resource is shared, so the recruited item is removed after inflating, leaving
        // toggle-expand among this screen's actions.
        menu.removeItem(R.id.action_recruited)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_toggle_expand ->{
                // Each section flips on its own, so mixed states stay mixed: if section 1 is open
                // and 2 and 3 are closed, one tap closes 1 and opens 2 and 3.
                toggleLayoutVisibility(binding.llCompanyDetails,binding.ivArrowDown1)
                toggleLayoutVisibility(binding.llPreviousJobDetails,binding.ivArrowDown2)
                toggleLayoutVisibility(binding.llFamilyDetails,binding.ivArrowDown3)
                true
            }
            R.id.action_recruited ->{
                Utility.showToast(requireContext(), "Recruited List to be implemented")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnSubmit ->{
                // The stored value is cleared first and then replaced with a new snapshot read
                // from the current field contents.
                recruitmentSharedViewModel.clearStep3Data()
                val step3Data = collectStep3Data()
                recruitmentSharedViewModel.setStep3Data(step3Data)

                val fragment = RecruitmentStep4Fragment()
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragmentContainer, fragment)
                // The "Step3" back-stack entry lets Back return here, where the recreated view is
                // refilled by the observer.
                transaction.addToBackStack("Step3")
                transaction.commit()
            }

            R.id.etDoj -> {

                // Stops quick repeated taps from stacking several picker dialogs on the same or
                // different date fields.
                if (!isDatePickerShowing) {
                    isDatePickerShowing = true
                    Utility.showDatePicker(
                        requireContext(),
                        binding.etDoj,
                        false,
                        { }
                    ) {
                        isDatePickerShowing =
                            false
                    }
                }
            }

            R.id.etNomDob -> {

                if (!isDatePickerShowing) {
                    isDatePickerShowing = true
                    Utility.showDatePicker(
                        requireContext(),
                        binding.etNomDob,
                        false,
                        { }
                    ) {
                        isDatePickerShowing =
                            false
                    }
                }
            }

            R.id.etDol -> {

                if (!isDatePickerShowing) {
                    isDatePickerShowing = true
                    Utility.showDatePicker(
                        requireContext(),
                        binding.etDol,
                        false,
                        { }
                    ) {
                        isDatePickerShowing =
                            false
                    }
                }
            }

            // Tapping either the section header row or its arrow toggles the same section.
            R.id.rlCompanyDetails, R.id.ivArrowDown1 -> {
                toggleLayoutVisibility(binding.llCompanyDetails, binding.ivArrowDown1)
            }
            R.id.rlPreviousJobDetails, R.id.ivArrowDown2 -> {
                toggleLayoutVisibility(binding.llPreviousJobDetails, binding.ivArrowDown2)
            }
            R.id.rlFamilyDetails, R.id.ivArrowDown3 -> {
                toggleLayoutVisibility(binding.llFamilyDetails, binding.ivArrowDown3)
            }

            else -> {}
        }
    }

    /**
     * Opens a section unconditionally and shows the collapse icon, without first checking its
     * current state.
     */
    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less)
    }

    private fun toggleLayoutVisibility(layout: ConstraintLayout, imageView: ImageView) {
        // Only VISIBLE counts as expanded; a layout that is GONE or INVISIBLE is treated as
        // collapsed and is shown.
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more)
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less)
        }
    }

    /**
     * Reads every field as typed; an empty field gives "" and not null, because null appears only
     * when the field has no text object.
     */
    private fun collectStep3Data(): Step3Data {
        return Step3Data(
            doj = binding.etDoj.text?.toString(),
            uanNo = binding.etUanNo.text?.toString(),
            esicNo = binding.etEsicNo.text?.toString(),
            pfNo = binding.etPfNo.text?.toString(),
            nomName = binding.etNomineeName.text?.toString(),
            nomDob = binding.etNomDob.text?.toString(),
            relationWNom = binding.etNomineeRelation.text?.toString(),
            previousCompanyName = binding.etCompanyName.text?.toString(),
            previousCompanyDesignation = binding.etDesignation.text?.toString(),
            previousCompanyYOE = binding.etExperience.text?.toString(),
            previousCompanyDOL = binding.etDol.text?.toString()
        )
    }

    private fun populateUI(data: Step3Data) {
        // Only non-empty values are written, so a stored null or "" leaves the field's current
        // text as it is: a stored uanNo of "" does not clear what the field already shows.
        data.doj?.takeIf { it.isNotEmpty() }?.let { binding.etDoj.setText(it) }
        data.uanNo?.takeIf { it.isNotEmpty() }?.let { binding.etUanNo.setText(it) }
        data.esicNo?.takeIf { it.isNotEmpty() }?.let { binding.etEsicNo.setText(it) }
        data.pfNo?.takeIf { it.isNotEmpty() }?.let { binding.etPfNo.setText(it) }
        data.nomName?.takeIf { it.isNotEmpty() }?.let { binding.etNomineeName.setText(it) }
        data.nomDob?.takeIf { it.isNotEmpty() }?.let { binding.etNomDob.setText(it) }
        data.relationWNom?.takeIf { it.isNotEmpty() }?.let { binding.etNomineeRelation.setText(it) }
        data.previousCompanyName?.takeIf { it.isNotEmpty() }?.let { binding.etCompanyName.setText(it) }
        data.previousCompanyDesignation?.takeIf { it.isNotEmpty() }?.let { binding.etDesignation.setText(it) }
        data.previousCompanyYOE?.takeIf { it.isNotEmpty() }?.let { binding.etExperience.setText(it) }
        data.previousCompanyDOL?.takeIf { it.isNotEmpty() }?.let { binding.etDol.setText(it) }

    }
}
