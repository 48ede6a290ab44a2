/*
 * Runs the login screen. It collects a partner code, user id and password, adds a device
 * fingerprint, and sends them through LoginViewModel. Every server reply comes back through a
 * LiveData observer registered in onCreate. A successful login stores the token, then starts three
 * requests: a login mark, company modules and last selfie attendance. The modules reply then
 * requests user details, whose success stores the profile and opens DashBoardActivity. Location,
 * FCM token and support numbers arrive asynchronously into fields, so they are read at whatever
 * value they hold when a later step runs.
 */
package com.belvelio.smarterp.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityLoginBinding
import com.belvelio.smarterp.models.login.LastSelfieAttendanceResponse
import com.belvelio.smarterp.utils.PermissionHandler
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.login.CheckInViewModel
import com.belvelio.smarterp.viewmodel.login.CompanyAssignModulesViewModel
import com.belvelio.smarterp.viewmodel.login.GetSupportContactViewModel
import com.belvelio.smarterp.viewmodel.login.LastSelfieAttendanceViewModel
import com.belvelio.smarterp.viewmodel.login.LocationViewModel
import com.belvelio.smarterp.viewmodel.login.LoginResult
import com.belvelio.smarterp.viewmodel.login.LoginViewModel
import com.belvelio.smarterp.viewmodel.login.ModuleResult
import com.belvelio.smarterp.viewmodel.login.StringResult
import com.belvelio.smarterp.viewmodel.login.SupportContactResult
import com.belvelio.smarterp.viewmodel.login.UserDetailsResult
import com.belvelio.smarterp.viewmodel.login.UserDetailsViewModel
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Date
import java.util.UUID

