/*
 * Marks an IN or OUT punch for another employee at the site read from a scanned QR code. onCreate
 * parses the QR extra. It then sets up observers that store server time, the latest non-mock
 * location fix, the employee's last punch, and the outcome of a mark. Punching goes through
 * capture(), which needs location permission and a stored fix before it opens the camera. The
 * photo goes to punchInImageSubmission or punchOutImageSubmission. The kilometre dialog passes
 * remark and kms to sendDataToApi, which sends them with the fetched user id and last check-in id.
 * After a successful mark, the employee's details are fetched again so the screen shows the new
 * punch.
 */
package com.belvelio.smarterp.activities.otherAttendance

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityOtherAttendanceBinding
import com.belvelio.smarterp.databinding.AttenAlertLayoutInBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.map.LocationViewModel
import com.belvelio.smarterp.viewmodel.misc.DateViewModel
import com.belvelio.smarterp.viewmodel.otherAttendance.ApiResult
import com.belvelio.smarterp.viewmodel.otherAttendance.FetchLastOtherAttendanceViewModel
import com.belvelio.smarterp.viewmodel.otherAttendance.FetchedResult
import com.belvelio.smarterp.viewmodel.otherAttendance.MarkOtherAttendanceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Marks IN or OUT for another employee, fetched by employee code, at the site of a scanned QR.
 */
class OtherAttendanceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOtherAttendanceBinding
    lateinit var progressDialog: ProgressDialog
    private val fetchLastOtherAttendanceViewModel: FetchLastOtherAttendanceViewModel by viewModels()
    private val markOtherAttendanceViewModel: MarkOtherAttendanceViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val dateViewModel: DateViewModel by viewModels()
    private lateinit var sessionManager: SessionManager
    /**
     * sendDataToApi and the kms dialog compare this only with "IN", so every other value is
     * handled as an OUT.
     */
    var punchAction: String = ""
    lateinit var compressedImageFile: File
    /**
     * sendDataToApi sends this for an IN punch and outImageBase64 for any other punch action.
     */
    var inImageBase64: String = ""
    var outImageBase64: String = ""
    private var token: String = ""
    /**
     * Server time, read with the pattern yyyy-MM-dd HH:mm. If it never arrives, sendDataToApi
     * falls back to device time in the same pattern.
     */
    private var currentDate: String = ""
    /**
     * Set only by a non-mock location fix, as "latitude,longitude". While it is empty, capture()
     * will not open the camera.
     */
    private var latLong: String = ""
    private var locationAccuracy: String = ""
    private var locationSpeed: String = ""
    /**
     * Sent as a string. It becomes "true" once a non-mock fix has been stored, and nothing in this
     * class sets it back.
     */
    private var locationStatus = "false"
    /**
     * Device data counter read at onCreate. sendDataToApi sends the growth since then.
     */
    private var initialDataUsage: Long = 0
    private var qrLocationID: String = ""
    private var qrSiteID: String = ""
    /**
     * Both ids come from the last fetched row. A fetch that returns no row leaves them at their
     * previous values.
     */
    private var otherUserId: String = ""
    private var lastCheckInId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.moduleOtherAttendance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        sessionManager = SessionManager(this)
        token = sessionManager.getToken()
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        initialDataUsage = Utility.getDataUsage()

        // The site and location come from the scanned QR; anything else closes the screen.
        try {
            // A missing extra becomes "", and JSONObject rejects that with a JSONException, so it
            // takes the same path as malformed JSON. The payload must hold an object under the key
            // given by the qrTitle string.
            val dataJson = JSONObject(intent.getStringExtra("siteData") ?: "")
                .optJSONObject(getString(R.string.qrTitle))
            if (dataJson != null) {
                qrLocationID = dataJson.optString("LocId", "")
                qrSiteID = dataJson.optString("SiteId", "")
                binding.siteIdOtherAtten.text = dataJson.optString("UnitName", "")
                binding.locationIdOtherAtten.text = dataJson.optString("Loc", "")
            } else {
                Utility.showToast(this, getString(R.string.scan_valid_qr, getString(R.string.app_name)))
                // finish() does not end onCreate, so the observers and listeners below are still
                // set up before the screen closes.
                finish()
            }
        } catch (e: JSONException) {
            Utility.showToast(this, getString(R.string.scan_valid_qr, getString(R.string.app_name)))
            finish()
        }
        // The details panel starts hidden and is shown only when a fetch returns a row.
        binding.detailsParentOtherAtten.visibility = View.GONE
        binding.distLl.visibility = View.GONE
        binding.llLocation.visibility = View.GONE

        dateViewModel.currentDateResult.observe(this) { result ->
            if (result is DateViewModel.DateResult.Success) {
                currentDate = result.currentDate.toString()
                // For example, a server time of 14:05 shows as 2:05 plus the AM/PM marker, below
                // the day-month-year line. If conversion yields null, the device date is shown
                // instead.
                binding.tvTime.text = Utility.convertAndFormatDate(currentDate, "yyyy-MM-dd HH:mm", "dd-MM-yyyy\nh:mm a")
                    ?: Utility.getCurrentDeviceDate()
            }
        }
        dateViewModel.getCurrentDate(progressDialog)

        locationViewModel.getCurrentLocation().observe(this) { location ->
            if (locationViewModel.isMockLocation(location)) {
                Utility.showToast(this, getString(R.string.mock_location_detected))
                return@observe
            }
            latLong = "${location.latitude},${location.longitude}"
            locationAccuracy = location.accuracy.toString()
            locationSpeed = location.speed.toString()
            locationStatus = "true"
        }

        fetchLastOtherAttendanceViewModel.lastOtherAttendanceResult.observe(this) { result ->
            when (result) {
                is FetchedResult.Success -> {
                    // Only the first row is used. An empty list hides the details and toasts the
                    // first status message, or an empty string when there is none.
                    val row = result.fetchOtherAttendanceResponse.otherEmpDataList.firstOrNull()
                    if (row == null) {
                        binding.detailsParentOtherAtten.visibility = View.GONE
                        Utility.showToast(this, result.fetchOtherAttendanceResponse.httpResponseStatus.firstOrNull()?.message ?: "")
                    } else {
                        otherUserId = row.userId
                        lastCheckInId = row.uniqueId
                        binding.empNameOtherAtten.text = "${row.fullName} (${row.employeeCode})"
                        binding.tvInTimeOtherAtten.text = row.dateTimeIn
                        binding.tvInKmsOtherAtten.text = "${row.inKmsDriven} KM"
                        binding.tvOutTimeOtherAtten.text =
                            if (row.dateTimeOut == "-") getString(R.string.out_not_marked) else row.dateTimeOut
                        binding.tvOutKmsOtherAtten.text = "${row.outKmsDriven} KM"
                        binding.detailsParentOtherAtten.visibility = View.VISIBLE
                    }
                }

                is FetchedResult.Error -> Utility.showToast(this, result.error)
            }
        }

        markOtherAttendanceViewModel.attendanceResult.observe(this) { result ->
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            when (result) {
                is ApiResult.Success -> {
                    Utility.showToast(this, result.result?.message ?: "")
                    // Shows the employee's punch as the server now has it.
                    fetchDetails()
                }

                is ApiResult.Error -> Utility.showToast(this, result.error)
                // The observed value is nullable, and a null result is ignored.
                null -> {}
            }
        }

        binding.fetchDetailsOtherAtten.setOnClickListener { fetchDetails() }
        // Both punch buttons go through the same checks in capture(). The launcher passed in
        // decides which submission function gets the photo.
        binding.btnCheckinOtherAtten.setOnClickListener { capture(requestInImageCapture) }
        binding.btnCheckoutOtherAtten.setOnClickListener { capture(requestOutImageCapture) }
    }

    /**
     * Trims the entered code. An empty code only shows a toast; otherwise the result arrives
     * through the lastOtherAttendanceResult observer in onCreate.
     */
    private fun fetchDetails() {
        val employeeCode = binding.etEmployeeCode.text.toString().trim()
        if (employeeCode.isEmpty()) {
            Utility.showToast(this, getString(R.string.enter_employee_code))
            return
        }
        fetchLastOtherAttendanceViewModel.getLastSelfieOtherAttendance(token, employeeCode, progressDialog)
    }

    private fun capture(requestImageCapture: ActivityResultLauncher<Intent>) {
        // Without fine location permission it only requests it, with request code 100, so the user
        // has to tap again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        } else if (latLong.isEmpty()) {
            Utility.showToast(this, getString(R.string.unableToFetchLoc))
            // Starts location updates so that a later tap can succeed. The fix arrives through the
            // getCurrentLocation() observer.
            locationViewModel.startUpdating()
        } else {
            // No EXTRA_OUTPUT is given, so the camera app returns a small thumbnail Bitmap in the
            // "data" extra, which the launchers below read.
            requestImageCapture.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled capture or a missing bitmap does nothing.
     */
    private val requestInImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imageBitmap = result.data?.extras?.get("data") as Bitmap?
            if (result.resultCode == Activity.RESULT_OK && imageBitmap != null) {
                // The coroutine runs in lifecycleScope and is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch { punchInImageSubmission(this@OtherAttendanceActivity, imageBitmap) }
            }
        }

    /**
     * Works the same as requestInImageCapture, but hands the photo to punchOutImageSubmission.
     */
    private val requestOutImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imageBitmap = result.data?.extras?.get("data") as Bitmap?
            if (result.resultCode == Activity.RESULT_OK && imageBitmap != null) {
                lifecycleScope.launch { punchOutImageSubmission(this@OtherAttendanceActivity, imageBitmap) }
            }
        }

    /**
     * Writes the bitmap as a quality-80 JPEG to a new temp_*.jpg file in the cache directory, on
     * the IO dispatcher. The local val shadows the compressedImageFile field, which this method
     * leaves unset.
     */
    suspend fun compressImage(imageBitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            val compressedImageFile = File.createTempFile("temp_", ".jpg", cacheDir)
            FileOutputStream(compressedImageFile).use { outputStream ->
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            compressedImageFile
        }
    }

    fun showDutySubmissionAlertDialog(context: Context, bmp: Bitmap?) {
        // This local binding for the dialog layout shadows the activity's binding.
        val binding = AttenAlertLayoutInBinding.inflate(LayoutInflater.from(context))
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        binding.tvOutKms.visibility = View.GONE
        // The hint follows punchAction: start kms for "IN", end kms for anything else.
        binding.etKms.hint = getString(if (punchAction == "IN") R.string.enter_start_kms else R.string.enter_end_kms)
        binding.imgUser.setImageBitmap(bmp)

        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        // Back and outside taps cannot close the dialog; only its OK and Cancel buttons do.
        alertDialog.setCancelable(false)
        alertDialog.show()

        binding.btnOk.setOnClickListener {
            val kms = binding.etKms.text.toString().trim()
            // Kilometres are required, and remarks may be empty. An empty kms keeps the dialog
            // open and shows a toast naming the action.
            if (TextUtils.isEmpty(kms)) {
                Utility.showToast(this, getString(R.string.enter_action_kms, punchAction))
            } else {
                alertDialog.dismiss()
                sendDataToApi(binding.etRemarksAlert.text.toString().trim(), kms)
            }
        }
        binding.btnCancel.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Sends the punch with device, network, battery and location details. The arguments are
     * positional, so their order must match the parameter order of markOtherSelfieAttendance.
     */
    private fun sendDataToApi(remark: String, kms: String) {
        if (currentDate.isEmpty()) {
            currentDate = Utility.formatDate(Date(), "yyyy-MM-dd HH:mm")
        }
        // An OUT closes the employee's last IN, so it carries that IN's check-in id.
        val checkInId = if (punchAction == "IN") UUID.randomUUID().toString() else lastCheckInId
        // Counter growth since onCreate. For example, 5000 now minus 3000 at start sends "2000".
        val dataUsed = Utility.getDataUsage() - initialDataUsage
        // The attendanceResult observer dismisses this dialog when the response arrives.
        progressDialog.show()
        markOtherAttendanceViewModel.markOtherSelfieAttendance(
            token,
            Utility.generateOnlyDeviceDetail(this),
            Utility.getUniqueId(this).toString(),
            Utility.getLocalIpAddress(this).toString(),
            if (punchAction == "IN") inImageBase64 else outImageBase64,
            remark,
            "false",
            Utility.getAppVersionName(this),
            dataUsed.toString(),
            checkInId,
            punchAction,
            locationAccuracy,
            locationSpeed,
            Utility.getBatteryStatus(this),
            locationStatus,
            currentDate,
            latLong,
            kms,
            qrSiteID,
            qrLocationID,
            "0.0",
            otherUserId
        )
    }
}
