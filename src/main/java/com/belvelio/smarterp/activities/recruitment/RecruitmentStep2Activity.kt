/*
 * Runs the second recruitment form screen, which covers the local and permanent address, bank
 * details with a passbook image, and an emergency contact, and sends them to the server. On start
 * it loads the bank, state and district lists through their view models. When a recruitedUserId
 * extra is present it also loads the existing record, turns it into a Step2Data and pushes it into
 * the shared view model, whose observer then fills the form. IDs picked in the searchable dialogs
 * live in the selected*Id fields, and each list observer resolves them to names, so names appear
 * whichever of record or list arrives first. A passbook image goes from camera or gallery result
 * to a compressed JPEG file to a base64 string. Submit stores a snapshot in the shared view model
 * and posts the form, and the result opens a success prompt leading to step 3 or an error prompt.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityRecruitmentStep2Binding
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step2Data
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.DialogManager
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter
import com.belvelio.smarterp.viewmodel.recruitment.BankResult
import com.belvelio.smarterp.viewmodel.recruitment.DistrictListResult
import com.belvelio.smarterp.viewmodel.recruitment.GetBankList
import com.belvelio.smarterp.viewmodel.recruitment.GetDistrictListViewModel
import com.belvelio.smarterp.viewmodel.recruitment.GetStateListViewModel
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdResult
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdViewModel
import com.belvelio.smarterp.viewmodel.recruitment.StateListResult
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentResult
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps all form state in its own fields: the selected IDs, the base64 image, the crop flag and
 * the photo URI. The shared view model only holds the last Step2Data snapshot.
 */
