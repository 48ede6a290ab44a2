/*
 * Collects the first step of a recruitment form: ID numbers, two proof photos, personal details,
 * site and designation picks, a profile photo and a drawn signature. On submit it hands these to
 * an activity-scoped shared view model and swaps in the second-step fragment. Clicks from every
 * interactive view reach one listener that branches on view id, while images come back through
 * onActivityResult, where request codes route camera, gallery and crop results into Base64 strings
 * and flags. validation checks those flags and selected ids in a fixed order. collectStep1Data and
 * populateUI move state between the views and a Step1Data snapshot in both directions.
 */
package com.belvelio.smarterp.fragments.recruitment

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.FragmentRecruitmentStep1Binding
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step1Data
import com.belvelio.smarterp.utils.SignaturePadDialogUtil
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.DialogManager
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Form state that isn't held by a view (image Base64 strings, selected ids, gender, marital
 * status, signature flag) lives in fields of this fragment; populateUI refills most of them from
 * the shared view model's step1Data whenever it emits.
 */
class RecruitmentStep1Fragment : Fragment() {

    /**
     * Assigned in onCreateView; every view access goes through binding below, which dereferences
     * this with !!, so touching views before onCreateView throws.
     */
    private var _binding: FragmentRecruitmentStep1Binding? = null

    private lateinit var signaturePadDialogUtil: SignaturePadDialogUtil

    /**
     * Holds the spinner position plus one: onItemSelected stores pos + 1, so the first entry of
     * maritalStatusArray gives 1 and the third gives 3; collectStep1Data sends it as a string.
     */
    private var maritalStatus: Int = 1

    /**
     * True only after the signature pad reports a saved bitmap, and reset by the remove-signature
     * click; validation refuses to continue while it is false, and populateUI restores base64Sign
     * but leaves this flag as it is.
     */
    internal var isSign: Boolean = false
    /**
     * onActivityResult only receives a request code, so the crop choice made in
     * showImageSourceDialog is remembered here; it decides whether a camera or gallery result is
     * sent to UCrop or used directly.
     */
    private var isCropEnabled: Boolean = false

    /**
     * An empty string means nothing has been chosen, and validation rejects each of the three
     * while empty; within this fragment selectedBranchId is assigned only by populateUI.
     */
    private var selectedBranchId: String = ""
    private var selectedSiteId: String = ""
    private var selectedDesignationId: String = ""

    /**
     * Stops repeated taps on the date field from stacking pickers: it is set before the picker
     * opens and cleared in the second callback passed to Utility.showDatePicker.
     */
    internal var isDatePickerShowing = false
    /**
     * activityViewModels scopes the instance to the host activity, so this step and the fragment
     * it navigates to read and write the same step data.
     */
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by activityViewModels()

    /**
     * Throws NullPointerException if read while _binding is still null.
     */
    internal val binding get() = _binding!!

    /**
     * Each string holds the Base64 of a compressed JPEG written by saveCompressedImage; the empty
     * string means the slot has no image, which is what removeImages writes back.
     */
    private var base64UserImage: String = ""
    private var base64Aadhaar1: String = ""
    private var base64Aadhaar2: String = ""
    internal var base64Sign: String = ""

    /**
     * Validation checks these flags, not the Base64 strings; each is set when an image is shown in
     * its slot and cleared by removeImages, and populateUI does not touch them.
     */
    private var isAadhaar1 = false
    private var isAadhaar2 = false
    private var isUserImage = false
    /**
     * -1 until a gender radio button is clicked; the male click stores 1 and the female click 2,
     * and collectStep1Data sends the number as a string.
     */
    private var selectedGender = -1
    /**
     * Content URI of the file the camera writes into when cropping is on; it is read again when
     * the capture returns, to start the crop, and after cropping, to delete that file.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Each image slot has a capture, a pick and a crop code; onActivityResult maps 101 and 104 to
     * 107, 102 and 105 to 108, and 103 and 106 to 109, so camera and gallery results for one slot
     * end in the same crop branch.
     */
    private val REQUEST_RECRUIT_IMAGE_CAPTURE = 101
    private val REQUEST_AADHAAR1_CAPTURE = 102
    private val REQUEST_AADHAAR2_CAPTURE = 103
    private val REQUEST_RECRUIT_IMAGE_PICK = 104
    private val REQUEST_AADHAAR1_PICK = 105
    private val REQUEST_AADHAAR2_PICK = 106
    private val REQUEST_RECRUIT_IMAGE_CROP = 107
    private val REQUEST_AADHAAR1_CROP = 108
    private val REQUEST_AADHAAR2_CROP = 109
    /**
     * Shown during the 2000 ms delay before a crop starts and dismissed after startCrop returns.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Rebuilt with fresh items on every tap of the matching button before the searchable dialog
     * opens.
     */
    private var siteSearchListItems: List<SearchableListAdapter.SearchItem>? = null
    private var designationSearchListItems: List<SearchableListAdapter.SearchItem>? = null
    /**
     * isSiteSelected and isDesignationSelected are set when an item is picked; validation decides
     * on the selected id strings instead.
     */
    private var isBranchSelected = false
    private var isSiteSelected = false
    private var isDesignationSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRecruitmentStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar
        setupToolbar()
        // Handle toolbar navigation click
        binding.toolbar.setNavigationOnClickListener {
            // Leaving from the toolbar's up arrow always goes through a confirmation instead of
            // popping straight away.
            showLeaveConfirmationDialog()
        }
        // Call the initialTasks method
        initialTasks()

