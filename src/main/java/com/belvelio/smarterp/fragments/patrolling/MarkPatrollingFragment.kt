/*
 * Captures a field report: onCreateView reads the optional QR site data, asks for server time and
 * live location, and the check-in button gates the camera on location permission and a known
 * position. The captured thumbnail goes to saveInImageCapture, and the confirmation dialog
 * collects kms and a remark. OK sends the report through MarkPatrollingViewModel when online or
 * stores it through PatrollingViewModel otherwise. Fields such as currentDate, latLong, markedKms
 * and remGlobal are set by observers and the dialog and read later by both send paths, so they
 * hold whatever was last set.
 */
package com.belvelio.smarterp.fragments.patrolling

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
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.AttenAlertLayoutInBinding
import com.belvelio.smarterp.databinding.FragmentMarkPatrollingBinding
import com.belvelio.smarterp.roomDB.viewmodels.PatrollingViewModel
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.map.LocationViewModel
import com.belvelio.smarterp.viewmodel.misc.DateViewModel
import com.belvelio.smarterp.viewmodel.patrolling.ApiResult
import com.belvelio.smarterp.viewmodel.patrolling.MarkPatrollingViewModel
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
 * Marks a field report: a selfie, a remark and kms with the location and server time. When the
 * server can't be reached the report is kept in Room for the offline sync.
 */
class MarkPatrollingFragment : Fragment() {
    private var _binding: FragmentMarkPatrollingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var progressDialog: ProgressDialog
    private val locationViewModel: LocationViewModel by viewModels()
    private lateinit var sessionManager: SessionManager
    private lateinit var dateViewModel: DateViewModel
    private lateinit var markPatrollingViewModel: MarkPatrollingViewModel
    private lateinit var patrollingViewModel: PatrollingViewModel
    /**
     * Sent as the punch type with every report and named in the kms prompt; this class only reads
     * it.
     */
    var punchAction: String = "IN"
    lateinit var compressedImageFile: File
    var inImageBase64: String = ""
    /**
     * Server time expected as "yyyy-MM-dd HH:mm"; it stays empty until DateViewModel answers, and
     * the send paths then fall back to device time.
     */
    private var currentDate: String = ""
    private var token: String = ""
    private var latLong: String = ""
    private var locationAccuracy: String = ""
    private var locationSpeed: String = ""
    /**
     * A string because it is sent as a text flag; it becomes "true" with the first location fix
     * that is not mocked.
     */
    private var locationStatus = "false"
    private var markedKms: String = ""
    /**
     * Remark from the last OK press, kept so the offline fallback after a network error can still
     * save it.
     */
    private var remGlobal: String = ""
    /**
     * Data counter taken when the view is created; the online send reports the growth since then.
     */
    private var initialDataUsage: Long = 0
    private var qrLocationID: String = ""
    private var qrSiteID: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMarkPatrollingBinding.inflate(inflater, container, false)
        sessionManager = SessionManager(requireContext())
        token = sessionManager.getToken()
        dateViewModel = ViewModelProvider(this)[DateViewModel::class.java]
        markPatrollingViewModel = ViewModelProvider(this)[MarkPatrollingViewModel::class.java]
        patrollingViewModel = ViewModelProvider(this)[PatrollingViewModel::class.java]

