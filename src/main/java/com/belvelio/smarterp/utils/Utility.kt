/*
 * Stateless helpers gathered in one companion object: device and app facts, date and time
 * formatting, connectivity and location checks, form-field validation, and a date-picker dialog.
 * No state is shared between calls, and each method builds its own formatters, system-service
 * handles or regexes, so the methods can be called in any order. The validators all follow the
 * same steps: empty check, then pattern check, then success, writing the error display onto the
 * given field and layout. A few methods build on private helpers: the device-detail string uses
 * the DRM-derived id and the Wi-Fi address, the date picker uses the age helper, and the input
 * filter uses the per-character letter check.
 */
package com.belvelio.smarterp.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.belvelio.smarterp.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern

/**
 * Holds no instance members; every helper lives in the companion object and is called as
 * Utility.name(...).
 */
class Utility {

    /**
     * Members here behave like static functions and need no Utility instance.
     */
    companion object {
        /**
         * Dismisses [dialog] if it is showing and its window is still attached; a dialog whose
         * activity is gone is left alone, as dismissing it would throw.
         */
        fun dismissIfAttached(dialog: Dialog?) {
            if (dialog?.isShowing == true && dialog.window?.peekDecorView()?.isAttachedToWindow == true) {
                dialog.dismiss()
            }
        }

        fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
            Toast.makeText(context, message, duration).show()
        }

