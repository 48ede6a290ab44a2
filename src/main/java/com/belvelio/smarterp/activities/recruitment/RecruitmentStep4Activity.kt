/*
 * Collects recruitment step 4: physical measurements plus document rows that each pair a
 * document-type spinner with a camera or gallery photo. onCreate reads the session token, loads
 * any saved record named by the intent into the fields through a shared view model, and fetches
 * document types, which fill the spinners and wire the first row. Tapping a row image records its
 * tag and opens a chooser; onActivityResult stores the photo as JPEG base64 in imageMap under that
 * tag. Submit turns the tagged rows into JSON and sends it with the measurements, and the update
 * observer shows a success or error dialog.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.Activity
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
import android.text.InputFilter
import android.util.Base64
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.DashBoardActivity
import com.belvelio.smarterp.databinding.ActivityRecruitmentStep4Binding
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step4Data
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.recruitment.DocumentTypeResult
import com.belvelio.smarterp.viewmodel.recruitment.GetDocumentTypeViewModel
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdResult
import com.belvelio.smarterp.viewmodel.recruitment.PreRecruitmentByIdViewModel
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentResult
import com.belvelio.smarterp.viewmodel.recruitment.UpdateRecruitmentViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecruitmentStep4Activity : AppCompatActivity() {
    private lateinit var sessionManager: SessionManager
    private var user : HashMap<String, String> = HashMap()
    /**
     * Read from the session's "token" entry in initialTasks and passed to each of the three view
     * model requests, so it must be set before observeDocxTypeData runs.
     */
    private var token: String = ""

    private lateinit var binding: ActivityRecruitmentStep4Binding

    // Other Docs Details Variables
    private val REQUEST_OTHERDOCX_CAPTURE = 101
    /**
     * These request codes route results in onActivityResult; UCrop is started with the crop code,
     * so its result comes back under that code too.
     */
    private val REQUEST_OTHERDOCX_PICK = 102
    private val REQUEST_OTHERDOCX_CROP = 103

    /**
     * Number of rows in llOtherDocsDetailsContainer, counting the fixed first row.
     * addOtherDocDetailsView adds rows while it is below 7 and uses it as the new row's tag, and
     * each removal lowers it, so with rows tagged 0..n-1 the next new row is tagged n.
     */
    private var otherDocxViewCount = 1 // Starting with one view
    /**
     * Document types from the server. Spinners show each text, and getOtherDocDetails maps a
     * selected text back to its value, taking the first match if texts repeat. It stays empty
     * until the request succeeds, so rows added earlier get empty spinners.
     */
    private var docxList: List<Docx> = emptyList()

    /**
     * Base64 of each row's compressed JPEG, keyed by the row ImageView's tag. updateImageViewTags
     * rekeys it after a removal and getOtherDocDetails reads it on submit; a new photo for the
     * same row replaces the old entry.
     */
    private val imageMap = mutableMapOf<Int, String>()

    /**
     * Tag of the row whose image was tapped last; the result handlers use it both as the imageMap
     * key and to find the ImageView that shows the photo.
     */
    private var currentImageViewTag: Int? = null
    /**
     * FileProvider URI of the temp file the camera writes to on the crop path; it is the crop
     * source and is deleted after cropping, and it keeps its last value until another crop capture
     * replaces it.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Stops a second chooser from opening on repeated taps; the chooser's dismiss listener clears
     * it.
     */
    private var isImageDialogOpen = false

    /**
     * JSON built by getOtherDocDetails when Submit is tapped, or empty when no row has an image;
     * submitStep4 sends it as is.
     */
    private var otherDocx = ""

    /**
     * Set only when the intent carries recruitedUserId; it names the record loaded at start and
     * updated on submit.
     */
    private var userIdToUpdate : String? = null

    private val getDocumentTypeViewModel: GetDocumentTypeViewModel by viewModels()
    private val updateRecruitmentViewModel: UpdateRecruitmentViewModel by viewModels()
    private val preRecruitmentByIdViewModel: PreRecruitmentByIdViewModel by viewModels()
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by viewModels()
    /**
     * Created in initialTasks and shared by the load, document-type and update requests; the
     * update observer dismisses it itself on both outcomes.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * Set by showImageSourceDialog on each opening. onActivityResult reads it later to choose
     * between cropping with UCrop and using the image directly, so it has to be set before the
     * camera or gallery is launched.
     */
    private var isCropEnabled: Boolean = false
    /**
     * Separate non-cancelable dialog shown during the 2 second wait before UCrop starts; replaced
     * on each showProgressDialog call.
     */
    private var cropProcessingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the app before super.onCreate, so this activity is created with
        // it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        // Tells our app to use the entire screen
        enableEdgeToEdge()

        // Enables the binding class which allows us to bind the view to the activity
        binding = ActivityRecruitmentStep4Binding.inflate(layoutInflater)

        setContentView(binding.root)

        // Pads the root view by the system bar insets, so content sits clear of the status and
        // navigation bars that edge-to-edge drawing goes under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The title reads the module name followed by " Step 4".
            title = getString(R.string.moduleRecruitment) + " Step ${4}"
            setDisplayHomeAsUpEnabled(true)
        }

        // The up arrow just finishes, returning to whatever screen lies below in the back stack.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // initialTasks must run first: it creates progressDialog and reads token, and
        // observeDocxTypeData below uses both; fetching first would throw on the uninitialized
        // lateinit progressDialog.
        initialTasks()
        setOnClickListeners()

        // When offline, document types are not requested at all, so spinners stay empty and the
        // first row gets no tag or click handler for the life of this activity instance.
        if (Utility.isInternetAvailable(this)) {
            observeDocxTypeData()
        } else {
            Utility.showToast(this, getString(R.string.turn_on_internet_to_get_data, "Document Type DropDown"))
        }


    }

    private fun observeDocxTypeData() {
        // Registered before the request below. On success it stores the types and wires only the
        // fixed row; rows added later read docxList when they are built.
        getDocumentTypeViewModel.listDataResult.observe(this) {
            val listData = it
            when(listData) {
                is DocumentTypeResult.Success -> {
                    docxList = listData.data
                    settingFirstOtherDocxView()
                }
                is DocumentTypeResult.Error -> {
                    Utility.showToast(this, listData.error)
                }
            }
        }

        getDocumentTypeViewModel.getDocumentType(this, token, progressDialog)
    }


    // Listener for all clicks
    private val clickListener = View.OnClickListener { clickedView ->

        when (clickedView.id) {
            R.id.btnSubmit -> {
                // The rows are collected into JSON before submitStep4 reads otherDocx, so the
                // request carries the current images and spinner choices.
                otherDocx = getOtherDocDetails()

                submitStep4()
            }

            R.id.btnNext -> {
                // CLEAR_TASK with NEW_TASK empties the task and starts the dashboard as its only
                // activity, so Back does not return to the recruitment steps.
                val intent = Intent(this, DashBoardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }

            // The header row and its arrow both toggle the same section.
            R.id.rlPhysicalDetails, R.id.ivArrowDown5 -> {
                toggleLayoutVisibility(binding.llPhysicalDetails, binding.ivArrowDown5)
            }

            R.id.rlOtherDocsDetails, R.id.ivArrowDown6 -> {
                toggleLayoutVisibility(binding.llOtherDocsDetails, binding.ivArrowDown6)
            }

            R.id.tvAddMoreOtherDocsDetails -> {
                // Only connectivity is checked here, not whether the document types have loaded.
                if (Utility.isInternetAvailable(this)) {
                    addOtherDocDetailsView()
                } else {
                    Utility.showToast(this, getString(R.string.turn_on_internet))
                }
            }
        }
    }

    private fun settingFirstOtherDocxView() {
        // Child 0 is the fixed row already in the container; if it is missing nothing is wired.
        val otherDocsDetailsView =
            binding.llOtherDocsDetailsContainer.getChildAt(0) ?: return
        val ivOtherDocsImage =
            otherDocsDetailsView.findViewById<ImageView>(R.id.iv_other_docs_image)
        val spinnerDocumentType =
            otherDocsDetailsView.findViewById<Spinner>(R.id.spinner_document_type)
        val tvRemove = otherDocsDetailsView.findViewById<TextView>(R.id.tv_remove)

        // Get document type names from the fetched list
        val documentTypes = docxList.map { it.text }

        // Create an ArrayAdapter using the document type names and a default spinner layout
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, documentTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerDocumentType.adapter = adapter

        // Tag 0 matches the row's position and is the imageMap key for its photo.
        ivOtherDocsImage.tag = 0
        ivOtherDocsImage.setOnClickListener {
            if (!isImageDialogOpen) {
                // The tag is read at tap time rather than captured, so renumbering by
                // updateImageViewTags is honoured; false selects the non-crop path for both camera
                // and gallery.
                currentImageViewTag = ivOtherDocsImage.tag as Int
                showImageSourceDialog(
                    REQUEST_OTHERDOCX_CAPTURE,
                    REQUEST_OTHERDOCX_PICK,
                    false
                )
                isImageDialogOpen = true
            }
        }

        // The fixed row cannot be removed, which keeps it at position 0 with tag 0 and keeps
        // otherDocxViewCount from dropping below 1.
        tvRemove.visibility = View.GONE
    }

    private fun setOnClickListeners() {
        binding.apply {
            btnSubmit.setOnClickListener(clickListener)
            btnNext.setOnClickListener(clickListener)
            ivArrowDown5.setOnClickListener(clickListener)
            ivArrowDown6.setOnClickListener(clickListener)
            rlPhysicalDetails.setOnClickListener(clickListener)
            rlOtherDocsDetails.setOnClickListener(clickListener)
            tvAddMoreOtherDocsDetails.setOnClickListener(clickListener)
        }
    }

    private fun initialTasks() {
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        token = user["token"].toString()

        // progressDialog
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // Blood group is upper-cased and capped at 3 characters, enough for values such as "AB+".
        binding.etBloodGroup.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(3))

        val intent = intent
        // Edit mode: the saved record is fetched, and only the first row of its table is used.
        if (intent != null && intent.hasExtra("recruitedUserId")) {
            userIdToUpdate = intent.getStringExtra("recruitedUserId")
            preRecruitmentByIdViewModel.listDataResult.observe(this) {
                val listData = it
                when (listData) {
                    is PreRecruitmentByIdResult.Success -> {
                        val data = listData.data.table

                        if (!data.isNullOrEmpty()) {

                            // Clear the Shared ViewModel before adding new values
                            recruitmentSharedViewModel.clearStep4Data()

                            // The six measurement fields go into the shared view model, whose
                            // observer below calls populateUI; a null or empty table leaves the
                            // fields untouched.
                            val step4Model = Step4Data(data[0].height, data[0].weight, data[0].waist, data[0].chest, data[0].identificationMark, data[0].bloodGroup)
                            recruitmentSharedViewModel.setStep4Data(step4Model)
                        }
                    }
                    is PreRecruitmentByIdResult.Error -> {
                        Utility.showToast(this, listData.error)
                    }
                }
            }
            preRecruitmentByIdViewModel.getPreRecruitmentById(this, token, userIdToUpdate.toString(), progressDialog)
        }

        // Both outcomes dismiss progressDialog here; it is non-cancelable, so this is what closes
        // it after a submit.
        updateRecruitmentViewModel.listDataResult.observe(this) { updateResult ->
            when (updateResult) {
                is UpdateRecruitmentResult.Success -> {
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                    val code = updateResult.data.code
                    val status = updateResult.data.status
                    val message = updateResult.data.message
                    val recruitedUserId = updateResult.data.data

                    // Only a code of "200" counts as success; a response with code "500", for
                    // example, goes to the error dialog with its status and message.
                    if (code.equals("200", ignoreCase = true)) { // Success response code
                        showSuccessPrompt(status, message, recruitedUserId)

                    } else { // Error response code
                        showErrorPrompt(status, message)
                    }

                }
                is UpdateRecruitmentResult.Error -> {
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                    val errorResponse = updateResult.error
                    // An Error result carries only an error string, so it becomes the headline and
                    // the detail text is empty.
                    val message = ""
                    showErrorPrompt(errorResponse, message)
                }
            }
        }

        // Fires whenever step 4 data is set, including the value loaded above; null values are
        // skipped.
        recruitmentSharedViewModel.step4Data.observe(this) { step4Data ->
            step4Data?.let {
                populateUI(it)
            }
        }

    }

    /**
     * Only non-empty values are written, so a blank value in the saved record leaves the field's
     * current text instead of clearing it.
     */
    private fun populateUI(data: Step4Data) {
        data.apply {
            if (!height.isNullOrEmpty())
                binding.etHeight.setText(height)
            if (!weight.isNullOrEmpty())
                binding.etWeight.setText(weight)
            if (!waist.isNullOrEmpty())
                binding.etWaist.setText(waist)
            if (!chest.isNullOrEmpty())
                binding.etChest.setText(chest)
            if (!identificationMark.isNullOrEmpty())
                binding.etIdentification.setText(identificationMark)
            if (!bloodGroup.isNullOrEmpty())
                binding.etBloodGroup.setText(bloodGroup)
        }
    }

    /**
     * Sends the field text as typed, with no checks here, and otherDocx as last built; the result
     * arrives in the update observer registered in initialTasks. If the call throws, the user is
     * sent to the dashboard with the task cleared.
     */
    private fun submitStep4() {
        try {
            updateRecruitmentViewModel.updateRecruitment04(
                this,
                token,
                userIdToUpdate.toString(),
                binding.etHeight.text.toString(),
                binding.etWeight.text.toString(),
                binding.etWaist.text.toString(),
                binding.etChest.text.toString(),
                binding.etIdentification.text.toString(),
                binding.etBloodGroup.text.toString(),
                otherDocx,
                progressDialog
            )

        } catch (e: Exception) {
            val intent = Intent(this, DashBoardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    private fun addOtherDocDetailsView() {
        // With the count at 6, one more row is added and the count becomes 7; the next tap shows
        // the limit toast with 7.
        if (otherDocxViewCount < 7) { // along with the fixed one, 6 more can be added dynamically.
            val otherDocsDetailsView =
                LayoutInflater.from(this).inflate(R.layout.item_other_docs, null)
            val ivOtherDocsImage =
                otherDocsDetailsView.findViewById<ImageView>(R.id.iv_other_docs_image)
            val spinnerDocumentType =
                otherDocsDetailsView.findViewById<Spinner>(R.id.spinner_document_type)
            val tvRemove = otherDocsDetailsView.findViewById<TextView>(R.id.tv_remove)

            // Set up the spinner
            val documentTypes = docxList.map { it.text }
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, documentTypes)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerDocumentType.adapter = adapter

            // The tag equals the row's index after addView below, because the count equals the
            // current number of rows; for example, with rows 0..2 present this row gets 3.
            ivOtherDocsImage.tag = otherDocxViewCount
            ivOtherDocsImage.setOnClickListener {
                // Sets the open flag before showing the chooser, and reads the tag at tap time so
                // it reflects any renumbering.
                if (!isImageDialogOpen) {
                    isImageDialogOpen = true
                    currentImageViewTag = ivOtherDocsImage.tag as Int
                    showImageSourceDialog(
                        REQUEST_OTHERDOCX_CAPTURE,
                        REQUEST_OTHERDOCX_PICK,
                        false
                    )
                }
            }
            // The listener removes this exact view even if its position has changed; the
            // renumbering then moves the other rows' images to their new tags.
            tvRemove.setOnClickListener {
                binding.llOtherDocsDetailsContainer.removeView(otherDocsDetailsView)
                // The removed row frees its place under the limit.
                otherDocxViewCount--
                updateImageViewTags()
            }
            binding.llOtherDocsDetailsContainer.addView(otherDocsDetailsView)
            otherDocxViewCount++

        } else {
            Utility.showToast(this, getString(R.string.dynamicAddMoreLimit, otherDocxViewCount.toString()))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Removes the recruited entry from this screen's menu; returning true shows the menu.
        menuInflater.inflate(R.menu.menu_recruitment, menu) // for getting menu view
        menu?.removeItem(R.id.action_recruited)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_toggle_expand -> { // Expand/Collapse all layouts
                // Each section toggles on its own, so with one open and one closed they swap
                // instead of both opening.
                toggleLayoutVisibility(binding.llPhysicalDetails, binding.ivArrowDown5)
                toggleLayoutVisibility(binding.llOtherDocsDetails, binding.ivArrowDown6)
                true
            }

            R.id.action_recruited -> {
                Utility.showToast(this, "Recruited List to be implemented")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    // Layout Visibility Methods

    private fun toggleLayoutVisibility(layout: ConstraintLayout, imageView: ImageView) {
        // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE; the arrow icon follows the
        // new state.
        if (layout.visibility == View.VISIBLE) {
            layout.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_expand_more) // Set the collapsed icon
        } else {
            layout.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_expand_less) // Set the expanded icon
        }
    }

    private fun makeLayoutVisible(layout: ConstraintLayout, imageView: ImageView) {
        layout.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_expand_less) // Set the expanded icon
    }


    // Image Handling

    private fun dispatchTakePictureAndCropIntent(requestCaptureCode: Int) {
        // When no camera app resolves, or the temp file cannot be created, nothing is launched and
        // no result arrives.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            photoFile?.also {
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider declared for the app, otherwise getUriForFile throws.
                currentPhotoUri = FileProvider.getUriForFile(
                    this,
                    "${applicationContext.packageName}.provider",
                    it
                )
                // With EXTRA_OUTPUT the camera writes the full image to the file behind
                // currentPhotoUri, and that file is what the crop branch of onActivityResult hands
                // to UCrop.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                startActivityForResult(takePictureIntent, requestCaptureCode)
            }
        }
    }

    private fun dispatchPickPictureAndCropIntent(requestPickCode: Int) {
        // Same gallery pick as dispatchPickPictureIntent; cropping is decided later in
        // onActivityResult from isCropEnabled.
        val pickPhotoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhotoIntent.type = "image/*"
        startActivityForResult(pickPhotoIntent, requestPickCode)
    }

    private fun createImageFile(): File {
        // createTempFile appends random characters after the timestamp prefix, so files made in
        // the same second still get different names; if getExternalFilesDir returns null, the
        // default temp directory is used.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun dispatchTakePictureIntent(requestCode: Int) {
        // Without EXTRA_OUTPUT the camera returns only a small bitmap in the result extras under
        // "data", which the non-crop branch of onActivityResult reads.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, requestCode)
        }
    }

    private fun dispatchPickPictureIntent(requestCode: Int) {
        val pickPhotoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhotoIntent.type = "image/*"
        startActivityForResult(pickPhotoIntent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, leaving the row's previous image and imageMap entry.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_OTHERDOCX_CAPTURE -> {

                    // A processing dialog covers a 2 second delay, after which UCrop is launched
                    // on the camera file.
                    if (isCropEnabled) {
                        showProgressDialog()
                        Handler().postDelayed({
                            currentPhotoUri?.let {
                                startCrop(it, REQUEST_OTHERDOCX_CROP)
                                dismissProgressDialog()
                            }
                        }, 2000)

                    } else {
                        // A missing bitmap ends handling with nothing stored.
                        val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                        val compressedFile = saveCompressedImage(bitmap)
                        val base64String = bitmapToBase64(compressedFile)

                        // The photo goes to the row tagged at tap time; findViewWithTag matches
                        // the container's views by equal tag values.
                        currentImageViewTag?.let {
                            imageMap[it] = base64String
                            binding.llOtherDocsDetailsContainer.findViewWithTag<ImageView>(it)
                                .setImageBitmap(bitmap)
                        }
                        currentPhotoUri?.let {
                            deleteFile(it)
                        }
                    }
                }

                REQUEST_OTHERDOCX_PICK -> {

                    if (isCropEnabled) {
                        data?.data?.let { uri ->
                            showProgressDialog()
                            Handler().postDelayed({
                                startCrop(uri, REQUEST_OTHERDOCX_CROP)
                                dismissProgressDialog()
                            }, 2000)
                        }
                    } else {
                        data?.data?.let { uri ->
                            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                            val compressedFile = saveCompressedImage(bitmap)
                            val base64String = bitmapToBase64(compressedFile)

                            currentImageViewTag?.let {
                                imageMap[it] = base64String
                                binding.llOtherDocsDetailsContainer.findViewWithTag<ImageView>(it)
                                    .setImageBitmap(bitmap)
                            }
                            // The picked image belongs to the user and is left in place.
                        }
                    }
                }

                REQUEST_OTHERDOCX_CROP -> {
                    // A null intent skips handling; otherwise the UCrop result is read from it.
                    data?.let { handleCroppedImage(resultCode, it, requestCode) }

                }

            }
        }
    }

    /**
     * cropEnabled is stored in isCropEnabled before anything is launched, because the result
     * handler reads the field and not this parameter.
     */
    private fun showImageSourceDialog(requestCaptureCode: Int, requestPickCode: Int, cropEnabled: Boolean) {
        // Update the isCropEnabled
        isCropEnabled = cropEnabled

        val options = arrayOf<CharSequence>(getString(R.string.camera), getString(R.string.gallery))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.pickerTitle))
        // Item 0 is the camera and item 1 the gallery, in the order of options.
        builder.setItems(options) { _, item ->
            when (item) {
                0 -> {
                    if (cropEnabled) {
                        dispatchTakePictureAndCropIntent(requestCaptureCode)
                    } else {
                        dispatchTakePictureIntent(requestCaptureCode)
                    }
                }

                1 -> {
                    if (cropEnabled) {
                        dispatchPickPictureAndCropIntent(requestPickCode)
                    } else {
                        dispatchPickPictureIntent(requestPickCode)
                    }
                }
            }
        }
        val dialog = builder.show()
        // Fires both when an item is chosen and when the chooser is cancelled, since choosing an
        // item also dismisses the dialog.
        dialog.setOnDismissListener {
            isImageDialogOpen = false
        }
    }

    private fun showProgressDialog() {
        // A new dialog is built on each call and the field keeps only the latest one, which
        // dismissProgressDialog closes.
        cropProcessingDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.processing))
        }
        cropProcessingDialog?.setCancelable(false)
        cropProcessingDialog?.setCanceledOnTouchOutside(false)
        cropProcessingDialog?.show()
    }

    private fun dismissProgressDialog() {
        cropProcessingDialog?.dismiss()
    }


    private fun startCrop(uri: Uri, requestCode: Int) {
        try {
            // The crop output goes to a new temp file, cropped to a 1:1 ratio and at most
            // 1000x1000 pixels, and the result returns to onActivityResult under requestCode;
            // errors are only printed, so no crop result arrives.
            val destinationUri = Uri.fromFile(createImageFile())
            UCrop.of(uri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000) // Set the max result size (width, height)
                .start(this, requestCode)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCroppedImage(resultCode: Int, data: Intent, requestCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The output is decoded into memory first, so both the camera source file and the
                // crop output file can be deleted afterwards without losing the image.
                val resultUri = UCrop.getOutput(data)

                resultUri?.let {
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it)
                    val compressedFile = saveCompressedImage(bitmap)
                    val base64String = bitmapToBase64(compressedFile)

                    currentPhotoUri?.let {
                        deleteFile(it)
                    }

                    deleteFile(resultUri)

                    // Only the crop request code stores the image; any other code leaves imageMap
                    // and the views unchanged.
                    when(requestCode) {
                        REQUEST_OTHERDOCX_CROP -> {
                            currentImageViewTag?.let {
                                imageMap[it] = base64String
                                binding.llOtherDocsDetailsContainer.findViewWithTag<ImageView>(it)
                                    .setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            }
            // A crop error is only printed and no image is stored.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data)
                cropError?.let {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Content URIs are deleted through the content resolver, so the provider that issued them does
     * the removal; file URIs delete the file at their path if it exists, and other schemes are
     * left alone.
     */
    private fun deleteFile(uri: Uri) {
        if (uri.scheme == "content") {
            try {
                contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri.scheme == "file") {
            val file = uri.path?.let { File(it) }
            if (file != null) {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    // Save the bitmap with compression
    private fun saveCompressedImage(bitmap: Bitmap): File {
        // Each call writes a new file to internal storage named by the current millisecond; JPEG
        // quality 80 shrinks the image before base64 encoding.
        val file = File(filesDir, "compressed_image_${System.currentTimeMillis()}.jpg")
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        fos.flush()
        fos.close()
        return file
    }

    // Convert file to Base64 string
    private fun bitmapToBase64(file: File): String {
        // Base64.DEFAULT wraps its output with line breaks, so the string holds newlines, which
        // Gson escapes in the JSON.
        val bytes = file.readBytes()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    private fun updateImageViewTags() {
        val childCount = binding.llOtherDocsDetailsContainer.childCount
        // Tags are reset to child positions 0..n-1, so after a middle row is removed the rows
        // below it move up one number; each row's image moves with it to its new tag, and the
        // removed row's image is dropped.
        val imagesByOldTag = imageMap.toMap()
        imageMap.clear()
        for (i in 0 until childCount) {
            val otherDocsDetailsView = binding.llOtherDocsDetailsContainer.getChildAt(i)
            val ivOtherDocsImage =
                otherDocsDetailsView.findViewById<ImageView>(R.id.iv_other_docs_image)
            // Example: tags 0,1,2,3 with images at 1 and 3; removing the row tagged 2 leaves tags
            // 0,1,3, which become 0,1,2, with the old tag-3 image now under 2. A row without an
            // Int tag finds nothing.
            imagesByOldTag[ivOtherDocsImage.tag as? Int]?.let { imageMap[i] = it }
            ivOtherDocsImage.tag = i
        }
    }



    private fun getOtherDocDetails(): String {

        // Rows are read in container order and only rows with an image produce an entry; the
        // result is {"otherDocx":[...]} with base64, documentType and documentTypeId in each
        // entry.
        val documentDetailsList = mutableListOf<DocumentDetails>()

        for (i in 0 until binding.llOtherDocsDetailsContainer.childCount) {
            val itemView = binding.llOtherDocsDetailsContainer.getChildAt(i)

            // Access the Spinner and get the selected item; it has none while the document types
            // have not arrived.
            val spinnerDocType = itemView.findViewById<Spinner>(R.id.spinner_document_type)
            val selectedDocType = spinnerDocType.selectedItem?.toString() ?: ""

            // The id is looked up by the displayed text; with no selection or no match it is
            // empty.
            val documentTypeId = docxList.find { it.text == selectedDocType }?.value ?: ""

            // Access the ImageView and get the base64 string from imageMap
            val ivOtherDocsImage =
                itemView.findViewById<ImageView>(R.id.iv_other_docs_image)
            // This is the row's current tag, which updateImageViewTags renumbers by position after
            // a removal. The base64 is looked up in imageMap under that tag. The fixed row has no
            // tag until the document types have arrived, and then holds no image.
            val imageTag = ivOtherDocsImage.tag as? Int
            val base64String = imageMap[imageTag] ?: ""

            if (!base64String.isNullOrEmpty()) {

                // Add the data to the list
                documentDetailsList.add(
                    DocumentDetails(
                        base64 = base64String,
                        documentType = selectedDocType,
                        documentTypeId = documentTypeId
                    )
                )
            }
        }

        // When no row has an image, an empty string is returned instead of a JSON object with an
        // empty list.
        if (documentDetailsList.isNullOrEmpty()) {
            return ""
        }

        val jsonString = Gson().toJson(mapOf("otherDocx" to documentDetailsList))
        return jsonString
    }

    /**
     * One entry in the otherDocx JSON; Gson uses these property names as its keys.
     */
    data class DocumentDetails(
        val base64: String?,
        val documentType: String,
        val documentTypeId: String
    )

    /**
     * One document type: value is the id sent as documentTypeId, and text is the label shown in
     * the spinners and sent as documentType.
     */
    data class Docx(
        val value: String,
        val text: String
    )



    // sample docx list data
    private fun getDocxFromApi(): List<Docx> {
        return listOf(
            Docx("1", "Pan"),
            Docx("2", "Address Proof 1"),
            Docx("3", "Address Proof 2"),
            Docx("4", "Certificates")
        )
    }


    /**
     * Shows the shared response layout in green with the success animation and the status text as
     * its message. It cannot be cancelled; its button is the only way out, and it sends the user
     * to the dashboard with the task cleared.
     */
    private fun showSuccessPrompt(
        status: String?,
        message: String?,
        recruitedUserId: String?,
    ) {
        val inflater = this.layoutInflater
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val view: View = inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1: LinearLayout =
            view.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView: LottieAnimationView =
            view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType: TextView =
            view.findViewById<TextView>(R.id.response_type)
        val responseMsg: TextView =
            view.findViewById<TextView>(R.id.response_msg)
        val ackBtn: Button =
            view.findViewById<Button>(R.id.ack_btn)

        section1.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.light_green
            )
        )
        lottieAnimationView.setAnimation(R.raw.successanim)
        lottieAnimationView.playAnimation()
        ackBtn.backgroundTintList = ContextCompat.getColorStateList(
            this,
            R.color.light_green
        )
        responseType.text = getString(R.string.successResponsePrompt)
        responseMsg.text = status


        val alertDialog = builder.create()

        ackBtn.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(this, DashBoardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }

        // The view is attached after create but before show, and the transparent window background
        // lets the layout's own background show through.
        alertDialog.setView(view)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Red styling, the failure animation and the texts are set only when errorResponse is
     * non-empty; otherwise the layout's defaults show. Dismissing keeps the user on this screen,
     * so the form can be submitted again.
     */
    private fun showErrorPrompt(
        errorResponse: String?,
        message: String?,
    ) {
        val inflater = this.layoutInflater
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val view: View = inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1: LinearLayout =
            view.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView: LottieAnimationView =
            view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType: TextView =
            view.findViewById<TextView>(R.id.response_type)
        val responseMsg: TextView =
            view.findViewById<TextView>(R.id.response_msg)
        val responseDetailedMsg: TextView =
            view.findViewById<TextView>(R.id.response_detailed_msg)
        val ackBtn: Button =
            view.findViewById<Button>(R.id.ack_btn)

        // A long press on the animation shows or hides the detailed message, which holds the
        // message argument.
        lottieAnimationView.setOnLongClickListener {
            if (responseDetailedMsg.visibility == View.VISIBLE) {
                responseDetailedMsg.visibility = View.GONE
            } else {
                responseDetailedMsg.visibility = View.VISIBLE
            }
            return@setOnLongClickListener true
        }

        if (!errorResponse.isNullOrEmpty()) {
            section1.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_red
                )
            )
            lottieAnimationView.setAnimation(R.raw.failureanim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.failureResponsePrompt)
            responseMsg.text = errorResponse
            responseDetailedMsg.text = message
        }

        val alertDialog = builder.create()

        ackBtn.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setView(view)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    override fun onDestroy() {
        // Stop observing the shared step 1 data
        recruitmentSharedViewModel.step1Data.removeObservers(this)
        super.onDestroy()
    }
}