        // A report from a QR scan carries the site; without one it is reported with no site.
        val dataString = requireActivity().intent.getStringExtra("siteData")
        if (dataString != null) {
            try {
                // Site fields sit in an inner object keyed by the qrTitle string. Missing keys
                // become empty strings, but a missing object or malformed JSON counts as an
                // invalid QR code and closes the activity.
                val dataJson = JSONObject(dataString).optJSONObject(getString(R.string.qrTitle))
                if (dataJson != null) {
                    qrLocationID = dataJson.optString("LocId", "")
                    qrSiteID = dataJson.optString("SiteId", "")
                    binding.tvSiteName.text = dataJson.optString("UnitName", "")
                } else {
                    Utility.showToast(requireContext(), getString(R.string.scan_valid_qr, getString(R.string.app_name)))
                    requireActivity().finish()
                }
            } catch (e: JSONException) {
                Utility.showToast(requireContext(), getString(R.string.scan_valid_qr, getString(R.string.app_name)))
                requireActivity().finish()
            }
        } else {
            // With no scan, no site name is shown and qrLocationID and qrSiteID stay empty in the
            // report.
            binding.tvSiteName.visibility = View.GONE
        }
        binding.tvRadius.visibility = View.GONE
        binding.btnCheckout.visibility = View.GONE

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // If the server time can't be reformatted, the label falls back to the device date, while
        // currentDate keeps the raw server value.
        dateViewModel.currentDateResult.observe(viewLifecycleOwner) { result ->
            if (result is DateViewModel.DateResult.Success) {
                currentDate = result.currentDate.toString()
                binding.tvTime.text = Utility.convertAndFormatDate(currentDate, "yyyy-MM-dd HH:mm", "dd-MM-yyyy\nh:mm a")
                    ?: Utility.getCurrentDeviceDate()
            }
        }
        dateViewModel.getCurrentDate(progressDialog)
        setPatrollingData()
        initialDataUsage = Utility.getDataUsage()

        locationViewModel.getCurrentLocation().observe(viewLifecycleOwner) { location ->
            if (locationViewModel.isMockLocation(location)) {
                Utility.showToast(requireContext(), getString(R.string.mock_location_detected))
                return@observe
            }
            latLong = "${location.latitude},${location.longitude}"
            locationAccuracy = location.accuracy.toString()
            locationSpeed = location.speed.toString()
            locationStatus = "true"
        }

