/*
 * Records a supervisor's duty punch in or punch out, either for a site decoded from QR JSON passed
 * in the launching intent or with no site. onCreate sets up the view models. The site's geofence
 * is taken from Room or fetched from the server, and each location fix is measured against it.
 * When a button is pressed, punchAction is set, a photo is taken, and a remarks dialog hands over
 * to submitDuty, which sends the record to the API or queues it in Room. Both a successful send
 * and an offline save end in updateDutyOffline, which writes the session and shared preferences
 * and then redraws the screen through setDutyData. The fields punchAction, checkInId, currentDate,
 * latLong, markedKms and the Base64 photos are shared state, and each must be set before the step
 * that reads it.
 */
package com.belvelio.smarterp.activities.duty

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
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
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
import com.belvelio.smarterp.databinding.ActivitySupervisorDutyBinding
import com.belvelio.smarterp.databinding.AttenAlertLayoutInBinding
import com.belvelio.smarterp.databinding.DialogLocationPermissionBinding
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.viewmodels.AttendanceViewModel as OfflineAttendanceViewModel
import com.belvelio.smarterp.roomDB.viewmodels.GeoFenceViewModel
import com.belvelio.smarterp.services.AlarmService
import com.belvelio.smarterp.services.AutoCheckInService
import com.belvelio.smarterp.utils.AutoDateTimeActivity
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.duty.ApiResult
import com.belvelio.smarterp.viewmodel.duty.AttendanceViewModel
import com.belvelio.smarterp.viewmodel.duty.SiteLatLongViewModel
import com.belvelio.smarterp.viewmodel.map.LocationViewModel
import com.belvelio.smarterp.viewmodel.misc.DateViewModel
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class SupervisorDutyActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivitySupervisorDutyBinding
    private lateinit var mapView: MapView
    private val locationViewModel: LocationViewModel by viewModels()
    private lateinit var attendanceViewModel: AttendanceViewModel
    private lateinit var siteLatLongViewModel: SiteLatLongViewModel
    private lateinit var offlineAttendanceViewModel: OfflineAttendanceViewModel
    private lateinit var dateViewModel: DateViewModel
    private lateinit var sessionManager: SessionManager
    // GeoFence Room
    private val geoFenceViewModel: GeoFenceViewModel by viewModels()
    private var siteLatitude = "0.0"
    private var siteLongitude = "0.0"
    /**
     * Distance to the site in meters, rounded to two decimals. It stays "0.0" until a fix is
     * measured against a real site, and it is sent both to the API and to Room.
     */
    private var distance = "0.0"
    /**
     * Radius in meters, parsed with toFloat only when isGeofence is "1". It is filled from the
     * same site record that sets isGeofence.
     */
    private var radius: String? = null
    private var isGeofence: String? = null
    /**
     * When this is "2" and isOutOfRadius is set, saveDataToRoomDB refuses to queue the punch.
     */
    private var geoFenceType: String? = null
    /**
     * Set once, the first time a fix falls outside the radius. Nothing here ever clears it, so the
     * out-of-radius warning appears at most once per activity instance, even if the user walks
     * back inside.
     */
    private var isOutOfRadius = false
    /**
     * Becomes "true" on the first fix that is not a mock location. It is sent with every record.
     */
    private var locationStatus = "false"
    /**
     * Never reassigned in this class, so the API call always sends "false" here.
     */
    private var isOffline = "false"
    /**
     * Number of attendance rows waiting in Room, as a string from the count observer. The buttons
     * parse it with toInt to limit how many records can be queued.
     */
    private var offlineCount = "0"

    /**
     * Server time in "yyyy-MM-dd HH:mm" form, set by the date observer. sendDataToApi falls back
     * to the device clock in the same format when no server time has arrived yet.
     */
    private lateinit var currentDate: String
    private var date: String? = null
    private lateinit var googleMap: GoogleMap
    /**
     * "latitude,longitude" from the last accepted fix. It stays null until then, and both buttons
     * refuse to punch while it is null or empty.
     */
    private var latLong: String? = null
    private lateinit var locationAccuracy: String
    private lateinit var locationSpeed: String
    /**
     * Photo store for the last punch: a preferences file holding one Base64 string for the in
     * photo and one for the out photo, so setDutyData can show them again on the next launch.
     */
    private val sharedPreferencesName = "dutyImages"
    private val sharedPreferencesKeyInImage = "inImage"
    private val sharedPreferencesKeyOutImage = "outImage"
    /**
     * Base64 JPEG of the photo taken for the current IN or OUT. showDutySubmissionAlertDialog sets
     * both to "" when no photo exists.
     */
    private lateinit var inImageBase64: String
    private lateinit var outImageBase64: String
    private lateinit var progressDialog: ProgressDialog
    private var compressedImageFile: File? = null
    private lateinit var token: String
    /**
     * One id links an IN record to its OUT record. A new UUID is made on IN, and OUT reuses the id
     * stored in the session.
     */
    private lateinit var checkInId: String
    /**
     * Either "IN" or "OUT", set by the buttons before the photo is taken. The dialog,
     * currentPicture, the submit paths and updateDutyOffline all branch on it.
     */
    private lateinit var punchAction: String
    /**
     * The previous* fields are copies of the session's last duty, taken in setDutyData.
     * previousOutTime equal to "-" means an IN has no OUT yet.
     */
    private lateinit var previousInTime: String
    private lateinit var previousInKms: String
    private lateinit var previousOutTime: String
    private lateinit var previousOutKms: String
    private lateinit var previousSiteName: String
    private lateinit var previousSiteId: String
    /**
     * Kilometre value of the punch being saved. It is set before the API call or the Room save, so
     * updateDutyOffline can store it in the session.
     */
    private lateinit var markedKms: String
    /**
     * Both permissions must be granted before either punch button does anything other than request
     * them.
     */
    private val permissionsToRequest = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Baseline taken from Utility.getDataUsage in onCreate. The difference from a later reading is
     * sent as the data used by the app.
     */
    private var initialDataUsage = 0L
    /**
     * The qr* fields come from the QR JSON in the siteData extra. Any missing key becomes "", and
     * without the extra they all stay "", so no site geofence is ever loaded.
     */
    internal var qrLocationID: String = ""
    private var qrSiteCode: String = ""
    internal var qrSiteID: String = ""
    private var qrLocationName: String = ""
    private var qrSiteName: String = ""
    private var qrLat: String = ""
    private var qrLong: String = ""
    /**
     * In kilometres of the open duty, read from the session. The dialog uses it to reject an out
     * value lower than it.
     */
    private lateinit var inKms: String
    /**
     * Last remark typed in the submission dialog. The API error observer reuses it when it falls
     * back to an offline save.
     */
    private var remGlobal: String = ""
    /**
     * Never reassigned here, so both buttons always go through the camera before the dialog.
     */
    private var useCamera = true
    /**
     * Session user data. Only the "isAutoCheckIn" entry is read, in showSuccessPrompt.
     */
    private var user = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is always drawn in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivitySupervisorDutyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarDuty)

        // These calls must run in this order. initialTasks creates sessionManager, progressDialog
        // and the view models that everything below uses. observeCurrentDate needs dateViewModel,
        // and setDutyData sets the token used by the site requests further down.
        initialTasks()
        observeCurrentDate()
        setDutyData()

        MapsInitializer.initialize(this)
        // Initialize MapView
        mapView = binding.mapView
        // MapView needs its host's lifecycle calls forwarded, starting here. getMapAsync later
        // delivers the map to onMapReady.
        mapView.onCreate(savedInstanceState) // Create MapView
        mapView.getMapAsync(this) // Get GoogleMap instance asynchronously

        // Observer for handling response for site lat long
        siteLatLongViewModel.selfieAttendanceResult.observe(this) { response ->
            if (response != null) {
                // Only the first entry of siteDataList is used. Its values replace the current
                // geofence fields and are cached in Room, so the next launch for the same site can
                // read them without a request.
                siteLatitude = response.siteDataList[0].siteLat
                siteLongitude = response.siteDataList[0].siteLong
                radius = response.siteDataList[0].siteRadius
                isGeofence = response.siteDataList[0].isGeoFenceOn
                geoFenceType = response.siteDataList[0].geoFenceType
                // Saving data to Room DB
                geoFenceViewModel.insertGeoFence(
                    response.siteDataList[0].siteId,
                    response.siteDataList[0].siteLat,
                    response.siteDataList[0].siteLong,
                    response.siteDataList[0].siteRadius,
                    response.siteDataList[0].isGeoFenceOn,
                    response.siteDataList[0].geoFenceType
                )
            }
        }
        // Mock fixes only show a toast. latLong and the accuracy and speed fields are left as they
        // were, so a device that reports only mock locations never gets past the missing-location
        // check on the buttons.
        locationViewModel.currentLocation.observe(this, Observer { location: Location? ->
            // Handle the location update
            // Check for mock location
            if (locationViewModel.isMockLocation(location!!)) {
                Utility.showToast(this, getString(R.string.mock_location_detected))
            } else {
                latLong = "${location.latitude},${location.longitude}"
                locationAccuracy = location.accuracy.toString()
                locationSpeed = location.speed.toString()
                locationStatus = "true"
                //distance in meters
                if (Utility.isValidLocation(
                        siteLatitude.toDouble(),
                        siteLongitude.toDouble()
                    )
                ) {
                    if (siteLatitude.toDouble() != 0.0 && siteLongitude.toDouble() != 0.0) {
                        val entered: LatLng = LatLng(location.latitude, location.longitude)
                        val allocated: LatLng =
                            LatLng(siteLatitude.toDouble(), siteLongitude.toDouble())
                        val distance: Float = calculateDistanceInMeters(entered, allocated)
                        this.distance = distance.toString()
                        binding.tvRadius.text = getString(R.string.distance_to_site, this.distance)
                        binding.tvRadius.visibility = View.VISIBLE
                        if (this.isGeofence == "1" && !isOutOfRadius) {
                            if (distance > this.radius!!.toFloat()) {
                                isOutOfRadius = true
                                showWarningPrompt(getString(R.string.out_of_radius))
                            }
                        }
                    } else {
                        binding.tvRadius.visibility = View.GONE
                    }
                } else {
                    Utility.showToast(this, getString(R.string.site_lat_long_invalid))
                }
                // Add marker at the location
                updateMapView(location)
            }
        })
        initialDataUsage = Utility.getDataUsage()
        // A QR site is always requested from the server at startup. The observer above then
        // overwrites the geofence fields and refreshes the Room cache with the reply.
        if (qrSiteID.isNotBlank()) {
            siteLatLongViewModel.getSiteLatLongAndRadius(token, qrSiteID, progressDialog)
        }
        // Fetch the stored geofence of the site, or request it from the server
        lifecycleScope.launch {
            if (qrSiteID.isBlank())
                return@launch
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

        // Initialize ViewModel
        offlineAttendanceViewModel = ViewModelProvider(this)[OfflineAttendanceViewModel::class.java]
        // Observe offline attendance count
        offlineAttendanceViewModel.getAttendanceCount().observe(this) { attendanceCount ->
            offlineCount = attendanceCount.toString()
        }
        // Observer for attendance response from API
        attendanceViewModel.attendanceResult.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val code: String? = result.result?.code
                    val status: String? = result.result?.status
                    val message: String? = result.result?.message
                    if (code.equals("200", ignoreCase = true)) {
                        showSuccessPrompt(false, status, message)
                        updateDutyOffline()
                    } else {
                        showErrorPrompt(status, message) // Show error message to the user
                    }
                }

                is ApiResult.Error -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val error: String = result.error
                    // Only this specific error text is treated as lost connectivity and falls back
                    // to an offline save. The photo passed is the one captured for this action and
                    // the remark is the last one typed. Any other error is shown to the user.
                    if (error.contains("Network error: Unknown", ignoreCase = true)) {
                        saveDataToRoomDB(currentPicture(), remGlobal)
                    } else {
                        showErrorPrompt(error, "")
                    }
                }

                else -> {}
            }
        }
        //CheckIn Button
        binding.btnCheckin.setOnClickListener {
            // Check-in rules. A location fix must exist; otherwise updates are restarted. Fewer
            // than 2 records may be queued offline, and no IN may be open. updateDutyOffline marks
            // an IN as open by writing OutTime "-".
            if (arePermissionsGranted()) {
                if (latLong == null || latLong!!.isEmpty()) {
                    Utility.showToast(this, getString(R.string.unableToFetchLoc))
                    locationViewModel.startUpdating()

                } else {
                    if (offlineCount.toInt() < 2) {
                        if (previousInTime != "" && previousOutTime == "-") {
                            showWarningPrompt(getString(R.string.already_punched_in))
                        } else {
                            punchAction = "IN"
                            // A fresh server time is requested here, before the camera opens, so
                            // it has usually arrived by the time the dialog submits. The request
                            // is asynchronous, and the dialog does not wait for it.
                            dateViewModel.getCurrentDate(progressDialog)
                            if (useCamera) {
                                captureImage(requestInImageCapture)
                            } else {
                                showDutySubmissionAlertDialog(this, null)
                            }
                        }
                    } else {
                        Utility.showToast(
                            this,
                            getString(R.string.sync_offline_data)
                        )
                    }
                }
            } else {
                requestPermissions()
            }
        }
        // This is CheckOut Button
        binding.btnCheckout.setOnClickListener {
            if (arePermissionsGranted()) {
                if (latLong == null || latLong!!.isEmpty()) {
                    Utility.showToast(this, getString(R.string.unableToFetchLoc))
                    locationViewModel.startUpdating()

                } else {
                    // Check-out allows one more queued record than check-in (up to 2 pending), and
                    // it needs an open IN. Without one, the user is told to punch in first.
                    if (offlineCount.toInt() < 3) {
                        if (previousInTime != "" && previousOutTime == "-") {
                            punchAction = "OUT"
                            dateViewModel.getCurrentDate(progressDialog)
                            if (useCamera) {
                                captureImage(requestOutImageCapture)
                            } else {
                                showDutySubmissionAlertDialog(this, null)
                            }
                        } else {
                            showWarningPrompt(getString(R.string.punch_in_first))
                        }
                    } else {
                        Utility.showToast(
                            this,
                            getString(R.string.sync_offline_data)
                        )
                    }
                }
            } else {
                requestPermissions()
            }
        }
    }

    // Activity Result launcher for Image Capture
    private val requestInImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bitmap = result.data?.extras?.get("data") as? Bitmap
                bitmap?.let {
                    lifecycleScope.launch {
                        // Compression runs on the IO dispatcher, and the Base64 string is ready
                        // before the dialog is shown. The dialog still displays the uncompressed
                        // thumbnail.
                        compressedImageFile = compressImage(it)
                        inImageBase64 =
                            Base64.encodeToString(compressedImageFile!!.readBytes(), Base64.DEFAULT)
                        showDutySubmissionAlertDialog(this@SupervisorDutyActivity, it)
                    }
                }
            }
        }

    private val requestOutImageCapture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bitmap = result.data?.extras?.get("data") as? Bitmap
                bitmap?.let {
                    lifecycleScope.launch {
                        // Same as the IN capture, except the result goes to outImageBase64, which
                        // the OUT submit path sends.
                        compressedImageFile = compressImage(it)
                        outImageBase64 =
                            Base64.encodeToString(compressedImageFile!!.readBytes(), Base64.DEFAULT)
                        showDutySubmissionAlertDialog(this@SupervisorDutyActivity, it)
                    }
                }
            }
        }

    /**
     * Parses the optional siteData extra. The object is found under the key held in the qrTitle
     * string resource. If that key is missing, its value is not a JSON object, or the text is not
     * valid JSON, a toast is shown and finish() is called. finish() does not end onCreate, so the
     * rest of the setup still runs.
     */
    private fun initialTasks() {
        // Initialize view model
        dateViewModel = ViewModelProvider(this)[DateViewModel::class.java]
        // Initialize session manager
        sessionManager = SessionManager(this)
        user = sessionManager.getUserInfo()
        // Handling Location Checks Here
        if (!Utility.checkLocationEnable(this)) {
            Utility.checkLocationRequest(this)
        }

        // Capturing data received from intent
        val intent: Intent? = intent
        if (intent != null && intent.hasExtra("siteData")) {
            val data: String? = intent.getStringExtra("siteData")
            if (data != null) {
                supportActionBar?.let {
                    it.title = getString(R.string.moduleSuperVisorQRAttendance)
                    it.setDisplayHomeAsUpEnabled(true)
                }
                try {
                    val jsonResponse = JSONObject(data) // parse the response string
                    if (jsonResponse.has(getString(R.string.qrTitle))) {
                        val qrJsonString: Any? = jsonResponse.opt(getString(R.string.qrTitle))
                        if (qrJsonString is JSONObject) {
                            // Each QR field falls back to "", so a QR without SiteId behaves like
                            // the no-site screen for geofencing.
                            qrLocationID = qrJsonString.optString("LocId", "")
                            qrSiteCode = qrJsonString.optString("CompCode", "")
                            qrSiteID = qrJsonString.optString("SiteId", "")
                            qrLocationName = qrJsonString.optString("Loc", "")
                            qrSiteName = qrJsonString.optString("UnitName", "")
                            qrLat = qrJsonString.optString("Lat", "")
                            qrLong = qrJsonString.optString("Lon", "")
                            if (qrSiteName.isNotEmpty()) {
                                binding.tvSiteName.text = qrSiteName
                            }
                        } else {
                            Utility.showToast(
                                this,
                                getString(R.string.scan_valid_qr , getString(R.string.app_name))
                            )
                            finish()
                        }
                    } else {
                        Utility.showToast(
                            this,
                            getString(R.string.scan_valid_qr , getString(R.string.app_name))
                        )
                        finish()
                    }
                } catch (e: JSONException) {
                    val errorMessage =
                        getString(R.string.scan_valid_qr , getString(R.string.app_name)) + ": Invalid QR data"
                    Utility.showToast(
                        this,
                        errorMessage
                    )
                    finish()
                }
            }
        } else {
            // Without a QR, the site name row is hidden and the screen gets the plain supervisor
            // title.
            binding.tvSiteName.visibility = View.GONE
            supportActionBar?.let {
                it.title = getString(R.string.moduleSuperVisorAttendance)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        // Init progress dialog
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg)) // Set the progress message
        progressDialog.setCancelable(false) // Set if the dialog can be canceled
        progressDialog.setCanceledOnTouchOutside(false) // Prevent dismissing the dialog by touching outside
        // Created last because onCreate uses both right after initialTasks returns, for the site
        // request and the result observer.
        attendanceViewModel = ViewModelProvider(this)[AttendanceViewModel::class.java]
        siteLatLongViewModel = ViewModelProvider(this)[SiteLatLongViewModel::class.java]
    }

    /**
     * Runs after a confirmed API success or an offline save. For IN, it stores the in photo,
     * removes any old out photo, and resets the out fields to "-", which opens a new duty. For
     * OUT, it only fills the out side. Both paths end by re-reading everything through
     * setDutyData.
     */
    internal fun updateDutyOffline() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        if (punchAction.equals("IN", ignoreCase = true)) {
            saveDataToSP(sharedPreferencesKeyInImage, inImageBase64)
            clearSP(sharedPreferencesKeyOutImage, binding.imageViewOut)
            // Convert Date format for ui
            val formattedDate =
                Utility.convertAndFormatDate(currentDate, "yyyy-MM-dd HH:mm", "dd-MM-yyyy\nh:mm a")
                    ?: ""
            // Save data to session and show it on UI
            sessionManager.setInTime(formattedDate)
            sessionManager.setInKMS(markedKms)
            sessionManager.setOutTime("-")
            sessionManager.setOutKMS("-")
            sessionManager.setCheckInId(checkInId)
            sessionManager.setInSiteData(
                qrSiteName,
                qrSiteID
            )
            setDutyData()
        } else if (punchAction.equals("OUT", ignoreCase = true)) {
            saveDataToSP(sharedPreferencesKeyOutImage, outImageBase64)
            val formattedDate =
                Utility.convertAndFormatDate(currentDate, "yyyy-MM-dd HH:mm", "dd-MM-yyyy\nh:mm a")
                    ?: ""
            sessionManager.setOutTime(formattedDate)
            sessionManager.setOutKMS(markedKms)
            sessionManager.setCheckInId(checkInId)
            setDutyData()
        } else {
            Utility.showToast(this, getString(R.string.unable_to_update_duty))
        }
    }

    /**
     * Reloads the token and the last duty from the session and shows them. A missing map entry
     * turns into the text "null" through toString. Called at startup and after every saved punch.
     */
    private fun setDutyData() {
        token = sessionManager.getToken()
        val map = sessionManager.getInOutTime()
        previousInTime = map["InTime"].toString()
        previousInKms = map["InKMS"].toString()
        previousOutTime = map["OutTime"].toString()
        previousOutKms = map["OutKMS"].toString()
        previousSiteName = map["lastSiteInName"].toString()
        previousSiteId = map["lastSiteInID"].toString()
        binding.tvInTime.text = map["InTime"]
        binding.tvInKms.text = map["InKMS"] + " KM"
        binding.tvOutTime.text = map["OutTime"]
        binding.tvOutKms.text = map["OutKMS"] + " KM"
        checkInId = map["checkInId"].toString()
        inKms = map["InKMS"].toString()

        //Image In String of set Duty
        val inImage = getDutyImage(sharedPreferencesKeyInImage)
        //Image Out String of set Duty
        val outImage = getDutyImage(sharedPreferencesKeyOutImage)
        // A stored photo is decoded from Base64 and shown. With no stored string, its view is
        // hidden.
        if (inImage != null && inImage != "") {
            val bitmap = Utility.decodeBase64ToBitmap(inImage)
            loadImageIntoImageView(null, binding.imageViewIn, bitmap)
        } else {
            binding.imageViewIn.visibility = View.GONE
        }
        if (outImage != null && outImage != "") {
            val bitmap = Utility.decodeBase64ToBitmap(outImage)
            loadImageIntoImageView(null, binding.imageViewOut, bitmap)
        } else {
            binding.imageViewOut.visibility = View.GONE
        }
    }

    /**
     * Only success results are handled. currentDate keeps the raw server string even when it
     * cannot be formatted, and in that case the label shows the device date instead. The call at
     * the end starts the first fetch.
     */
    private fun observeCurrentDate() {
        dateViewModel.currentDateResult.observe(this) { result ->
            when (result) {
                is DateViewModel.DateResult.Success -> {
                    currentDate = result.currentDate.toString()
                    var convertedDate: String? =
                        Utility.convertAndFormatDate(
                            currentDate,
                            "yyyy-MM-dd HH:mm",
                            "dd-MM-yyyy\nh:mm a"
                        )
                    if (convertedDate == null) {
                        convertedDate = Utility.getCurrentDeviceDate()
                    }
                    binding.tvTime.text = convertedDate
                }

                else -> {}
            }
        }
        dateViewModel.getCurrentDate(progressDialog)
    }

    override fun onMapReady(map: GoogleMap) {
        // updateMapView uses googleMap, which is lateinit and set only here.
        this.googleMap = map
    }

    /**
     * Does nothing until onMapReady has run. clear() removes the old marker, so only the newest
     * position is shown, at zoom 15.
     */
    private fun updateMapView(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        if (!this::googleMap.isInitialized) return
        googleMap.clear()
        googleMap.addMarker(MarkerOptions().position(latLng).title(getString(R.string.current_location)))
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun onResume() {
        super.onResume()
        //Checking Auto Date And Time Settings
        if (!Utility.areAutoTimeSettingsEnabled(this)) {
            startActivity(Intent(this, AutoDateTimeActivity::class.java))
        }
        mapView.onResume() // MapView lifecycle callback
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause() // MapView lifecycle callback
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy() // MapView lifecycle callback
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory() // MapView lifecycle callback
    }

    // Image Capture
    private fun captureImage(requestImageCapture: ActivityResultLauncher<Intent>) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        requestImageCapture.launch(intent)
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a new temporary file in the cache directory.
     * Each call creates a file with a unique name.
     */
    internal suspend fun compressImage(bitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            val file = File.createTempFile("temp_", ".jpg", cacheDir)
            file.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            file
        }
    }

    /**
     * Glide loads the bitmap when one is given and the file otherwise. The view is made visible
     * first either way. The only caller here passes a null file with a decoded bitmap.
     */
    private fun loadImageIntoImageView(
        imageFile: File?,
        targetImageView: ImageView,
        bmp: Bitmap?
    ) {
        targetImageView.visibility = View.VISIBLE
        if (bmp == null) {
            Glide.with(this)
                .load(imageFile)
                .into(targetImageView)
        } else {
            Glide.with(this)
                .load(bmp)
                .into(targetImageView)
        }
    }

    private fun getDutyImage(key: String): String? {
        return getDataFromSP(key)
    }

    /**
     * apply() writes in the background. The in-memory preferences already hold the new value when
     * setDutyData reads it right after.
     */
    private fun saveDataToSP(key: String, value: String) {
        val sharedPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun getDataFromSP(key: String): String? {
        val sharedPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE)
        return sharedPreferences.getString(key, null)
    }

    /**
     * Clears the image view and hides it along with removing the stored string, so the screen and
     * the store stay in step.
     */
    private fun clearSP(key: String, targetImageView: ImageView) {
        targetImageView.setImageBitmap(null)
        targetImageView.visibility = View.GONE
        val sharedPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    // Sending data to ERP system for Duty
    private fun sendDataToApi(userPhoto: String, remark: String, kms: String) {
        if (!this::currentDate.isInitialized){
            currentDate = Utility.formatDate(Date(),"yyyy-MM-dd HH:mm")
        }
        if (punchAction.equals("IN", ignoreCase = true)) {
            checkInId = UUID.randomUUID().toString()
            sessionManager.setCheckInId(checkInId)
            sessionManager.setInOffline(false)
        } else {
            checkInId = sessionManager.getCheckInId()
        }
        markedKms = kms
        val dataUsage = Utility.getDataUsage()
        val datafromApp = dataUsage - initialDataUsage

        attendanceViewModel.markSelfieAttendance(
            token,
            Utility.generateOnlyDeviceDetail(this),
            Utility.getUniqueId(this).toString(),
            Utility.getLocalIpAddress(this).toString(),
            userPhoto,
            remark,
            isOffline,
            Utility.getAppVersionName(this),
            datafromApp.toString(),
            checkInId,
            punchAction,
            locationAccuracy,
            locationSpeed,
            Utility.getBatteryStatus(this),
            locationStatus,
            currentDate,
            latLong!!,
            kms, // KMS data
            qrSiteID,
            qrLocationID,
            distance,
            progressDialog
        )
    }

    // MARK Custom Alert Dialog for supervisor punch in
    internal fun showDutySubmissionAlertDialog(context: Context, bmp: Bitmap?) {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        val dialogBinding = AttenAlertLayoutInBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogBinding.root)

        dialogBinding.etKms.visibility = View.GONE
        dialogBinding.etKms.setText("0")
        if (bmp == null) {
            dialogBinding.imgUser.visibility = View.GONE
            inImageBase64 = ""
            outImageBase64 = ""
        }
        // Both branches hide the in-kilometre line. The text set on it in the OUT branch is never
        // visible.
        if (punchAction.equals("IN", ignoreCase = true)) {
            dialogBinding.tvOutKms.visibility = View.GONE
            dialogBinding.etKms.hint = getString(R.string.enter_start_kms)
            dialogBinding.imgUser.setImageBitmap(bmp)
        } else if (punchAction.equals("OUT", ignoreCase = true)) {
            dialogBinding.tvOutKms.visibility = View.GONE
            dialogBinding.tvOutKms.text = "IN -> $inKms KM"
            dialogBinding.etKms.hint = getString(R.string.enter_end_kms)
            dialogBinding.imgUser.setImageBitmap(bmp)
        }

        val dialog = builder.create()
        dialog.setCancelable(false) // Disable cancelable
        dialog.show()

        // The progress dialog is shown before validation. The remark is kept in remGlobal so the
        // network-error fallback can reuse it. An OUT below the in value dismisses the progress
        // dialog but leaves this dialog open for another try.
        dialogBinding.btnOk.setOnClickListener {
            progressDialog.show()
            val kms = dialogBinding.etKms.text.toString().trim()
            val remarks = dialogBinding.etRemarksAlert.text.toString().trim()
            remGlobal = remarks
            if (TextUtils.isEmpty(kms)) {
                if (punchAction.equals("IN", ignoreCase = true) || punchAction.equals(
                        "OUT",
                        ignoreCase = true
                    )
                ) {
                    Utility.showToast(
                        this,
                        getString(R.string.enter_action_kms, punchAction)
                    )
                }
            } else {
                if (punchAction.equals("IN", ignoreCase = true)) {
                    submitDuty(remarks, kms)
                    dialog.dismiss()
                }
                if (punchAction.equals("OUT", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(inKms) && inKms !=  "." && !TextUtils.isEmpty(kms) && kms != "."){
                        val kmsInInt = inKms.toDouble()
                        if (kms.toDouble() < kmsInInt) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            Utility.showToast(
                                this,
                                getString(R.string.in_greater_than_out)
                            )
                        } else {
                            submitDuty(remarks, kms)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        // Cancelling leaves punchAction and the captured photo in place. Nothing is sent.
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    // @MARK Submit Duty data to server or in-offline mode
    private fun currentPicture(): String {
        var selfImage = ""
        if (punchAction.equals("IN", ignoreCase = true)) {
            selfImage = inImageBase64
        } else if (punchAction.equals("OUT", ignoreCase = true)) {
            selfImage = outImageBase64
        }
        return selfImage
    }

    /**
     * Routes the punch. Without a location, an error prompt can restart location updates. An OUT
     * whose IN was saved offline is also queued in Room even when online, so the pair stays
     * together there. Any other online punch is sent to the API, and any offline punch is queued.
     */
    private fun submitDuty(rem: String, kms: String) {
        val currentPicture = currentPicture()

        if (latLong != null) {
            if (Utility.isInternetAvailable(this)) {
                if ((punchAction == "OUT") && sessionManager.getInOffline()) {
                    markedKms = kms
                    saveDataToRoomDB(currentPicture, rem)
                } else {
                    // This date request does not finish before sendDataToApi runs, so the send
                    // uses currentDate as it stands now.
                    dateViewModel.getCurrentDate(progressDialog)
                    sendDataToApi(currentPicture, rem, kms)
                }
            } else {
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
     * Queues the punch in Room. This is the only path that checks the geofence: out of radius with
     * type "2" shows a warning and saves nothing, and the session is left untouched. An IN marks
     * the session as offline, so the matching OUT is queued here too.
     */
    private fun saveDataToRoomDB(currentPicture: String, rem: String) {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        if (isOutOfRadius) {
            if (geoFenceType == "2") {
                showWarningPrompt(getString(R.string.cant_mark_out_of_radius))
                return
            }
        }
        if (punchAction.equals("IN", ignoreCase = true)) {
            checkInId = UUID.randomUUID().toString()
            sessionManager.setCheckInId(checkInId)
            sessionManager.setInOffline(true)
        } else {
            checkInId = sessionManager.getCheckInId()
        }

        // Initialize ViewModel
        val viewModel = ViewModelProvider(this)[OfflineAttendanceViewModel::class.java]
        if (punchAction.equals("IN", ignoreCase = true)) {
            viewModel.saveAttendance(
                Utility.generateOnlyDeviceDetail(this),
                Utility.getUniqueId(this).toString(),
                Utility.getLocalIpAddress(this).toString(),
                currentPicture,
                "",
                rem,
                "",
                "true",
                Utility.getAppVersionName(this),
                "",
                checkInId,
                punchAction,
                locationAccuracy,
                locationSpeed,
                locationStatus,
                Utility.getBatteryStatus(this),
                "",
                currentDate,
                "",
                latLong!!,
                "",
                markedKms,
                "",
                qrSiteID,
                qrLocationID,
                distance,
                ""
            )
            // The same success prompt as the online path, in its offline colors. Its close button
            // finishes the activity.
            showSuccessPrompt(true, getString(R.string.duty_saved_offline), "message")
            updateDutyOffline()
        } else {
            val dao = AppDatabase.getDatabase(this).attendanceDao()
            // The OUT save runs inside a coroutine on the activity's lifecycle scope. The prompt
            // and the session update happen after the save call returns there.
            lifecycleScope.launch {
                viewModel.saveAttendance(
                    Utility.generateOnlyDeviceDetail(this@SupervisorDutyActivity),
                    Utility.getUniqueId(this@SupervisorDutyActivity).toString(),
                    Utility.getLocalIpAddress(this@SupervisorDutyActivity).toString(),
                    currentPicture,
                    "",
                    rem,
                    "",
                    "true",
                    Utility.getAppVersionName(this@SupervisorDutyActivity),
                    "",
                    checkInId,
                    punchAction,
                    locationAccuracy,
                    locationSpeed,
                    locationStatus,
                    Utility.getBatteryStatus(this@SupervisorDutyActivity),
                    "",
                    currentDate,
                    "",
                    latLong!!,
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

    /**
     * Auto check-in keeps recording the location after the app is left, which needs background
     * location: the disclosure is shown before that permission is asked for.
     */
    private fun showBackgroundLocationDisclosure() {
        // Nothing is shown if background location is already granted. The request uses code 101,
        // which onRequestPermissionsResult does not act on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) return
        val disclosure = DialogLocationPermissionBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(disclosure.root).create()
        disclosure.btnCancel.setOnClickListener { dialog.dismiss() }
        disclosure.btnAllowPermission.setOnClickListener {
            dialog.dismiss()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 101)
        }
        dialog.show()
    }

    /**
     * On an IN success, the auto check-in service is started when the user's flag is "true" and
     * the service is not already running. Every other success stops it, OUT included. Closing the
     * prompt finishes the activity. The message argument is not displayed.
     */
    internal fun showSuccessPrompt(isOffline: Boolean, status: String?, message: String?) {
        val serviceRunning = Utility.isServiceRunning(this, AutoCheckInService::class.java)
        val autoCheckInS = user["isAutoCheckIn"].toString()
        if (punchAction.equals("in", true) && autoCheckInS.equals("true", true) && !serviceRunning) {
            // Start service if it's not running
            val serviceIntent = Intent(applicationContext, AutoCheckInService::class.java)
            applicationContext.startService(serviceIntent)
            showBackgroundLocationDisclosure()
        } else {
            // Otherwise stop the service
            Utility.stopService(this, AutoCheckInService::class.java)
        }
        // Called on every success, so the alarm service alternates: for example, an IN starts it
        // and the following OUT stops it.
        toggleAlarmService()
        val inflater: LayoutInflater = this.layoutInflater
        val alertDialogView: View =
            inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val outerSection: LinearLayout =
            alertDialogView.findViewById(R.id.section1)
        val lottieAnimationView: LottieAnimationView =
            alertDialogView.findViewById(R.id.lottieAnimationView)
        val successTxtView: TextView = alertDialogView.findViewById(R.id.response_type)
        val failureResTxtView: TextView = alertDialogView.findViewById(R.id.response_msg)
        val closeBtn: Button = alertDialogView.findViewById(R.id.ack_btn)

        if (!isOffline) {
            outerSection.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_green
                )
            )
            lottieAnimationView.setAnimation(R.raw.successanim)
            lottieAnimationView.playAnimation()
            closeBtn.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    this,
                    R.color.light_green
                )
            )
            successTxtView.text = getString(R.string.successResponsePrompt)
            failureResTxtView.text = status
        } else {
            outerSection.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow
                )
            )
            lottieAnimationView.setAnimation(R.raw.successanim)
            lottieAnimationView.playAnimation()
            closeBtn.setBackgroundTintList(
                ContextCompat.getColorStateList(this, R.color.yellow)
            )
            successTxtView.text = getString(R.string.duty_submitted_offline)
            failureResTxtView.text = status
        }
        val alertDialog: androidx.appcompat.app.AlertDialog =
            androidx.appcompat.app.AlertDialog.Builder(this).create()

        closeBtn.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        alertDialog.setView(alertDialogView)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * The red styling and texts are applied only for a non-empty error. A long press on the
     * animation toggles the detailed message. Closing keeps the activity open.
     */
    private fun showErrorPrompt(errorResponse: String?, message: String?) {
        val inflater: LayoutInflater = this.layoutInflater
        val alertDialogView: View =
            inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val outerSection: LinearLayout = alertDialogView.findViewById(R.id.section1)
        val lottieAnimationView: LottieAnimationView =
            alertDialogView.findViewById(R.id.lottieAnimationView)
        val failureTextView: TextView = alertDialogView.findViewById(R.id.response_type)
        val failureResTxtView: TextView = alertDialogView.findViewById(R.id.response_msg)
        val detailMessageView: TextView = alertDialogView.findViewById(R.id.response_detailed_msg)
        val closeBtn: Button = alertDialogView.findViewById(R.id.ack_btn)
        lottieAnimationView.setOnLongClickListener {
            if (detailMessageView.visibility == View.VISIBLE) {
                detailMessageView.visibility = View.GONE
            } else {
                detailMessageView.visibility = View.VISIBLE
            }
            true
        }
        if (!(errorResponse == null || errorResponse.isEmpty())) {
            outerSection.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_red
                )
            ) // Always set to light red
            lottieAnimationView.setAnimation(R.raw.failureanim)
            lottieAnimationView.playAnimation()
            failureTextView.text = getString(R.string.failureResponsePrompt)
            failureResTxtView.text = errorResponse
            detailMessageView.text = message
        }

        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
            // Start location updating if GPS is turned off and the error is about a missing location
            if (!Utility.checkLocationEnable(this) && errorResponse == getString(R.string.lat_long_missing)) {
                Utility.checkLocationRequest(this)
                try {
                    locationViewModel.startUpdating()
                } catch (e: Exception) {
                    e.localizedMessage
                }
            }
        }
        alertDialog.setView(alertDialogView)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Used for rule violations such as an existing IN or leaving the radius. The yellow styling
     * appears only for a non-empty text, and closing only dismisses the dialog.
     */
    private fun showWarningPrompt(warningResponse: String?) {
        val inflater: LayoutInflater = this.layoutInflater
        val alertDialogView: View =
            inflater.inflate(R.layout.response_prompt_alert_dialog, null, false)
        val outerSection: LinearLayout = alertDialogView.findViewById(R.id.section1)
        val lottieAnimationView: LottieAnimationView =
            alertDialogView.findViewById(R.id.lottieAnimationView)
        val warningTextView: TextView = alertDialogView.findViewById(R.id.response_type)
        val warningResTxtView: TextView = alertDialogView.findViewById(R.id.response_msg)
        val closeBtn: Button = alertDialogView.findViewById(R.id.ack_btn)

        if (!(warningResponse == null || warningResponse.isEmpty())) {
            outerSection.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow
                )
            )
            closeBtn.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    this,
                    R.color.light_yellow
                )
            )
            closeBtn.setTextColor(ContextCompat.getColorStateList(this, R.color.black))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            warningTextView.text = getString(R.string.warningResponsePrompt)
            warningResTxtView.text = warningResponse
        }

        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(alertDialogView)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

//Checking Permissions
    private fun arePermissionsGranted(): Boolean {
        // Returns false as soon as either camera or fine location is missing.
        for (permission in permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
    /**
     * Check for request permissions
    */
    private fun requestPermissions() {
        // The system request is always made; a permanent denial is handled in the result, which
        // offers app settings.
        ActivityCompat.requestPermissions(this, permissionsToRequest, PERMISSION_REQUEST_CODE)
    }

    /**
     * Callback for Checking permission are granted or not
     */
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
    private fun areAllPermissionsGranted(grantResults: IntArray): Boolean {
        // all() on an empty array is true, so an interrupted request with no results is treated as
        // granted, and no dialog appears.
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Shows the settings dialog for the first permission whose rationale flag is false. Android
     * also reports false for a permission that is already granted, as well as for one denied
     * permanently.
     */
    private fun handleDeniedPermissions() {
        for (permission in permissionsToRequest) {
            if (!shouldShowPermissionRationale(permission)) {
                showPermissionSettingsDialog()
                break // Exit loop after showing the dialog for the first permission that requires it
            }
        }
    }

    private fun shouldShowPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }
    private fun showPermissionSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_title))
            .setMessage(getString(R.string.permission_message))
            .setPositiveButton(getString(R.string.permission_positive_btn)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package:" URI with this app's package name opens the app's own details page
                // in system settings.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.permission_negative_btn)) { _, _ ->
                // Optionally, handle the case where the user doesn't want to go to the settings.
            }
            .show()
    }

//  Calculate Distance Of Marked Coordinates
private fun calculateDistanceInMeters(start: LatLng, end: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(
        start.latitude,
        start.longitude,
        end.latitude,
        end.longitude,
        results
    )
    val distance: String = String.format(Locale.US, "%.2f", results[0])
    return distance.toFloat() // Distance in meters
}

    /**
     * Starts the alarm service when it is not running and stops it when it is, so each call
     * reverses the previous state.
     */
    private fun toggleAlarmService() {
        val isAlarmRunning = Utility.isServiceRunning(this, AlarmService::class.java)

        if (!isAlarmRunning) {
            // Start service if it's not running
            val alarmintent = Intent(applicationContext, AlarmService::class.java)
            applicationContext.startService(alarmintent)
        } else {
            // Stop service if it's running
            Utility.stopService(this, AlarmService::class.java)
        }
    }
}
