/*
 * Drives the third step of a recruitment form: company details, previous job, a nominee and a list
 * of family members, shown in three collapsible sections. On start it reads the session token and,
 * if a recruitedUserId extra is present, loads that record into a shared view model whose observer
 * fills the fields. It also fetches family relation types to fill each family row's spinner.
 * Submitting converts the three date fields, builds JSON from the family rows, stores the form in
 * the shared view model and sends everything through the update view model, whose observer shows a
 * success or error dialog. The success dialog, the Next button or an exception during submission
 * opens RecruitmentStep4Activity with a user id.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityRecruitmentStep3Binding
import com.belvelio.smarterp.models.recruitment.GetFamilyRelationData
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step3Data
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.recruitment.FamilyRelationResult
import com.belvelio.smarterp.viewmodel.recruitment.GetFamilyRelationViewModel
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdResult
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdViewModel
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentResult
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentViewModel

class RecruitmentStep3Activity : AppCompatActivity() {
    private lateinit var binding: ActivityRecruitmentStep3Binding

    private lateinit var sessionManager: SessionManager
    /**
     * Activity-scoped; each setStep3Data on it fires the observer registered in onCreate, which
     * copies non-empty values into the fields.
     */
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by viewModels()
    private val getFamilyRelationViewModel: GetFamilyRelationViewModel by viewModels()
    /**
     * Counts family rows including the first row already in the container, which is why it starts
     * at 1; adding a row increments it and each added row's remove link decrements it.
     */
    private var familyDetailsViewCount: Int = 1

    /**
     * Filled only after the relation request succeeds; reading it earlier throws
     * UninitializedPropertyAccessException, which the add-row handler catches and reports with a
     * toast.
     */
    private lateinit var relationList: List<GetFamilyRelationData>
    private lateinit var progressDialog: ProgressDialog
    private var user: HashMap<String, String> = hashMapOf()
    /**
     * Set from the session map in initialTasks; a missing "token" key gives the text "null",
     * because toString is called on a nullable value.
     */
    private var token: String = ""
    /**
     * Null unless the activity was started with a recruitedUserId extra; the view model calls pass
     * it through toString, so null is sent as the text "null", while the Step 4 intents pass it
     * unchanged.
     */
    private var userIdToUpdate: String? = null
    /**
     * Guards the three form date fields so that a tap while a picker is open is ignored; it is
     * cleared by the last callback passed to Utility.showDatePicker.
     */
    var isDatePickerShowing = false

    /**
     * Hold the server-format values computed in the submit handler; submitStep3 reads them, so
     * they must be assigned before it runs.
     */
    private var dateOfJoin: String? = ""
    private var nomineeAge:String? = ""
    private var dateOfLeaving:String? = ""
    private var familyDetails:String? = ""

    private val updateRecruitmentViewModel: UpdateRecruitmentViewModel by viewModels()
    private val preRecruitmentByIdViewModel: PreRecruitmentByIdViewModel by viewModels()
    /**
     * Cleared by getFamilyDetails when a family row has only a name or only a date; the submit
     * handler sends nothing while it is false.
     */
    private var isFamilyDetailsValid = true


    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the app before the activity's views are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecruitmentStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom) //Pad the view by the system bar insets
            insets
        }

        // Setting the toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The title is the module string with " Step 3" appended.
            title = getString(R.string.moduleRecruitment) + " Step 3"
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        //Observing the shared viewmodel data
        recruitmentSharedViewModel.step3Data.observe(this) { step3Data ->
            step3Data?.let {
                populateUI(it)
            }
        }

        // initialTasks must run first: it sets token and the lateinit progressDialog that
        // observeRelationTypeData passes to the request.
        initialTasks()
        setUpClickListeners()

        // Without a connection, no relation list is loaded, so the first row's spinner stays empty
        // and relationList stays uninitialized.
        if(Utility.isInternetAvailable(this)) {
            observeRelationTypeData()
        }
        else {
            Utility.showToast(this, getString(R.string.turn_on_internet_to_get_data, "Relation Type DropDown"))
        }

    }

    //Observing the GetFamilyRelation ViewModel Data
    private fun observeRelationTypeData() {
        // The observer is attached before the request below is made. On success, each table row is
        // copied into GetFamilyRelationData, and only then is the first family row given its
        // spinner items.
        getFamilyRelationViewModel.listDataResult.observe(this) { result ->
            when (result) {
                is FamilyRelationResult.Success -> {
                    relationList = result.data.table.map { GetFamilyRelationData(it.familyRelatonId, it.familyRelationCode,it.familyRelationName) }
                    settingFirstFamilyDetailsView()
                }
                is FamilyRelationResult.Error -> {
                    Utility.showToast(this, getString(R.string.familyRelationDropDown))
                }
            }
        }
        getFamilyRelationViewModel.getFamilyRelationData(this, token, progressDialog)
    }

    //Initial tasks to be done
    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        token = user["token"].toString()

        //Setting the progress dialog
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // Checking if the activity is started with a recruited user id
        intent?.let {
            // Edit mode: the record is fetched and only the first table row is used; a null or
            // empty table leaves the form unchanged.
            if (it.hasExtra("recruitedUserId")) {
                userIdToUpdate = it.getStringExtra("recruitedUserId")

                preRecruitmentByIdViewModel.listDataResult.observe(this) { result ->
                    when (result) {
                        is PreRecruitmentByIdResult.Success -> {
                            val data = result.data.table
                            if(data != null && data.isNotEmpty()){
                                // Clearing and then setting replaces any earlier form values;
                                // dates are copied as the server returns them, without the
                                // conversion applied on submit.
                                recruitmentSharedViewModel.clearStep3Data()
                                recruitmentSharedViewModel.setStep3Data(
                                    Step3Data(doj = data[0].doj, uanNo = data[0].uanNo, esicNo = data[0].esicNo, pfNo = data[0].pfNo,
                                             nomName = data[0].nomineeName, nomDob = data[0].nomineeAge, relationWNom = data[0].nomineeRelation,
                                             previousCompanyName = data[0].oldCompany, previousCompanyDesignation = data[0].oldDesignation,
                                             previousCompanyYOE = data[0].oldExperience, previousCompanyDOL = data[0].oldCompanyLeavingDate)
                                )
                            }
                        }
                        is PreRecruitmentByIdResult.Error -> {
                            Utility.showToast(this, result.error)
                        }
                    }
                }
                preRecruitmentByIdViewModel.getPreRecruitmentById(this, token,userIdToUpdate.toString(),  progressDialog)
            }
        }

        // Registered once here, so each submit result arrives in this observer; the progress
        // dialog shown by submitStep3 is dismissed in both branches.
        updateRecruitmentViewModel.listDataResult.observe(this) { result ->
            when (result) {
                is UpdateRecruitmentResult.Success -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val responseCode = result.data.code
                    val responseStatus = result.data.status
                    val responseMessage = result.data.message

                    val recruitedUserId = result.data.data

                    // Only a code of "200", compared ignoring case, counts as success; the
                    // response's data field is handed to the success prompt as the user id for the
                    // next step.
                    if (responseCode.equals("200", ignoreCase = true)) {
                        showSuccessPrompt(responseStatus, responseMessage, recruitedUserId)
                    } else {
                       showErrorPrompt(responseStatus, responseMessage)
                    }
                }
                is UpdateRecruitmentResult.Error -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val errorMessage = result.error
                    // Error results carry only the error text, so the prompt's detail line is
                    // empty.
                    val receivedMessage=""
                    showErrorPrompt(errorMessage,receivedMessage)
                }
            }
        }
    }

    //Sets up the first family member row with the relation list
    private fun settingFirstFamilyDetailsView() {
        // The first row comes from the layout and is not inflated here; if the container has no
        // child, nothing is set up.
        val firstView = binding.llFamilyDetailsContainer.getChildAt(0)
        firstView?.let {
            val etName: TextInputEditText = it.findViewById(R.id.et_dynamic_family_member_name)
            val etAge: TextInputEditText = it.findViewById(R.id.et_dynamic_family_member_age)
            val spinnerRelation: Spinner = it.findViewById(R.id.spinner_dynamic_family_member_relation)
            // Unlike the three form date fields, this listener neither checks nor sets
            // isDatePickerShowing; it only passes the callback that clears it.
            etAge.setOnClickListener {
                Utility.showDatePicker(this, etAge, false, { }, { isDatePickerShowing = false })
            }
            // Spinner items are the relation names in server order; getFamilyDetails later maps
            // the selected name back to its id.
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, relationList.map { it.familyRelationName })
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerRelation.adapter = adapter
            val id = it.findViewById<TextView>(R.id.tv_remove)
            // The first row has no remove link, so it stays in the container and
            // familyDetailsViewCount keeps counting it.
            id.visibility = View.GONE
        }
    }

    //Setting the click listeners
    private fun setUpClickListeners() {
        // All of these views share clickListener, which dispatches on the view id.
        binding.btnSubmit.setOnClickListener(clickListener)
        binding.btnNext.setOnClickListener(clickListener)
        binding.ivArrowDown1.setOnClickListener(clickListener)
        binding.ivArrowDown2.setOnClickListener(clickListener)
        binding.ivArrowDown3.setOnClickListener(clickListener)
        binding.rlCompanyDetails.setOnClickListener(clickListener)
        binding.rlPreviousJobDetails.setOnClickListener(clickListener)
        binding.rlFamilyDetails.setOnClickListener(clickListener)
        binding.etDoj.setOnClickListener(clickListener)
        binding.etDol.setOnClickListener(clickListener)
        binding.etNomDob.setOnClickListener(clickListener)
        binding.tvAddMoreFamilyDetails.setOnClickListener(clickListener)
    }

    private fun submitStep3() {
        // Shown before the request and dismissed by the update observer.
        progressDialog.show()
        // The form is stored in the shared view model before sending, which fires the step3Data
        // observer and writes the same values back into the fields.
        recruitmentSharedViewModel.clearStep3Data()

        val data =  collectStep3Data()
        recruitmentSharedViewModel.setStep3Data(data)

        // Dates are sent in the converted form set by the submit handler, and family details as
        // JSON or an empty string; the other fields are sent as typed.
        updateRecruitmentViewModel.updateRecruitment03(this, token, userIdToUpdate.toString() ,dateOfJoin.toString(),binding.etUanNo.text.toString(),binding.etEsicNo.text.toString(),binding.etPfNo.text.toString(),binding.etNomineeName.text.toString(),nomineeAge.toString(),binding.etNomineeRelation.text.toString(),binding.etCompanyName.text.toString(),binding.etDesignation.text.toString(),binding.etExperience.text.toString(),"",dateOfLeaving.toString(),familyDetails.toString(),progressDialog)

    }

    // Functionality of setting the listeners
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnSubmit -> {
            // Any exception in date conversion, family collection or submitStep3 is caught and
            // opens Step 4 with the current user id instead.
            try{

                dateOfJoin = Utility.convertAndFormatDate(binding.etDoj.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd")
                nomineeAge = Utility.convertAndFormatDate(binding.etNomDob.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd")
                dateOfLeaving = Utility.convertAndFormatDate(binding.etDol.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd")
                // Must run before the flag check, because getFamilyDetails resets and updates
                // isFamilyDetailsValid.
                familyDetails = getFamilyDetails()
                if(isFamilyDetailsValid) {
                    submitStep3()
                }
            }
            catch (e: Exception) {
                val intent = Intent(this, RecruitmentStep4Activity::class.java)
                intent.putExtra("recruitedUserId", userIdToUpdate)
                startActivity(intent)
            }
            }
            R.id.btnNext -> {
                // Moves on without saving this step.
                val intent = Intent(this, RecruitmentStep4Activity::class.java)
                intent.putExtra("recruitedUserId", userIdToUpdate)
                startActivity(intent)
            }
            R.id.etDoj -> {
                // The flag blocks a second picker until the picker's callback clears it.
                if(!isDatePickerShowing)
                {
                    isDatePickerShowing = true
                    Utility.showDatePicker(this, binding.etDoj,false, { }, { isDatePickerShowing = false })
                }
            }
            R.id.etNomDob -> {
                if(!isDatePickerShowing)
                {
                    isDatePickerShowing = true
                    Utility.showDatePicker(this, binding.etNomDob,false, { }, { isDatePickerShowing = false })
                }
            }
            R.id.etDol -> {
               if(!isDatePickerShowing)
               {
                   isDatePickerShowing = true
                   Utility.showDatePicker(this, binding.etDol,false, { }, { isDatePickerShowing = false })
               }
            }
            R.id.tvAddMoreFamilyDetails -> {
                // Catches the uninitialized relationList when the relation request has not
                // succeeded, and shows the relation dropdown message instead.
                try {
                    if (Utility.isInternetAvailable(this)) {
                        addMoreFamilyDetailsView()
                    } else {
                        Utility.showToast(this, getString(R.string.turn_on_internet))
                    }
                }
                catch (e:Exception)
                {
                    Utility.showToast(this, getString(R.string.familyRelationDropDown))
                }
            }
            // The header row and its arrow toggle the same section.
            R.id.rlCompanyDetails, R.id.ivArrowDown1 -> {
                toggleLayoutVisibility(binding.llCompanyDetails, binding.ivArrowDown1)
            }
            R.id.rlPreviousJobDetails, R.id.ivArrowDown2 -> {
                toggleLayoutVisibility(binding.llPreviousJobDetails, binding.ivArrowDown2)
            }
            R.id.rlFamilyDetails, R.id.ivArrowDown3 -> {
                toggleLayoutVisibility(binding.llFamilyDetails, binding.ivArrowDown3)
            }

        }
    }

    // for onCreateOptionsMenu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recruitment, menu)
        // Removes the recruited action from the shared menu, so it does not appear on this screen.
        menu?.removeItem(R.id.action_recruited)
        return true
    }

    // Handling Menu Actions
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each section flips on its own. For example, with company open and the other two
            // closed, one tap closes company and opens the other two.
            R.id.action_toggle_expand -> {
                toggleLayoutVisibility(binding.llCompanyDetails, binding.ivArrowDown1)
                toggleLayoutVisibility(binding.llPreviousJobDetails, binding.ivArrowDown2)
                toggleLayoutVisibility(binding.llFamilyDetails, binding.ivArrowDown3)
                true
            }
            R.id.action_recruited -> {
                Utility.showToast(this, "Recruited List to be implemented")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // UI helper functions
    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        // Opens a section without toggling and shows the collapse icon.
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less)
    }

    private fun toggleLayoutVisibility(layout: ConstraintLayout, imageView: ImageView) {
        // Only VISIBLE counts as open; a GONE or INVISIBLE section becomes VISIBLE with the
        // collapse icon.
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more)
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less)
        }
    }

    //Fetching the data from the UI
    private fun collectStep3Data():Step3Data{
        // Keeps the dates as shown in the fields, not the converted values sent to the server;
        // family rows are not included.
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

    //Setting the data to the UI
    private fun populateUI(step3Data:Step3Data){
        // Null or empty values are skipped, so they never clear text already in a field.
        step3Data.doj?.let {
            if (it.isNotEmpty()) {
                binding.etDoj.setText(it)}
        }
        step3Data.uanNo?.let {
            if(it.isNotEmpty())
            binding.etUanNo.setText(it)
        }
        step3Data.esicNo?.let {
            if(it.isNotEmpty())
            binding.etEsicNo.setText(it)
        }
        step3Data.pfNo?.let {
            if(it.isNotEmpty())
            binding.etPfNo.setText(it)
        }
        step3Data.nomName?.let {
            if(it.isNotEmpty())
            binding.etNomineeName.setText(it)
        }
        step3Data.nomDob?.let {
            if(it.isNotEmpty())
            binding.etNomDob.setText(it)
        }
        step3Data.relationWNom?.let {
            if(it.isNotEmpty())
            binding.etNomineeRelation.setText(it)
        }
        step3Data.previousCompanyName?.let {
            if(it.isNotEmpty())
            binding.etCompanyName.setText(it)
        }
        step3Data.previousCompanyDesignation?.let {
            if(it.isNotEmpty())
            binding.etDesignation.setText(it)
        }
        step3Data.previousCompanyYOE?.let {
            if(it.isNotEmpty())
            binding.etExperience.setText(it)
        }
        step3Data.previousCompanyDOL?.let {
            if(it.isNotEmpty())
            binding.etDol.setText(it)
        }
    }

    override fun onDestroy() {
        // Remove the observers registered by this activity
        recruitmentSharedViewModel.step3Data.removeObservers(this)
        super.onDestroy()
    }

    // Data class for Family Member
    data class FamilyMember(
        val name: String,
        val dob: String,
        val relationId: String,
        val relation: String,
    )

    // Data class for Relation
    data class Relation(
        val id: String,
        val type: String
    )

    // Function to add more family member view
    private fun addMoreFamilyDetailsView() {
        /**
         * Because the count starts at 1, rows can be added at counts 1 through 6, giving seven
         * rows; a tap at count 7 only shows the limit toast.
         */
        if (familyDetailsViewCount < 7) {
            // Inflated without a parent, so the item's root layout attributes are not applied;
            // addView gives it the container's default layout params.
            val dynamicView = LayoutInflater.from(this).inflate(R.layout.item_family_member, null)

            // Setting a tag to the dynamicView
            dynamicView.tag = "familyMemberView_$familyDetailsViewCount"

            // Binding views by using findViewById and their respective ids
            val etName: TextInputEditText = dynamicView.findViewById(R.id.et_dynamic_family_member_name)
            val etAge: TextInputEditText = dynamicView.findViewById(R.id.et_dynamic_family_member_age)
            val spinnerRelation: Spinner = dynamicView.findViewById(R.id.spinner_dynamic_family_member_relation)

            etAge.setOnClickListener {
                Utility.showDatePicker(this, etAge, false, { }, { isDatePickerShowing = false })
            }

            // Setup spinner (relation)
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, relationList.map { it.familyRelationName })
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerRelation.adapter = adapter

            // Remove functionality for the newly added view
            val tvRemove: TextView = dynamicView.findViewById(R.id.tv_remove)
            // Each row's listener removes its own view, so the count drops by one and another row
            // can be added.
            tvRemove.setOnClickListener {
                binding.llFamilyDetailsContainer.removeView(dynamicView) // Remove the view from the container
                familyDetailsViewCount-- // Decrease the count after removal
            }

            binding.llFamilyDetailsContainer.addView(dynamicView)

            // Increase the family details view count
            familyDetailsViewCount++
        }
        else
        {
          Utility.showToast(this, getString(R.string.dynamicAddMoreLimit, familyDetailsViewCount.toString()))
        }
    }

    // Hardcoded sample relations (with ids)
    private fun getRelationsFromApi(): List<Relation> {
        // Returns four fixed id and name pairs; the spinners are filled from relationList, not
        // from this list.
        return listOf(
            Relation("1", "Father"),
            Relation("2", "Mother"),
            Relation("3", "Brother"),
            Relation("4", "Sister")
        )
    }

    // Function to collect all family members' data
    private fun getFamilyDetails():String {
        try {
            // Reset on each call, so an earlier failed submit does not block a corrected one.
            isFamilyDetailsValid = true
            val familyMembers = mutableListOf<FamilyMember>()

            // Iterate through all added family member views
            for (i in 0 until binding.llFamilyDetailsContainer.childCount) {
                val view = binding.llFamilyDetailsContainer.getChildAt(i)
                val etName: TextInputEditText = view.findViewById(R.id.et_dynamic_family_member_name)
                val etAge: TextInputEditText = view.findViewById(R.id.et_dynamic_family_member_age)
                val spinnerRelation: Spinner = view.findViewById(R.id.spinner_dynamic_family_member_relation)

                // Gather the data from the fields
                val name = etName.text.toString().trim()
                val dob = etAge.text.toString().trim()
                // With no items or no selection, selectedItem is null and this gives the text
                // "null", which matches no relation name.
                val selectedRelation = spinnerRelation.selectedItem.toString()

                // Find the relationship based on the selected type
                val relation = relationList.find { it.familyRelationName == selectedRelation }

                // An unmatched name gives an empty id, but the name itself is still sent as the
                // relation.
                val relationId = relation?.familyRelatonId ?: ""

                // Rows with both fields empty are skipped without error; only a row with exactly
                // one of them filled marks the set invalid.
                if(name.isNotEmpty() && dob.isNotEmpty()){
                    // If all checks are passed, add the member's details
                    val formattedDob= Utility.convertAndFormatDate(dob, "dd-MM-yyyy", "yyyy-MM-dd").toString()
                    familyMembers.add(FamilyMember(name, formattedDob, relationId,selectedRelation))
                    // The validity flag is reset at the start of each call and is cleared by any
                    // incomplete row, whatever the order of the rows.
                }
                else{
                    if (name.isEmpty() && dob.isNotEmpty()) {
                        etName.error = getString(R.string.familyDetailsNameValidation)
                        isFamilyDetailsValid = false }

                    if(name.isNotEmpty() && dob.isEmpty()) {
                        etAge.error = getString(R.string.familyDetailsDOBValidation)
                        isFamilyDetailsValid = false
                    }

                }

            }
            // Valid rows give, for example, {"familyDetails":[{"name":"X","dob":"<converted
            // date>","relationId":"R","relation":"N"}]}; having no complete rows, or any invalid
            // row, gives an empty string.
            if(isFamilyDetailsValid && familyMembers.isNotEmpty())
            {

                // Convert the collected data to JSON format
                val familyDetailsJson = Gson().toJson(mapOf("familyDetails" to familyMembers))
                return familyDetailsJson
            }
            return ""
        }
        catch (e: Exception) {
            // An exception returns an empty string and leaves isFamilyDetailsValid as it was when
            // the exception was thrown, so the submit can still go ahead with no family details.
            return  ""
        }
    }

    //Setting a prompt after submitting the  data
    private fun showSuccessPrompt(status: String?, message: String?, recruitedUserId: String?)
    {
        val inflater = layoutInflater
        // Uses the same dialog layout as the error prompt, styled green with the success
        // animation.
        val view = inflater.inflate(R.layout.response_prompt_alert_dialog, null , false)
        val section1= view.findViewById<LinearLayout>(R.id.section1)
        val responseType = view.findViewById<TextView>(R.id.response_type)
        val responseMsg = view.findViewById<TextView>(R.id.response_msg)

        val ackBtn = view.findViewById<Button>(R.id.ack_btn)
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        section1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_green))
        lottieAnimationView.setAnimation(R.raw.successanim)
        lottieAnimationView.playAnimation()
        ackBtn.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_green)
        responseType.text= getString(R.string.successResponsePrompt)
        // The status text, not the message, is shown as the response line.
        responseMsg.text= status

        val builder= AlertDialog.Builder(this).create()
        // The dialog is not cancelable, so this button is the only way out; it opens Step 4 with
        // the id returned by the update, not userIdToUpdate.
        ackBtn.setOnClickListener {
            builder.dismiss()
            val intent = Intent(this, RecruitmentStep4Activity::class.java)
            intent.putExtra("recruitedUserId", recruitedUserId)
            startActivity(intent)
        }
        builder.setView(view)
        // The transparent window lets only the inflated layout's own background show.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setCancelable(false)
        builder.show()

    }

    /**
     * Styling and texts are applied only for a non-empty error text; otherwise the layout shows as
     * inflated, still with a working close button.
     */
    private fun showErrorPrompt(errorResponse: String?,message: String?) {
        // inflate the xml file
        val inflater = layoutInflater
        val view =inflater.inflate(R.layout.response_prompt_alert_dialog, null , false)
        val section1= view.findViewById<LinearLayout>(R.id.section1)
        val responseType= view.findViewById<TextView>(R.id.response_type)
        val responseMsg= view.findViewById<TextView>(R.id.response_msg)
        val responseDetailedMsg= view.findViewById<TextView>(R.id.response_detailed_msg)
        val ackBtn= view.findViewById<Button>(R.id.ack_btn)
        val lottieAnimationView= view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        // Long press on the animation toggles the detailed message
        lottieAnimationView.setOnLongClickListener {
            if (responseDetailedMsg.isVisible) {
                responseDetailedMsg.visibility = View.GONE
            } else {
                responseDetailedMsg.visibility = View.VISIBLE
            }
            true
        }
        if(errorResponse!=null && errorResponse.isNotEmpty())
        {
            section1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_red))
            lottieAnimationView.setAnimation(R.raw.failureanim)
            lottieAnimationView.playAnimation()
            responseType.text= getString(R.string.failureResponsePrompt)
            responseMsg.text= errorResponse
            // The detail message goes in the line that a long press on the animation shows or
            // hides.
            responseDetailedMsg.text= message
        }
        val builder= AlertDialog.Builder(this).create()
        // Closes only the dialog; the user stays on this step to correct the form.
        ackBtn.setOnClickListener {
            builder.dismiss()
        }
        builder.setView(view)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setCancelable(false)
        builder.show()
    }
}
