/*
 * Shows the stored details of one pre-recruited employee, fetched from the server by an id passed
 * in the launching intent. onCreate runs initialTasks first, which reads the session token and the
 * intent id and builds the progress dialog, and only then calls getRecruitedEmpData, because the
 * request needs all three. getRecruitedEmpData observes the view model's result, fills the text
 * views from the first row returned, and then starts the request. The four detail sections fold
 * open and shut through toggleLayoutVisibility, driven by taps on their header rows.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityRecruitedEmployeeDetailViewBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdResult
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdViewModel

class RecruitedEmployeeDetailViewActivity : AppCompatActivity() {

    /**
     * Activity-scoped view model from the viewModels delegate, so it and its LiveData outlive
     * configuration changes such as rotation.
     */
    private val preRecruitmentByIdViewModel: PreRecruitmentByIdViewModel by viewModels()
    /**
     * Session values read in initialTasks; only the "token" entry is used here.
     */
    private var user: HashMap<String, String> = HashMap()
    private var token: String = ""
    private lateinit var sessionManager: SessionManager
    private lateinit var binding: ActivityRecruitedEmployeeDetailViewBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Id of the employee to load, taken from the "userIdToUpdate" intent extra; it stays null when
     * the extra is absent.
     */
    private var userIdToUpdate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the app before super.onCreate, so this activity is created with
        // the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecruitedEmployeeDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so that, with edge-to-edge on, content does
        // not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.moduleRecruitedEmpDetails)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow just closes this screen rather than navigating to a parent.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Must run before getRecruitedEmpData, which reads token, userIdToUpdate and the lateinit
        // progressDialog set here.
        initialTasks()
        // With no connection the request is never made and no observer is attached, so the screen
        // keeps its layout defaults.
        if (Utility.isInternetAvailable(this)) {
            getRecruitedEmpData()
        } else {
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }

        // Each header row toggles its own section; the shared listener picks the section by view
        // id.
        binding.ll11.setOnClickListener(clickListener)
        binding.ll12.setOnClickListener(clickListener)
        binding.ll13.setOnClickListener(clickListener)
        binding.ll14.setOnClickListener(clickListener)
    }

    /**
     * Maps each header id to its section box and arrow icon; clicks from any other view id are
     * ignored.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ll11 -> toggleLayoutVisibility(binding.basicInfoBox, binding.basicInformationArrow)
            R.id.ll12 -> toggleLayoutVisibility(binding.companyDetailBox, binding.companyDetailsArrow)
            R.id.ll13 -> toggleLayoutVisibility(binding.documentDetailBox, binding.documentsArrow)
            R.id.ll14 -> toggleLayoutVisibility(binding.bankDetailBox, binding.bankArrow)
        }
    }

    /**
     * Flips a section between GONE and VISIBLE and swaps the arrow to match, expand-more when shut
     * and expand-less when open.
     */
    private fun toggleLayoutVisibility(layout: LinearLayout, imageView: ImageView) {
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more)
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less)
            // Posted so the scroll runs after the next layout pass, when the newly shown box has
            // been measured; scrolling at once would use the old content height and could stop
            // short of the bottom.
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Registers the observer before starting the request, so the result the view model posts
     * reaches this screen and fills the views.
     */
    private fun getRecruitedEmpData() {
        preRecruitmentByIdViewModel.listDataResult.observe(this) { result ->
            when (result) {
                is PreRecruitmentByIdResult.Success -> {
                    // Only the first row of the table is shown; a null or empty table gives the
                    // no-data toast instead.
                    if (result.data.table != null && result.data.table.isNotEmpty()) {
                        result.data.table[0].let { item ->
                            if (item.image != null) {
                                // The image loads only for a non-empty path containing "../Doc";
                                // substring(2) drops the first two characters, so "../Docs/a.jpg"
                                // becomes "/Docs/a.jpg" and is appended to the host. Any other
                                // path leaves the image view as it is.
                                if (item.image.isNotEmpty() && item.image.contains(
                                        "../Doc"
                                    )
                                ) {
                                    // Drop the leading ".." of the relative path before prefixing the host
                                    Glide.with(this)
                                        .load("http://erp-server.example" + item.image.substring(2))
                                        .into(binding.ivRecruitImage)
                                }
                            }
                            // Every field below follows one rule: a null or empty value leaves the
                            // view's text as the layout set it, so no view is blanked or
                            // overwritten with an empty string.
                            if (item.fullName != null) {
                                if (item.fullName.isNotEmpty()) {
                                    binding.tvRecruitFirstName.text = item.fullName
                                }
                            }
                            if (item.email != null) {
                                if (item.email.isNotEmpty()) {
                                    binding.tvRecruitEmail.text = item.email
                                }
                            }
                            if (item.designationName != null) {
                                if (item.designationName.isNotEmpty()) {
                                    binding.tvRecruitDesignationName.text = item.designationName
                                }
                            }
                            if (item.mobilePIN != null) {
                                if (item.mobilePIN.isNotEmpty()) {
                                    binding.tvRecruitMobilePIN.text = item.mobilePIN
                                }
                            }
                            if (item.employeeCode != null) {
                                if (item.employeeCode.isNotEmpty()) {
                                    binding.tvRecruitEmployeeCode.text = item.employeeCode
                                }
                            }
                            if (item.fatherName != null) {
                                if (item.fatherName.isNotEmpty()) {
                                    binding.tvRecruitFatherName.text = item.fatherName
                                }
                            }
                            if (item.dob != null) {
                                if (item.dob.isNotEmpty()) {
                                    binding.tvRecruitDob.text = item.dob
                                }
                            }
                            // Gender is stored as a code: "1" shows the male label and any other
                            // non-empty value, such as "2" or "0", shows the female label.
                            if (item.gender != null) {
                                if (item.gender.isNotEmpty()) {
                                    if (item.gender == "1") {
                                        binding.tvRecruitGender.text = getString(R.string.genderMale)
                                    } else {
                                        binding.tvRecruitGender.text =
                                            getString(R.string.genderFemale)
                                    }
                                }
                            }
                            if (item.currentAddress != null) {
                                if (item.currentAddress.isNotEmpty()) {
                                    binding.tvRecruitCurrentAddress.text = item.currentAddress
                                }
                            }
                            if (item.permanentAddress != null) {
                                if (item.permanentAddress.isNotEmpty()) {
                                    binding.tvRecruitPermanentAddress.text = item.permanentAddress
                                }
                            }
                            if (item.spouseName != null) {
                                if (item.spouseName.isNotEmpty()) {
                                    binding.tvRecruitSpouseFirstName.text = item.spouseName
                                }
                            }
                            // spouseAge is written into the view named for the spouse date of
                            // birth.
                            if (item.spouseAge != null) {
                                if (item.spouseAge.isNotEmpty()) {
                                    binding.tvRecruitSpouseDOB.text = item.spouseAge
                                }
                            }
                            if (item.bloodGroup != null) {
                                if (item.bloodGroup.isNotEmpty()) {
                                    binding.tvRecruitBloodGroup.text = item.bloodGroup
                                }
                            }
                            if (item.emergencyName1 != null) {
                                if (item.emergencyName1.isNotEmpty()) {
                                    binding.tvRecruitEmergencyName.text = item.emergencyName1
                                }
                            }
                            if (item.emergencyContactDetails1 != null) {
                                if (item.emergencyContactDetails1.isNotEmpty()) {
                                    // Only the first emergency contact, name and number, is shown.
                                    binding.tvRecruitEmergencyNumber.text =
                                        item.emergencyContactDetails1
                                }
                            }
                            if (item.createDate != null) {
                                if (item.createDate.isNotEmpty()) {
                                    binding.tvRecruitCreateDate.text = item.createDate
                                }
                            }
                            if (item.aadhaarNo != null) {
                                if (item.aadhaarNo.isNotEmpty()) {
                                    binding.tvRecruitAadhaarNo.text = item.aadhaarNo
                                }
                            }
                            if (item.pan != null) {
                                if (item.pan.isNotEmpty()) {
                                    binding.tvRecruitPanNo.text = item.pan
                                }
                            }
                            if (item.pfNo != null) {
                                if (item.pfNo.isNotEmpty()) {
                                    binding.tvRecruitPfNo.text = item.pfNo
                                }
                            }
                            if (item.esicNo != null) {
                                if (item.esicNo.isNotEmpty()) {
                                    binding.tvRecruitEsicNo.text = item.esicNo
                                }
                            }
                            if (item.uanNo != null) {
                                if (item.uanNo.isNotEmpty()) {
                                    binding.tvRecruitUanNo.text = item.uanNo
                                }
                            }
                            if (item.bankName != null) {
                                if (item.bankName.isNotEmpty()) {
                                    binding.tvRecruitBankName.text = item.bankName
                                }
                            }
                            if (item.accountNo != null) {
                                if (item.accountNo.isNotEmpty()) {
                                    binding.tvRecruitAccntNo.text = item.accountNo
                                }
                            }
                            if (item.ifscCode != null) {
                                if (item.ifscCode.isNotEmpty()) {
                                    binding.tvRecruitIfscCode.text = item.ifscCode
                                }
                            }
                        }
                    } else {
                        // A successful response with no rows is reported to the user, not treated
                        // as an error.
                        Utility.showToast(this, getString(R.string.no_data_available))
                    }
                }

                is PreRecruitmentByIdResult.Error -> {
                    // Failures show the error text carried by the Error result.
                    Utility.showToast(this, result.error)
                }
            }
        }
        // Hands over the progress dialog along with the token and id; the id is converted with
        // toString, so a null userIdToUpdate goes out as the text "null".
        preRecruitmentByIdViewModel.getPreRecruitmentById(
            this,
            token,
            userIdToUpdate.toString(),
            progressDialog
        )
    }

    /**
     * One-time setup for the session token, progress dialog, target id and the starting state of
     * the four sections.
     */
    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        // toString is applied to the map lookup, so a missing token becomes the text "null" rather
        // than a null value.
        token = user["token"].toString()
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        // Neither back nor a tap outside can dismiss the dialog, which keeps the screen blocked
        // while it is showing.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        val intent = intent
        // Checks that the extra exists before reading it, so userIdToUpdate keeps its null default
        // when the screen is opened without an id.
        if (intent != null && intent.hasExtra("userIdToUpdate")) {
            userIdToUpdate = intent.getStringExtra("userIdToUpdate")
        }
        // Each call flips whatever visibility the layout XML gave the box, so the starting state
        // is the reverse of the XML. Opening a box this way also posts a scroll to the bottom.
        toggleLayoutVisibility(binding.basicInfoBox, binding.basicInformationArrow)
        toggleLayoutVisibility(binding.companyDetailBox, binding.companyDetailsArrow)
        toggleLayoutVisibility(binding.documentDetailBox, binding.documentsArrow)
        toggleLayoutVisibility(binding.bankDetailBox, binding.bankArrow)
    }
}