        markPatrollingViewModel.patrollingResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Only a code of "200" counts as success and updates the session; any other
                    // code just shows the status and message.
                    if (result.result?.code.equals("200", ignoreCase = true)) {
                        Utility.showToast(requireContext(), result.result?.message ?: "")
                        updatePatrolling()
                    } else {
                        Utility.showToast(requireContext(), "${result.result?.status}: ${result.result?.message}")
                    }
                }

                is ApiResult.Error -> {
                    // Only an unreachable server keeps the report in Room; other errors are shown.
                    if (result.error.contains("Network error: Unknown", ignoreCase = true)) {
                        saveDataToRoomDB(inImageBase64, remGlobal)
                    } else {
                        Utility.showToast(requireContext(), result.error)
                    }
                }
            }
        }

        binding.btnCheckin.setOnClickListener {
            // Three gates in order: permission, then a known location, then the camera. A missing
            // location restarts updates, and the user must tap again.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
            } else if (latLong.isEmpty()) {
                Utility.showToast(requireContext(), getString(R.string.unableToFetchLoc))
                locationViewModel.startUpdating()
            } else {
                requestInImageCapture.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Shows the last report's time and kms from the session.
    private fun setPatrollingData() {
        val last = sessionManager.getPatrolling()
        binding.tvInTime.text = last[SessionManager.KEY_LAST_PATROLLING_TIME]
        // A missing kms entry is rendered by the string template as "null KM".
        binding.tvInKms.text = "${last[SessionManager.KEY_LAST_PATROLLING_KMS]} KM"
        binding.imageViewIn.visibility = View.GONE
        binding.tvOutTime.visibility = View.GONE
        binding.tvOutKms.visibility = View.GONE
        binding.imageViewOut.visibility = View.GONE
    }

    private fun updatePatrolling() {
        // Stores the server time in the same display format as the clock label; an unparsable date
        // is stored as an empty string.
        val reportTime = Utility.convertAndFormatDate(currentDate, "yyyy-MM-dd HH:mm", "dd-MM-yyyy\nh:mm a") ?: ""
        sessionManager.setPatrolling(reportTime, markedKms)
        setPatrollingData()
    }

    private val requestInImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The "data" extra of ACTION_IMAGE_CAPTURE without an output URI is a small
                // thumbnail; a cancelled capture or missing bitmap does nothing.
                val imageBitmap = result.data?.extras?.get("data") as Bitmap?
                if (imageBitmap != null) {
                    lifecycleScope.launch { saveInImageCapture(imageBitmap) }
                }
            }
        }

    /**
     * Writes the bitmap as an 80-quality JPEG to a new temp file in the cache directory on the IO
     * dispatcher and returns it; nothing here deletes the file.
     */
    suspend fun compressImage(imageBitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            val compressedImageFile = File.createTempFile("temp_", ".jpg", requireContext().cacheDir)
            FileOutputStream(compressedImageFile).use { outputStream ->
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            compressedImageFile
        }
    }

    /**
     * Closes the progress dialog first, then shows a non-cancelable form with the photo; OK
     * requires kms and picks the send path by connectivity at that moment.
     */
    fun showDutySubmissionAlertDialog(context: Context, bmp: Bitmap?) {
        val binding = AttenAlertLayoutInBinding.inflate(LayoutInflater.from(context))
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        binding.tvOutKms.visibility = View.GONE
        binding.etKms.hint = getString(R.string.enter_start_kms)
        binding.imgUser.setImageBitmap(bmp)

        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        binding.btnOk.setOnClickListener {
            val kms = binding.etKms.text.toString().trim()
            val remark = binding.etRemarksAlert.text.toString().trim()
            // Saved before validation, so a later network-error fallback uses the remark as typed
            // at the last OK press.
            remGlobal = remark
            if (TextUtils.isEmpty(kms)) {
                Utility.showToast(requireContext(), getString(R.string.enter_action_kms, punchAction))
            } else {
                alertDialog.dismiss()
                markedKms = kms
                if (Utility.isInternetAvailable(requireContext())) {
                    sendDataToApi(inImageBase64, remark, kms)
                } else {
                    saveDataToRoomDB(inImageBase64, remark)
                }
            }
        }
        binding.btnCancel.setOnClickListener { alertDialog.dismiss() }
    }

    private fun sendDataToApi(userPhoto: String, remark: String, kms: String) {
        // If the server time never arrived, device time in the same pattern is used so the report
        // still carries a timestamp.
        if (currentDate.isEmpty()) {
            currentDate = Utility.formatDate(Date(), "yyyy-MM-dd HH:mm")
        }
        // Growth since the view was created, e.g. a counter of 5300 now minus 5000 at start sends
        // "300".
        val dataUsed = Utility.getDataUsage() - initialDataUsage
        // Arguments are positional; the Room save passes much the same values but no token, "true"
        // where this passes "false", and an empty data usage.
        markPatrollingViewModel.markPatrolling(
            token,
            Utility.generateOnlyDeviceDetail(requireContext()),
            Utility.getUniqueId(requireContext()).toString(),
            Utility.getLocalIpAddress(requireContext()).toString(),
            userPhoto,
            remark,
            "false",
            Utility.getAppVersionName(requireContext()),
            dataUsed.toString(),
            UUID.randomUUID().toString(),
            punchAction,
            locationAccuracy,
            locationSpeed,
            Utility.getBatteryStatus(requireContext()),
            locationStatus,
            currentDate,
            latLong,
            kms,
            qrSiteID,
            qrLocationID,
            "0.0",
            progressDialog
        )
    }

    /**
     * Also the fallback after a network error, so it closes a progress dialog the API call may
     * have left open and uses device time if server time is missing.
     */
    private fun saveDataToRoomDB(currentPicture: String, rem: String) {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        if (currentDate.isEmpty()) {
            currentDate = Utility.formatDate(Date(), "yyyy-MM-dd HH:mm")
        }
        patrollingViewModel.savePatrolling(
            Utility.generateOnlyDeviceDetail(requireContext()),
            Utility.getUniqueId(requireContext()).toString(),
            Utility.getLocalIpAddress(requireContext()).toString(),
            currentPicture,
            rem,
            "true",
            Utility.getAppVersionName(requireContext()),
            "",
            UUID.randomUUID().toString(),
            punchAction,
            locationAccuracy,
            locationStatus,
            locationSpeed,
            Utility.getBatteryStatus(requireContext()),
            currentDate,
            latLong,
            markedKms,
            qrSiteID,
            qrLocationID,
            "0.0"
        )
        // The session and last-report card are updated as if the report had been sent, so the
        // screen shows the offline report at once.
        Utility.showToast(requireContext(), getString(R.string.duty_saved_offline))
        updatePatrolling()
    }
}
