/*
 * Runs the duty punch screen. It reads a site from the QR JSON passed to the activity, follows the
 * device location against that site's geofence, and records an IN or OUT punch with a remark, a
 * kilometre value and, when one was captured, a photo. A button press checks permission, location
 * and the punch state kept in SessionManager, asks for server time and opens the submission
 * dialog. OK there goes to submitDuty, which either calls the attendance API or stores the punch
 * in Room. Both routes end in updateDutyOffline, which writes the new times to the session and
 * redraws the screen.
 */
package com.belvelio.smarterp.fragments.duty

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.AttenAlertLayoutInBinding
import com.belvelio.smarterp.databinding.FragmentMarkDutyBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.viewmodels.GeoFenceViewModel
import com.belvelio.smarterp.services.AlarmService
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.ApiResult
import com.belvelio.smarterp.viewmodel.duty.AttendanceViewModel
import com.belvelio.smarterp.viewmodel.duty.SiteLatLongViewModel
import com.belvelio.smarterp.viewmodel.map.LocationViewModel
import com.belvelio.smarterp.viewmodel.misc.DateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the map callback: getMapAsync in onViewCreated passes the GoogleMap back through
 * onMapReady.
 */
class MarkDutyFragment : Fragment(), OnMapReadyCallback {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentMarkDutyBinding? = null
    private val binding get() = _binding!!
    private var date: String? = null
    private lateinit var progressDialog: ProgressDialog
    private val locationViewModel: LocationViewModel by viewModels()
    private val geoFenceViewModel: GeoFenceViewModel by viewModels()
    private lateinit var sessionManager: SessionManager
    private lateinit var mapView: MapView
    /**
     * Set once, on the first location update that lands outside the radius, and never cleared for
     * this fragment instance. It silences repeat warnings, and when geoFenceType is "2" it also
     * stops saveDataToRoomDB from storing a punch.
     */
    private var isOutOfRadius = false
    private lateinit var dateViewModel: DateViewModel
    private lateinit var attendanceViewModel: AttendanceViewModel
    private lateinit var siteLatLongViewModel: SiteLatLongViewModel
    private lateinit var googleMap: GoogleMap
    private lateinit var offlineAttendanceViewModel: com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel
    private var siteLatitude = "0.0"
    private var siteLongitude = "0.0"
    /**
     * radius, isGeofence and geoFenceType are assigned together with the site coordinates in both
     * sources. The location observer therefore reads them only after the coordinates have become
     * non-zero.
     */
    private lateinit var radius: String
    private lateinit var isGeofence: String
    private lateinit var geoFenceType: String
    /**
     * Holds "IN" or "OUT". It is set by the button handlers before the submission dialog opens,
     * and the dialog, currentPicture, submitDuty, saveDataToRoomDB and updateDutyOffline all
     * branch on it.
     */
    private lateinit var punchAction: String
    /**
     * Server time in "yyyy-MM-dd HH:mm", written by the date observer. sendDataToApi falls back to
     * device time if the server time never arrived.
     */
    private lateinit var currentDate: String
    /**
     * Base64 JPEG of the last captured photo for each action. The submission dialog resets both to
     * an empty string when it opens without a bitmap.
     */
    private lateinit var inImageBase64: String
    private lateinit var outImageBase64: String
    /**
     * A fresh UUID on every IN. An OUT reads it back from the session, so both halves of a shift
     * carry the same id.
     */
    private lateinit var checkInId: String
    private lateinit var inKms: String
    private lateinit var previousInTime: String
    private lateinit var previousInKms: String
    private lateinit var previousOutTime: String
    private lateinit var previousOutKms: String
    private lateinit var previousSiteName: String
    private lateinit var previousSiteId: String
    private lateinit var token: String
    /**
     * The kilometre value of the punch being recorded. updateDutyOffline copies it into the
     * session as InKMS or OutKMS.
     */
    private lateinit var markedKms: String
    /**
     * "latitude,longitude" of the last accepted location update. Whether it has been initialized
     * is how the buttons and submitDuty tell whether any usable location exists yet.
     */
    private lateinit var latLong: String
    private lateinit var locationAccuracy: String
    private lateinit var locationSpeed: String
    /**
     * Metres from the device to the site, rounded to two decimals. It is sent with every punch and
     * stays "0.0" until a valid site position is known.
     */
    private var distance = "0.0"
    private var locationStatus = "false"
    private var isOffline = "false"
    /**
     * Number of punches waiting in Room, kept as a string from the LiveData observer. The IN and
     * OUT buttons compare it against their limits.
     */
    private var offlineCount: String = "0"
    /**
     * Name of the preferences file and its keys. Together they hold the last IN and OUT photos so
     * setDutyData can show them again after the screen is recreated.
     */
    private val sharedPreferencesName = "dutyImages"
    private val sharedPreferencesKeyInImage = "inImage"
    private val sharedPreferencesKeyOutImage = "outImage"
    private var compressedImageFile: File? = null
    /**
     * Reading of Utility.getDataUsage taken when the view is created. sendDataToApi sends the
     * difference from a later reading as dataSize.
     */
    private var initialDataUsage: Long = 0
    /**
     * Site fields parsed from the QR payload. They stay empty when the payload lacks them, and
     * qrSiteID then keys both the geofence lookup and the server request.
     */
    private var qrLocationID: String = ""
    private var qrSiteCode: String = ""
    private var qrSiteID: String = ""
    private var qrLocationName: String = ""
    private var qrSiteName: String = ""
    private var qrLat: String = ""
    private var qrLong: String = ""
    /**
     * Remark from the last OK press. It is kept so that the API error observer can store the same
     * remark in Room when the network fails.
     */
    private var remGlobal: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the fields and observers that do not need the map are set up here. The MapView and
        // the location and site observers follow in onViewCreated.
        _binding = FragmentMarkDutyBinding.inflate(inflater, container, false)
        dateViewModel = ViewModelProvider(this)[DateViewModel::class.java]
        sessionManager = SessionManager(requireContext())