        // The observer is tied to the view lifecycle, so when the user returns from step 2 the
        // view is rebuilt and the stored snapshot is pushed again into the new views through
        // populateUI.
        recruitmentSharedViewModel.step1Data.observe(viewLifecycleOwner) { data ->
            data?.let { populateUI(it) }
        }

        // A second observer on the same LiveData with the same callback, so each emission runs
        // populateUI once per registered observer.
        recruitmentSharedViewModel.step1Data.observe(viewLifecycleOwner) { data ->
            data?.let { populateUI(it) }  // Populate UI fields with retrieved data
        }

        // Set button onClick listener
        binding.btnSubmit.setOnClickListener(clickListener)
        // All these views share clickListener, which dispatches on view.id; a view added here
        // needs a matching branch there or its taps do nothing.
        binding.btnDesignation.setOnClickListener(clickListener)
        binding.btnSite.setOnClickListener(clickListener)
        binding.tvCaptureSignature.setOnClickListener(clickListener)
        binding.tvRemoveSignature.setOnClickListener(clickListener)
        binding.rbMale.setOnClickListener(clickListener)
        binding.rbFemale.setOnClickListener(clickListener)
        binding.radioGrpGender.setOnClickListener(clickListener)
        binding.ivRecruitUserImage.setOnClickListener(clickListener)
        binding.imageAadhaarProof1.setOnClickListener(clickListener)
        binding.removeAadhaarProof1.setOnClickListener(clickListener)
        binding.imageAadhaarProof2.setOnClickListener(clickListener)
        binding.removeAadhaarProof2.setOnClickListener(clickListener)
        binding.etDob.setOnClickListener(clickListener)
        binding.ivArrowDown1.setOnClickListener(clickListener)
        binding.ivArrowDown2.setOnClickListener(clickListener)
        binding.ivArrowDown3.setOnClickListener(clickListener)
        binding.ivArrowDown4.setOnClickListener(clickListener)

