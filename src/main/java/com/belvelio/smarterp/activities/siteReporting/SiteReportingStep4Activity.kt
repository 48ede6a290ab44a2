/*
 * Runs the last step of a site report: it takes a selfie and up to four equipment photos, tracks
 * the device location, and submits the visit online or stores it locally for later. Each photo is
 * compressed to a JPEG file in app storage, and both its path and its Base64 text are kept in
 * fields that submission and instance-state restore read. An online submit runs in two passes: the
 * first fetches the server time, and the date observer then calls markSiteVisit again to send the
 * visit. An offline save happens when there is no internet or the API reports an unknown network
 * error. Geofence checks run only when isGeofenceDevEdition is true; they fill the site
 * coordinates that the location observer measures against.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.model.LatLng
import com.belvelio.smarterp.R
import com.belvelio.smarterp.activities.DashBoardActivity
import com.belvelio.smarterp.databinding.ActivitySiteReportingStep4Binding
import com.belvelio.smarterp.roomDB.viewmodels.GeoFenceViewModel
import com.belvelio.smarterp.roomDB.viewmodels.SiteReportingViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.utils.Utility.Companion.convertAndFormatDate
import com.belvelio.smarterp.utils.Utility.Companion.generateOnlyDeviceDetail
import com.belvelio.smarterp.utils.Utility.Companion.getAppVersionName
import com.belvelio.smarterp.utils.Utility.Companion.getBatteryStatus
import com.belvelio.smarterp.utils.Utility.Companion.getCurrentDeviceDate
import com.belvelio.smarterp.utils.Utility.Companion.getDataUsage
import com.belvelio.smarterp.utils.Utility.Companion.getLocalIpAddress
import com.belvelio.smarterp.utils.Utility.Companion.getUniqueId
import com.belvelio.smarterp.viewmodel.duty.SiteLatLongViewModel
import com.belvelio.smarterp.viewmodel.map.LocationViewModel
import com.belvelio.smarterp.viewmodel.misc.DateViewModel
import com.belvelio.smarterp.viewmodel.siteReporting.ApiResult
import com.belvelio.smarterp.viewmodel.siteReporting.MarkSiteVisitViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.launch

class SiteReportingStep4Activity : AppCompatActivity() {

    private var token = ""
    private lateinit var dateViewModel: DateViewModel
    private lateinit var progressDialog: ProgressDialog
    private lateinit var binding: ActivitySiteReportingStep4Binding
    /**
     * Request code shared by dispatchTakePictureIntent and onActivityResult to recognise the
     * camera result.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    /**
     * The five *Uri fields hold absolute file paths, not content URIs. Offline saves and state
     * restore read them, and deletion sets them to "".
     */
    private var userPhotoUri: String? = null
    private var asset1Uri: String? = null
    private var asset2Uri: String? = null
    private var asset3Uri: String? = null
    private var asset4Uri: String? = null
    /**
     * Base64 of each compressed JPEG file. Online submission sends these. Deleting a photo resets
     * its field to "".
     */
    private var userPhotoBase64: String? = null
    private var asset1Base64: String? = null
    private var asset2Base64: String? = null
    private var asset3Base64: String? = null
    private var asset4Base64: String? = null
    /**
     * Set by each photo slot's click listener before the camera opens, so onActivityResult knows
     * which slot receives the picture.
     */
    private lateinit var clickedImageView: ImageView
    /**
     * True while the matching slot holds a photo. These flags, not the Base64 or path fields,
     * decide what is required and what is sent.
     */
    private var isUserPhoto = false
    private var isAsset1 = false
    private var isAsset2 = false
    private var isAsset3 = false
    private var isAsset4 = false
    /**
     * Server time from DateViewModel, written by the date observer. Both the online and offline
     * payloads send it.
     */
    private var dateTime: String? = null
    /**
     * True between the first markSiteVisit pass, which asks for the server time, and the
     * observer's second call that sends the visit.
     */
    private var isAwaitingSubmitDate = false
    /**
     * "lat,long" of the last fix that was not a mock location. Submission is blocked while it is
     * empty.
     */
    private var latLong = ""
    /**
     * "accuracy/speed" of the same fix.
     */
    private var locationDetails = ""
    private var scheduledDate = ""
    private var siteId = ""
    private var activityId = ""
    private var checkListQuesId = ""
    private var checkListRes = ""
    private var checkListRemarks = ""
    private var siteName = ""
    /**
     * Reused builders for the "*assetImg*"-separated asset list. Both are cleared before each
     * build.
     */
    private val assetImage = StringBuilder()
    private val assetImageURI = StringBuilder()
    /**
     * Data-usage counter read at startup. Each payload sends the difference from this value.
     */
    private var initialDataUsed: Long = 0
    private val locationViewModel: LocationViewModel by viewModels()
    private val markSiteVisitViewModel: MarkSiteVisitViewModel by viewModels()
    private lateinit var siteLatLongViewModel: SiteLatLongViewModel
    /**
     * The "0.0" defaults make the location observer skip the distance check until startGeoFencing
     * loads real site coordinates.
     */
    private var siteLatitude = "0.0"
    private var siteLongitude = "0.0"
    private var distance = "0.0"
    /**
     * Only startGeoFencing assigns these, from Room or the API. They are read only after non-zero
     * site coordinates are set, or when isGeofenceDevEdition and isOutOfRadius are both true.
     */
    private lateinit var radius: String
    private lateinit var isGeofence: String
    private lateinit var geoFenceType: String
    private val geoFenceViewModel: GeoFenceViewModel by viewModels()
    /**
     * Latches after the first out-of-radius fix, so the warning shows only once. It also lets
     * saveDataOffline refuse the save for geoFenceType "2".
     */
    private var isOutOfRadius = false
    /**
     * Gate for all geofence work. While false, startGeoFencing returns at once and the site
     * coordinates stay "0.0".
     */
    private var isGeofenceDevEdition = false
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate, so the theme applies from the first inflation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingStep4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, the root view is padded by the system-bar insets so content
        // does not draw under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.moduleSiteReporting)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        // initialTasks must run first: restore needs nothing else, but the date observer and
        // startGeoFencing need dateViewModel, progressDialog, token and siteId, which it sets.
        initialTasks()
        // Only a recreated activity has saved state. restorePhotoState then re-displays photo
        // files that still exist.
        savedInstanceState?.let { restorePhotoState(it) }
        observeCurrentDate()
        startGeoFencing()

        // Success with code "200" (case-insensitive) shows the green prompt with the server's
        // status text; any other code shows the error prompt. An Error whose text contains
        // "Network error: Unknown" falls back to saving offline instead of reporting a failure.
        markSiteVisitViewModel.siteVisitResult.observe(this) { response ->
            when (response) {
                is ApiResult.Success -> {
                    if (response.result?.code.equals("200", true)) {
                        showSuccessPrompt(false, response.result?.status, response.result?.message)
                    } else {
                        showErrorPrompt(response.result?.status, response.result?.message)
                    }
                }

                is ApiResult.Error -> {
                    if (response.error.contains("Network error: Unknown", true)) {
                        saveDataOffline()
                    } else {
                        showErrorPrompt(response.error, "")
                    }
                }
            }
        }

        // Mock fixes only show a toast and leave latLong as it was, so submission stays blocked
        // until a real fix arrives. Example of the radius check: radius "100" and a measured 150.5
        // m set isOutOfRadius and show the warning once.
        locationViewModel.getCurrentLocation().observe(this) { location ->
            if (locationViewModel.isMockLocation(location)) {
                Utility.showToast(this, getString(R.string.mock_location_detected))
            } else {
                latLong = "" + location.latitude + "," + location.longitude
                locationDetails = "" + location.accuracy + "/" + location.speed
                if (Utility.isValidLocation(siteLatitude.toDouble(), siteLongitude.toDouble())) {
                    // The zero check keeps the lateinit isGeofence and radius from being read
                    // until site coordinates have actually been loaded.
                    if (siteLatitude.toDouble() != 0.0 && siteLongitude.toDouble() != 0.0) {
                        val siteLocation = LatLng(siteLatitude.toDouble(), siteLongitude.toDouble())
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        val distanceInMeter = calculateDistanceInMeters(
                            currentLatLng, siteLocation
                        )
                        distance = "" + distanceInMeter
                        if (isGeofence == "1"
                            && !isOutOfRadius
                        ) {
                            if (distanceInMeter > radius.toFloat()) {
                                isOutOfRadius = true
                                showWarningPrompt(getString(R.string.out_of_radius))
                            }
                        }
                    }
                } else {
                    Utility.showToast(this, getString(R.string.site_lat_long_invalid))
                }

            }
        }

        // Each photo slot records itself as clickedImageView before opening the camera, so the
        // result lands in that slot.
        binding.imgUserPhoto.setOnClickListener {
            // Store a reference to the clicked ImageView
            clickedImageView = binding.imgUserPhoto
            dispatchTakePictureIntent()
        }

        binding.ivAsset1.setOnClickListener {
            clickedImageView = binding.ivAsset1
            dispatchTakePictureIntent()
        }

        binding.ivAsset2.setOnClickListener {
            clickedImageView = binding.ivAsset2
            dispatchTakePictureIntent()
        }

        binding.ivAsset3.setOnClickListener {
            clickedImageView = binding.ivAsset3
            dispatchTakePictureIntent()
        }

        binding.ivAsset4.setOnClickListener {
            clickedImageView = binding.ivAsset4
            dispatchTakePictureIntent()
        }

        // Delete labels pass the slot index used by showConfirmationDialog: 0 is the selfie, 1 to
        // 4 are the assets.
        binding.tvProfileDelete.setOnClickListener {
            showConfirmationDialog(0)
        }

        binding.tvAsset1.setOnClickListener {
            showConfirmationDialog(1)
        }

        binding.tvAsset2.setOnClickListener {
            showConfirmationDialog(2)
        }

        binding.tvAsset3.setOnClickListener {
            showConfirmationDialog(3)
        }

        binding.tvAsset4.setOnClickListener {
            showConfirmationDialog(4)
        }

        binding.btnSiteReportingSubmit.setOnClickListener {
            submitData()
        }

        // Returning false leaves the default IME handling in place after the keyboard is hidden.
        binding.etRemarks.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                Utility.hideKeyboard(binding.etRemarks)
            }
            false
        }
    }

    /**
     * Loads the site's coordinates, radius, geofence switch and type. The Room cache is tried
     * first; if it has no rows, the values are fetched from the API, and the observer copies the
     * first entry into the fields and inserts it into Room. Only the first list element is used in
     * either path.
     */
    private fun startGeoFencing() {
        if (!isGeofenceDevEdition) return
        // Observe your ViewModel
        siteLatLongViewModel = ViewModelProvider(this)[SiteLatLongViewModel::class.java]

        siteLatLongViewModel.selfieAttendanceResult.observe(this) { response ->
            response?.let {
                siteLatitude = it.siteDataList[0].siteLat
                siteLongitude = it.siteDataList[0].siteLong
                radius = it.siteDataList[0].siteRadius
                isGeofence = it.siteDataList[0].isGeoFenceOn
                geoFenceType = it.siteDataList[0].geoFenceType
                // Insert into Room Database
                geoFenceViewModel.insertGeoFence(
                    it.siteDataList[0].siteId,
                    it.siteDataList[0].siteLat,
                    it.siteDataList[0].siteLong,
                    it.siteDataList[0].siteRadius,
                    it.siteDataList[0].isGeoFenceOn,
                    it.siteDataList[0].geoFenceType
                )
            }
        }
        // The Room query runs in a coroutine. A blank siteId skips both the lookup and the network
        // request.
        lifecycleScope.launch {
            if (siteId.isNotBlank()) {
                val siteFences = geoFenceViewModel.getGeoFencesBySiteId(siteId)
                if (siteFences.isNotEmpty()) {
                    siteLatitude = siteFences[0].lat
                    siteLongitude = siteFences[0].longitude
                    radius = siteFences[0].radius
                    isGeofence = siteFences[0].isGeofenceOn
                    geoFenceType = siteFences[0].geoFenceType
                } else {
                    siteLatLongViewModel.getSiteLatLongAndRadius(token, siteId, progressDialog)
                }
            }
        }

    }

    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Requires a selfie and the first asset photo, checked in that order for the toast shown.
     * Without a location fix, it asks for updates and the user must tap submit again.
     */
    private fun submitData() {
        if (isUserPhoto && isAsset1) {
            if (latLong.isEmpty()) {
                Utility.showToast(this, getString(R.string.unableToFetchLoc))
                locationViewModel.startUpdating()
                return
            }
            progressDialog.show()
            markSiteVisit()
        } else if (!isUserPhoto) {
            Utility.showToast(this, getString(R.string.please_take_selfie))
            return
        } else if (!isAsset1) {
            Utility.showToast(this, getString(R.string.add_1_equip))
            return
        }
    }

    /**
     * Online, the first call only requests the server time and returns. The date observer calls
     * back with isAwaitingSubmitDate still true, and that second call builds and sends the
     * payload. Offline, it goes straight to saveDataOffline.
     */
    private fun markSiteVisit() {
        if (Utility.isInternetAvailable(this)) {
            // A fresh server time is requested first; the date observer calls back here once it
            // arrives, and the visit is then sent with that time.
            if (!isAwaitingSubmitDate) {
                isAwaitingSubmitDate = true
                dateViewModel.getCurrentDate(progressDialog)
                return
            }
            // Assets are appended in slot order, each followed by the separator. For example, with
            // assets 1 and 3 the result is "A1*assetImg*A3*assetImg*", where A1 and A3 are their
            // Base64 text.
            assetImage.clear()
            if (isAsset1) {
                assetImage.append(asset1Base64).append("*assetImg*")
            }
            if (isAsset2) {
                assetImage.append(asset2Base64).append("*assetImg*")
            }
            if (isAsset3) {
                assetImage.append(asset3Base64).append("*assetImg*")
            }
            if (isAsset4) {
                assetImage.append(asset4Base64).append("*assetImg*")
            }

            val deviceDetails = generateOnlyDeviceDetail(applicationContext)
            val uniqueId = "" + getUniqueId(applicationContext)
            val ipAddress = "" + getLocalIpAddress(applicationContext)
            val appVersion = getAppVersionName(applicationContext)
            val assetImages = assetImage.toString()
            // The selfie is sent as Base64 text, or "" if none is stored.
            val userImage = userPhotoBase64 ?: ""
            val batteryStatus = getBatteryStatus(applicationContext)
            val dateTime = "" + dateTime
            val userRemarks = binding.etRemarks.text.toString().trim()
            val currentDataUsage = "${getDataUsage() - initialDataUsed}"
            markSiteVisitViewModel.markSiteVisit(
                token,
                siteId,// siteId,
                checkListRes,
                deviceDetails,// deviceDetails,
                uniqueId,// uniqueId,
                ipAddress,// ipAddress,
                siteName, // siteName
                "8",
                "",
                "",
                scheduledDate,// scheduledDate,
                "false",
                appVersion, // appVersion
                "",
                assetImages,
                checkListRemarks,
                checkListQuesId,
                userImage,
                batteryStatus,
                locationDetails, // locationDetails
                dateTime, // dateTime
                activityId,
                latLong,
                userRemarks, // User Remarks
                currentDataUsage, // Current Data Usage
                progressDialog
            )
        } else {
            saveDataOffline()
        }
    }

    /**
     * Stores the visit through SiteReportingViewModel with isOfflineData "true". Unlike the online
     * path, the assets are saved as file paths joined with the same "*assetImg*" separator, while
     * the selfie is still Base64. The out-of-radius block for geoFenceType "2" applies only when
     * isGeofenceDevEdition is on.
     */
    private fun saveDataOffline() {
        // Dismisses the dialog in case a request was in progress, since this is also reached from
        // the API error path.
        if (progressDialog.isShowing) progressDialog.dismiss()
        if (isGeofenceDevEdition && isOutOfRadius) {
            if (geoFenceType == "2") {
                showWarningPrompt(getString(R.string.cant_mark_out_of_radius))
                return
            }
        }
        assetImageURI.clear()
        if (isAsset1) {
            assetImageURI.append(asset1Uri).append("*assetImg*")
        }
        if (isAsset2) {
            assetImageURI.append(asset2Uri).append("*assetImg*")
        }
        if (isAsset3) {
            assetImageURI.append(asset3Uri).append("*assetImg*")
        }
        if (isAsset4) {
            assetImageURI.append(asset4Uri).append("*assetImg*")
        }
        val siteReportingViewModel = ViewModelProvider(this)[SiteReportingViewModel::class.java]
        // Holds the last server time. If no date result has arrived yet, dateTime.toString() below
        // sends the text "null".
        val dateTime = dateTime
        val isOfflineData = "true"
        val deviceDetails = generateOnlyDeviceDetail(applicationContext)
        val uniqueId = "" + getUniqueId(applicationContext)
        val ipAddress = "" + getLocalIpAddress(applicationContext)
        val appVersion = getAppVersionName(applicationContext)
        val assetImages = assetImageURI.toString()
        val userImage = userPhotoBase64 ?: ""
        val dutyStatus = "8"
        val userRemarks = binding.etRemarks.text.toString().trim()
        val batteryStatus = getBatteryStatus(applicationContext)
        val currentDataUsage = "${getDataUsage() - initialDataUsed}"
        siteReportingViewModel.saveSiteReporting(
            siteId, // site Id
            checkListRes, // checkListRes
            deviceDetails, // device Details
            uniqueId, // unique Id
            ipAddress, // ipAddress
            siteName, // siteName
            dutyStatus, // dutyStatus
            "",
            "",
            scheduledDate,
            isOfflineData,// isOfflineData
            appVersion, // appVersion
            "",
            assetImages, // assetImageURI
            checkListRemarks, // Remarks
            checkListQuesId, // CheckListId
            userImage, // userImage
            batteryStatus,
            locationDetails, // locationDetails
            dateTime.toString(), // dateTime
            activityId, // assign activity id
            latLong, // Location,
            userRemarks, // User Remarks
            currentDataUsage
        )
        // Shows the yellow offline prompt, whose button returns to the dashboard.
        showSuccessPrompt(true, getString(R.string.saved_site_reporting_system), "")
    }

    /**
     * When no app can handle image capture, resolveActivity returns null and the tap does nothing.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap under the "data"
        // extra. That thumbnail is what gets compressed, stored and shown.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val imageBitmap = data?.extras?.get("data") as Bitmap
            imageBitmap.let {
                val imageFile = saveCompressedImage(it) // File saved

                showPhoto(clickedImageView, imageFile, it)
            }
        }
    }

    /**
     * The path array order (selfie, asset1..asset4) must match the slot list in restorePhotoState,
     * which reads it back by index.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::clickedImageView.isInitialized) {
            outState.putInt("clickedImageViewId", clickedImageView.id)
        }
        outState.putStringArray(
            "photoUris",
            arrayOf(userPhotoUri, asset1Uri, asset2Uri, asset3Uri, asset4Uri)
        )
    }

    /**
     * A missing clickedImageView id gives View.NO_ID, for which findViewById returns null, so the
     * field stays uninitialized. Paths that are null, empty (deleted) or no longer on disk are
     * skipped. Each restored file is decoded and re-encoded to Base64 through showPhoto, which
     * also sets the slot's flag again.
     */
    private fun restorePhotoState(state: Bundle) {
        findViewById<ImageView>(state.getInt("clickedImageViewId", View.NO_ID))?.let {
            clickedImageView = it
        }
        val uris = state.getStringArray("photoUris") ?: return
        listOf(binding.imgUserPhoto, binding.ivAsset1, binding.ivAsset2, binding.ivAsset3, binding.ivAsset4)
            .forEachIndexed { i, slot ->
                val path = uris[i]
                if (!path.isNullOrEmpty() && File(path).exists()) {
                    showPhoto(slot, File(path), BitmapFactory.decodeFile(path))
                }
            }
    }

    /** Shows [imageFile] in [slot] and keeps its path and Base64 text for the submission. */
    private fun showPhoto(slot: ImageView, imageFile: File, bitmap: Bitmap) {
        val base64 = bitmapToBase64(imageFile)
        // Matches the slot view by equality against the five binding views. In each branch, the
        // camera placeholder is hidden and the preview view is shown.
        when (slot) {
            binding.imgUserPhoto -> {
                userPhotoBase64 = base64
                userPhotoUri = imageFile.absolutePath
                binding.ivShowProfile.setImageBitmap(bitmap)
                binding.imgUserPhoto.visibility = View.GONE
                binding.ivShowProfile.visibility = View.VISIBLE
                isUserPhoto = true
            }

            binding.ivAsset1 -> {
                asset1Base64 = base64
                asset1Uri = imageFile.absolutePath
                binding.ivShowAsset1.setImageBitmap(bitmap)
                binding.ivAsset1.visibility = View.GONE
                binding.ivShowAsset1.visibility = View.VISIBLE
                isAsset1 = true
            }

            binding.ivAsset2 -> {
                asset2Base64 = base64
                asset2Uri = imageFile.absolutePath
                binding.ivShowAsset2.setImageBitmap(bitmap)
                binding.ivAsset2.visibility = View.GONE
                binding.ivShowAsset2.visibility = View.VISIBLE
                isAsset2 = true
            }

            binding.ivAsset3 -> {
                asset3Base64 = base64
                asset3Uri = imageFile.absolutePath
                binding.ivShowAsset3.setImageBitmap(bitmap)
                binding.ivAsset3.visibility = View.GONE
                binding.ivShowAsset3.visibility = View.VISIBLE
                isAsset3 = true
            }

            binding.ivAsset4 -> {
                asset4Base64 = base64
                asset4Uri = imageFile.absolutePath
                binding.ivShowAsset4.setImageBitmap(bitmap)
                binding.ivAsset4.visibility = View.GONE
                binding.ivShowAsset4.visibility = View.VISIBLE
                isAsset4 = true
            }
        }
    }

    /**
     * Names the file by the current millisecond in filesDir and writes it as JPEG at quality 80.
     * The file is the source for both the stored path and the Base64 text.
     */
    private fun saveCompressedImage(bitmap: Bitmap): File {
        val imageFile = File(filesDir, "compressed_image_${System.currentTimeMillis()}.jpg")
        val fos = FileOutputStream(imageFile)
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            fos
        )
        fos.flush()
        fos.close()
        return imageFile
    }

    /**
     * Encodes the compressed file's bytes, not the in-memory bitmap. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    private fun bitmapToBase64(file: File): String {
        val bytes = file.readBytes()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * A null or "" path, or a file that is already gone, results in no deletion.
     */
    private fun deleteImage(imageUri: String?) {
        imageUri?.let {
            val file = File(it)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * On "yes", removes the slot's file, restores its camera placeholder, and clears its flag,
     * Base64 text and path. Clearing the flag is what keeps the slot out of submitData's checks
     * and the asset lists.
     */
    private fun showConfirmationDialog(selectedView: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.confirmDeletion))
        alertDialogBuilder.setMessage(getString(R.string.deletionConfirmed))
        alertDialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            when (selectedView) {
                0 -> {
                    deleteImage(userPhotoUri)
                    binding.imgUserPhoto.visibility = View.VISIBLE
                    binding.ivShowProfile.visibility = View.GONE
                    binding.ivShowProfile.setImageBitmap(null)
                    isUserPhoto = false
                    userPhotoBase64 = ""
                    userPhotoUri = ""
                    dialog.dismiss()
                }

                1 -> {
                    deleteImage(asset1Uri)
                    binding.ivAsset1.visibility = View.VISIBLE
                    binding.ivShowAsset1.visibility = View.GONE
                    binding.ivShowAsset1.setImageBitmap(null)
                    isAsset1 = false
                    asset1Base64 = ""
                    asset1Uri = ""
                    dialog.dismiss()
                }

                2 -> {
                    deleteImage(asset2Uri)
                    binding.ivAsset2.visibility = View.VISIBLE
                    binding.ivShowAsset2.visibility = View.GONE
                    binding.ivShowAsset2.setImageBitmap(null)
                    isAsset2 = false
                    asset2Base64 = ""
                    asset2Uri = ""
                    dialog.dismiss()
                }

                3 -> {
                    deleteImage(asset3Uri)
                    binding.ivAsset3.visibility = View.VISIBLE
                    binding.ivShowAsset3.visibility = View.GONE
                    binding.ivShowAsset3.setImageBitmap(null)
                    isAsset3 = false
                    asset3Base64 = ""
                    asset3Uri = ""
                    dialog.dismiss()
                }

                4 -> {
                    deleteImage(asset4Uri)
                    binding.ivAsset4.visibility = View.VISIBLE
                    binding.ivShowAsset4.visibility = View.GONE
                    binding.ivShowAsset4.setImageBitmap(null)
                    isAsset4 = false
                    asset4Base64 = ""
                    asset4Uri = ""
                    dialog.dismiss()
                }
            }
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()  // Dismiss the dialog if the user selects "No"
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }


    /**
     * Registers the date observer, then requests the time once at startup. That first result only
     * fills dateTime, because isAwaitingSubmitDate is still false.
     */
    private fun observeCurrentDate() {
        dateViewModel.currentDateResult.observe(this) {
            when (it) {
                is DateViewModel.DateResult.Success -> {
                    dateTime = "${it.currentDate}" // in format yyyy-MM-dd HH:mm
                    val dateTime = dateTime!!
                    val parsedDate = convertAndFormatDate(
                        dateTime,
                        "yyyy-MM-dd HH:mm",
                        "dd-MM-yyyy\nh:mm a"
                    ) ?: getCurrentDeviceDate()
                    // markSiteVisit must run before the flag is reset. It relies on the flag still
                    // being true to skip another date request and send the visit.
                    if (isAwaitingSubmitDate) {
                        markSiteVisit()
                        isAwaitingSubmitDate = false
                    }


                }

                else -> {}

            }

        }
        dateViewModel.getCurrentDate(progressDialog)
    }

    /**
     * Copies the previous steps' extras into fields. Kotlin's "" + null yields the text "null" for
     * a missing extra, so siteId is then non-blank. It also sets up the token, DateViewModel, a
     * non-cancelable progress dialog and the data-usage baseline.
     */
    private fun initialTasks() {
        intent?.let {
            scheduledDate = "" + it.getStringExtra("scheduledDate")
            siteId = "" + it.getStringExtra("siteId")
            activityId = "" + it.getStringExtra("activityId")
            checkListQuesId = "" + it.getStringExtra("checkListQuesId")
            checkListRes = "" + it.getStringExtra("checkListRes")
            checkListRemarks = "" + it.getStringExtra("checkListRemarks")
            siteName = "" + it.getStringExtra("siteName")
        }
        sessionManager = SessionManager(applicationContext)
        token = sessionManager.getToken()
        dateViewModel = ViewModelProvider(this)[DateViewModel::class.java]
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        initialDataUsed = getDataUsage()
    }

    /**
     * Online results use green and show the server status; offline saves use yellow. In both cases
     * the button reopens the dashboard with FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
     */
    private fun showSuccessPrompt(isOffline: Boolean, status: String?, message: String?) {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val sectionLayout = dialogView.findViewById<LinearLayout>(R.id.section1)
        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val ackButton = dialogView.findViewById<Button>(R.id.ack_btn)
        if (!isOffline) {
            sectionLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.light_green)
            )
            animationView.setAnimation(R.raw.successanim)
            animationView.playAnimation()
            ackButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_green)
            responseType.text = getString(R.string.successResponsePrompt)
            responseMsg.text = status
        } else {
            sectionLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.yellow)
            )
            animationView.setAnimation(R.raw.successanim)
            animationView.playAnimation()
            ackButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.yellow)
            responseType.text = getString(R.string.duty_submitted_offline)
            responseMsg.text = status
        }

        // Built before the button listener so the listener can dismiss it. It is non-cancelable,
        // so the button is the only way out.
        val responsePromptDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()

        ackButton.setOnClickListener {
            responsePromptDialog.dismiss()
            val intent = Intent(this, DashBoardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        responsePromptDialog.setView(dialogView)
        responsePromptDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        responsePromptDialog.setCancelable(false)
        responsePromptDialog.show()
    }

    /**
     * The failure styling applies only when errorResponse is non-empty. Long-pressing the
     * animation toggles the detail text.
     */
    private fun showErrorPrompt(errorResponse: String?, message: String?) {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val sectionLayout = dialogView.findViewById<LinearLayout>(R.id.section1)
        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val responseDetailedMsg = dialogView.findViewById<TextView>(R.id.response_detailed_msg)
        val ackButton = dialogView.findViewById<Button>(R.id.ack_btn)
        animationView.setOnLongClickListener {
            if (responseDetailedMsg.isVisible) {
                responseDetailedMsg.visibility = View.GONE
            } else {
                responseDetailedMsg.visibility = View.VISIBLE
            }
            true
        }
        if (!errorResponse.isNullOrEmpty()) {
            sectionLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.light_red)
            )
            animationView.setAnimation(R.raw.failureanim)
            animationView.playAnimation()
            responseType.text = getString(R.string.failureResponsePrompt)
            responseMsg.text = errorResponse
            responseDetailedMsg.text = message
        }
        val responsePromptDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        ackButton.setOnClickListener {
            responsePromptDialog.dismiss()
            // Opens the location request only when location services are off and the error text
            // equals the lat_long_missing string.
            if (!Utility.checkLocationEnable(this) && errorResponse == getString(
                    R.string.lat_long_missing
                )
            ) {
                Utility.checkLocationRequest(this)
            }
        }
        responsePromptDialog.setView(dialogView)
        responsePromptDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        responsePromptDialog.setCancelable(false)
        responsePromptDialog.show()
    }

    /**
     * The button only dismisses the dialog. The caller decides whether to continue, as
     * saveDataOffline's early return shows.
     */
    private fun showWarningPrompt(warningResponse: String?) {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val sectionLayout = dialogView.findViewById<LinearLayout>(R.id.section1)
        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val ackButton = dialogView.findViewById<Button>(R.id.ack_btn)
        if (!warningResponse.isNullOrEmpty()) {
            sectionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.yellow
                )
            )
            ackButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.light_yellow)
            ackButton.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            animationView.setAnimation(R.raw.warninganim)
            animationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }

        val responsePromptDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        ackButton.setOnClickListener {
            responsePromptDialog.dismiss()
        }

        responsePromptDialog.setView(dialogView)
        responsePromptDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        responsePromptDialog.setCancelable(false)
        responsePromptDialog.show()
    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0], which is then
     * rounded to two decimals, e.g. 123.456 becomes 123.46f. Locale.US keeps the decimal point so
     * toFloat can parse the formatted text.
     */
    private fun calculateDistanceInMeters(start: LatLng, end: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            start.latitude, start.longitude,
            end.latitude, end.longitude,
            results
        )
        val distance = String.format(Locale.US, "%.2f", results[0])
        return distance.toFloat()
    }
}
