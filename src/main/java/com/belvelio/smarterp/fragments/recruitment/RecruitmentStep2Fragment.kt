/*
 * Collects the second step of a recruitment form: local and permanent address, bank details with a
 * passbook image, and contact details, shown in four sections that expand and collapse. When
 * submit is tapped, field values go from the screen into a Step2Data held by the activity-scoped
 * shared view model. Whenever that view model's live data emits, the values come back into the
 * fields. The passbook image comes from the camera or the gallery and can optionally pass through
 * a square uCrop step; it is then recompressed to JPEG, Base64-encoded and kept in base64PassBk,
 * while isPassBkImage marks that an image is present. Request codes link each started activity to
 * its branch in onActivityResult.
 */
package com.belvelio.smarterp.fragments.recruitment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.FragmentRecruitmentStep2Binding
import com.belvelio.smarterp.sharedViewModel.RecruitmentSharedViewModel
import com.belvelio.smarterp.sharedViewModel.Step2Data
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.searchableDialog.DialogManager
import com.belvelio.smarterp.utils.searchableDialog.SearchableListAdapter.SearchItem
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Expects an AppCompatActivity host that has a fragmentContainer view, because it casts the
 * activity to install its toolbar and replaces that container to move on to step 3.
 */
class RecruitmentStep2Fragment : Fragment() {

    /**
     * Set in onCreateView; the binding property below unwraps it with !!, so reading it before the
     * view exists throws.
     */
    private var _binding: FragmentRecruitmentStep2Binding? = null

    /**
     * activityViewModels() scopes this view model to the host activity, so step 2 data is shared
     * with the later steps.
     */
    private val recruitmentSharedViewModel: RecruitmentSharedViewModel by activityViewModels()