class RecruitmentStep2Activity : AppCompatActivity() {
    lateinit var binding: ActivityRecruitmentStep2Binding
    private lateinit var sessionManager: SessionManager
    /**
     * Created in initialTasks and handed to every list and update call, so initialTasks must run
     * before any observe*Data method or submit. Reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by viewModels()
    private val getBankListVM: GetBankList by viewModels()
    private val updateRecruitmentViewModel: UpdateRecruitmentViewModel by viewModels()
    /**
     * Null until the bank list arrives. handleBankClick treats null as not loaded and shows the
     * no-data toast instead of a picker.
     */
    private var bankSearchListItems: List<SearchableListAdapter.SearchItem>? = null
    private var isBankSelected = false
    private val getStateListViewModel: GetStateListViewModel by viewModels()
    private val getDistrictListViewModel: GetDistrictListViewModel by viewModels()
    private var stateSearchListItems: List<SearchableListAdapter.SearchItem>? = null
    private var districtSearchListItems: List<SearchableListAdapter.SearchItem>? = null
    /**
     * Full district rows kept with their parentId so handleDistrictClick can narrow them to the
     * chosen state. districtSearchListItems holds the same rows already mapped to dialog items.
     */
    private var districtFilterList: List<DistrictList>? = null
    private var isStateSelected = false
    private var isDistrictSelected = false
    /**
     * Chosen IDs for the local state and district (no P) and the permanent ones (P); an empty
     * string means nothing is chosen. These IDs are what submitStep2 sends, while the text fields
     * only show names.
     */
    var selectedStateId: String = ""
    var selectedPStateId: String = ""
    var selectedDistrictId: String = ""
    var selectedPDistrictId: String = ""
    private var user: HashMap<String, String> = HashMap()
    /**
     * Read from the session map; if there is no "token" key, toString on the null result gives the
     * string "null".
     */
    private var token: String = ""
    /**
     * Set only from the recruitedUserId extra and null for a new form. submitStep2 sends it
     * through toString, which turns null into "null".
     */
    private var userIdToUpdate: String? = null
    private var selectedBankId: String = ""
    private var selectedBankName: String = ""
    /**
     * True while a passbook image is shown or loaded; the remove icon acts only when it is set.
     */
    private var isPassBkImage = false
    /**
     * Base64 of the compressed passbook JPEG, or empty when there is none; sent unchanged by
     * submitStep2 and stored in the snapshot.
     */
    private var base64PassBk = ""
    /**
     * These request codes route each activity result in onActivityResult to the capture, pick or
     * crop branch.
     */
    private val REQUEST_PASS_BK_CAPTURE = 101
    private val REQUEST_PASS_BK_PICK = 102
    private val REQUEST_PASS_BK_CROP = 103
    /**
     * Written by showImageSourceDialog and read back in onActivityResult, because the result
     * callback carries no other sign of whether cropping was requested.
     */
    private var isCropEnabled = false
    /**
     * Set only when a capture is started for cropping. It points at the full-size output file,
     * which handleCroppedImage deletes after encoding.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Kept apart from progressDialog. It is shown during the two-second wait before the crop
     * screen, and each showProgressDialog call replaces it.
     */
    private var cropProcessingDialog: ProgressDialog? = null
    private val preRecruitmentByIdViewModel: PreRecruitmentByIdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate, so the activity is created with day colours.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecruitmentStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets, since enableEdgeToEdge lets content draw under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Initialize Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleRecruitment) + " Step 2"
            setDisplayHomeAsUpEnabled(true)
        }
        // The back arrow only finishes the activity; unsent input is not saved anywhere.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must come before the list loaders, because it creates progressDialog and reads token,
        // and every loader receives both.
        initialTasks()
        // When offline, none of the three lists is requested, so every picker later shows the
        // no-data toast. The record load inside initialTasks does not depend on this check.
        if (Utility.isInternetAvailable(this)) {
            observeBankData()
            observeStateData()
            observeDistrictData()
        } else {
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }

        // Observe Step2Data changes
        recruitmentSharedViewModel.step2Data.observe(this) { data ->
            if (data != null) {
                populateUI(data)
            }
        }

        // Handle checkbox for "Permanent address is same as above"
        binding.cbSameAsAbove.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPermanentAddressFields()
                togglePermanentAddressFields(false) // Disable permanent address fields
            } else {
                togglePermanentAddressFields(true) // Enable permanent address fields
            }
        }
        setOnClickListeners()
    }


    /**
     * Routes every tappable view through the single clickListener, which dispatches on view id; a
     * view left out here does nothing when tapped.
     */
    private fun setOnClickListeners() {
        binding.btnSubmit.setOnClickListener(clickListener)
        binding.btnNext.setOnClickListener(clickListener)
        binding.btnBankSearch.setOnClickListener(clickListener)
        binding.ivUploadedPassbookImage.setOnClickListener(clickListener)
        binding.ivRemoveImage.setOnClickListener(clickListener)
        binding.ivArrowDown1.setOnClickListener(clickListener)
        binding.ivArrowDown2.setOnClickListener(clickListener)
        binding.ivArrowDown3.setOnClickListener(clickListener)
        binding.ivArrowDown4.setOnClickListener(clickListener)
        binding.rlLocalAddress.setOnClickListener(clickListener)
        binding.rlPermanentAddress.setOnClickListener(clickListener)
        binding.rlBankDetails.setOnClickListener(clickListener)
        binding.rlContactDetails.setOnClickListener(clickListener)
        binding.etRecruitState.setOnClickListener(clickListener)
        binding.etRecruitDistrict.setOnClickListener(clickListener)
        binding.etRecruitPstate.setOnClickListener(clickListener)
        binding.etRecruitPdistrict.setOnClickListener(clickListener)
    }
    /**
     * Each success replaces both district lists, then resolves any local or permanent district ID
     * that is already selected to its name. This covers a record that loaded before the list.
     * Example: selectedDistrictId "45" and a row with value "45" and text "North" put "North" into
     * the local district field.
     */
    private fun observeDistrictData() {
        getDistrictListViewModel.listDataResult.observe(this){
            when (it) {
                is DistrictListResult.Success -> {
                    districtFilterList = it.data
                    districtSearchListItems = it.data.map { district ->
                        SearchableListAdapter.SearchItem(district.value, district.text)
                    }
                    if (selectedPDistrictId.isNotEmpty()) {
                        val matchedItem = districtSearchListItems?.find { item -> item.id == selectedPDistrictId }
                        matchedItem?.let {
                            binding.etRecruitPdistrict.setText(it.text)
                        }
                    }
                    if (selectedDistrictId.isNotEmpty()) {
                        val matchedItem = districtSearchListItems?.find { item -> item.id == selectedDistrictId }
                        matchedItem?.let {
                            binding.etRecruitDistrict.setText(it.text)
                        }
                    }
                }
                is DistrictListResult.Error -> {
                    Utility.showToast(this, it.error)
                }
            }
        }
        // The district list is requested through getStateList on the district view model; the
        // result lands in the observer above.
        getDistrictListViewModel.getStateList(this, token, progressDialog)
    }

    /**
     * Same pattern as districts: map the rows to dialog items by value and text, then show names
     * for any state IDs already chosen.
     */
    private fun observeStateData() {
        getStateListViewModel.listDataResult.observe(this) {
            when (it) {
                is StateListResult.Success -> {
                    stateSearchListItems = it.data.map { state ->
                        SearchableListAdapter.SearchItem(state.value, state.text)
                    }
                    if (selectedPStateId.isNotEmpty()) {
                        val matchedItem = stateSearchListItems?.find { item -> item.id == selectedPStateId }
                        matchedItem?.let {
                            binding.etRecruitPstate.setText(it.text)
                        }
                    }
                    if (selectedStateId.isNotEmpty()) {
                        val matchedItem = stateSearchListItems?.find { item -> item.id == selectedStateId }
                        matchedItem?.let {
                            binding.etRecruitState.setText(it.text)
                        }
                    }
                }
                is StateListResult.Error -> {
                    Utility.showToast(this, it.error)
                }
            }
        }
        getStateListViewModel.getStateList(this, token, progressDialog)
    }

    /**
     * Maps the response table to dialog items by bankId and bankName. A bank ID already set from a
     * record also gets selectedBankName filled, which submitStep2 sends alongside the ID.
     */
    private fun observeBankData() {
        getBankListVM.listDataResult.observe(this) {
            when (it) {
                is BankResult.Success -> {
                    bankSearchListItems = it.data.table.map { bank ->
                        SearchableListAdapter.SearchItem(bank.bankId, bank.bankName)
                    }
                    if (selectedBankId.length > 0) {
                        val matchedItem = bankSearchListItems?.find { item -> item.id == selectedBankId }
                        matchedItem?.let {
                            selectedBankName = it.text
                            binding.btnBankSearch.setText(it.text)
                        }
                    }
                }
                is BankResult.Error -> {
                    Utility.showToast(this, it.error)
                }
            }
        }
        getBankListVM.getBankData(this, token, progressDialog)
    }

    /**
     * Sets up the blocking progress dialog and the session token, starts the existing-record load
     * when an ID is passed, and registers the update-result observer.
     */
    private fun initialTasks(){
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
        }
        // Back presses and outside taps cannot close it; only the explicit dismiss calls do.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        token = user["token"].toString()

        val intent = intent
        // Only the recruitedUserId extra switches the screen into edit mode; without it no record
        // is fetched and the form starts empty unless the shared view model already holds a
        // snapshot.
        if (intent != null && intent.hasExtra("recruitedUserId")) {
            userIdToUpdate = intent.getStringExtra("recruitedUserId")
            preRecruitmentByIdViewModel.listDataResult.observe(this){
                when(it) {
                    is PreRecruitmentByIdResult.Success -> {
                        // A null or empty table leaves the form untouched; otherwise only the
                        // first row is used.
                        if(!it.data.table.isNullOrEmpty()){
                            recruitmentSharedViewModel.clearStep2Data()
                            val currentTable = it.data.table[0]
                            // The positional arguments must follow Step2Data's constructor order:
                            // six local address values, six permanent, five bank (ending with the
                            // stored document) and four contact, 21 in all. Setting the data fires
                            // the step2Data observer, which calls populateUI.
                            recruitmentSharedViewModel.setStep2Data(Step2Data(
                                currentTable.currentAddress,
                                currentTable.currentPin,
                                currentTable.currentStateId,
                                currentTable.currentCityid,
                                currentTable.currentPoliceStation,
                                currentTable.currentPostOffice,
                                currentTable.permanentAddress, currentTable.permanentPin,
                                currentTable.permanentStateId,
                                currentTable.permanentCityId,
                                currentTable.permanentPoliceStation,
                                currentTable.permanentPostOffice, currentTable.bankId,
                                currentTable.accountHolderName,
                                currentTable.accountNo,
                                currentTable.ifscCode,
                                currentTable.bankDocs,
                                currentTable.emergencyEmail1,
                                currentTable.emergencyName1,
                                currentTable.emergencyContactDetails1,
                                currentTable.emergencyContactReferenceDetails1
                            ))
                        }
                    }
                    is PreRecruitmentByIdResult.Error -> {
                        Utility.showToast(this, it.error)
                    }
                }
            }
            preRecruitmentByIdViewModel.getPreRecruitmentById(this,token, userIdToUpdate.toString(),progressDialog)
        }

        // Both branches dismiss the progressDialog that submitStep2 showed before opening a
        // prompt.
        updateRecruitmentViewModel.listDataResult.observe(this) {
            when (it) {
                is UpdateRecruitmentResult.Success -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val code = it.data.code
                    val status = it.data.status
                    val message = it.data.message
                    val recruitedUserId = it.data.data
                    // Only a code equal to "200" (compared ignoring case) counts as success; any
                    // other code goes to the error prompt. Example: code "500" with status
                    // "Failed" opens the failure prompt showing "Failed", with the message as the
                    // hidden detail.
                    if (code.equals("200", true)) {
                        showSuccessPrompt(status, message, recruitedUserId)
                    } else {
                        showErrorPrompt(status, message)
                    }
                }

                is UpdateRecruitmentResult.Error -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // A failed call carries only one text, so the detail line of the prompt stays
                    // empty.
                    showErrorPrompt(it.error, "")
                }
            }
        }
    }

    /**
     * A header row and its arrow icon share a branch, so tapping either one toggles the same
     * section.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnSubmit -> {
                submitStep2()
            }

            R.id.btnNext -> {
                // Navigate to Step 3 Activity
                val intent = Intent(this@RecruitmentStep2Activity, RecruitmentStep3Activity::class.java)
                // Forwards the edit ID without saving, so step 3 opens for the same record; for a
                // new form this extra is null.
                intent.putExtra("recruitedUserId", userIdToUpdate)
                startActivity(intent)
            }

            R.id.btnBankSearch -> {
                handleBankClick()
            }

            R.id.ivUploadedPassbookImage -> {
                // The final false selects the plain capture and pick paths, so from this tap
                // onActivityResult takes the non-crop branches.
                showImageSourceDialog(REQUEST_PASS_BK_CAPTURE, REQUEST_PASS_BK_PICK, false)
            }

            R.id.ivRemoveImage -> {
                // Ignored when no image is set; the value 1 selects the passbook slot in
                // removeImages.
                if (isPassBkImage) removeImages(1)
            }

            R.id.rlLocalAddress,
            R.id.ivArrowDown1 -> {
                toggleLayoutVisibility(binding.llLocalAddress, binding.ivArrowDown1)
            }

            R.id.rlPermanentAddress,
            R.id.ivArrowDown2 -> {
                toggleLayoutVisibility(binding.llPermanentAddress, binding.ivArrowDown2)
            }

            R.id.rlBankDetails,
            R.id.ivArrowDown3 -> {
                toggleLayoutVisibility(binding.llBankDetails, binding.ivArrowDown3)
            }

            R.id.rlContactDetails,
            R.id.ivArrowDown4 -> {
                toggleLayoutVisibility(binding.llContactDetails, binding.ivArrowDown4)
            }

            R.id.etRecruitState -> {
                // Local and permanent fields share one handler each; the view id decides which
                // selected ID and which text field are updated.
                handleStateClick(it.id)
            }

            R.id.etRecruitDistrict -> {
                handleDistrictClick(it.id)
            }

            R.id.etRecruitPstate -> {
                handleStateClick(it.id)
            }

            R.id.etRecruitPdistrict -> {
                handleDistrictClick(it.id)
            }

        }
    }

    /**
     * Shows districts for the state that belongs to the tapped field: the local field uses
     * selectedStateId and the permanent one uses selectedPStateId. With a state chosen, only rows
     * whose parentId equals it are offered; for example, state "7" keeps rows with parentId "7".
     * With no state chosen the full list is shown. If districtFilterList is null, the filter
     * yields null and the dialog gets an empty list.
     */
    private fun handleDistrictClick(id: Int) {
        // Whether the districts have loaded is judged by districtSearchListItems alone.
        if (districtSearchListItems != null) {
            var stateId: String? = null
            if (id == R.id.etRecruitDistrict)
                stateId = selectedStateId
            else if (id == R.id.etRecruitPdistrict)
                stateId = selectedPStateId
            val filteredDistricts = if (!stateId.isNullOrEmpty()) {
                districtFilterList?.filter { it.parentId == stateId }
                    ?.map { SearchableListAdapter.SearchItem(it.value, it.text) }
            } else {
                districtSearchListItems
            }

            DialogManager.showSearchableDialog(
                this,
                getString(R.string.district),
                filteredDistricts ?: listOf()
            ) { item, _ ->
                isDistrictSelected = true
                // The stored ID is what gets submitted; the text set beside it is only for
                // display.
                if (id == R.id.etRecruitDistrict) {
                    selectedDistrictId = item.id
                    binding.etRecruitDistrict.setText(item.text)
                } else if (id == R.id.etRecruitPdistrict) {
                    selectedPDistrictId = item.id
                    binding.etRecruitPdistrict.setText(item.text)
                }
            }
        } else {
            Utility.showToast(this, getString(R.string.no_data_available))
        }
    }

    /**
     * Shows progressDialog, which the update observer dismisses on either outcome. Storing the
     * snapshot also fires the step2Data observer, which writes the same values back into the form.
     */
    private fun submitStep2() {
        progressDialog.show()
        recruitmentSharedViewModel.clearStep2Data()
        val data = collectStep2Data()
        recruitmentSharedViewModel.setStep2Data(data)
        // Sends the text fields exactly as typed and the selected IDs rather than the displayed
        // names; the bank name is sent as well as the bank ID.
        updateRecruitmentViewModel.updateRecruitment02(this,
            token,
            userIdToUpdate.toString(),
            binding.etRecruitLine1.text.toString(),
            binding.etRecruitPincode.text.toString(),
            selectedStateId,
            selectedDistrictId,
            binding.etRecruitPoliceStation.text.toString(),
            binding.etRecruitPostOffice.text.toString(),
            binding.etRecruitPline1.text.toString(),
            binding.etRecruitPPincode.text.toString(),
            selectedPStateId,
            selectedPDistrictId,
            binding.etRecruitPpoliceStation.text.toString(),
            binding.etRecruitPpostOffice.text.toString(),
            selectedBankId,
            selectedBankName,
            binding.etAccountHolderName.text.toString(),
            binding.etAccountNo.text.toString(),
            binding.etIfscCode.text.toString(),
            base64PassBk,
            binding.etEmailID.text.toString(),
            binding.etEmergencyName.text.toString(),
            binding.etEmergencyNo.text.toString(),
            binding.etReference.text.toString(),
            progressDialog
        )
    }

    /**
     * Works only once the bank list has loaded. A pick stores both the ID and the name because
     * submitStep2 sends both.
     */
    private fun handleBankClick() {
        if (bankSearchListItems != null) {
            DialogManager.showSearchableDialog(
                this,
                getString(R.string.bankTitle),
                bankSearchListItems ?: listOf(),
            ) { data, _ ->
                isBankSelected = true
                binding.btnBankSearch.setText(data.text)
                selectedBankId = data.id
                selectedBankName = data.text
            }
        } else {
            Utility.showToast(this, getString(R.string.no_data_available))
        }
    }

    private fun handleStateClick(id: Int) {
        // States are not narrowed by anything; both the local and permanent fields get the whole
        // list.
        if (stateSearchListItems != null) {
            DialogManager.showSearchableDialog(
                this,
                getString(R.string.state),
                stateSearchListItems ?: listOf()
            ) { item, _ ->
                isStateSelected = true
                if (id == R.id.etRecruitState) {
                    selectedStateId = item.id
                    binding.etRecruitState.setText(item.text)
                } else if (id == R.id.etRecruitPstate) {
                    selectedPStateId = item.id
                    binding.etRecruitPstate.setText(item.text)
                }
            }
        } else {
            Utility.showToast(this, getString(R.string.no_data_available))
        }
    }

    /**
     * Copies the display text and the IDs together. Copying only the text would leave the
     * permanent IDs, which are what gets submitted, at their old values.
     */
    private fun setPermanentAddressFields() {
        binding.etRecruitPline1.setText(binding.etRecruitLine1.text.toString())
        binding.etRecruitPPincode.setText(binding.etRecruitPincode.text.toString())
        binding.etRecruitPstate.setText(binding.etRecruitState.text.toString())
        binding.etRecruitPdistrict.setText(binding.etRecruitDistrict.text.toString())
        binding.etRecruitPpoliceStation.setText(binding.etRecruitPoliceStation.text.toString())
        binding.etRecruitPpostOffice.setText(binding.etRecruitPostOffice.text.toString())
        selectedPStateId = selectedStateId
        selectedPDistrictId = selectedDistrictId
    }

    /**
     * Disabled fields also receive no clicks, so the permanent state and district pickers cannot
     * be opened while the checkbox is on.
     */
    private fun togglePermanentAddressFields(isEnabled: Boolean) {
        binding.etRecruitPline1.isEnabled = isEnabled
        binding.etRecruitPPincode.isEnabled = isEnabled
        binding.etRecruitPstate.isEnabled = isEnabled
        binding.etRecruitPdistrict.isEnabled = isEnabled
        binding.etRecruitPpoliceStation.isEnabled = isEnabled
        binding.etRecruitPpostOffice.isEnabled = isEnabled
    }

    /**
     * Inflates the shared recruitment menu and removes the recruited-list item, leaving the expand
     * toggle.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recruitment, menu)
        menu?.removeItem(R.id.action_recruited)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Flips each section on its own rather than setting all four to one state. Example:
            // with local open and the other three closed, one tap closes local and opens the other
            // three.
            R.id.action_toggle_expand -> {
                toggleLayoutVisibility(binding.llLocalAddress, binding.ivArrowDown1)
                toggleLayoutVisibility(binding.llPermanentAddress, binding.ivArrowDown2)
                toggleLayoutVisibility(binding.llBankDetails, binding.ivArrowDown3)
                toggleLayoutVisibility(binding.llContactDetails, binding.ivArrowDown4)
                true
            }

            R.id.action_recruited -> {
                Utility.showToast(this, "Recruited List to be implemented")
                    true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens a section without checking its current state and shows the collapse arrow.
     */
    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less)
    }

    /**
     * The view's visibility is the only state kept. GONE also frees the section's space; the arrow
     * shows expand_less when open and expand_more when closed.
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
     * Asks before clearing, and only slot 1 is handled. On yes the placeholder icon returns and
     * base64PassBk becomes empty, so the next submit sends no image. The dialog can only be closed
     * with its buttons.
     */
    private fun removeImages(int: Int) {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.new_recruitment_back_confirm_alert))
            setIcon(R.mipmap.ic_launcher)
            setMessage(R.string.remove_image)
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                if(int == 1){
                    binding.ivUploadedPassbookImage.setImageResource(R.drawable.ic_add_pic_svg)
                    isPassBkImage = false
                    base64PassBk = ""
                }
            }
            setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
            setCancelable(false)
        }.create().show()
    }

    private fun showImageSourceDialog(requestCode: Int, requestCodeT: Int, isCrop: Boolean) {
        // Stored before the chooser opens so onActivityResult knows which branch to take. Option 0
        // is camera and uses the first request code; option 1 is gallery and uses the second.
        isCropEnabled = isCrop
        val options = arrayOf(getString(R.string.camera), getString(R.string.gallery))
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.pickerTitle))
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        if (isCrop) dispatchTakePictureAndCropIntent(requestCode)
                        else dispatchTakePictureIntent(requestCode)
                    }

                    1 -> {
                        if (isCrop) dispatchPickPictureAndCropIntent(requestCodeT)
                        else dispatchPickPictureIntent(requestCodeT)
                    }
                }
            }
            .show()
    }

    /**
     * Creates the output file first and passes its FileProvider URI as EXTRA_OUTPUT, so the camera
     * writes a full-size image there. The authority must match a provider declared as the package
     * name plus ".provider". If no camera app resolves or the file cannot be made, nothing starts
     * and no result arrives.
     */
    private fun dispatchTakePictureAndCropIntent(request: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            photoFile?.also {
                currentPhotoUri = FileProvider.getUriForFile(
                    this,
                    "${applicationContext.packageName}.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                startActivityForResult(takePictureIntent, request)
            }
        }
    }

    /**
     * Same request as the plain pick; cropping starts later from the returned URI.
     */
    private fun dispatchPickPictureAndCropIntent(request: Int) {
        val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        startActivityForResult(pickPhotoIntent,request)
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss stamp, with the English locale keeping ASCII
     * digits. createTempFile appends a unique part, so two files created in the same second do not
     * clash. The directory is the app's own external Pictures folder.
     */
    private fun createImageFile(): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    /**
     * Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the result's "data"
     * extra, which onActivityResult reads.
     */
    private fun dispatchTakePictureIntent(request: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, request)
        }
    }

    private fun dispatchPickPictureIntent(request: Int) {
        val pickPhotoIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            type = "image/*"
        }
        startActivityForResult(pickPhotoIntent, request)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker leaves the current image as it
     * was. Capture and pick either pass the source to the crop screen after a fixed delay or
     * encode it at once; crop results are encoded in handleCroppedImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PASS_BK_CAPTURE) {

                if (isCropEnabled) {
                    // The crop path waits 2000 ms behind a processing dialog, then starts uCrop on
                    // the full-size file in currentPhotoUri.
                    showProgressDialog()
                    Handler().postDelayed({
                        currentPhotoUri?.let { uri ->
                            val sourceUri = if (requestCode == REQUEST_PASS_BK_CAPTURE) uri
                            else throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                            startCrop(sourceUri, REQUEST_PASS_BK_CROP)
                            dismissProgressDialog()
                        }
                    }, 2000)
                } else {
                    // Relies on the thumbnail extra. A missing extra leaves the result unused.
                    val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return
                    // The image is compressed to a JPEG file first, so the base64 holds JPEG bytes
                    // at quality 80 rather than raw pixels.
                    val file = saveCompressedImage(imageBitmap)
                    val base64String = bitmapToBase64(file)
                    if(requestCode == REQUEST_PASS_BK_CAPTURE){
                        base64PassBk = base64String
                        binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                        isPassBkImage= true
                    }
                    currentPhotoUri?.let { deleteFile(it) }
                }

            } else if (requestCode == REQUEST_PASS_BK_PICK) {
                if (isCropEnabled) {
                    // A result without a data URI is ignored.
                    data?.data?.let { uri ->
                        showProgressDialog()
                        Handler().postDelayed({
                            val sourceUri = if (requestCode == REQUEST_PASS_BK_PICK) uri
                            else throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                            startCrop(sourceUri, REQUEST_PASS_BK_CROP)
                            dismissProgressDialog()
                        }, 2000)
                    }
                } else {
                    data?.data?.let { uri ->
                        val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        val file = saveCompressedImage(imageBitmap)
                        val base64String = bitmapToBase64(file)
                        if(requestCode == REQUEST_PASS_BK_PICK){
                            base64PassBk = base64String
                            binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                            isPassBkImage= true
                        }
                        // Only the temporary compressed file is deleted; the picked gallery image
                        // is left alone.
                        file.delete()
                    }
                }

            } else if (requestCode == REQUEST_PASS_BK_CROP) {
                // Without a data intent no crop output can be read, so the result is skipped.
                data?.let {
                    handleCroppedImage(resultCode, it, requestCode)
                }
            }
        }
    }


    /**
     * Each call makes a new dialog and overwrites the field, so dismissProgressDialog can only
     * close the latest one.
     */
    private fun showProgressDialog() {
        cropProcessingDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.processing))
            setCancelable(false)
            show()
        }
    }

    private fun dismissProgressDialog() {
        cropProcessingDialog?.dismiss()
    }

    /**
     * Crops to a square of at most 1000 by 1000 pixels into a new temp file; uCrop reports back
     * through onActivityResult with the given request code. Any exception is only printed, and the
     * image stays as it was.
     */
    private fun startCrop(sourceUri: Uri, requestCode: Int) {
        try {
            UCrop.of(sourceUri, Uri.fromFile(createImageFile()))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000)
                .start(this, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success it reads the cropped file, compresses and encodes it, then deletes the original
     * capture if one exists, and then the crop output. On RESULT_ERROR only the error's stack
     * trace is printed.
     */
    private fun handleCroppedImage(resultCode: Int, data: Intent, requestCode: Int) {
        when (resultCode) {
            RESULT_OK -> {
                val resultUri = UCrop.getOutput(data)
                resultUri?.let {
                    val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, it)
                    val file = saveCompressedImage(imageBitmap)
                    val base64String = bitmapToBase64(file)
                    currentPhotoUri?.let { uri -> deleteFile(uri) }
                    deleteFile(it)
                    if(requestCode == REQUEST_PASS_BK_CROP){
                        base64PassBk = base64String
                        binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                        isPassBkImage= true
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }
        }
    }

    /**
     * Writes to internal filesDir under a millisecond-timestamp name at JPEG quality 80; the file
     * stays there until a caller deletes it.
     */
    private fun saveCompressedImage(bitmap: Bitmap): File {
        val file = File(filesDir, "compressed_image_${System.currentTimeMillis()}.jpg")
        val fileOutputStream: OutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        return file
    }

    /**
     * Base64.DEFAULT inserts a line break every 76 characters, so the string sent to the server
     * contains those breaks.
     */
    private fun bitmapToBase64(file: File): String {
        val fileBytes = file.readBytes()
        return Base64.encodeToString(fileBytes, Base64.DEFAULT)
    }

    /**
     * Content URIs, such as the FileProvider ones made here, are deleted through the content
     * resolver, and any error is printed. File URIs are deleted directly, and other schemes are
     * ignored. A file URI with no path returns early.
     */
    private fun deleteFile(uri: Uri) {
        if (uri.scheme == "content") {
            try {
                contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri.scheme == "file") {
            val file = File(uri.path ?: return)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Takes the IDs from the selected fields rather than the visible text, and the image from
     * base64PassBk. text?.toString() gives null only for a field whose text is null.
     */
    private fun collectStep2Data(): Step2Data {
        return Step2Data(
            localLine1 = binding.etRecruitLine1.text?.toString(),
            localPinCode = binding.etRecruitPincode.text?.toString(),
            localState = selectedStateId,
            localDistrict = selectedDistrictId,
            localPoliceStation = binding.etRecruitPoliceStation.text?.toString(),
            localPostOffice = binding.etRecruitPostOffice.text?.toString(),
            permanentLine1 = binding.etRecruitPline1.text?.toString(),
            permanentPinCode = binding.etRecruitPPincode.text?.toString(),
            permanentState = selectedPStateId,
            permanentDistrict = selectedPDistrictId,
            permanentPoliceStation = binding.etRecruitPpoliceStation.text?.toString(),
            permanentPostOffice = binding.etRecruitPpostOffice.text?.toString(),
            selectedBank = selectedBankId,
            bankHolderName = binding.etAccountHolderName.text?.toString(),
            bankAccountNo = binding.etAccountNo.text?.toString(),
            bankIFSC = binding.etIfscCode.text?.toString(),
            bankPassBkBase64 = base64PassBk,
            emailId = binding.etEmailID.text?.toString(),
            emergencyContactName = binding.etEmergencyName.text?.toString(),
            emergencyContactNo = binding.etEmergencyNo.text?.toString(),
            reference = binding.etReference.text?.toString()
        )
    }

    /**
     * Each field is set only when its value is non-empty, so a blank value never clears what is
     * already shown. State, district and bank names are looked up in the loaded lists; if a list
     * has not arrived yet, only the ID is stored and that list's observer fills the name later.
     */
    private fun populateUI(data: Step2Data) {
        data.localLine1?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitLine1.setText(it)
        }
        data.localPinCode?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPincode.setText(it)
        }
        data.localState?.takeIf { it.isNotEmpty() }?.let { stateId ->
            selectedStateId = stateId
            stateSearchListItems?.find { it.id == stateId }?.let { state ->
                binding.etRecruitState.setText(state.text)
            }
        }
        data.localDistrict?.takeIf { it.isNotEmpty() }?.let { districtId ->
            selectedDistrictId = districtId
            districtSearchListItems?.find { it.id == districtId }?.let { district ->
                binding.etRecruitDistrict.setText(district.text)
            }
        }
        data.localPoliceStation?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPoliceStation.setText(it)
        }
        data.localPostOffice?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPostOffice.setText(it)
        }

        // Permanent Address fields
        data.permanentLine1?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPline1.setText(it)
        }
        data.permanentPinCode?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPPincode.setText(it)
        }
        data.permanentState?.takeIf { it.isNotEmpty() }?.let { stateId ->
            selectedPStateId = stateId
            stateSearchListItems?.find { it.id == stateId }?.let { state ->
                binding.etRecruitPstate.setText(state.text)
            }
        }
        data.permanentDistrict?.takeIf { it.isNotEmpty() }?.let { districtId ->
            selectedPDistrictId = districtId
            districtSearchListItems?.find { it.id == districtId }?.let { district ->
                binding.etRecruitPdistrict.setText(district.text)
            }
        }
        data.permanentPoliceStation?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPpoliceStation.setText(it)
        }
        data.permanentPostOffice?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPpostOffice.setText(it)
        }

        // Bank Details fields
        data.selectedBank?.takeIf { it.isNotEmpty() }?.let { bankId ->
            selectedBankId = bankId
            bankSearchListItems?.find { it.id == bankId }?.let { bank ->
                binding.btnBankSearch.setText(bank.text)
                selectedBankName = bank.text
            }
        }
        data.bankHolderName?.takeIf { it.isNotEmpty() }?.let {
            binding.etAccountHolderName.setText(it)
        }
        data.bankAccountNo?.takeIf { it.isNotEmpty() }?.let {
            binding.etAccountNo.setText(it)
        }
        data.bankIFSC?.takeIf { it.isNotEmpty() }?.let {
            binding.etIfscCode.setText(it)
        }
        data.bankPassBkBase64?.takeIf { it.isNotEmpty() }?.let {
            // Set in both branches, so the remove icon works for a loaded document as well as a
            // base64 image.
            isPassBkImage = true
            // A server-relative document path is loaded from the server; anything else is kept as base64
            if(it.contains("../Doc")){
                // substring(2) drops the first two characters, so "../Docs/a.jpg" becomes
                // "/Docs/a.jpg" appended to the docs host. This branch leaves base64PassBk
                // unchanged, so the document is only displayed.
                val docsUrl = "https://erp-docs.example"+it.substring(2)
                Glide.with(this).load(docsUrl).into(binding.ivUploadedPassbookImage)
            } else
                base64PassBk = it

        }

        // Emergency Details fields
        data.emailId?.takeIf { it.isNotEmpty() }?.let {
            binding.etEmailID.setText(it)
        }
        data.emergencyContactName?.takeIf { it.isNotEmpty() }?.let {
            binding.etEmergencyName.setText(it)
        }
        data.emergencyContactNo?.takeIf { it.isNotEmpty() }?.let {
            binding.etEmergencyNo.setText(it)
        }
        data.reference?.takeIf { it.isNotEmpty() }?.let {
            binding.etReference.setText(it)
        }
    }


    /**
     * On success the prompt shows the status, not the message. The acknowledge button closes the
     * dialog and opens step 3 with the ID from the response. Since the dialog is not cancelable,
     * that button is the only way out.
     */
    private fun showSuccessPrompt(status: String, message: String, recruitedUserId: String) {
        val dialogView = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)

        // Find the views
        val section = dialogView.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val ackBtn = dialogView.findViewById<Button>(R.id.ack_btn)

        // Set success specific content
        section.setBackgroundColor(ContextCompat.getColor(this, R.color.light_green))
        lottieAnimationView.setAnimation(R.raw.successanim)
        lottieAnimationView.playAnimation()
        ackBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_green)
        responseType.text = getString(R.string.successResponsePrompt)
        responseMsg.text = status

        // Build and show the dialog
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        ackBtn.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this@RecruitmentStep2Activity, RecruitmentStep3Activity::class.java)
            intent.putExtra("recruitedUserId", recruitedUserId)
            startActivity(intent)
        }
        dialog.setView(dialogView)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * With a null or empty errorResponse the layout keeps its default look and texts; otherwise it
     * switches to the failure colour, animation and title. msg goes into the hidden detail line.
     */
    private fun showErrorPrompt(errorResponse: String?, msg: String) {
        val dialogView = layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)

        // Find the views
        val section = dialogView.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val responseDetailedMsg = dialogView.findViewById<TextView>(R.id.response_detailed_msg)
        val ackBtn = dialogView.findViewById<Button>(R.id.ack_btn)

        // Long press on the animation toggles the detailed message
        lottieAnimationView.setOnLongClickListener {
            // A long press shows or hides the detail text, so the server message stays out of view
            // until asked for.
            if (responseDetailedMsg.visibility == View.VISIBLE) {
                responseDetailedMsg.visibility = View.GONE
            } else {
                responseDetailedMsg.visibility = View.VISIBLE
            }
            true // Return true to consume the event
        }

        // Set error content if errorResponse is not empty
        if (!errorResponse.isNullOrEmpty()) {
            section.setBackgroundColor(ContextCompat.getColor(this, R.color.light_red))
            lottieAnimationView.setAnimation(R.raw.failureanim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.failureResponsePrompt)
            responseMsg.text = errorResponse
            responseDetailedMsg.text = msg
        }

        // Build and show the dialog
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        ackBtn.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Removes the step2Data observers before the lifecycle ends; the other observers here are tied
     * to this lifecycle and are dropped on destroy.
     */
    override fun onDestroy() {
        recruitmentSharedViewModel.step2Data.removeObservers(this)
        super.onDestroy()
    }


    /**
     * Each row holds an id in value, a display label in text and its parent's id in parentId;
     * handleDistrictClick filters DistrictList rows by comparing parentId with a state ID.
     */
    data class StateList(val value: String, val text: String, val parentId: String)
    data class DistrictList(val value:String,val text:String,val parentId:String)
}