        // Asks the user to switch on location services when they are off. The screen goes on
        // loading either way.
        if (!Utility.checkLocationEnable(requireContext())) {
            Utility.checkLocationRequest(requireActivity())
        }

        val intent = requireActivity().intent
        // The siteData extra must be JSON with a nested object under the key given by
        // R.string.qrTitle. A missing key, a non-object value and unparsable text each show a
        // toast and finish the activity.
        if (intent != null && intent.hasExtra("siteData")) {
            val dataString = intent.getStringExtra("siteData")
            dataString?.let {
                try {
                    val json = JSONObject(dataString)
                    if (json.has(getString(R.string.qrTitle))) {
                        val dataJson = json.opt(getString(R.string.qrTitle))
                        if (dataJson is JSONObject) {
                            qrLocationID = dataJson.optString("LocId", "")
                            qrSiteCode = dataJson.optString("CompCode", "")
                            qrSiteID = dataJson.optString("SiteId", "")
                            qrLocationName = dataJson.optString("Loc", "")
                            qrSiteName = dataJson.optString("UnitName", "")
                            qrLat = dataJson.optString("Lat", "")
                            qrLong = dataJson.optString("Lon", "")
                            // The parsed site name replaces the layout text only when it is
                            // non-empty.
                            if (qrSiteName.length > 0) {
                                binding.tvSiteName.text = qrSiteName
                            }
                        } else {
                            Utility.showToast(
                                requireContext(),
                                getString(R.string.scan_valid_qr, getString(R.string.app_name))
                            )
                            requireActivity().finish()
                        }

                    } else {
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.scan_valid_qr, getString(R.string.app_name))
                        )
                        requireActivity().finish()
                    }
                } catch (e: JSONException) {
                    Utility.showToast(
                        requireContext(),
                        "${
                            getString(
                                R.string.scan_valid_qr,
                                getString(R.string.app_name)
                            )
                        }: Invalid QR data"
                    )
                    requireActivity().finish()
                }
            }
        } else {
            // Without the extra, the screen stays open with empty QR fields after the toast.
            Utility.showToast(requireContext(), "No data available")
        }
        // Created before observeCurrentDate and the view model calls because each of them receives
        // this dialog.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_msg))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        // Order matters here. observeCurrentDate registers the time observer before requesting the
        // time, and setDutyData must run before the site request because it loads the token.
        observeCurrentDate()
        setDutyData()

        // Baseline for the data-usage figure sent with an API punch.
        initialDataUsage = Utility.getDataUsage()

        attendanceViewModel = ViewModelProvider(this)[AttendanceViewModel::class.java]
        siteLatLongViewModel = ViewModelProvider(this)[SiteLatLongViewModel::class.java]
        // Asks the server for the site's position and radius. The answer arrives through
        // selfieAttendanceResult, observed in onViewCreated.
        siteLatLongViewModel.getSiteLatLongAndRadius(token, qrSiteID, progressDialog)

        // Reads the cached geofence for the QR site from Room and uses the first row. When nothing
        // is cached, it requests the same data from the server, and that answer is later written
        // back to the cache.
        lifecycleScope.launch {
            val geoFences = geoFenceViewModel.getGeoFencesBySiteId(qrSiteID)
            if (geoFences.isNotEmpty()) {
                siteLatitude = geoFences[0].lat
                siteLongitude = geoFences[0].longitude
                radius = geoFences[0].radius
                isGeofence = geoFences[0].isGeofenceOn
                geoFenceType = geoFences[0].geoFenceType
            } else {
                siteLatLongViewModel.getSiteLatLongAndRadius(token, qrSiteID, progressDialog)

            }
        }

        // this is to check the currently saved offline data count from room db for duty
        offlineAttendanceViewModel =
            ViewModelProvider(this)[com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel::class.java]
        // Keeps offlineCount current as punches are added to or removed from the Room table.
        offlineAttendanceViewModel.getAttendanceCount().observe(viewLifecycleOwner) { count ->
            offlineCount = count.toString()
        }

        // Observing the attendance result
        attendanceViewModel.attendanceResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Every API result closes the progress dialog first, because the dialog's OK
                    // press opened it.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val code = result.result?.code
                    val status = result.result?.status
                    val message = result.result?.message
                    // The code is compared as text, ignoring case. Only "200" shows success and
                    // writes the punch to the session; any other code shows the returned status as
                    // an error and changes nothing locally.
                    if (code.equals("200", ignoreCase = true)) {
                        showSuccessPrompt(false, status, message)
                        updateDutyOffline()
                    } else {
                        showErrorPrompt(status, message)
                    }
                }

                is ApiResult.Error -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val errorMsg = result.error
                    // Only an unknown network error falls back to offline storage. Any other error
                    // is shown to the user and nothing is saved. The photo passed is the one
                    // captured for this action.
                    if (errorMsg.contains("Network error: Unknown", ignoreCase = true)) {
                        saveDataToRoomDB(currentPicture(), remGlobal)
                    } else {
                        showErrorPrompt(errorMsg, "")
                    }
                }
            }
        }

        // Checks run in this order: location permission, then a known location, then the offline
        // backlog, then whether a punch is already open. Only then does the dialog open.
        binding.btnCheckin.setOnClickListener {
            // check if location permissions are granted
            if (arePermissionsGranted()) {
                if (this::latLong.isInitialized && latLong.isNotEmpty()) {
                    // Two or more stored punches block a new IN until they are synced. For
                    // example, a count of 1 lets the punch through, and a count of 2 shows the
                    // sync toast.
                    if (offlineCount.toInt() >= 2) {
                        Utility.showToast(requireContext(), getString(R.string.sync_offline_data))
                    } else {
                        // this will check if previous check in and out time updated
                        if (previousInTime != "") {
                            if (previousOutTime == "-") {
                                showWarningPrompt(getString(R.string.already_punched_in))
                                return@setOnClickListener
                            }
                        }

                        // punchAction must be set before the dialog opens, because the dialog
                        // reads it. A fresh server time is requested for the punch, and the dialog
                        // opens with no bitmap, so no photo is attached.
                        punchAction = "IN"
                        dateViewModel.getCurrentDate(progressDialog)
                        showDutySubmissionAlertDialog(requireContext(), null)

                    }
                } else {
                    Utility.showToast(requireContext(), getString(R.string.unableToFetchLoc))
                    // With no location known yet, location updates are restarted so that a later
                    // press can succeed.
                    locationViewModel.startUpdating()
                }
            } else {
                requestPermissions()
            }

        }

        binding.btnCheckout.setOnClickListener {
            // check if location permissions are granted
            if (arePermissionsGranted()) {
                if (this::latLong.isInitialized && latLong.isNotEmpty()) {
                    // The OUT limit is one higher than the IN limit, so with two stored punches a
                    // user who is checked in can still check out and close the shift.
                    if (offlineCount.toInt() >= 3) {
                        Utility.showToast(requireContext(), getString(R.string.sync_offline_data))
                    } else {
                        // this will check if previous check in and out time is not updated

                        if (previousInTime != "") {
                            if (previousOutTime == "-") {
                                // An OUT is only accepted at the site of the open IN. The
                                // exception is when no site id was recorded with that IN.
                                if (qrSiteID == previousSiteId || previousSiteId.isEmpty()) {
                                    punchAction = "OUT"
                                    dateViewModel.getCurrentDate(progressDialog)
                                    showDutySubmissionAlertDialog(requireContext(), null)

                                } else {
                                    showWarningPrompt(
                                        getString(
                                            R.string.mark_from_same_site,
                                            previousSiteName
                                        )
                                    )
                                }
                                // Both branches of an open shift return here, so the
                                // punch-in-first warning is shown only when no IN is open.
                                return@setOnClickListener
                            }

                        }
                        showWarningPrompt(getString(R.string.punch_in_first))
                    }
                } else {
                    Utility.showToast(requireContext(), getString(R.string.unableToFetchLoc))
                    locationViewModel.startUpdating()
                }
            } else {
                requestPermissions()
            }
        }

        return binding.root
    }

    /**
     * Called after an API success and after a Room save. It copies the finished punch into the
     * session and then reloads the screen through setDutyData.
     */
    fun updateDutyOffline() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }


        if (punchAction.equals("IN", ignoreCase = true)) {
           // An IN keeps its photo and removes the previous OUT photo, so the screen shows only
           // the current shift.
           saveDataToSP(sharedPreferencesKeyInImage, inImageBase64)
            clearSP(sharedPreferencesKeyOutImage, binding.imageViewOut)
            // The server format becomes a two-line label. For example, "14:05" in the source turns
            // into the date on the first line and "2:05 PM" on the second. A null conversion
            // result is stored as an empty string.
            val resultInTime = Utility.convertAndFormatDate(
                currentDate,
                "yyyy-MM-dd HH:mm",
                "dd-MM-yyyy\nh:mm a"
            )
            val actionTime1 = resultInTime ?: ""
            sessionManager.setInTime(actionTime1)
            sessionManager.setInKMS(markedKms)
            // "-" for both out fields marks the shift as open. The buttons test exactly this
            // value.
            sessionManager.setOutTime("-")
            sessionManager.setOutKMS("-")
            sessionManager.setCheckInId(checkInId)
            // Records the site name and id that the checkout handler compares with the next QR
            // site.
            sessionManager.setInSiteData(qrSiteName, qrSiteID)

            setDutyData()


        } else if (punchAction.equals("OUT", ignoreCase = true)) {
            saveDataToSP(sharedPreferencesKeyOutImage, outImageBase64)
            val resultOutTime = Utility.convertAndFormatDate(
                currentDate,
                "yyyy-MM-dd HH:mm",
                "dd-MM-yyyy\nh:mm a"
            )
            val actionTime1 = resultOutTime ?: ""
            sessionManager.setOutTime(actionTime1)
            // An OUT leaves the in fields alone, so the screen keeps showing both halves of the
            // shift.
            sessionManager.setOutKMS(markedKms)
            sessionManager.setCheckInId(checkInId)

            setDutyData()


        } else {
            // Reached only when punchAction holds neither "IN" nor "OUT".
            Utility.showToast(requireContext(), getString(R.string.unable_to_update_duty))
        }
    }

    /**
     * Reloads the token and the last punch state from SessionManager into the fields the buttons
     * check and into the time and kilometre views. It then restores any saved photos.
     */
    private fun setDutyData() {
        token = sessionManager.getToken()

        val inOut = sessionManager.getInOutTime()
        // These previous values decide whether a shift is open and which site it belongs to.
        previousInTime = inOut["InTime"].toString()
        previousInKms = inOut["InKMS"].toString()
        previousOutTime = inOut["OutTime"].toString()
        previousOutKms = inOut["OutKMS"].toString()
        previousSiteName = inOut["lastSiteInName"].toString()
        previousSiteId = inOut["lastSiteInID"].toString()

        binding.tvInTime.text = inOut["InTime"]
        binding.tvInKms.text = "${inOut["InKMS"]} KM"
        binding.tvOutTime.text = inOut["OutTime"]
        binding.tvOutKms.text = "${inOut["OutKMS"]} KM"
        // checkInId and inKms are refreshed here as well. inKms is the lower bound for the next
        // OUT reading.
        checkInId = inOut["checkInId"].toString()
        inKms = inOut["InKMS"].toString()


        // A photo view is shown only when its preference holds a non-empty Base64 string;
        // otherwise it is hidden.
        val inImageString = getDutyImage(sharedPreferencesKeyInImage)
        val outImageString = getDutyImage(sharedPreferencesKeyOutImage)

        if (inImageString != null && inImageString != "") {
            val imageInBitmap = Utility.decodeBase64ToBitmap(inImageString)
            loadImageIntoImageView(null, binding.imageViewIn, imageInBitmap)
        }else{
            binding.imageViewIn.visibility = View.GONE
        }

        if (outImageString != null && outImageString != "") {
            val imageOutBitmap = Utility.decodeBase64ToBitmap(outImageString)
            loadImageIntoImageView(null,binding.imageViewOut, imageOutBitmap)
        }else{
            binding.imageViewOut.visibility = View.GONE
        }
    }

    // this is to observe the current date and time from the server
    private fun observeCurrentDate() {
        // Only Success results are handled, and any other result leaves currentDate as it was. If
        // the server time cannot be reformatted, the label shows the device date instead.
        dateViewModel.currentDateResult.observe(viewLifecycleOwner) { result ->
            if (result is DateViewModel.DateResult.Success) {
                val currentDateTime = result.currentDate
                currentDate = currentDateTime.toString()
                val resultCurrentDate = Utility.convertAndFormatDate(
                    currentDate,
                    "yyyy-MM-dd HH:mm",
                    "dd-MM-yyyy\nh:mm a"
                )
                val actionTime = resultCurrentDate ?: Utility.getCurrentDeviceDate()

                binding.tvTime.text = actionTime
            }
        }
        // The first request is made when the screen opens. The buttons ask again before each
        // punch.
        dateViewModel.getCurrentDate(progressDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Maps SDK is initialized before the MapView is created.
        MapsInitializer.initialize(requireContext())

        mapView = binding.mapView
        // A MapView must receive the fragment's lifecycle calls. The overrides below forward
        // onResume, onPause, onDestroy and onLowMemory.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        siteLatLongViewModel.selfieAttendanceResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Only the first site in the list is used. An empty list is ignored. The
                // result is cached in Room so later visits can read it offline in onCreateView.
                val site = response.siteDataList.firstOrNull() ?: return@let
                siteLatitude = site.siteLat
                siteLongitude = site.siteLong
                radius = site.siteRadius
                isGeofence = site.isGeoFenceOn
                geoFenceType = site.geoFenceType

                geoFenceViewModel.insertGeoFence(
                    site.siteId, site.siteLat, site.siteLong, site.siteRadius,
                    site.isGeoFenceOn, site.geoFenceType
                )

            }
        }


        // Handles each location update in this order: reject mock locations, record position and
        // quality, compare with the site, then move the map.
        locationViewModel.getCurrentLocation().observe(viewLifecycleOwner) { location ->
            if (locationViewModel.isMockLocation(location)) {
                Utility.showToast(requireContext(), getString(R.string.mock_location_detected))
                return@observe
            }

            latLong = "${location.latitude},${location.longitude}"

            locationAccuracy = location.accuracy.toString()

            locationSpeed = location.speed.toString()

            // The flag sent with punches becomes "true" after the first real location update and
            // is never reset.
            locationStatus = "true"

            // Validate latitude and longitude
            if (Utility.isValidLocation(siteLatitude.toDouble(), siteLongitude.toDouble())
            ) {
                if (siteLatitude.toDouble() == 0.0 || siteLongitude.toDouble() == 0.0) {
                    binding.tvRadius.visibility = View.GONE
                } else {
                    // Calculate and display distance
                    val startLatLng = LatLng(location.latitude, location.longitude)
                    val endLatLng = LatLng(siteLatitude.toDouble(), siteLongitude.toDouble())
                    // For example, 1234.5678 m between the device and the site is stored as
                    // "1234.57" and shown in the distance row.
                    distance = calculateDistanceInMeters(startLatLng, endLatLng).toString()
                    binding.tvRadius.text = getString(R.string.distance_to_site, distance)
                    binding.tvRadius.visibility = View.VISIBLE

                    // Check geofence if enabled and not already marked as out of radius
                    if (isGeofence == "1" && !isOutOfRadius && distance.toFloat() > radius.toFloat()) {
                        isOutOfRadius = true
                        showWarningPrompt(
                            getString(R.string.out_of_radius)
                        )
                    }
                }
            } else {
                Utility.showToast( requireContext(), getString(R.string.site_lat_long_invalid))
            }

            // Update Map View
            updateMapView(location)

        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Until this runs, updateMapView returns early.
        googleMap = map
    }

    private fun updateMapView(location: Location) {

        val currentLocation = LatLng(location.latitude, location.longitude)
        // Called from the location observer; a fix that arrives before onMapReady skips the map.
        if (!this::googleMap.isInitialized) return
        // The map is cleared first so that only one marker shows the latest position, zoomed to
        // level 15.
        googleMap.clear()
        googleMap.addMarker(MarkerOptions().position(currentLocation).title(getString(R.string.current_location)))
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f))

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released before the map is destroyed; the mapView field still refers to
        // the same view.
        _binding = null
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Launchers are created as properties so that they are registered before the fragment starts,
     * which the Activity Result API requires. With ACTION_IMAGE_CAPTURE and no output URI, the
     * camera returns a small bitmap under "data".
     */
    private val requestInImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageBitmap = data?.extras?.get("data") as Bitmap?
                if (imageBitmap != null) {
                    // Compression runs on the IO dispatcher, and the rest continues on the main
                    // thread, where the views and the dialog are updated.
                    lifecycleScope.launch {
                        val compressedImageFile = compressImage(imageBitmap)

                        inImageBase64 = Utility.encodeImageToBase64(compressedImageFile)

                        loadImageIntoImageView(compressedImageFile, binding.imageViewIn, null)
                        // The new IN photo is saved at once, and the old OUT photo is removed,
                        // because a new shift begins.
                        saveDataToSP(sharedPreferencesKeyInImage, inImageBase64)
                        clearSP(sharedPreferencesKeyOutImage, binding.imageViewOut)

                        // Passing the bitmap keeps the Base64 string, which the dialog would clear
                        // without one, and shows the photo in the dialog.
                        showDutySubmissionAlertDialog(requireContext(), imageBitmap)
                    }
                }
            }
        }

    /**
     * Works like the IN launcher but leaves the IN photo in place, since an OUT closes the same
     * shift.
     */
    private val requestOutImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageBitmap = data?.extras?.get("data") as Bitmap?
                if (imageBitmap != null) {

                    lifecycleScope.launch {
                        // Compress the image
                        val compressedImageFile = compressImage(imageBitmap)

                        outImageBase64 = Utility.encodeImageToBase64(compressedImageFile)

                        // Load the compressed image into the ImageView
                        loadImageIntoImageView(compressedImageFile, binding.imageViewOut, null)
                        // Save the compressed image to shared preferences
                        saveDataToSP(sharedPreferencesKeyOutImage, outImageBase64)
                        showDutySubmissionAlertDialog(requireContext(), imageBitmap)
                    }
                }
            }

        }

    /**
     * The launcher passed in decides which result handler receives the photo.
     */
    private fun captureImage(requestImageCapture: ActivityResultLauncher<Intent>) {

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        requestImageCapture.launch(cameraIntent)
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a new temp file in the app cache on the IO
     * dispatcher and returns that file. Nothing here deletes the file.
     */
    private suspend fun compressImage(imageBitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            // Compress the image
            val compressedImageFile =
                File.createTempFile("temp_", ".jpg", requireContext().cacheDir)
            FileOutputStream(compressedImageFile).use { outputStream ->
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            compressedImageFile
        }
    }

    /**
     * Loads the file when no bitmap is given, and the bitmap otherwise. The view is made visible
     * first, because setDutyData or clearSP may have hidden it.
     */
    private fun loadImageIntoImageView(
        compressedImageFile: File?,
        targetImageView: ImageView,
        bmp: Bitmap?
    ) {
        // Load compressed image into the target ImageView using Glide
        targetImageView.visibility = View.VISIBLE
        if (bmp == null) {
            Glide.with(requireContext()).load(compressedImageFile).into(targetImageView)
        } else {
            Glide.with(requireContext()).load(bmp).into(targetImageView)
        }
    }

    private fun getDutyImage(key: String): String? {
        return getDataFromSP(key)
    }

    /**
     * Mode 0 is MODE_PRIVATE. apply() writes in the background, so a read right afterwards still
     * sees the new value in memory.
     */
    private fun saveDataToSP(key: String, value: String) {
        val sharedPreferences = requireActivity().getSharedPreferences(sharedPreferencesName, 0)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()

    }

    private fun getDataFromSP(key: String): String? {
        val sharedPreferences = requireActivity().getSharedPreferences(sharedPreferencesName, 0)
        return sharedPreferences.getString(key, null)
    }

    /**
     * Blanks and hides the view as well as removing the key, so the screen and the stored state
     * agree.
     */
    private fun clearSP(key: String, targetImageView: ImageView) {
        targetImageView.setImageBitmap(null)
        targetImageView.visibility = View.GONE
        val sharedPreferences = requireActivity().getSharedPreferences(sharedPreferencesName, 0)
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Gathers device, network and location details and sends the punch to the API. The answer
     * comes back through the attendanceResult observer set up in onCreateView.
     */
    private fun sendDataToApi(userPhoto: String, remark: String, kms: String) {

        // Falls back to device time only when no server time has ever arrived on this screen.
        if (!this::currentDate.isInitialized) {
            // If currentDate is not initialized, set it to the current date and time
            currentDate = Utility.formatDate(Date(), "yyyy-MM-dd HH:mm")
        }
        // An online IN gets a new id and clears the offline flag, so the matching OUT is sent to
        // the API as well.
        if (punchAction.equals("IN", ignoreCase = true)) {
            checkInId = UUID.randomUUID().toString()
            sessionManager.setCheckInId(checkInId)
            sessionManager.setInOffline(false)
        } else {
            checkInId = sessionManager.getCheckInId()
        }

        markedKms = kms

        val finalDataUsage = Utility.getDataUsage()
        // Bytes used since the screen opened: the current reading minus the baseline taken in
        // onCreateView.
        val dataUsed = finalDataUsage - initialDataUsage
        val deviceDetail = Utility.generateOnlyDeviceDetail(requireContext())
        val deviceID = Utility.getUniqueId(requireContext()).toString()
        val ipAddress = Utility.getLocalIpAddress(requireContext()).toString()
        val appVersionCode = Utility.getAppVersionName( requireContext())
        val dataSize = dataUsed.toString()
        val batteryStatus = Utility.getBatteryStatus(requireContext())

        attendanceViewModel.markSelfieAttendance(
            token,
            deviceDetail,
            deviceID,
            ipAddress,
            userPhoto,
            remark,
            isOffline,
            appVersionCode,
            dataSize,
            checkInId,
            punchAction,
            locationAccuracy,
            locationSpeed,
            batteryStatus,
            locationStatus,
            currentDate,
            latLong,
            kms,
            qrSiteID,
            qrLocationID,
            distance,
            progressDialog
        )
    }

    /**
     * Builds the non-cancelable punch dialog. OK reads the kilometre and remark fields, checks the
     * OUT reading against inKms, and hands valid input to submitDuty. The local binding below
     * hides the fragment's binding for the rest of this method.
     */
    private fun showDutySubmissionAlertDialog(context: Context, bmp: Bitmap?) {
        // Get the LayoutInflater for inflating the custom layout
        val layoutInflater = LayoutInflater.from(context)

        // Inflate the custom layout using View Binding
        val binding = AttenAlertLayoutInBinding.inflate(layoutInflater)
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        // Create an AlertDialog.Builder
        val alertDialogBuilder = AlertDialog.Builder(context)

        // Set the custom view to the AlertDialog
        alertDialogBuilder.setView(binding.root)

        // The kilometre field is hidden and preset to "0", so OK reads "0" as the reading. For an
        // OUT, the check below then compares 0 with the stored inKms.
        binding.etKms.visibility = View.GONE
        binding.etKms.setText("0")
        // Without a bitmap the photo is hidden, and both Base64 strings are cleared, so
        // currentPicture returns an empty string.
        if (bmp == null) {
            binding.imgUser.visibility = View.GONE
            inImageBase64 = ""
            outImageBase64 = ""
        }
        if (punchAction.equals("IN", ignoreCase = true)) {
            binding.tvOutKms.visibility = View.GONE
            binding.etKms.hint = getString(R.string.enter_start_kms)
            binding.imgUser.setImageBitmap(bmp)

        } else if (punchAction.equals("OUT", ignoreCase = true)) {
            binding.tvOutKms.visibility = View.GONE
            // The IN reading is written to the label even though the label is hidden.
            binding.tvOutKms.text = "IN -> $inKms KM"
            binding.etKms.hint = getString(R.string.enter_end_kms)
            binding.imgUser.setImageBitmap(bmp)
        }


        // Create and show the AlertDialog
        val alertDialog = alertDialogBuilder.create()

        alertDialog.setCancelable(false)

        alertDialog.show()

        // Handle button click events
        binding.btnOk.setOnClickListener {
            // The progress dialog appears at once. It is closed again by the API observer, by
            // saveDataToRoomDB, by the missing-location branch of submitDuty, or by a rejected OUT
            // reading.
            progressDialog.show()
            val kms = binding.etKms.text.toString().trim()
            val remark = binding.etRemarksAlert.text.toString().trim()
            // Kept for the network-error fallback, which stores the punch without reopening this
            // dialog.
            remGlobal = remark

            if (TextUtils.isEmpty(kms)) {
                if (punchAction.equals("IN", ignoreCase = true) || punchAction.equals(
                        "OUT",
                        ignoreCase = true
                    )
                ) {

                    Utility.showToast(
                        requireContext(),
                        getString(R.string.enter_action_kms, punchAction)
                    )
                }

            } else {
                // An IN needs no comparison and is submitted as soon as a reading exists.
                if (punchAction.equals("IN", ignoreCase = true)) {
                    submitDuty(remark, kms)
                    alertDialog.dismiss()
                }
                if (punchAction.equals("OUT", ignoreCase = true)) {

                    if (!TextUtils.isEmpty(inKms)) {
                        if (inKms != "." && !TextUtils.isEmpty(kms) && kms != ".") {
                            val inValueDouble = inKms.toDouble()
                            val outValueDouble = kms.toDouble()

                            if (outValueDouble < inValueDouble) {
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }
                                
                                Utility.showToast(requireContext(), getString(R.string.in_greater_than_out))
                            } else {
                                submitDuty(remark, kms)
                                alertDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            // Cancel only closes the dialog; the requested server time and the photo stay in
            // place.
            alertDialog.dismiss()
        }
    }

    /** The photo taken for the current punch action; any other action has none. */
    private fun currentPicture(): String = if (punchAction.equals("IN", ignoreCase = true)) {
        inImageBase64
    } else if (punchAction.equals("OUT", ignoreCase = true)) {
        outImageBase64
    } else {
        ""
    }

    /**
     * Routes a confirmed punch. A known location is required. With internet the punch goes to the
     * API, unless it is an OUT for an IN that was itself saved offline. Without internet it goes
     * to Room.
     */
    private fun submitDuty(rem: String, kms: String) {
        val currentPicture: String = currentPicture()
        if (this::latLong.isInitialized) {
            if (Utility.isInternetAvailable(requireContext())) {

                // An OUT for an IN that was saved offline also goes to Room, so both halves of the
                // shift wait in the same queue.
                if (punchAction == "OUT" && sessionManager.getInOffline()) {
                    markedKms = kms
                    saveDataToRoomDB(currentPicture, rem)
                } else {
                    // sendDataToApi runs at once with whatever currentDate holds. The newly
                    // requested time arrives later through the date observer.
                    dateViewModel.getCurrentDate(progressDialog)

                    sendDataToApi(currentPicture, rem, kms)
                }
            } else {
                // markedKms is set here because the Room path does not go through sendDataToApi,
                // which sets it otherwise.
                markedKms = kms
                saveDataToRoomDB(currentPicture, rem)
            }

        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            showErrorPrompt(getString(R.string.lat_long_missing), "")
        }
    }

    /**
     * Stores a punch in Room, first checking the strict geofence. It then shows the offline
     * success prompt and updates the session as if the punch had been sent.
     */
    private fun saveDataToRoomDB(currentPicture: String, rem: String) {

        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        // Geofence type "2" refuses the offline save after the device has been outside the radius.
        // Other types store the punch anyway.
        if (isOutOfRadius && geoFenceType == "2") {
            showWarningPrompt(getString(R.string.cant_mark_out_of_radius))
        } else {

            // Mirrors the id rule of sendDataToApi but marks the IN as offline, which routes the
            // matching OUT to Room.
            if (punchAction.equals("IN", ignoreCase = true)) {
                checkInId = UUID.randomUUID().toString()
                sessionManager.setCheckInId(checkInId)
                sessionManager.setInOffline(true)
            } else {
                checkInId = sessionManager.getCheckInId()
            }

            // This view model is scoped to the activity, unlike the fragment-scoped one that feeds
            // offlineCount.
            val viewModel = ViewModelProvider(requireActivity())[com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel::class.java]

            if (punchAction.equals("IN", ignoreCase = true)) {

                val deviceDetail = Utility.generateOnlyDeviceDetail(requireContext())

                val deviceID = Utility.getUniqueId(requireContext()).toString()

                val ipAddress = Utility.getLocalIpAddress(requireContext()).toString()

                val appVersionCode =  Utility.getAppVersionName( requireContext())

                val batteryStatus = Utility.getBatteryStatus(requireContext())

                // Fields the API path fills, such as the token and data size, are stored as empty
                // strings, and the offline flag is stored as "true".
                viewModel.saveAttendance(
                    deviceDetail,
                    deviceID,
                    ipAddress,
                    currentPicture,
                    "",
                    rem,
                    "",
                    "true",
                    appVersionCode,
                    "",
                    checkInId,
                    punchAction,
                    locationAccuracy,
                    locationSpeed,
                    locationStatus,
                    batteryStatus,
                    "",
                    currentDate,
                    "",
                    latLong,
                    "",
                    markedKms ,
                    "",
                    qrSiteID,
                    qrLocationID,
                    distance,
                    ""

                )
                // Acknowledging this prompt finishes the activity. updateDutyOffline has already
                // written the session state by then.
                showSuccessPrompt(true, getString(R.string.duty_saved_offline), "message")
                updateDutyOffline()

            } else {
                val context = requireContext()
                val dao = AppDatabase.getDatabase(context).attendanceDao()
                // The OUT branch gathers device details and saves inside a coroutine, then shows
                // the same prompt and updates the session there.
                lifecycleScope.launch {
                    val deviceDetail = Utility.generateOnlyDeviceDetail(requireContext())
                    val deviceID = Utility.getUniqueId(requireContext()).toString()
                    val ipAddress = Utility.getLocalIpAddress(requireContext()).toString()
                    val appVersionCode = Utility.getAppVersionName(requireContext())
                    val batteryStatus = Utility.getBatteryStatus(requireContext())

                    viewModel.saveAttendance(
                        deviceDetail,
                        deviceID,
                        ipAddress,
                        currentPicture,
                        "",
                        rem,
                        "",
                        "true",
                        appVersionCode,
                        "",
                        checkInId,
                        punchAction,
                        locationAccuracy,
                        locationSpeed,
                        locationStatus,
                        batteryStatus,
                        "",
                        currentDate,
                        "",
                        latLong,
                        "",
                        markedKms,
                        "",
                        qrSiteID,
                        qrLocationID,
                        distance,
                        ""
                    )
                    showSuccessPrompt(true, getString(R.string.duty_saved_offline), "message")
                    updateDutyOffline()
                }
            }
        }
    }

    /**
     * The first argument is the headline and the second is the detail text, which stays hidden
     * until the animation is long-pressed. An empty headline leaves the layout's default look and
     * text.
     */
    private fun showErrorPrompt(errorResponse: String?, message: String?) {
        val layoutInflater = layoutInflater
        val alertLayout: View =
            layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1 = alertLayout.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = alertLayout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = alertLayout.findViewById<TextView>(R.id.response_type)
        val responseMsg = alertLayout.findViewById<TextView>(R.id.response_msg)
        val responseMsgDetailed = alertLayout.findViewById<TextView>(R.id.response_detailed_msg)
        val ackBtn = alertLayout.findViewById<Button>(R.id.ack_btn)
        lottieAnimationView.setOnLongClickListener {
            //toggle visibility of detailed msg here when anim is LongPressed
            if (responseMsgDetailed.visibility == View.VISIBLE) {
                responseMsgDetailed.visibility = View.GONE
            } else {
                responseMsgDetailed.visibility = View.VISIBLE
            }
            true
        }
        if (!errorResponse.isNullOrEmpty()) {
            section1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_red
                )
            )
            lottieAnimationView.setAnimation(R.raw.failureanim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.failureResponsePrompt)
            responseMsg.text = errorResponse
            responseMsgDetailed.text = message
        }
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        val alertDialog = alertDialogBuilder.create()
        ackBtn.setOnClickListener {
            alertDialog.dismiss()

            // When the location-missing error was shown and location is still off, acknowledging
            // it asks for location again and restarts updates.
            if (!Utility.checkLocationEnable(requireContext()) && errorResponse.equals(
                    getString(R.string.lat_long_missing),
                    false
                )
            ) {
                Utility.checkLocationRequest(requireActivity())
                try {
                    locationViewModel.startUpdating()
                } catch (e: Exception) {
                    e.localizedMessage
                }
            }
        }
        alertDialog.setView(alertLayout)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Same layout as the error prompt, in yellow. Acknowledging only closes it, so the user stays
     * on the screen.
     */
    private fun showWarningPrompt(warningResponse: String?) {
        val layoutInflater = layoutInflater
        val alertLayout: View =
            layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1 = alertLayout.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = alertLayout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = alertLayout.findViewById<TextView>(R.id.response_type)
        val responseMsg = alertLayout.findViewById<TextView>(R.id.response_msg)
        val ackBtn = alertLayout.findViewById<Button>(R.id.ack_btn)
        if (!warningResponse.isNullOrEmpty()) {
            section1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                )
            )
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.light_yellow
            )
            ackBtn.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.black))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = warningResponse
        }
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        val alertDialog = alertDialogBuilder.create()
        ackBtn.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setView(alertLayout)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Toggles the alarm service before showing anything, for online and offline punches alike.
     * Acknowledging finishes the activity, which ends the screen after every recorded punch.
     */
    private fun showSuccessPrompt(isOffline: Boolean, status: String?, message: String?) {
        toggleAlarmService()
        val layoutInflater = layoutInflater
        val alertLayout: View =
            layoutInflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val section1 = alertLayout.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = alertLayout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val responseType = alertLayout.findViewById<TextView>(R.id.response_type)
        val responseMsg = alertLayout.findViewById<TextView>(R.id.response_msg)
        val ackBtn = alertLayout.findViewById<Button>(R.id.ack_btn)
        // Online success is shown in green with the server status. An offline save is shown in
        // yellow with the saved-offline title.
        if (!isOffline) {
            section1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_green
                )
            )
            lottieAnimationView.setAnimation(R.raw.successanim)
            lottieAnimationView.playAnimation()
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.light_green
            )
            responseType.text = getString(R.string.successResponsePrompt)
            responseMsg.text = status
        } else {
            section1.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                )
            )
            lottieAnimationView.setAnimation(R.raw.successanim)
            lottieAnimationView.playAnimation()
            ackBtn.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.yellow
            )
            responseType.text = getString(R.string.duty_submitted_offline)
            responseMsg.text = status
        }
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        val alertDialog = alertDialogBuilder.create()
        ackBtn.setOnClickListener {
            alertDialog.dismiss()
            activity?.finish()
        }
        alertDialog.setView(alertLayout)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * onRequestPermissionsResult handles only results that carry this code.
     */
    private val PERMISSION_REQUEST_CODE = 100
    private val permissionsToRequest = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )


    /**
     * Only fine location is needed, and each button checks it on every press.
     */
    private fun arePermissionsGranted(): Boolean {
        return permissionsToRequest.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions() {
        // The system prompt is always requested, through the fragment so that its result comes
        // back here. After "don't ask again" the request is denied at once, and
        // handleDeniedPermissions then offers app settings.
        requestPermissions(
            permissionsToRequest,
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (!areAllPermissionsGranted(grantResults)) {
                handleDeniedPermissions()
            }
        }
    }

    /**
     * all() returns true on an empty array, so an empty result counts as granted and leads to no
     * dialog.
     */
    private fun areAllPermissionsGranted(grantResults: IntArray): Boolean {
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * After a denial, a permission with no rationale to show leads to the settings dialog, which
     * is the only way left to grant it.
     */
    private fun handleDeniedPermissions() {
        if (permissionsToRequest.any { !shouldShowPermissionRationale(it) }) {
            showPermissionSettingsDialog()
        }
    }

    private fun shouldShowPermissionRationale(permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)

    /**
     * The positive button opens this app's details page in system settings, and the negative
     * button only closes the dialog.
     */
    private fun showPermissionSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_title))
            .setMessage(getString(R.string.permission_message))
            .setPositiveButton(getString(R.string.permission_positive_btn)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.permission_negative_btn)) { _, _ ->
                // Handle the denial, if needed
            }
            .show()
    }

    // Function to calculate distance between two points in meters and round off to 2 decimal places
    private fun calculateDistanceInMeters(start: LatLng, end: LatLng): Float {
        // distanceBetween writes the distance in metres into the first element.
        val results = FloatArray(1)
        Location.distanceBetween(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            results
        )
        // Round to 2 decimal places
        return String.format(Locale.US, "%.2f", results[0]).toFloat()
    }

    // restarts the AlarmService when it is already running, otherwise stops it
    private fun toggleAlarmService() {
        // Because every success prompt calls this, each recorded punch switches the service to its
        // opposite state.
        val ctx = context
        // Starts the service when it is not running, otherwise stops it.
        if (ctx?.let { Utility.isServiceRunning(it, AlarmService::class.java) } != true) {
            val serviceIntent = Intent(context, AlarmService::class.java)
            context?.applicationContext?.startService(serviceIntent)
        } else {
            context?.let { Utility.stopService(it, AlarmService::class.java) }
        }
    }
}