/**
 * The LiveData observers are tied to this activity's lifecycle, so results are delivered only
 * while it is at least started.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var progressDialog: ProgressDialog
    private lateinit var sessionManager: SessionManager
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var companyViewModel: CompanyAssignModulesViewModel
    private lateinit var userDetailsViewModel: UserDetailsViewModel
    private lateinit var checkInViewModel: CheckInViewModel
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Set in initialSetup from the app version name; shown on screen and later sent with the login
     * mark.
     */
    private lateinit var version: String
    /**
     * batteryStatus, time and dataStatus are assigned only in handleLoginResult, just before
     * markLogin reads them.
     */
    private lateinit var batteryStatus: String
    private lateinit var time: String
    private lateinit var dataStatus: String
    /**
     * Assigned on a successful login and read by handleAssignedCompanyResult, so a modules result
     * must not arrive before a login result.
     */
    private lateinit var fetchedToken: String
    /**
     * Stays empty until LocationViewModel delivers a value; an empty string is what markLogin
     * receives if login happens first.
     */
    private var locationDetails: String = ""
    private var latLong: String = ""
    private var deviceDetail: String = ""
    /**
     * Filled by the FCM callback in initialSetup; empty if the token has not arrived or failed.
     */
    private var fcmToken: String = ""
    /**
     * Default support numbers, shown until a successful support-contact reply replaces them.
     */
    private var helpNumber = "+910000000001"
    private var helpNumberWp = "+910000000002"
    /**
     * Created lazily by the viewModels delegate on first access, which happens in
     * observeSupportContact.
     */
    private val getSupportContactViewModel: GetSupportContactViewModel by viewModels()
    private lateinit var lastSelfieAttendanceViewModel: LastSelfieAttendanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // setDefaultNightMode is process-wide, so light mode applies to every activity, not just
        // this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before observeSupportContact and any handler, because it creates progressDialog
        // and sessionManager, which those use.
        initialSetup()

        // Only asks the user to turn location on; the login button checks again, because the user
        // may decline here.
        if (!Utility.checkLocationEnable(this)) {
            Utility.checkLocationRequest(this)
        }

        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        // Keeps only the latest location strings; they are read later in handleLoginResult for the
        // login mark.
        locationViewModel.locationInfo.observe(this) { locationInfo ->
            locationDetails = locationInfo.locationDetails
            latLong = locationInfo.latLong
        }
        // First fetch at startup, so a fix has time to arrive before the user taps login.
        locationViewModel.fetchLocation()

        // Login ViewModel
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // The observers below form the login chain: login, then modules, then user details;
        // check-in and selfie replies are side branches.
        loginViewModel.loginResult.observe(this) { result -> handleLoginResult(result) }

        // Company Modules ViewModel
        companyViewModel = ViewModelProvider(this)[CompanyAssignModulesViewModel::class.java]
        companyViewModel.moduleResult.observe(
            this
        ) { result -> handleAssignedCompanyResult(result) }

        // User Details ViewModel
        userDetailsViewModel = ViewModelProvider(this)[UserDetailsViewModel::class.java]
        userDetailsViewModel.userDetailsResult.observe(
            this
        ) { result -> handleUserDetailsResult(result) }

        // Check In ViewModel
        checkInViewModel = ViewModelProvider(this)[CheckInViewModel::class.java]
        checkInViewModel.checkInResult.observe(this) { result -> handleCheckInResult(result) }

        lastSelfieAttendanceViewModel = ViewModelProvider(this)[LastSelfieAttendanceViewModel::class.java]
        lastSelfieAttendanceViewModel.selfieAttendanceResult.observe(this) {

            // Null emissions are skipped, so the handler always gets a response object.
            if (it != null) {
                handleSelfieAttendanceResponse(it)
            }
        }

        // Checks run in this order: internet, location permission, location switched on, then the
        // fields; performLogin runs only if all pass.
        binding.btnLogin.setOnClickListener {

            if (isInternetAvailable(this)) {

                if (Utility.isLocationPermissionGranted(this)) {

                    if (Utility.checkLocationEnable(this)) {

                        if (validation()) {
                            performLogin()
                        }
                    } else {
                        Utility.showToast(this, getString(R.string.turn_on_location))
                        Utility.checkLocationRequest(this)
                    }
                } else {
                    Utility.showToast(
                        this,
                        getString(R.string.permission_required, "Location")
                    )
                    // Without location permission the user is sent to this app's system settings
                    // page to grant it by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            } else {
                Utility.showToast(this, getString(R.string.turn_on_internet_login))
            }
        }

        binding.privacyPolicyClickableTextView.setOnClickListener { openPrivacyPolicy(this) }

        // Shows the default numbers at once; observeSupportContact may overwrite them.
        binding.customerSupport.text = helpNumber
        binding.customerSupportWp.text = helpNumberWp

        // The click listeners read the fields at click time, so numbers updated by the
        // support-contact reply are the ones used.
        binding.customerSupport.setOnClickListener {
            callCustomerSupport(helpNumber)
        }

        binding.customerSupportWp.setOnClickListener {
            sendMessageOnWhatsApp(helpNumberWp)
        }

        // Tapping the logo is a shortcut to this app's system settings page, the same screen
        // opened when permission is missing.
        binding.ivLoginLogo.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        // Runs after the defaults are set, so a successful reply replaces them and a failed one
        // hides the block.
        observeSupportContact()
    }

    /**
     * Registers the observer and makes the request only when online. Offline, a toast is shown and
     * the default numbers stay.
     */
    private fun observeSupportContact() {

        if (Utility.isInternetAvailable(this)) {

            getSupportContactViewModel.listDataResult
                .observe(this) { result ->
                    if (result is SupportContactResult.Success) {

                        // Only the first row of the table supplies both numbers.
                        helpNumber = result.data.table[0].ivr
                        helpNumberWp = result.data.table[0].whatsapp

                        binding.customerSupport.text = helpNumber
                        binding.customerSupportWp.text = helpNumberWp
                    } else if (result is SupportContactResult.Error) {
                        // On error the whole support section is hidden, not just the numbers.
                        binding.constraintLayoutCustomerSupport.visibility = View.GONE
                    }
                }
            getSupportContactViewModel.getSupportContacts(this, progressDialog)
        } else {
            Utility.showToast(this, getString(R.string.turn_on_internet))
        }
    }

    private fun handleSelfieAttendanceResponse(response: LastSelfieAttendanceResponse) {

        // Only the first status entry and the first attendance row are read; an empty attendance
        // list stores nothing.
        if (response.httpResponseStatus.get(0).code.equals("200", ignoreCase = true)) {

            if (response.selfieAttendanceList.isNullOrEmpty()) return
            // Missing ids and site name become empty strings, while missing times and kilometre
            // values become "-", so stored values are never null.
            val uniqueId = response.selfieAttendanceList.get(0).uniqueId ?: ""
            val siteId = response.selfieAttendanceList.get(0).siteId ?: ""
            val dateTimeIn = response.selfieAttendanceList.get(0).dateTimeIn ?: "-"
            val dateTimeOut = response.selfieAttendanceList.get(0).dateTimeOut ?: "-"
            val inKmsDriven = response.selfieAttendanceList.get(0).inKmsDriven ?: "-"
            val outKmsDriven = response.selfieAttendanceList.get(0).outKmsDriven ?: "-"
            val siteName = response.selfieAttendanceList.get(0).siteName ?: ""

            // Check-in and check-out values are stored separately, so a row with no check-out
            // stores "-" for the out fields.
            sessionManager.setInTime(dateTimeIn)
            sessionManager.setInKMS(inKmsDriven)
            sessionManager.setCheckInId(uniqueId)

            sessionManager.setOutTime(dateTimeOut)
            sessionManager.setOutKMS(outKmsDriven)

            sessionManager.setInSiteData(siteName, siteId)
        } else {
            // On a non-200 status, the first status entry's status and message are shown as
            // "status: message", and nothing is stored.
            Utility.showToast(this, response.httpResponseStatus.get(0).status + ": " + response.httpResponseStatus.get(0).message)
        }
    }

    private fun handleCheckInResult(result: StringResult) {
        // The result passed in by the observer set up in onCreate is handled directly.
        run {
            if (result is StringResult.Success) {
                // The success payload is converted to text before being shown; success and error
                // both end in a toast only.
                val successResult = java.lang.String.valueOf(result.result)
                Utility.showToast(this, successResult)
            } else if (result is StringResult.Error) {
                Utility.showToast(this, result.error)
            }
        }
    }

    /**
     * Prepares the shared progress dialog, version label and session, then starts permission and
     * FCM token requests.
     */
    private fun initialSetup() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.progress_msg))
        // Touching outside the dialog does not close it; the view models decide when it goes away.
        progressDialog.setCanceledOnTouchOutside(false)
        binding.textViewAppName.text = getString(R.string.app_name)
        version = Utility.getAppVersionName(this)
        binding.textViewAppVersion.text = version

        sessionManager = SessionManager(this)
        // Every time this screen is created, stored module codes are cleared and logoutUser is
        // called before a new login is attempted.
        sessionManager.clearModuleCodes()
        sessionManager.logoutUser()

        permissionHandler = PermissionHandler(this)
        // Both callbacks are empty; any reaction to a denial happens in
        // onRequestPermissionsResult.
        permissionHandler.requestPermissions(object : PermissionHandler.PermissionCallback {
            override fun onPermissionGranted() {
            }

            override fun onPermissionDenied() {
            }
        })


        // The token arrives asynchronously; until then fcmToken holds "", which is what markLogin
        // would send.
        Utility.getFCMToken(object : Utility.Companion.FCMTokenCallback {
            override fun onTokenReceived(token: String) {
                fcmToken = token
            }

            override fun onError(error: Exception) {
                Utility.showToast(applicationContext, "Error getting FCM-T: " + error.message)
            }
        })
    }

    private fun handleUserDetailsResult(result: UserDetailsResult) {
        // The result passed in by the observer set up in onCreate is handled directly.
        run {
            if (result is UserDetailsResult.Success) {
                val details = result.userDetails
                // Every missing field becomes an empty string, so storeUserDetails always receives
                // eighteen non-null values in this order.
                sessionManager.storeUserDetails(
                    details?.userId ?: "",
                    details?.userName ?: "",
                    details?.userProfilePic ?: "",
                    details?.email ?: "",
                    details?.role ?: "",
                    details?.userLoginRole ?: "",
                    details?.compId ?: "",
                    details?.compCode ?: "",
                    details?.access ?: "",
                    details?.designationName ?: "",
                    details?.employeeCode ?: "",
                    details?.compName ?: "",
                    details?.isAutoCheckIn ?: "",
                    details?.interval ?: "",
                    details?.checkInT ?: "",
                    details?.checkOutT ?: "",
                    details?.helplineNo ?: "",
                    details?.helpLineWhatsapp ?: ""
                )

                // The dashboard opens only after user details are stored, and finish removes the
                // login screen from the back stack.
                val intent = Intent(applicationContext, DashBoardActivity::class.java)
                startActivity(intent)
                finish()
            } else if (result is UserDetailsResult.Error) {
                Utility.showToast(this, result.error)
            }
        }
    }

    private fun handleAssignedCompanyResult(result: ModuleResult) {
        // The result passed in by the observer set up in onCreate is handled directly.
        run {
            if (result is ModuleResult.Success) {
                // A null response is treated as no modules, so an empty code list is saved, not
                // left as before.
                val moduleList = result.moduleResponse?.modules ?: emptyList()
                sessionManager.clearModuleCodes()
                sessionManager.saveModuleCodes(moduleList.map { it.moduleCode }.toList())
                // The chain continues only from here: user details are requested with the token
                // saved by handleLoginResult.
                userDetailsViewModel.getUserDetails(fetchedToken, progressDialog)
            } else if (result is ModuleResult.Error) {
                Utility.showToast(this, result.errorMessage.toString())
            }
        }
    }

    private val localIpAddress: String
        get() {
            try {
                val wifiManager =
                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

                val wifiInfo = wifiManager.connectionInfo
                var ipAddress = wifiInfo.ipAddress

                val bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(ipAddress)
                    .array()

                val inetAddress = InetAddress.getByAddress(bytes)
                return inetAddress.hostAddress
            } catch (e: Exception) {
                // Any failure is logged, and the fallback text below is embedded in the login
                // string instead of an address.
                Log.e("IPAddress", "Error getting IP address: " + e.message)
            }

            return "IP Address not found"
        }

    private fun performLogin() {
        // Starts a fresh location fetch, but the result comes asynchronously, so the login mark
        // may still use the previous location.
        locationViewModel.fetchLocation()

        // The trim predicate strips leading and trailing spaces and control characters, matching
        // what validation treated as blank.
        val partnerCode = binding.etPartnerCode.getText().toString().trim { it <= ' ' }
        val userId = binding.etUserId.getText().toString().trim { it <= ' ' }
        val userPw = binding.etPassword.getText().toString().trim { it <= ' ' }
        // Five Build values joined by "/", for example model M, manufacturer F, brand B, SDK 34,
        // release 14 gives "M/F/B/34/14".
        val deviceModelManufacturer: String =
            Build.MODEL + "/" + Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.VERSION.SDK_INT + "/" + Build.VERSION.RELEASE
        // May be null; string templates then insert the text "null".
        val uniqueDeviceId: String? = uniqueId
        val ipAddress: String? = localIpAddress

        val compUserId = "$partnerCode/$userId#$deviceModelManufacturer/$uniqueDeviceId/$ipAddress"
        // The same device suffix without partner or user, kept for markLogin after the login
        // succeeds.
        deviceDetail = "$deviceModelManufacturer/$uniqueDeviceId/$ipAddress"
        loginViewModel.login(compUserId, userPw, progressDialog)
    }

    private fun handleLoginResult(result: LoginResult) {
        if (result is LoginResult.Success) {
            val loginResponse = result.loginResponse
            if (loginResponse != null) {
                // The token is stored in the session and also kept in fetchedToken for the
                // follow-up requests in this activity.
                sessionManager.createLoginSession(loginResponse.accessToken)
                fetchedToken = loginResponse.accessToken
                // mark log in
                batteryStatus = Utility.getBatteryStatus(this)
                // The timestamp uses day, short month name, two-digit year and 24-hour time, in
                // the pattern "dd MMM yy HH:mm".
                time = Utility.formatDate(Date(), "dd MMM yy HH:mm")
                dataStatus = ""
                // Records a "LOGIN" event with device, location, battery, time, version and FCM
                // token. Its reply only produces a toast and does not block the chain.
                checkInViewModel.markLogin(
                    fetchedToken,
                    deviceDetail,
                    "LOGIN",
                    locationDetails,
                    batteryStatus,
                    time,
                    latLong,
                    version,
                    fcmToken,
                    dataStatus,
                    progressDialog
                )

                // These two calls and markLogin start together, so their replies can arrive in any
                // order; only the modules reply leads to the dashboard.
                companyViewModel.getCompanyModules("1", loginResponse.accessToken, progressDialog)

                lastSelfieAttendanceViewModel.getLastSelfieAttendance(fetchedToken, progressDialog)
            } else {
                Utility.showToast(this, "Unable to get token!")
            }
        } else if (result is LoginResult.Error) {
            val errorResponse = result.errorMessage
            // Login errors are shown in the modal prompt, not a toast, so the user must
            // acknowledge them.
            showResponsePrompt(errorResponse)
        }
    }

    /**
     * The && operators stop at the first blank field, so only that field gets an error and focus;
     * later fields keep whatever error they had.
     */
    private fun validation(): Boolean {
        return validateEditTextNotEmpty(binding.etPartnerCode, binding.tilCmpny) &&
                validateEditTextNotEmpty(binding.etUserId, binding.tilUser) &&
                validateEditTextNotEmpty(binding.etPassword, binding.tilPass) 
    }

    /**
     * Whitespace-only text counts as blank; a filled field has its earlier error cleared.
     */
    private fun validateEditTextNotEmpty(editText: EditText, textInputLayout: TextInputLayout): Boolean {
        if (editText.getText().toString().trim { it <= ' ' }.isEmpty()) {
            textInputLayout.error = "Can't be blank"
            requestFocus(editText)
            return false
        } else {
            textInputLayout.error = null
        }
        return true
    }

    private fun requestFocus(view: View) {
        view.requestFocus()
    }

    /**
     * Needs an active network with the INTERNET capability. With no active network the
     * capabilities are null and the result is false. The capability does not prove the network
     * actually reaches the internet.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.getActiveNetwork()
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun checkNull(data: String?): String {
        if (data == null) {
            return ""
        } else {
            return data
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The request result is handed to PermissionHandler, which decides which callback runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHandler.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            object : PermissionHandler.PermissionCallback {
                override fun onPermissionGranted() {
                }

                override fun onPermissionDenied() {
                    // permissions and grantResults are parallel arrays, so the same index pairs
                    // each permission with its result.
                    for (i in permissions.indices) {
                        val permission = permissions[i]
                        val grantResult = grantResults[i]
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            when (permission) {
                                Manifest.permission.READ_PHONE_STATE -> {
                                }

                                Manifest.permission.CAMERA -> {
                                }

                                // Of the denied permissions, only fine location gives feedback;
                                // phone state and camera denials are silently accepted.
                                Manifest.permission.ACCESS_FINE_LOCATION -> Utility.showToast(
                                    applicationContext,
                                    "Location Permission is required!"
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Uses a custom layout. The warning colours, animation and title are applied only when the
     * message is non-empty; otherwise the layout's own defaults show.
     */
    private fun showResponsePrompt(errorResponse: String?) {
        val dialogView = layoutInflater.inflate(
            R.layout.response_prompt_alert_dialog,
            null, false
        )
        val section1 = dialogView.findViewById<LinearLayout>(R.id.section1)
        val lottieAnimationView = dialogView.findViewById<LottieAnimationView>(
            R.id.lottieAnimationView
        )
        val responseType = dialogView.findViewById<TextView>(R.id.response_type)
        val responseMsg = dialogView.findViewById<TextView>(R.id.response_msg)
        val ackBtn = dialogView.findViewById<Button>(R.id.ack_btn)

        // The acknowledge button is always light yellow with black text, whatever the message.
        ackBtn.setBackgroundTintList(
            ContextCompat.getColorStateList(
                this,
                R.color.light_yellow
            )
        )
        ackBtn.setTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.black
            )
        )

        if (!errorResponse.isNullOrEmpty()) {
            section1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            lottieAnimationView.setAnimation(R.raw.warninganim)
            lottieAnimationView.playAnimation()
            responseType.text = getString(R.string.warningResponsePrompt)
            responseMsg.text = errorResponse
        }

        // The dialog cannot be dismissed by back or outside taps, only by the acknowledge button
        // wired here.
        val responsePromptAlertDialog = AlertDialog.Builder(this).create()
        ackBtn.setOnClickListener { v: View? -> responsePromptAlertDialog.dismiss() }
        responsePromptAlertDialog.setView(dialogView)
        val window = responsePromptAlertDialog.window
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
            window.setBackgroundDrawable(backgroundDrawable)
        }
        responsePromptAlertDialog.setCancelable(false)
        responsePromptAlertDialog.show()
    }

    /**
     * Builds a device identifier from the MediaDrm scheme named by WIDEVINE_UUID. The raw id bytes
     * are hashed with SHA-256 into 32 bytes, which become 64 hex characters. Any failure returns
     * null instead.
     */
    private val uniqueId: String?
        get() {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            var drm: MediaDrm? = null

            try {
                drm = MediaDrm(WIDEVINE_UUID)

                val wideVineId = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                val digest = MessageDigest.getInstance("SHA-256").digest(wideVineId)

                return toHexString(digest)
            } catch (e: Exception) {
                return null
            } finally {
                // Runs on success and failure alike, so the MediaDrm session is always released
                // once it was created.
                drm?.release()
            }
        }

    /**
     * Formats each byte as two lowercase hex digits. For a Byte, %x formats negative values as
     * unsigned, so -1 becomes "ff" and 10 becomes "0a".
     */
    private fun toHexString(data: ByteArray?): String {
        val hex = StringBuilder()

        val bytes = data
        val size = data!!.size
        for (index in 0..<size) {
            val b: Byte = bytes!![index]
            hex.append(String.format("%02x", b))
        }

        return hex.toString()
    }

    /**
     * Shows the policy page inside a dialog. The second button closes it and opens the same
     * address through ACTION_VIEW in whatever app handles web links.
     */
    private fun openPrivacyPolicy(context: Context) {
        val privacyPolicyUrl = "https://www.company.example/PrivacyPolicy.aspx"
        val webView = WebView(context)
        webView.loadUrl(privacyPolicyUrl)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()

        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.privacy_policy_text_clickable))
            .setView(webView)
            .setPositiveButton(getString(R.string.okayConfirmation)) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(getString(R.string.visit_link)) { dialog, _ ->
                dialog.dismiss()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun callCustomerSupport(helpNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:$helpNumber"))
        startActivity(intent)
    }

    private fun sendMessageOnWhatsApp(phoneNumber: String) {
        val whatsappIntent = Intent(Intent.ACTION_VIEW)
        // Use the phone number to craft the URL for WhatsApp
        val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
        // The link opens in whichever installed app claims it, either the messaging app or a
        // browser.
        whatsappIntent.setData(Uri.parse(url))
        startActivity(whatsappIntent)
    }

}