        // Each section header and its arrow icon map to the same toggle branch, so tapping either
        // one opens or closes that section.
        binding.relativeLayoutAadhaarVerification.setOnClickListener(clickListener)
        binding.clBasicInformation.setOnClickListener(clickListener)
        binding.rlAttachments.setOnClickListener(clickListener)
        binding.rlDocuments.setOnClickListener(clickListener)
        setUpSpinners()
    }

    /**
     * The positive button finishes the whole host activity, discarding every step, while cancel
     * only closes the dialog; setCancelable(false) keeps back presses and outside taps from
     * dismissing it.
     */
    private fun showLeaveConfirmationDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.new_recruitment_back_confirm_alert))
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(R.string.new_recruitment_back_confirm)
            .setPositiveButton(getString(R.string.okayConfirmation)) { _, _ ->
                requireActivity().finish()
            }.setNegativeButton(getString(R.string.cancel)
            ) { dialog, _ -> dialog.cancel() }.setCancelable(false)
            .create()
            .show()
    }

    /**
     * The host is cast to AppCompatActivity so the fragment's toolbar can become the support
     * action bar that shows the options menu and up arrow; any other host type throws
     * ClassCastException.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Shows, for example, "<moduleRecruitment text> Step 1".
            title =
                getString(R.string.moduleRecruitment) + " Step 1"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Must run before the click listeners are attached in onViewCreated, because the signature
     * click uses signaturePadDialogUtil, which is lateinit and only assigned at the end of this
     * method.
     */
    private fun initialTasks() {

        // Each name field gets the shared filter from Utility, replacing any filters set in the
        // layout.
        binding.etRecruitEmpName.filters = arrayOf(Utility.getEditTextFilter())
        binding.etRecruitEmpLastName.filters = arrayOf(Utility.getEditTextFilter())
        binding.etRecruitEmpFathersName.filters = arrayOf(Utility.getEditTextFilter())
        binding.etRecruitEmpSpouseName.filters = arrayOf(Utility.getEditTextFilter())
        binding.etRecruitEmpMothersName.filters = arrayOf(Utility.getEditTextFilter())

        // Caps the Aadhaar field at 12 characters, the exact length the watcher below waits for
        // before it checks the number.
        binding.editTextAadhaarNumber.filters = arrayOf(InputFilter.LengthFilter(12))

        // AllCaps turns letters to upper case as they are typed and LengthFilter keeps at most 10
        // characters.
        binding.editTextPanNumber.apply {
            filters =
                arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        }

        binding.etRecruitEmpMobNo.filters = arrayOf(InputFilter.LengthFilter(10))

        // 0 equals View.VISIBLE, so the capture link starts visible and the remove link hidden.
        handleSignatureVisibility(0)

        panTextListener()
        aadhaarTextListener()

        signaturePadDialogUtil = SignaturePadDialogUtil(requireContext())
    }

    private fun aadhaarTextListener() {
        binding.editTextAadhaarNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Setting the stripped text fires this watcher again; on that nested pass the text has
            // no spaces, so no second toast appears and the caret is left at the end.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val inputText = it.toString()
                    if (inputText.contains(" ")) {
                        val noSpaceText = inputText.replace(" ", "")
                        binding.editTextAadhaarNumber.setText(noSpaceText)
                        binding.editTextAadhaarNumber.setSelection(noSpaceText.length)
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.noSpacesAllowed)
                        )
                    }

                    // The check runs only at exactly 12 characters, and the regex drops everything
                    // but ASCII letters and digits before the number is passed on.
                    if (inputText.length == 12) {
                        val cleanAadhar = inputText.replace("[^a-zA-Z0-9]".toRegex(), "")
                        isDuplicateAadhaar(cleanAadhar)
                    }
                }
            }
        })
    }

    private fun isDuplicateAadhaar(aadhaar: String) {
    }

    private fun panTextListener() {
        binding.editTextPanNumber.addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Spaces are removed by re-setting the text, which re-enters this watcher once with
            // the clean value and moves the caret to its end.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    if (it.contains(" ")) {
                        val noSpaceText = it.toString().replace(" ", "")
                        binding.editTextPanNumber.setText(noSpaceText)
                        binding.editTextPanNumber.setSelection(noSpaceText.length)
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.noSpacesAllowed)
                        )
                    }
                }
            }
        })
    }

    /**
     * aadhaarNo selects the slot, 1 or 2; any other value lets the dialog close without changes.
     * Confirming resets the placeholder image, the flag and the Base64 string, so validation again
     * asks for that proof.
     */
    private fun removeImages(aadhaarNo: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.new_recruitment_back_confirm_alert))
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(R.string.remove_image)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                when (aadhaarNo) {
                    1 -> {
                        binding.imageAadhaarProof1.setImageResource(R.drawable.ic_add_pic_svg)
                        isAadhaar1 = false
                        base64Aadhaar1 = ""
                    }

                    2 -> {
                        binding.imageAadhaarProof2.setImageResource(R.drawable.ic_add_pic_svg)
                        isAadhaar2 = false
                        base64Aadhaar2 = ""
                    }
                }
            }.setNegativeButton(getString(R.string.no)
            ) { dialog, _ -> dialog.cancel() }.setCancelable(false)
            .create()
            .show()
    }

    /**
     * Declared as a property initializer, so it exists before onViewCreated attaches it; the
     * branch is chosen by view id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // The form is validated first; the previous data is then cleared before the new
            // snapshot is set. All fields are collected directly from the views and state.
            R.id.btnSubmit -> {
                // validation stops at the first failing rule and has already shown the reason, so
                // nothing is stored or navigated.
                if (!validation()) return@OnClickListener
                // Clear the previous step1Data
                recruitmentSharedViewModel.clearStep1Data()

                // Collect data from the UI
                val step1Data = collectStep1Data()

                // Set the new step1Data
                recruitmentSharedViewModel.setStep1Data(step1Data)

                // Navigate to RecruitmentStep2Fragment
                val recruitmentStep2Fragment = RecruitmentStep2Fragment()
                // replace drops this fragment's view, and addToBackStack("Step1") lets back return
                // to it; the view is then rebuilt and the step1Data observers refill it.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragmentContainer, recruitmentStep2Fragment)
                transaction.addToBackStack("Step1") // Add to back stack
                transaction.commit()
            }

            // selectedGender changes only on these clicks, while validation reads
            // radioGrpGender.checkedRadioButtonId, so the two are kept in step only through user
            // taps.
            R.id.rbMale -> {
                if (binding.rbMale.isChecked) {
                    selectedGender = 1
                }
            }

            R.id.rbFemale -> {
                if (binding.rbFemale.isChecked) {
                    selectedGender = 2
                }
            }

            // Only the profile photo passes true and goes through the square UCrop step; both
            // Aadhaar proofs are stored uncropped.
            R.id.ivRecruitUserImage -> {
                showImageSourceDialog(
                    REQUEST_RECRUIT_IMAGE_CAPTURE,
                    REQUEST_RECRUIT_IMAGE_PICK,
                    true
                )
            }

            R.id.imageAadhaarProof1 -> {
                showImageSourceDialog(REQUEST_AADHAAR1_CAPTURE, REQUEST_AADHAAR1_PICK, false)
            }

            R.id.removeAadhaarProof1 -> {
                // The remove icon asks for confirmation only when an image is set; otherwise the
                // tap is ignored.
                if (isAadhaar1) removeImages(1)
            }

            R.id.imageAadhaarProof2 -> {
                showImageSourceDialog(REQUEST_AADHAAR2_CAPTURE, REQUEST_AADHAAR2_PICK, false)
            }

            R.id.removeAadhaarProof2 -> {
                if (isAadhaar2) removeImages(2)
            }

            R.id.btnDesignation -> {
                handleDesignationClick()
            }

            R.id.btnSite -> {
                handleSiteClick()
            }

            R.id.tvCaptureSignature -> {
                val width = 480
                signaturePadDialogUtil.showDialog(
                    object : SignaturePadDialogUtil.SignatureListener {
                        override fun onSignatureSaved(bitmap: Bitmap) {
                            // Show the signature and keep it as Base64
                            binding.ivDigitalSignature.setImageBitmap(bitmap)
                            // The pad bitmap is written as JPEG into filesDir and those file bytes
                            // are encoded; the file is left in place.
                            base64Sign = bitmapToBase64(saveCompressedImage(bitmap))
                            isSign = true
                            // Passing View.GONE hides the capture link and shows the remove link.
                            handleSignatureVisibility(View.GONE)
                        }
                    },
                    0,
                    width,
                    SignaturePadDialogUtil.DialogWidthType.MATCH_PARENT,
                    SignaturePadDialogUtil.DialogHeightType.DP
                )
            }

            R.id.tvRemoveSignature -> {
                // This restores the capture button and clears the preview image. isSign and
                // base64Sign are reset too.
                handleSignatureVisibility(0)
                binding.ivDigitalSignature.setImageBitmap(null)
                isSign = false
                base64Sign = ""
            }

            R.id.et_dob -> {
                // Taps while a picker is open are ignored until the picker's second callback
                // clears the flag.
                if (!isDatePickerShowing) {
                    isDatePickerShowing = true
                    Utility.showDatePicker(
                        requireContext(),
                        binding.etDob,
                        true,
                        { },
                        { isDatePickerShowing = false }
                    )
                }
            }

            // Sections open and close independently; opening one does not close the others.
            R.id.relativeLayoutAadhaarVerification, R.id.ivArrowDown1 -> {
                toggleLayoutVisibility(binding.layoutAadhaarVerification, binding.ivArrowDown1)
            }

            R.id.clBasicInformation, R.id.ivArrowDown2 -> {
                toggleLayoutVisibility(binding.llFormBasic, binding.ivArrowDown2)
            }

            R.id.rlAttachments, R.id.ivArrowDown3 -> {
                toggleLayoutVisibility(binding.llAttachments, binding.ivArrowDown3)
            }

            R.id.rlDocuments, R.id.ivArrowDown4 -> {
                toggleLayoutVisibility(binding.llDocuments, binding.ivArrowDown4)
            }
        }
    }

    // Handles the Site button click
    private fun handleSiteClick() {

        // Builds 20 items with ids "0" to "19" and texts "Site 0" to "Site 19", replacing the
        // previous list on each tap.
        siteSearchListItems = List(20) { index ->
            SearchableListAdapter.SearchItem(
                id = "$index",
                text = "Site $index"
            )
        }

        DialogManager.showSearchableDialog(
            context = requireContext(), // Pass the context from the activity or fragment
            title = getString(R.string.siteTitle),
            items = siteSearchListItems ?: emptyList()
        ) { selectedItem, position ->
            isSiteSelected = true // Mark site as selected
            // Picking "Site 3", for example, shows "Site 3" on the button and stores "3" as
            // selectedSiteId.
            binding.btnSite.text = selectedItem.text // Set the selected item's text to the button
            selectedSiteId = selectedItem.id     // Store the selected id
        }

    }

    private fun handleDesignationClick() {
        // Built like the site list: ids "0" to "19" with texts "Designation 0" to "Designation
        // 19", recreated on every tap.
        designationSearchListItems = List(20) { index ->
            SearchableListAdapter.SearchItem(
                id = "$index",
                text = "Designation $index"
            )
        }

        DialogManager.showSearchableDialog(
            context = requireContext(), // Pass the context from the activity or fragment
            title = getString(R.string.designationTitle),
            items = designationSearchListItems ?: emptyList()
        ) { selectedItem, position ->
            isDesignationSelected = true // Mark designation as selected
            binding.btnDesignation.text =
                selectedItem.text // Set the selected item's text to the button
            selectedDesignationId =
                selectedItem.id     // Store the selected id
        }
    }

    /**
     * The argument is only compared with View.GONE: GONE hides the capture link and shows the
     * remove link, and any other value, such as 0, does the reverse, so exactly one of the two is
     * visible.
     */
    internal fun handleSignatureVisibility(visibility: Int) {
        binding.tvCaptureSignature.visibility =
            if (visibility == View.GONE) View.GONE else View.VISIBLE
        binding.tvRemoveSignature.visibility =
            if (visibility != View.GONE) View.GONE else View.VISIBLE
    }

    /**
     * Rules run in section order, and the first failure opens its section, focuses the field or
     * shows a toast, and returns false without running later rules. For example, with valid
     * Aadhaar and PAN numbers but no second proof, the Aadhaar section opens with the
     * selectAadhaarProof2 toast and the name is never checked.
     */
    private fun validation(): Boolean {
        // Aadhaar Verification
        // Validate Aadhaar
        if (!Utility.isValidAadhaar(
                requireContext(), true,
                binding.editTextAadhaarNumber, binding.inputAadhaarNumber,
                getString(R.string.enterValidAadhaarNo)
            )
        ) {
            // The section is forced open because the error shown on the input layout would be
            // hidden inside a collapsed section.
            makeLayoutVisible(binding.layoutAadhaarVerification, binding.ivArrowDown1)
            binding.inputAadhaarNumber.requestFocus()
            return false
        }

        // Validate PAN
        if (!Utility.isValidPan(
                requireContext(), true,
                binding.editTextPanNumber, binding.inputPanNumber,
                getString(R.string.enterValidPanNo)
            )
        ) {
            makeLayoutVisible(binding.layoutAadhaarVerification, binding.ivArrowDown1)
            binding.inputPanNumber.requestFocus()
            return false
        }

        // Validate Aadhaar Proofs
        if (!isAadhaar1) {
            // Proof images are judged by their flags, so an image restored only as a Base64 string
            // by populateUI does not count here.
            makeLayoutVisible(binding.layoutAadhaarVerification, binding.ivArrowDown1)
            Utility.showToast(requireContext(), getString(R.string.selectAadhaarProof1))
            return false
        }
        if (!isAadhaar2) {
            makeLayoutVisible(binding.layoutAadhaarVerification, binding.ivArrowDown1)
            Utility.showToast(requireContext(), getString(R.string.selectAadhaarProof2))
            return false
        }

        // Basic Information Form Validation
        // Validate Name
        if (!Utility.isFieldEmpty(
                binding.etRecruitEmpName,
                binding.inputRecruitEmpName, getString(R.string.emptyFieldError)
            )
        ) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            binding.inputRecruitEmpName.requestFocus()
            return false
        }

        // Validate Phone Number
        if (!Utility.isValidPhoneNo(
                requireContext(), true,
                binding.etRecruitEmpMobNo, binding.inputRecruitEmpMobNo,
                getString(R.string.enterValidPhoneNo)
            )
        ) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            binding.inputRecruitEmpMobNo.requestFocus()
            return false
        }

        // Validate Date of Birth
        if (!Utility.isFieldEmpty(
                binding.etDob, binding.tilDob, getString(R.string.emptyFieldError)
            )
        ) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            binding.tilDob.requestFocus()
            return false
        }

        // Validate gender selection
        if (binding.radioGrpGender.checkedRadioButtonId == -1) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            Utility.showToast(requireContext(), getString(R.string.genderSelectionRequired))
            return false
        }

        // Validate branch selection
        if (selectedBranchId.isEmpty()) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            Utility.showToast(requireContext(), getString(R.string.selectBranch))
            return false
        }

        // Validate site selection
        if (selectedSiteId.isEmpty()) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            Utility.showToast(requireContext(), getString(R.string.selectSite))
            return false
        }

        // Validate designation selection
        if (selectedDesignationId.isEmpty()) {
            makeLayoutVisible(binding.llFormBasic, binding.ivArrowDown2)
            Utility.showToast(requireContext(), getString(R.string.selectDesignation))
            return false
        }

        // Attachment Validation
        // Ensure employee profile image is added
        if (!isUserImage) {
            // Profile photo and signature also go by flags, which populateUI does not set.
            makeLayoutVisible(binding.llAttachments, binding.ivArrowDown3)
            Utility.showToast(requireContext(), getString(R.string.pleaseTakeEmpPhoto))
            return false
        }

        // Ensure signature is added
        if (!isSign) {
            makeLayoutVisible(binding.llAttachments, binding.ivArrowDown3)
            Utility.showToast(requireContext(), getString(R.string.pleaseTakeSign))
            return false
        }

        // All validations passed
        return true
    }

    /**
     * Entries come from R.array.maritalStatusArray; the listener converts the zero-based position
     * into the one-based maritalStatus field.
     */
    private fun setUpSpinners() {
        val maritalStatusAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.maritalStatusArray,
            android.R.layout.simple_spinner_item
        )
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMaritalStatus.adapter = maritalStatusAdapter
        binding.spinnerMaritalStatus.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                maritalStatus = pos + 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * cropEnabled is stored in isCropEnabled before the dialog opens so the later result can be
     * routed. Item 0 is the camera and item 1 the gallery, and each uses the cropping or the plain
     * dispatch depending on the flag.
     */
    private fun showImageSourceDialog(
        requestCameraCode: Int,
        requestPickCode: Int,
        cropEnabled: Boolean
    ) {
        isCropEnabled = cropEnabled
        val options =
            arrayOf<CharSequence>(getString(R.string.camera), getString(R.string.gallery))
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.pickerTitle))
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        // Camera option
                        if (cropEnabled) {
                            dispatchTakePictureAndCropIntent(requestCameraCode)
                        } else {
                            dispatchTakePictureIntent(requestCameraCode)
                        }
                    }

                    1 -> {
                        // Gallery option
                        if (cropEnabled) {
                            dispatchPickPictureAndCropIntent(requestPickCode)
                        } else {
                            dispatchPickPictureIntent(requestPickCode)
                        }
                    }
                }
            }
            .show()
    }

    // Function to create the intent to capture an image and then crop it
    private fun dispatchTakePictureAndCropIntent(requestCameraCode: Int) {
        // With EXTRA_OUTPUT the camera writes a full-size image into the temp file instead of
        // returning a thumbnail, so the result handler reads the file through currentPhotoUri.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Check if there's a camera app available
        context?.let {
            // When no camera activity resolves, or the file cannot be created, the method returns
            // without starting anything or telling the user.
            if (takePictureIntent.resolveActivity(it.packageManager) != null) {
                // Create a file to save the image
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }

                // Continue only if the File was successfully created
                photoFile?.also { file ->
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.provider",
                        file
                    )
                    currentPhotoUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                    startActivityForResult(
                        takePictureIntent,
                        requestCameraCode
                    )
                }
            }
        }
    }

    // Function to create the intent to pick an image from the gallery and then crop it
    private fun dispatchPickPictureAndCropIntent(requestPickCode: Int) {
        // Builds the same gallery intent as dispatchPickPictureIntent; the two paths differ only
        // in how onActivityResult handles the code.
        val pickPictureIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPictureIntent.type = "image/*"
        startActivityForResult(pickPictureIntent, requestPickCode)
    }

    // Helper method to create a file for the captured image
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, giving names such as
        // JPEG_<yyyyMMdd>_<HHmmss>_<random>.jpg.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters, so two files made in the same second do not
        // collide; a null storageDir makes it fall back to the default temporary directory.
        return File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        )
    }

    private fun dispatchTakePictureIntent(requestCameraCode: Int) {
        // No EXTRA_OUTPUT is set, so the camera returns only a small thumbnail Bitmap in the
        // "data" extra, which onActivityResult reads.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        context?.let { ctx ->
            ctx.packageManager?.let { packageManager ->
                takePictureIntent.resolveActivity(packageManager)?.also {
                    startActivityForResult(
                        takePictureIntent,
                        requestCameraCode
                    )
                }
            }
        }
    }

    private fun dispatchPickPictureIntent(requestPickCode: Int) {
        val pickPictureIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPictureIntent.type = "image/*"
        startActivityForResult(pickPictureIntent, requestPickCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so a backed-out picker leaves the slot
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_RECRUIT_IMAGE_CAPTURE, REQUEST_AADHAAR1_CAPTURE, REQUEST_AADHAAR2_CAPTURE -> {
                    if (isCropEnabled) {
                        showProgressDialog()
                        // A Handler built without arguments posts to the current thread's looper,
                        // here the main thread; the 2000 ms delay runs while the progress dialog
                        // is shown.
                        Handler().postDelayed({
                            currentPhotoUri?.let { uri ->
                                val cropRequestCode = when (requestCode) {
                                    REQUEST_RECRUIT_IMAGE_CAPTURE -> REQUEST_RECRUIT_IMAGE_CROP
                                    REQUEST_AADHAAR1_CAPTURE -> REQUEST_AADHAAR1_CROP
                                    REQUEST_AADHAAR2_CAPTURE -> REQUEST_AADHAAR2_CROP
                                    else -> throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                                }
                                startCrop(uri, cropRequestCode)
                                dismissProgressDialog()
                            }
                        }, 2000)
                    } else {
                        // Without a thumbnail Bitmap in the extras, the method returns and nothing
                        // changes.
                        val photo: Bitmap = data?.extras?.get("data") as? Bitmap ?: return
                        val file = saveCompressedImage(photo)
                        val base64Image = bitmapToBase64(file)

                        when (requestCode) {
                            REQUEST_RECRUIT_IMAGE_CAPTURE -> {
                                base64UserImage = base64Image
                                binding.ivRecruitUserImage.setImageBitmap(photo)
                                isUserImage = true
                            }

                            REQUEST_AADHAAR1_CAPTURE -> {
                                base64Aadhaar1 = base64Image
                                binding.imageAadhaarProof1.setImageBitmap(photo)
                                isAadhaar1 = true
                            }

                            REQUEST_AADHAAR2_CAPTURE -> {
                                base64Aadhaar2 = base64Image
                                binding.imageAadhaarProof2.setImageBitmap(photo)
                                isAadhaar2 = true
                            }
                        }
                        // Removes whatever file currentPhotoUri still points to, if any.
                        currentPhotoUri?.let { deleteFile(it) }
                    }
                }

                REQUEST_RECRUIT_IMAGE_PICK, REQUEST_AADHAAR1_PICK, REQUEST_AADHAAR2_PICK -> {
                    if (isCropEnabled) {
                        // A result without a data URI is ignored and no progress dialog is shown.
                        data?.data?.let { sourceUri ->
                            showProgressDialog()
                            Handler().postDelayed({
                                val cropRequestCode = when (requestCode) {
                                    REQUEST_RECRUIT_IMAGE_PICK -> REQUEST_RECRUIT_IMAGE_CROP
                                    REQUEST_AADHAAR1_PICK -> REQUEST_AADHAAR1_CROP
                                    REQUEST_AADHAAR2_PICK -> REQUEST_AADHAAR2_CROP
                                    else -> throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                                }
                                startCrop(sourceUri, cropRequestCode)
                                dismissProgressDialog()
                            }, 2000)
                        }
                    } else {
                        // getBitmap decodes the picked image at full resolution before it is
                        // compressed to JPEG quality 80.
                        data?.data?.let { sourceUri ->
                            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver,
                                sourceUri
                            )
                            val file: File = saveCompressedImage(bitmap)
                            val base64Image: String = bitmapToBase64(file)

                            when (requestCode) {
                                REQUEST_RECRUIT_IMAGE_PICK -> {
                                    base64UserImage = base64Image
                                    binding.ivRecruitUserImage.setImageBitmap(bitmap)
                                    isUserImage = true
                                }

                                REQUEST_AADHAAR1_PICK -> {
                                    base64Aadhaar1 = base64Image
                                    binding.imageAadhaarProof1.setImageBitmap(bitmap)
                                    isAadhaar1 = true
                                }

                                REQUEST_AADHAAR2_PICK -> {
                                    base64Aadhaar2 = base64Image
                                    binding.imageAadhaarProof2.setImageBitmap(bitmap)
                                    isAadhaar2 = true
                                }
                            }
                            // The picked image is left in place; only a compressed copy is kept.
                        }
                    }
                }

                REQUEST_RECRUIT_IMAGE_CROP, REQUEST_AADHAAR1_CROP, REQUEST_AADHAAR2_CROP -> {
                    // The crop result is handled only when the returned intent is non-null.
                    data?.let { handleCroppedImage(resultCode, it, requestCode) }
                }
            }
        }
    }

    private fun showProgressDialog() {
        // Each call creates a new dialog and overwrites the reference, so dismissProgressDialog
        // closes only the most recent one.
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.processing)) // Use resource for message
            setCancelable(false)
            show()
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun startCrop(uri: Uri, requestCode: Int) {
        try {
            // The crop output goes to a new temp file, and Uri.fromFile gives it the file scheme
            // that deleteFile later handles.
            val destinationUri: Uri = Uri.fromFile(createImageFile())
            // The crop is fixed at a 1:1 ratio and the output is limited to 1000 by 1000 pixels.
            val uCrop: UCrop = UCrop.of(uri, destinationUri)
                .withAspectRatio(1.0f, 1.0f) // Square crop
                .withMaxResultSize(1000, 1000)

            startActivityForResult(uCrop.getIntent(requireContext()), requestCode)
        } catch (e: Exception) {
            // A failure is only logged; the caller still dismisses the progress dialog right
            // after.
            e.printStackTrace()
        }
    }

    private fun handleCroppedImage(resultCode: Int, data: Intent, requestCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The cropped image is decoded, compressed and encoded first; only then are both
                // the camera file and the crop output deleted, so the Base64 string no longer
                // depends on either.
                UCrop.getOutput(data)?.let { croppedUri: Uri ->
                    val photo: Bitmap =
                        MediaStore.Images.Media.getBitmap(context?.contentResolver, croppedUri)
                    val file = saveCompressedImage(photo)
                    val base64Image = bitmapToBase64(file)

                    // Clean up temporary files
                    currentPhotoUri?.let { deleteFile(it) }
                    deleteFile(croppedUri)

                    when (requestCode) {
                        REQUEST_RECRUIT_IMAGE_CROP -> {
                            base64UserImage = base64Image
                            binding.ivRecruitUserImage.setImageBitmap(photo)
                            isUserImage = true
                        }

                        REQUEST_AADHAAR1_CROP -> {
                            base64Aadhaar1 = base64Image
                            binding.imageAadhaarProof1.setImageBitmap(photo)
                            isAadhaar1 = true
                        }

                        REQUEST_AADHAAR2_CROP -> {
                            base64Aadhaar2 = base64Image
                            binding.imageAadhaarProof2.setImageBitmap(photo)
                            isAadhaar2 = true
                        }
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                UCrop.getError(data)?.printStackTrace()
            }
        }
    }

    /**
     * Content URIs, such as the FileProvider URI of a capture, are deleted through the
     * ContentResolver, and file URIs, such as the crop output, through java.io.File; any other
     * scheme is ignored.
     */
    private fun deleteFile(uri: Uri) {
        when (uri.scheme) {
            "content" -> {
                try {
                    context?.contentResolver?.delete(uri, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "file" -> {
                // A file URI without a path leaves nothing to delete.
                val path = uri.path ?: return
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Writes a JPEG at quality 80 into app-private filesDir, named with the current millisecond
     * time. Two calls within the same millisecond share a name and the second overwrites the
     * first; the files are not removed here.
     */
    internal fun saveCompressedImage(bitmap: Bitmap): File {
        // Create a unique file name
        val timestamp = System.currentTimeMillis()
        val compressedFile = File(context?.filesDir, "compressed_image_$timestamp.jpg")

        // Compress the bitmap
        val quality = 80 // Set the quality (0-100). Lower values compress more but reduce quality.
        // use closes the stream even when compress throws.
        FileOutputStream(compressedFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            stream.flush()
        }

        return compressedFile
    }

    /**
     * Base64.DEFAULT wraps lines with newlines, and every 3 input bytes become 4 characters, so a
     * 300 KB JPEG turns into roughly 400 KB of text.
     */
    internal fun bitmapToBase64(file: File): String {
        val bytes = file.readBytes() // Use Kotlin's readBytes() to get the bytes
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_recruitment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each section flips independently, so with one section open and three closed, the
            // action closes the open one and opens the other three.
            R.id.action_toggle_expand -> {
                // Toggle every section
                toggleLayoutVisibility(binding.layoutAadhaarVerification, binding.ivArrowDown1)
                toggleLayoutVisibility(binding.llFormBasic, binding.ivArrowDown2)
                toggleLayoutVisibility(binding.llAttachments, binding.ivArrowDown3)
                toggleLayoutVisibility(binding.llDocuments, binding.ivArrowDown4)
                true
            }

            // Only shows a toast and consumes the event.
            R.id.action_recruited -> {
                // Handle "Recruited" action
                Utility.showToast(requireContext(), "Recruited List to be implemented")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only opens a section and never closes it, which is why validation uses it to reveal the
     * failing field.
     */
    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less)
    }

    /**
     * The arrow shows ic_expand_less while a section is open and ic_expand_more while it is
     * closed, so icon and section state change together.
     */
    private fun toggleLayoutVisibility(layout: ConstraintLayout, imageView: ImageView) {
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more)
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less)
        }
    }

    /**
     * Reads the views at call time. Gender and marital status go out as numeric strings, so a
     * female recruit with the second marital status gives "2" and "2", and branch, site and
     * designation are sent both as button text and as id.
     */
    private fun collectStep1Data(): Step1Data {
        return Step1Data(
            aadhaarNo = binding.editTextAadhaarNumber.text?.toString(),
            panNo = binding.editTextPanNumber.text?.toString(),
            aadhaar1Base64 = base64Aadhaar1,  // Already Base64 string
            aadhaar2Base64 = base64Aadhaar2,
            name = binding.etRecruitEmpName.text?.toString(),
            lastName = binding.etRecruitEmpLastName.text?.toString(),
            fatherName = binding.etRecruitEmpFathersName.text?.toString(),
            motherName = binding.etRecruitEmpMothersName.text?.toString(),
            spouseName = binding.etRecruitEmpSpouseName.text?.toString(),
            mobileNo = binding.etRecruitEmpMobNo.text?.toString(),
            dob = binding.etDob.text?.toString(),
            gender = selectedGender.toString(),  // Convert Int to String
            maritalStatus = maritalStatus.toString(),  // Convert Int to String
            empPicBase64 = base64UserImage,
            empSignBase64 = base64Sign,
            empBranch = binding.btnBranchName.text?.toString(),
            empBranchId = selectedBranchId,
            empSite = binding.btnSite.text?.toString(),
            empSiteId = selectedSiteId,
            empDesignation = binding.btnDesignation.text?.toString(),
            empDesignationId = selectedDesignationId
        )
    }

    /**
     * Each value is applied only when it is non-null and non-empty, so empty fields in the
     * snapshot leave the current view contents. Images come back only as Base64 strings: image
     * views and the flags that validation checks are not updated.
     */
    private fun populateUI(step1Data: Step1Data) {
        with(step1Data) {
            // setText fires the Aadhaar watcher, so a 12-character stored number goes through the
            // same cleaning and duplicate check as typed input.
            aadhaarNo?.takeIf { it.isNotEmpty() }?.let { binding.editTextAadhaarNumber.setText(it) }
            panNo?.takeIf { it.isNotEmpty() }?.let { binding.editTextPanNumber.setText(it) }

            aadhaar1Base64?.takeIf { it.isNotEmpty() }?.let {
                base64Aadhaar1 = it
            }
            aadhaar2Base64?.takeIf { it.isNotEmpty() }?.let {
                base64Aadhaar2 = it
            }

            name?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitEmpName.setText(it) }
            lastName?.takeIf { it.isNotEmpty() }
                ?.let { binding.etRecruitEmpLastName.setText(it) }
            fatherName?.takeIf { it.isNotEmpty() }
                ?.let { binding.etRecruitEmpFathersName.setText(it) }
            motherName?.takeIf { it.isNotEmpty() }
                ?.let { binding.etRecruitEmpMothersName.setText(it) }
            spouseName?.takeIf { it.isNotEmpty() }
                ?.let { binding.etRecruitEmpSpouseName.setText(it) }
            mobileNo?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitEmpMobNo.setText(it) }
            dob?.takeIf { it.isNotEmpty() }?.let { binding.etDob.setText(it) }

            gender?.takeIf { it.isNotEmpty() }?.let {
                // toInt throws NumberFormatException on non-numeric text; collectStep1Data only
                // ever writes the numeric form.
                selectedGender = it.toInt()
            }

            maritalStatus?.takeIf { it.isNotEmpty() }?.let {
                // The qualifier is needed because inside with(step1Data) the bare name
                // maritalStatus resolves to the Step1Data property, not to this fragment's field.
                this@RecruitmentStep1Fragment.maritalStatus = it.toInt()
            }

            empPicBase64?.takeIf { it.isNotEmpty() }?.let {
                base64UserImage = it
            }

            empSignBase64?.takeIf { it.isNotEmpty() }?.let {
                base64Sign = it
            }

            // Button text is set directly, but selectedBranchId is what validation checks, so
            // restoring it below is what lets validation pass.
            empBranch?.takeIf { it.isNotEmpty() }
                ?.let { binding.btnBranchName.setText(it) }
            empBranchId?.takeIf { it.isNotEmpty() }
                ?.let { selectedBranchId = it }
            empSite?.takeIf { it.isNotEmpty() }
                ?.let { binding.btnSite.setText(it) }
            empSiteId?.takeIf { it.isNotEmpty() }
                ?.let { selectedSiteId = it }
            empDesignation?.takeIf { it.isNotEmpty() }
                ?.let { binding.btnDesignation.setText(it) }
            empDesignationId?.takeIf { it.isNotEmpty() }
                ?.let { selectedDesignationId = it }
        }
    }

}