    private val binding get() = _binding!!
    /**
     * Request codes that route results in onActivityResult: 101 for the camera, 102 for the
     * gallery and 103 for the crop that follows either source.
     */
    private val REQUEST_PASS_BK_CAPTURE = 101
    private val REQUEST_PASS_BK_PICK = 102
    private val REQUEST_PASS_BK_CROP = 103
    /**
     * Content URI of the file the camera writes into on the crop path; it is read again after
     * cropping so that file can be deleted.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Set once a passbook image is shown; the remove icon opens its confirm dialog only while this
     * is true.
     */
    private var isPassBkImage = false
    /**
     * Base64 of the compressed passbook JPEG, saved with the step 2 data; an empty string means no
     * image.
     */
    private var base64PassBk: String = ""
    private var progressDialog: ProgressDialog? = null
    /**
     * Copied from showImageSourceDialog because the result arrives later in onActivityResult,
     * where this field decides whether the image still has to be cropped.
     */
    private var isCropEnabled = false
    /**
     * Null until the first bank tap builds it; handleBankClick uses null to choose between
     * building the list and opening the dialog.
     */
    private var bankSearchListItems: List<SearchItem>? = null
    private var isBankSelected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecruitmentStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Checking copies the local address into the permanent fields and locks them. Unchecking
        // only unlocks them and leaves the copied text in place.
        binding.cbSameAsAbove.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPermanentAddressFields()
                togglePermanentAddressFields(false)
            } else {
                togglePermanentAddressFields(true)
            }
        }

        // Every clickable view shares one listener that dispatches on the view id.
        binding.btnSubmit.setOnClickListener(clickListener)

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

        // Observed with the view lifecycle, so a view rebuilt from the back stack is refilled from
        // the shared view model; a null value leaves the fields as they are.
        recruitmentSharedViewModel.step2Data.observe(viewLifecycleOwner) { data ->
            data?.let {
                populateUI(it)
            }
        }
    }

    /**
     * Installs this fragment's toolbar as the activity's action bar, titled with the module name
     * plus " Step 2", and makes the navigation icon pop the back stack to the previous step.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = getString(R.string.moduleRecruitment) + " Step 2"
            setDisplayHomeAsUpEnabled(true)
        }

        toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * The first tap finds the list null, so it builds 20 items with ids 0 to 19 and labels Bank 0
     * to Bank 19, stores them and shows a no-data toast instead of a dialog. From the second tap
     * on, it opens the searchable dialog with that list.
     */
    private fun handleBankClick() {
        if (bankSearchListItems != null) {
            DialogManager.showSearchableDialog(
                requireContext(),
                getString(R.string.bankTitle),
                bankSearchListItems ?: emptyList()
            ) { item, _ ->
                isBankSelected = true
                // collectStep2Data later saves this button text as the selected bank.
                binding.btnBankSearch.text = item.text
            }
        } else {
            val listItems = mutableListOf<SearchItem>()
            for (i in 0 until 20) {
                listItems.add(
                    SearchItem(
                        i.toString(), "Bank $i"
                    )
                )
            }
            bankSearchListItems = listItems
            Utility.showToast(requireContext(), getString(R.string.no_data_available))
        }
    }

    /**
     * Copies a one-time snapshot of the six local address fields into the matching permanent
     * fields; later edits to the local fields are not carried over.
     */
    private fun setPermanentAddressFields() {
        binding.etRecruitPline1.setText(binding.etRecruitLine1.text.toString())
        binding.etRecruitPPincode.setText(binding.etRecruitPincode.text.toString())
        binding.etRecruitPstate.setText(binding.etRecruitState.text.toString())
        binding.etRecruitPdistrict.setText(binding.etRecruitDistrict.text.toString())
        binding.etRecruitPpoliceStation.setText(binding.etRecruitPoliceStation.text.toString())
        binding.etRecruitPpostOffice.setText(binding.etRecruitPostOffice.text.toString())
    }

    private fun togglePermanentAddressFields(enable: Boolean) {
        binding.etRecruitPline1.isEnabled = enable
        binding.etRecruitPPincode.isEnabled = enable
        binding.etRecruitPstate.isEnabled = enable
        binding.etRecruitPdistrict.isEnabled = enable
        binding.etRecruitPpoliceStation.isEnabled = enable
        binding.etRecruitPpostOffice.isEnabled = enable
    }

    /**
     * Inflates the shared recruitment menu without its recruited item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_recruitment, menu)
        menu.removeItem(R.id.action_recruited)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Flips each of the four sections on its own, so sections in mixed states stay mixed:
            // an open one closes while a closed one opens.
            R.id.action_toggle_expand -> {
                toggleLayoutVisibility(binding.llLocalAddress, binding.ivArrowDown1)
                toggleLayoutVisibility(binding.llPermanentAddress, binding.ivArrowDown2)
                toggleLayoutVisibility(binding.llBankDetails, binding.ivArrowDown3)
                toggleLayoutVisibility(binding.llContactDetails, binding.ivArrowDown4)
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

    /**
     * Shows or hides a section and swaps its arrow to match, with expand-less while open and
     * expand-more while closed. A section that is INVISIBLE counts as closed and is made visible.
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
     * Asks for confirmation before anything is cleared, and the dialog cannot be dismissed by
     * tapping outside it. Only type 1, the passbook, is handled: yes restores the placeholder,
     * clears the flag and empties the Base64, so the next submit saves an empty string.
     */
    private fun removeImages(type: Int) {
        AlertDialog.Builder(requireContext()).setTitle(
            getString(R.string.new_recruitment_back_confirm_alert)
        ).setIcon(R.mipmap.ic_launcher).setMessage(R.string.remove_image)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                if (type == 1) {
                    binding.ivUploadedPassbookImage.setImageResource(R.drawable.ic_add_pic_svg)
                    isPassBkImage = false
                    base64PassBk = ""
                }
            }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }.setCancelable(false).create().show()
    }

    /**
     * Stores the crop choice in the field before the picker opens, because the result is handled
     * later, after this call has returned. Item 0 is the camera and item 1 the gallery, matching
     * the order of options.
     */
    private fun showImageSourceDialog(
        requestReasonCapture: Int, requestReasonPick: Int, isCropEnabled: Boolean
    ) {
        this.isCropEnabled = isCropEnabled

        val options = arrayOf(
            getString(R.string.camera), getString(R.string.gallery)
        )

        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.pickerTitle))
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        if (isCropEnabled) {
                            dispatchTakePictureAndCropIntent(requestReasonCapture)
                        } else {
                            dispatchTakePictureIntent(requestReasonCapture)
                        }
                    }

                    1 -> {
                        if (isCropEnabled) {
                            dispatchPickPictureAndCropIntent(requestReasonPick)
                        } else {
                            dispatchPickPictureIntent(requestReasonPick)
                        }
                    }
                }
            }.show()
    }

    /**
     * Unlike the plain camera path, this has the camera write a full-size image into a new file
     * shared through FileProvider and keeps its URI in currentPhotoUri for cropping and later
     * deletion. Nothing starts if no camera app resolves, the context is gone or the file cannot
     * be created.
     */
    private fun dispatchTakePictureAndCropIntent(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(context?.packageManager ?: return)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            photoFile?.also {
                // The authority is the package name plus ".provider", and it has to match the
                // FileProvider authority registered for the app, or getUriForFile throws.
                currentPhotoUri = FileProvider.getUriForFile(
                    requireContext(), "${context?.packageName}.provider", it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    /**
     * Gallery pick for the crop path; the picked content URI comes back in data.data and becomes
     * uCrop's source.
     */
    private fun dispatchPickPictureAndCropIntent(requestCode: Int) {
        val pickPhotoIntent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickPhotoIntent.type = "image/*"
        startActivityForResult(pickPhotoIntent, requestCode)
    }

    /**
     * Creates an empty, uniquely named file in the app's external Pictures folder. Its name is
     * JPEG_, then the yyyyMMdd_HHmmss time, an underscore, a random suffix from createTempFile and
     * .jpg. Locale.ENGLISH keeps the digits ASCII. It throws IOException when the file cannot be
     * made.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(
            Date()
        )
        // getExternalFilesDir can return null when external storage is unavailable, and
        // createTempFile then falls back to the system temp directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap under the "data"
     * extra, which is what the non-crop path in onActivityResult reads.
     */
    private fun dispatchTakePictureIntent(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context?.packageManager ?: return) != null) {
            startActivityForResult(takePictureIntent, requestCode)
        }
    }

    private fun dispatchPickPictureIntent(requestCode: Int) {
        val pickPhotoIntent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickPhotoIntent.type = "image/*"
        startActivityForResult(pickPhotoIntent, requestCode)
    }

    /**
     * Acts only on RESULT_OK, so a cancelled capture, pick or crop changes nothing. A capture or
     * pick is either forwarded to uCrop or decoded directly; a crop result goes to
     * handleCroppedImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PASS_BK_CAPTURE -> {
                    if (isCropEnabled) {
                        showProgressDialog()
                        // A progress dialog is shown first, and the crop starts two seconds later
                        // on the main thread's looper. The crop runs only when currentPhotoUri
                        // holds the camera file.
                        Handler().postDelayed({
                            currentPhotoUri?.let {
                                when (requestCode) {
                                    REQUEST_PASS_BK_CAPTURE -> startCrop(it, REQUEST_PASS_BK_CROP)
                                    else -> throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                                }
                                dismissProgressDialog()
                            }
                        }, 2000)
                    } else {
                        // Reads the camera thumbnail; if the extra is missing or is not a bitmap,
                        // it returns without changing anything.
                        val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return
                        // The bitmap is saved as an 80-quality JPEG file and that file's bytes are
                        // encoded. The Base64 therefore holds the compressed bytes, while the view
                        // shows the original bitmap.
                        val compressedImage = saveCompressedImage(imageBitmap)
                        val base64Image = bitmapToBase64(compressedImage)
                        when (requestCode) {
                            REQUEST_PASS_BK_CAPTURE -> {
                                base64PassBk = base64Image
                                binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                                isPassBkImage = true
                            }
                        }
                        // Deletes any file still referenced by currentPhotoUri; this path does not
                        // set that field itself.
                        currentPhotoUri?.let { deleteFile(it) }
                    }
                }

                REQUEST_PASS_BK_PICK -> {
                    if (isCropEnabled) {
                        // A pick result without a URI does nothing and shows no dialog.
                        data?.data?.also { uri ->
                            showProgressDialog()
                            Handler().postDelayed({
                                when (requestCode) {
                                    REQUEST_PASS_BK_PICK -> startCrop(uri, REQUEST_PASS_BK_CROP)
                                    else -> throw IllegalArgumentException("Invalid request code (Recruitment Step1)")
                                }
                                dismissProgressDialog()
                            }, 2000)
                        }
                    } else {
                        // Decodes the full picked image through the content resolver on the main
                        // thread.
                        data?.data?.let { uri ->
                            val imageBitmap = MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver, uri
                            )
                            val compressedImage = saveCompressedImage(imageBitmap)
                            val base64Image = bitmapToBase64(compressedImage)
                            when (requestCode) {
                                REQUEST_PASS_BK_PICK -> {
                                    base64PassBk = base64Image
                                    binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                                    isPassBkImage = true
                                }
                            }
                        }
                    }
                }

                REQUEST_PASS_BK_CROP -> {
                    // uCrop's result intent carries the output URI; if data is absent, nothing
                    // happens.
                    data?.let { handleCroppedImage(resultCode, it, requestCode) }
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the field, so dismissProgressDialog reaches only
     * the latest one.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.processing))
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Sends the source to uCrop with a new file from createImageFile as output, a locked 1:1
     * aspect ratio and a cap of 1000 by 1000 pixels. For example, a 3000 by 4000 photo cropped to
     * a square comes back at no more than 1000 by 1000. Any failure, including file creation, is
     * only printed, and then no crop screen opens.
     */
    private fun startCrop(uri: Uri, requestCode: Int) {
        try {
            val destinationUri =
                Uri.fromFile(createImageFile()) // Use createImageFile() for destination
            val uCrop = UCrop.of(uri, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(
                1000, 1000
            )
            val intent = uCrop.getIntent(requireContext())
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the cropped file and stores it the same way as the direct paths, then deletes both
     * the camera file and the crop output. Deleting comes after decoding because getBitmap still
     * reads the file at uri.
     */
    private fun handleCroppedImage(resultCode: Int, data: Intent, requestCode: Int) {
        when (resultCode) {
            androidx.appcompat.app.AppCompatActivity.RESULT_OK -> {
                val resultUri = UCrop.getOutput(data)
                resultUri?.let { uri ->
                    val imageBitmap = MediaStore.Images.Media.getBitmap(
                        context?.contentResolver, uri
                    )
                    val compressedImage = saveCompressedImage(imageBitmap)
                    val base64Image = bitmapToBase64(compressedImage)

                    currentPhotoUri?.let { deleteFile(it) }
                    // uCrop's output here is a file URI from createImageFile, so deleteFile takes
                    // its file branch.
                    deleteFile(uri)

                    when (requestCode) {
                        REQUEST_PASS_BK_CROP -> {
                            base64PassBk = base64Image
                            binding.ivUploadedPassbookImage.setImageBitmap(imageBitmap)
                            isPassBkImage = true
                        }
                    }
                }
            }

            // Errors are only printed; the image view and base64PassBk keep their previous values.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }
        }
    }

    /**
     * Writes the bitmap as an 80-quality JPEG into the app's internal files directory, named with
     * the current time in milliseconds so successive images do not overwrite each other.
     */
    private fun saveCompressedImage(bitmap: Bitmap): File {
        val compressedImageFile = File(
            context?.filesDir, "compressed_image_${System.currentTimeMillis()}.jpg"
        )
        val fos = FileOutputStream(compressedImageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        fos.flush()
        fos.close()
        return compressedImageFile
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which breaks lines
     * every 76 characters and ends with a newline. For example, a 60000-byte JPEG becomes 80000
     * Base64 characters plus about 1053 line breaks.
     */
    private fun bitmapToBase64(file: File): String {
        return Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
    }

    /**
     * Content URIs, including the camera file made through FileProvider, are deleted through the
     * content resolver, and failures there are only printed. File URIs are removed directly when
     * the file exists. Other schemes are ignored.
     */
    private fun deleteFile(uri: Uri) {
        if (uri.scheme == "content") {
            try {
                context?.contentResolver?.delete(
                    uri, null, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri.scheme == "file") {
            val fileToDelete = File(uri.path ?: return)
            if (fileToDelete.exists()) {
                fileToDelete.delete()
            }
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onViewCreated
     * attaches it.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // Clears the previous step 2 value, then stores a fresh snapshot of every field before
            // step 3 replaces this fragment. The "Step2" back stack entry lets back return here,
            // where the observer refills the fields.
            R.id.btnSubmit -> {
                recruitmentSharedViewModel.clearStep2Data()

                val step2Data = collectStep2Data()
                recruitmentSharedViewModel.setStep2Data(step2Data)

                val step3Fragment = RecruitmentStep3Fragment()
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer, step3Fragment
                ).addToBackStack("Step2").commit()
            }

            R.id.btnBankSearch -> {
                handleBankClick()
            }

            // The passbook picker opens with crop off, so a capture keeps only the camera
            // thumbnail and a pick keeps the full image.
            R.id.ivUploadedPassbookImage -> showImageSourceDialog(
                REQUEST_PASS_BK_CAPTURE, REQUEST_PASS_BK_PICK, false
            )

            // Without a current image, the remove icon does nothing.
            R.id.ivRemoveImage -> {
                if (isPassBkImage) removeImages(1)
            }

            R.id.rlLocalAddress, R.id.ivArrowDown1 -> {
                toggleLayoutVisibility(binding.llLocalAddress, binding.ivArrowDown1)
            }

            R.id.rlPermanentAddress, R.id.ivArrowDown2 -> {
                toggleLayoutVisibility(binding.llPermanentAddress, binding.ivArrowDown2)
            }

            R.id.rlBankDetails, R.id.ivArrowDown3 -> {
                toggleLayoutVisibility(binding.llBankDetails, binding.ivArrowDown3)
            }

            R.id.rlContactDetails, R.id.ivArrowDown4 -> {
                toggleLayoutVisibility(binding.llContactDetails, binding.ivArrowDown4)
            }
        }
    }

    /**
     * Empty fields are saved as empty strings rather than null. The passbook goes in as
     * base64PassBk, which is empty when no image is set.
     */
    private fun collectStep2Data(): Step2Data {
        return Step2Data(
            localLine1 = binding.etRecruitLine1.text?.toString(),
            localPinCode = binding.etRecruitPincode.text?.toString(),
            localState = binding.etRecruitState.text?.toString(),
            localDistrict = binding.etRecruitDistrict.text?.toString(),
            localPoliceStation = binding.etRecruitPoliceStation.text?.toString(),
            localPostOffice = binding.etRecruitPostOffice.text?.toString(),
            permanentLine1 = binding.etRecruitPline1.text?.toString(),
            permanentPinCode = binding.etRecruitPPincode.text?.toString(),
            permanentState = binding.etRecruitPstate.text?.toString(),
            permanentDistrict = binding.etRecruitPdistrict.text?.toString(),
            permanentPoliceStation = binding.etRecruitPpoliceStation.text?.toString(),
            permanentPostOffice = binding.etRecruitPpostOffice.text?.toString(),
            selectedBank = binding.btnBankSearch.text?.toString(),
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
     * Writes only non-empty values, so a null or empty entry leaves the field's current text in
     * place rather than clearing it.
     */
    private fun populateUI(data: Step2Data) {
        data.localLine1?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitLine1.setText(it) }
        data.localPinCode?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitPincode.setText(it) }
        data.localState?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitState.setText(it) }
        data.localDistrict?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitDistrict.setText(it) }
        data.localPoliceStation?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPoliceStation.setText(
                it
            )
        }
        data.localPostOffice?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPostOffice.setText(
                it
            )
        }

        data.permanentLine1?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitPline1.setText(it) }
        data.permanentPinCode?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPPincode.setText(
                it
            )
        }
        data.permanentState?.takeIf { it.isNotEmpty() }?.let { binding.etRecruitPstate.setText(it) }
        data.permanentDistrict?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPdistrict.setText(
                it
            )
        }
        data.permanentPoliceStation?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPpoliceStation.setText(
                it
            )
        }
        data.permanentPostOffice?.takeIf { it.isNotEmpty() }?.let {
            binding.etRecruitPpostOffice.setText(
                it
            )
        }

        // The restored button text is what collectStep2Data reads back as the selected bank on the
        // next submit.
        data.selectedBank?.takeIf { it.isNotEmpty() }?.let { binding.btnBankSearch.setText(it) }
        data.bankHolderName?.takeIf { it.isNotEmpty() }?.let {
            binding.etAccountHolderName.setText(
                it
            )
        }
        data.bankAccountNo?.takeIf { it.isNotEmpty() }?.let { binding.etAccountNo.setText(it) }
        data.bankIFSC?.takeIf { it.isNotEmpty() }?.let { binding.etIfscCode.setText(it) }
        // Restores only the Base64; the image view keeps its current picture and isPassBkImage is
        // not set, so the remove icon stays inactive until a new image is chosen.
        data.bankPassBkBase64?.takeIf { it.isNotEmpty() }?.let { base64PassBk = it }

        data.emailId?.takeIf { it.isNotEmpty() }?.let { binding.etEmailID.setText(it) }
        data.emergencyContactName?.takeIf { it.isNotEmpty() }?.let {
            binding.etEmergencyName.setText(
                it
            )
        }
        data.emergencyContactNo?.takeIf { it.isNotEmpty() }?.let {
            binding.etEmergencyNo.setText(
                it
            )
        }
        data.reference?.takeIf { it.isNotEmpty() }?.let { binding.etReference.setText(it) }
    }

    override fun onDestroy() {
        recruitmentSharedViewModel.step2Data.removeObservers(this)
        super.onDestroy()
    }
}