        /**
         * Prefixes the installed versionName with "v", so "1.4" becomes "v1.4"; falls back to
         * "N/A" if the package lookup fails.
         */
        fun getAppVersionName(context: Context): String {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                "v" + packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "N/A"
            }
        }
        /**
         * Reads the current charge percentage from BatteryManager and appends a percent sign, so a
         * capacity of 57 returns "57%".
         */
        fun getBatteryStatus(context: Context): String {
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val batteryLevel: Int = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            return "${batteryLevel}%"
        }
        // Function to format the date
        fun formatDate(inputDate: Date, format: String): String {
            // Locale.ENGLISH keeps month and day names in English whatever the device language is.
            val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
            return dateFormat.format(inputDate)
        }
        /**
         * Returns null instead of throwing when the string does not fit inputFormat or either
         * pattern is invalid, so callers must handle a null result.
         */
        fun convertAndFormatDate(dateString: String, inputFormat: String, outputFormat: String): String? {
            return try {
                // Define the input and output date formats
                val inputFormatter = SimpleDateFormat(inputFormat, Locale.ENGLISH)
                val outputFormatter = SimpleDateFormat(outputFormat, Locale.ENGLISH)

                // Parse the input date string into a Date object
                val date = inputFormatter.parse(dateString)

                // Format the Date object into the desired output string
                outputFormatter.format(date!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        /**
         * Uses the device's default time zone and minute precision, for example "yyyy-MM-dd
         * HH:mm".
         */
        fun getCurrentDeviceDate(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            return sdf.format(Date())
        }
        /**
         * True only if both automatic time and automatic time zone are set to 1; if either setting
         * is missing the exception is caught and the result is false.
         */
        fun areAutoTimeSettingsEnabled(context: Context): Boolean {
            var autoTimeEnabled = false
            var autoTimeZoneEnabled = false

            try {
                autoTimeEnabled = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) == 1
                autoTimeZoneEnabled = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE) == 1
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            return autoTimeEnabled && autoTimeZoneEnabled
        }
        /**
         * Combines the short zone name with the long standard-time name, giving "abbreviation
         * (long name)"; the false argument asks for the non-daylight name even during daylight
         * time.
         */
        fun getCurrentTimeZoneFullName(): String {
            val timeZone = TimeZone.getDefault()
            val dateFormat = SimpleDateFormat("z", Locale.getDefault())
            dateFormat.timeZone = timeZone
            val abbreviation = dateFormat.format(Date())

            val fullName = timeZone.getDisplayName(false, TimeZone.LONG, Locale.getDefault())
            return "$abbreviation ($fullName)"
        }
        /**
         * Gets the asynchronous result of getFCMToken; exactly one of the two methods is called
         * for each request.
         */
        interface FCMTokenCallback {
            fun onTokenReceived(token: String)
            fun onError(error: Exception)
        }
        /**
         * Returns at once; the token or error arrives later through the task's completion
         * listener, so callers must not expect a value when this returns.
         */
        fun getFCMToken(callback: FCMTokenCallback) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result!!
                        callback.onTokenReceived(token)
                    } else {
                        // A failed task without an exception still reaches onError, with a generic
                        // exception.
                        val exception = task.exception ?: Exception("Failed to retrieve FCM token")
                        callback.onError(exception)
                    }
                }
        }
        /**
         * Reports the platform's mock-provider flag for the fix; context is not read.
         */
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        fun isMockLocation(location: Location, context: Context): Boolean {
            return location.isFromMockProvider
        }
        fun generateDeviceDetail(context: Context): String{
            // Joins model, manufacturer, brand, SDK level and release with slashes; a null part
            // becomes the text "null" in the string.
            var deviceInfo: String = Build.MODEL + "/" + Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.VERSION.SDK_INT + "/" + Build.VERSION.RELEASE
            // Adds the hashed DRM id and the Wi-Fi IP address, making seven slash-separated parts
            // in all.
            deviceInfo += "/" + getUniqueId(context) + "/" + getLocalIpAddress(context)
            return deviceInfo
        }
        /**
         * Same first five parts as generateDeviceDetail, without the id and address.
         */
        fun generateOnlyDeviceDetail(context: Context): String{
            val deviceInfo: String = Build.MODEL + "/" + Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.VERSION.SDK_INT + "/" + Build.VERSION.RELEASE
            return deviceInfo
        }
        /**
         * Derives an id from the DRM device-unique-id property of the scheme in WIDEVINE_UUID,
         * hashed with SHA-256 and hex-encoded to 64 characters; any failure returns null.
         */
        fun getUniqueId(context: Context): String? {
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            var wvDrm: MediaDrm? = null
            var widevineId: String?
            try {
                wvDrm = MediaDrm(WIDEVINE_UUID)
                var widevineIdBytes = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                val md = MessageDigest.getInstance("SHA-256")
                md.update(widevineIdBytes)
                widevineIdBytes = md.digest()
                widevineId = toHexString(widevineIdBytes)
            } catch (ignored: Exception) {
                widevineId = null
            } finally {
                // Released in finally so the MediaDrm session is freed on both the success and the
                // failure path.
                if (wvDrm != null) {
                    wvDrm.release()
                }
            }
            return widevineId
        }
        /**
         * Two lowercase hex digits per byte, so 0x0a gives "0a" and a negative byte such as -1
         * gives "ff".
         */
        private fun toHexString(bytes: ByteArray): String {
            return bytes.joinToString(separator = "") {
                String.format("%02x", it)
            }
        }
        /**
         * Returns the dotted address of the current Wi-Fi connection, or a fixed message text
         * rather than null when reading it fails.
         */
        fun getLocalIpAddress(context: Context): String? {
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val ipAddress = wifiInfo.ipAddress

                // Convert integer IP address to standard format
                val addressBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddress).array()
                val inetAddress = InetAddress.getByAddress(addressBytes)
                return inetAddress.hostAddress
            } catch (e: Exception) {
                Log.e("IPAddress", "Error getting IP address: ${e.message}")
            }
            return "IP Address not found"
        }
         /**
          * Checks only that the active network declares internet capability; no active network
          * gives null capabilities and so false.
          */
         @RequiresApi(Build.VERSION_CODES.M)
         fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        /**
         * The file must be decodable by BitmapFactory; the image is re-encoded as JPEG at quality
         * 80, and Base64.DEFAULT output contains line breaks.
         */
        fun encodeImageToBase64(imageFile: File): String {
            val outputStream = ByteArrayOutputStream()
            val bitmap = BitmapFactory.decodeFile(imageFile.path)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            val imageBytes = outputStream.toByteArray()
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
        /**
         * Base64.decode throws IllegalArgumentException on malformed input; the result is whatever
         * BitmapFactory decodes from the bytes.
         */
        fun decodeBase64ToBitmap(encodedImage: String): Bitmap {
            val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
        /**
         * Sums the transmit and receive byte counters for this app's uid, or returns -1 if either
         * counter is unsupported.
         */
        fun getDataUsage(): Long {

            val sentBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid())
            val receivedBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid())

            if (sentBytes != TrafficStats.UNSUPPORTED.toLong() && receivedBytes != TrafficStats.UNSUPPORTED.toLong()) {
                return sentBytes + receivedBytes
            }
            return -1
        }
        /**
         * Requires both the network and GPS providers to be on; either one alone gives false.
         */
        fun checkLocationEnable(context: Context): Boolean{
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return network_enabled && gps_enabled
        }
        /**
         * Asks the settings client whether high-accuracy location is satisfied and, if the user
         * can fix it, shows the system dialog; nothing is returned, and the outcome reaches the
         * activity under request code 1001.
         */
        fun checkLocationRequest(activity: Activity) {
            try {
                val locationRequest = LocationRequest.create().apply {
                    // Interval of 30000 ms and fastest interval of 5000 ms; these values take part
                    // only in the settings check made here.
                    interval = (30 * 1000).toLong()
                    fastestInterval = (5 * 1000).toLong()
                    priority = Priority.PRIORITY_HIGH_ACCURACY
                }
                // setAlwaysShow(true) asks for the resolution dialog to be shown with no "never"
                // option.
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)

                val result = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                result.addOnCompleteListener { task ->
                    try {
                        task.getResult(ApiException::class.java)
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                    } catch (exception: ApiException) {
                        // Only RESOLUTION_REQUIRED is acted on; every other status code is ignored
                        // without notice.
                        when (exception.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                                try {
                                    // Show the dialog by calling startResolutionForResult().
                                    exception.status.startResolutionForResult(activity, 1001)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                }
                            else -> { }
                        }
                    }
                }
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
        /**
         * Uses the view's window token, so the view must be attached to the window that owns the
         * keyboard.
         */
        fun hideKeyboard(view: View){
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
         * the call.
         */
        fun callCustomerSupport(context: Context, helpNumber: String){
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$helpNumber")
            context.startActivity(intent)
        }
        /**
         * Opens the chat link for the number through any app that handles the URL; phoneNumber
         * goes into the query as given.
         */
        fun sendMessageOnWhatsApp(context: Context, phoneNumber: String){
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
        fun isLocationPermissionGranted(context: Context): Boolean{
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        /**
         * Matches on the fully qualified class name of each running service and returns at the
         * first match.
         */
        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }
        /**
         * Stops only the first running service whose class name matches, using its own package and
         * class to build the explicit intent.
         */
        fun stopService(context: Context, serviceClass: Class<*>) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    context.stopService(Intent().setComponent(ComponentName(service.service.packageName, service.service.className)))
                    break
                }
            }
        }
        /**
         * True when a running process named after this package reports foreground importance; a
         * null process list gives false.
         */
        private fun isAppInForeground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = manager.runningAppProcesses
            if (runningProcesses != null) {
                val packageName = context.packageName
                for (process in runningProcesses) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == packageName) {
                        return true
                    }
                }
            }
            return false
        }
        /**
         * Allows only ASCII letters and space; digits, punctuation and accented letters are
         * refused, and the pattern is compiled again on each call.
         */
        private fun isCharAllowed(input: Char): Boolean {
            val pattern = "^[a-zA-Z ]+$"
            val pattern2 = Pattern.compile(pattern)
            val matcher = pattern2.matcher(input.toString())
            return matcher.matches()
        }
        /**
         * Order matters: an empty field is judged by checkEmpty alone before the 12-digit rule, so
         * with checkEmpty false an empty field counts as valid.
         */
        fun isValidAadhaar(ctx: Context, checkEmpty: Boolean, etText: TextInputEditText, tilText: TextInputLayout, msg: String): Boolean{
            val isValid: Boolean
            when {
                etText.text.toString().isEmpty() -> {
                    if (checkEmpty){
                        tilText.isErrorEnabled = true
                        etText.error = ctx.getString(R.string.emptyAadhaarNo)
                        isValid = false
                    }else{
                        tilText.isErrorEnabled = false
                        etText.error = null
                        isValid = true
                    }
                }
                // matches needs the whole text to be exactly twelve digits, so 11 or 13 digits,
                // spaces or dashes all fail and show msg.
                !"\\d{12}".toRegex().matches(etText.text.toString()) -> {
                    tilText.isErrorEnabled = true
                    etText.error = msg
                    isValid = false
                }
                else -> {
                    tilText.isErrorEnabled = false
                    etText.error = null
                    isValid = true
                }
            }
            return isValid
        }
        /**
         * Same empty-then-pattern flow as isValidAadhaar, with the empty case using the
         * PAN-specific message.
         */
        fun isValidPan(ctx: Context, checkEmpty: Boolean, etText: TextInputEditText, tilText: TextInputLayout, msg: String): Boolean{
            val isValid: Boolean
            when {
                etText.text.toString().isEmpty() -> {
                    if (checkEmpty){
                        tilText.isErrorEnabled = true
                        etText.error = ctx.getString(R.string.emptyPanNo)
                        isValid = false
                    }else{
                        tilText.isErrorEnabled = false
                        etText.error = null
                        isValid = true
                    }
                }
                // Five uppercase letters, four digits, one uppercase letter, as in "ABCDE1234F";
                // lowercase input fails because nothing is upper-cased first.
                !"[A-Z]{5}[0-9]{4}[A-Z]".toRegex().matches(etText.text.toString()) -> {
                    tilText.isErrorEnabled = true
                    etText.error = msg
                    isValid = false
                }
                else -> {
                    tilText.isErrorEnabled = false
                    etText.error = null
                    isValid = true
                }
            }
            return isValid
        }
        /**
         * Accepts exactly ten ASCII digits; a leading "+" or country code fails the pattern and
         * shows msg.
         */
        fun isValidPhoneNo(ctx: Context, checkEmpty: Boolean, etText: TextInputEditText, tilText: TextInputLayout, msg: String): Boolean{
            val isValid: Boolean
            when {
                etText.text.toString().isEmpty() -> {
                    if (checkEmpty){
                        tilText.isErrorEnabled = true
                        etText.error = ctx.getString(R.string.emptyFieldError)
                        isValid = false
                    }else{
                        tilText.isErrorEnabled = false
                        etText.error = null
                        isValid = true
                    }
                }
                !"^[0-9]{10}$".toRegex().matches(etText.text.toString()) -> {
                    tilText.isErrorEnabled = true
                    etText.error = msg
                    isValid = false
                }
                else -> {
                    tilText.isErrorEnabled = false
                    etText.error = null
                    isValid = true
                }
            }
            return isValid
        }
        /**
         * Shows a spinner-style date dialog bounded by today, writes the chosen date back as
         * dd-MM-yyyy, and can flag ages under 18 through onMinorCheck.
         */
        fun showDatePicker(
            context: Context,
            editText: TextInputEditText,
            checkMinor: Boolean,
            onMinorCheck: (Boolean) -> Unit,
            onDismiss: () -> Unit
        ) {
            val dialogLayoutView: View = LayoutInflater.from(context).inflate(R.layout.datepicker, null, false)
            val myDatePicker: DatePicker = dialogLayoutView.findViewById(R.id.myDatePicker)
            myDatePicker.calendarViewShown = false
            val mcurrentDate = Calendar.getInstance()
            val mYear = mcurrentDate[Calendar.YEAR]
            val mMonth = mcurrentDate[Calendar.MONTH]
            val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
            // No date after the current moment can be chosen.
            myDatePicker.maxDate = System.currentTimeMillis()
            val preDate = editText.text.toString()
            // A prefilled field seeds the picker; if it cannot be parsed as dd-MM-yyyy, cal keeps
            // today's date.
            if (preDate.isNotEmpty()) {
                val cal = Calendar.getInstance()
                val sdfLocal = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                try {
                    cal.time = sdfLocal.parse(preDate)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                myDatePicker.init(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], null)
            } else {
                myDatePicker.init(mYear, mMonth, mDay, null)
            }
            AlertDialog.Builder(context)
                .setView(dialogLayoutView)
                .setTitle(context.getString(R.string.setDate))
                .setPositiveButton(context.getString(R.string.okayConfirmation)) { dialog, id ->
                    val newCalendar = Calendar.getInstance()
                    // Starts from now and replaces only day, month and year, so the time of day
                    // stays the current one; only the date part is formatted.
                    newCalendar.set(Calendar.DAY_OF_MONTH, myDatePicker.dayOfMonth)
                    newCalendar.set(Calendar.MONTH, myDatePicker.month)
                    newCalendar.set(Calendar.YEAR, myDatePicker.year)
                    val sdfUsa = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val sdfIndia = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    val formattedIndiaDate = sdfIndia.format(newCalendar.time)
                    editText.setText(formattedIndiaDate)
                    if (checkMinor){
                        // DatePicker months are 0-based, so one is added here and getAge takes one
                        // away again.
                        val age = getAge(myDatePicker.year, myDatePicker.month+1, myDatePicker.dayOfMonth)
                        // An age under 18 shows a toast, sets the field error and reports true;
                        // the chosen date stays in the field either way.
                        if (age < 18){
                            Toast.makeText(context, context.getString(R.string.minorAlert), Toast.LENGTH_LONG).show()
                            editText.error = context.getString(R.string.minorAlert)
                            onMinorCheck(true)
                        }else{
                            dialog.cancel()
                            editText.error = null
                            onMinorCheck(false)
                        }
                    }else{
                        dialog.cancel()
                        editText.error = null
                        onMinorCheck(false)
                    }
                }
                .setNegativeButton(context.getString(R.string.cancel)
                ) { dialog, id -> dialog.cancel() }
                .setOnDismissListener {
                    // Runs on every dismissal, whether from OK, Cancel or a tap outside the
                    // dialog.
                    onDismiss()
                }
                .show()
        }
        /**
         * Subtracts years, then takes one off if today's day-of-year is before the birth
         * day-of-year; a birth day-of-year of 200 against today's 150, eighteen years on, gives
         * 17.
         */
        private fun getAge(year: Int, month: Int, day: Int): Int {
            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()
            dob[year, month - 1] = day // month is 0 based
            var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
            if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
                age--
            }
            return age
        }
        /**
         * Despite its name, returns true when the field has text and false when it is empty, in
         * which case it shows msg.
         */
        fun isFieldEmpty(etText: TextInputEditText, tilText: TextInputLayout, msg: String): Boolean{
            val isValid: Boolean
            if (etText.text.toString().isEmpty()) {
                tilText.isErrorEnabled = true
                etText.error = msg
                isValid = false
            } else {
                tilText.isErrorEnabled = false
                etText.error = null
                isValid = true
            }
            return isValid
        }
        /**
         * Like the other validators, but the field must be exactly otpLength digits; 6 builds the
         * pattern \d{6}, and a negative length makes an invalid regex that throws.
         */
        fun isValidLength(ctx: Context, checkEmpty: Boolean, etText: TextInputEditText, tilText: TextInputLayout, msg: String, otpLength: Int): Boolean{
            val isValid: Boolean
            when {
                etText.text.toString().isEmpty() -> {
                    if (checkEmpty){
                        tilText.isErrorEnabled = true
                        etText.error = ctx.getString(R.string.emptyFieldError)
                        isValid = false
                    }else{
                        tilText.isErrorEnabled = false
                        etText.error = null
                        isValid = true
                    }
                }
                !"\\d{$otpLength}".toRegex().matches(etText.text.toString()) -> {
                    tilText.isErrorEnabled = true
                    etText.error = msg
                    isValid = false
                }
                else -> {
                    tilText.isErrorEnabled = false
                    etText.error = null
                    isValid = true
                }
            }
            return isValid
        }
        /**
         * Each call returns a new filter that removes characters refused by isCharAllowed from
         * typed or pasted text.
         */
        fun getEditTextFilter(): InputFilter {
            return object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    var keepOriginal = true
                    // Collects only the allowed characters from the inserted range; dest and its
                    // offsets are not read.
                    val sb = StringBuilder(end - start)
                    for (i in start until end) {
                        val c = source!![i]
                        if (isCharAllowed(c))
                            sb.append(c) else keepOriginal = false
                    }
                    // Returning null keeps the input unchanged; otherwise the cleaned text
                    // replaces it, so pasting "ab1c" inserts "abc".
                    return if (keepOriginal) null else {
                        if (source is Spanned) {
                            val sp = SpannableString(sb)
                            // Copies the source's spans onto the cleaned text so styled input
                            // keeps its styling.
                            TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                            sp
                        } else {
                            sb
                        }
                    }
                }
            }
        }
        /**
         * Inclusive bounds, so ±90 and ±180 pass; NaN fails every comparison and gives false.
         */
        fun isValidLocation(latitude: Double, longitude: Double): Boolean {
            return latitude >= -90 && latitude <= 90 &&
                    longitude >= -180 && longitude <= 180
        }


    }

}
