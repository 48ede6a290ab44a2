/*
 * Uploads offline attendance, patrolling and site-reporting records to the server and, once the
 * server accepts one, deletes its local copy. Each mark method builds a Retrofit service on a
 * client with 30-second timeouts and connection-failure retry, then passes the call to
 * enqueueWithRetry with a record key and a db code of 1, 2 or 3. Every outcome is posted to the
 * single attendanceResult LiveData. Failures go through handleApiError, which retries IOException
 * failures with a cloned call and reports all other failures as errors. Site reporting also stores
 * its image paths in uriToDelete, so the files can be removed after the server accepts the report.
 */
package com.belvelio.smarterp.viewmodel.offlineModule

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.retrofit.ApiResponse
import com.belvelio.smarterp.roomDB.AppDatabase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncOfflineDataViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One LiveData shared by all three upload kinds, so an observer cannot tell which record a
     * result belongs to; each later response overwrites the earlier one.
     */
    private val _attendanceResult =
        MutableLiveData<com.belvelio.smarterp.viewmodel.duty.ApiResult>()
    val attendanceResult: LiveData<com.belvelio.smarterp.viewmodel.duty.ApiResult>
        get() = _attendanceResult

    // Retry configuration
    private val maxRetries = 3
    /**
     * Slept between attempts in handleApiError; with maxRetries 3, a call that keeps failing with
     * an IOException is sent at most four times: the first try plus three retries.
     */
    private val retryIntervalMillis = 1000 // 1 second

    // Custom OkHttpClient with timeout settings
    private val timeoutSeconds = 30L
    /**
     * Copies the shared client's configuration and overrides only connection retry and the connect
     * and read timeouts, so the shared client itself is left unchanged.
     */
    private val okHttpClient = ApiClient.getOkHttpClient()
        .newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()


    fun markOfflineAttendance(
        token: String,
        deviceDetail: String,
        deviceId: String,
        ipAddress: String,
        userInPhoto: String,
        userOutPhoto: String,
        inRemark: String,
        outRemark: String,
        isOffline: String,
        appVersionName: String,
        dataUsed: String,
        checkInId: String,
        punchAction: String,
        locationAccuracy: String,
        locationSpeed: String,
        locationStatus: String,
        inBatteryStatus: String,
        outBatteryStatus: String,
        currentInDate: String,
        currentOutDate: String,
        inLatLong: String,
        outLatLong: String,
        inKms: String,
        outKms: String,
        siteId: String,
        locationId: String,
        inDistance: String,
        outDistance: String
    ) {
        // A new service is built on every call so that requests use okHttpClient rather than the
        // client already set on the shared Retrofit instance.
        val apiService = ApiClient.getRetrofit()
            .newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // checkInId is the key later used to delete the local attendance row, and 1 is the db code
        // that selects the attendance table.
        enqueueWithRetry(
            apiService.markOfflineAttendance(
                "Bearer $token",
                deviceDetail,
                deviceId,
                ipAddress,
                userInPhoto,
                userOutPhoto,
                inRemark,
                outRemark,
                isOffline,
                appVersionName,
                dataUsed,
                checkInId,
                punchAction,
                locationAccuracy,
                locationSpeed,
                locationStatus,
                inBatteryStatus,
                outBatteryStatus,
                currentInDate,
                currentOutDate,
                inLatLong,
                outLatLong,
                inKms,
                outKms,
                siteId,
                locationId,
                inDistance,
                outDistance
            ),
            maxRetries,
            checkInId,
            1
        )
    }

    fun markOfflinePatrolling(
        token: String,
        deviceDetail: String,
        deviceId: String,
        ipAddress: String,
        userPhoto: String,
        remark: String,
        isOffline: String,
        appVersionName: String,
        dataUsed: String,
        checkInId: String,
        punchAction: String,
        locationAccuracy: String,
        locationSpeed: String,
        locationStatus: String,
        batteryStatus: String,
        time: String,
        latLong: String,
        kms: String,
        siteId: String,
        locationId: String,
        distance: String
    ) {
        val apiService = ApiClient.getRetrofit()
            .newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // The key is the patrolling checkInId, and db code 2 routes the deletion on success to the
        // patrolling table.
        enqueueWithRetry(
            apiService.markPatrolling(
                "Bearer $token",
                deviceDetail,
                deviceId,
                ipAddress,
                userPhoto,
                remark,
                isOffline,
                appVersionName,
                dataUsed,
                checkInId,
                punchAction,
                locationAccuracy,
                locationSpeed,
                batteryStatus,
                locationStatus,
                time,
                latLong,
                kms,
                siteId,
                locationId,
                distance
            ),
            maxRetries,
            checkInId,
            2
        )
    }

    /**
     * Set only in markOfflineSiteReporting, keyed by the report's id. deleteSiteReportingById reads
     * it, and that runs only on the success path for db code 3.
     */
    private val uriToDelete = mutableMapOf<String, List<String>>()
    fun markOfflineSiteReporting(
        token: String,
        clientSiteId: String,
        checkListRes: String,
        deviceDetails: String,
        deviceImei: String,
        deviceIp: String,
        siteName: String,
        checkInTypeid: String,
        locationID: String?,
        equipment: String?,
        scheduleDate: String?,
        isOffline: String,
        version: String,
        locationName: String?,
        assetImg: String,
        checkListComments: String,
        checkListQuesId: String,
        userImage: String,
        batteryStatus: String,
        locationDetails: String,
        time: String,
        activityId: String,
        latLong: String,
        remarks: String,
        dataUsage: String?,
        id:Long
    ) {
        val apiService = ApiClient.getRetrofit()
            .newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)
        // The paths are joined by the marker text, with a marker at the end; for example
        // "a.jpg*assetImg*b.jpg*assetImg*" becomes "a.jpg*assetImg*b.jpg" and splits into
        // ["a.jpg", "b.jpg"], while an empty input gives [""].
        var asstImg = assetImg.removeSuffix("*assetImg*")
        var assetPaths = asstImg.split("*assetImg*")
        // Keeps the raw paths so the files can be deleted once the server accepts the report.
        uriToDelete[id.toString()] = assetPaths
        // Rebuilds the field with the same marker, but with Base64 image data in place of paths,
        // ending in a trailing marker such as "X*assetImg*Y*assetImg*"; empty paths and files that
        // fail to encode are left out without any error.
        val assetImgString = buildString {
            assetPaths.forEach { path ->
                if (path.isNotEmpty()) {
                    val assetBase64 = encodeImageToBase64(File(path))
                    if (assetBase64 != null) {
                        append(assetBase64).append("*assetImg*")
                    }
                }
            }
        }

        // The Room row id, as a string, serves both as the deletion key and as the uriToDelete
        // key; db code 3 selects site reporting.
        enqueueWithRetry(
            apiService.markSiteVisit(
                "Bearer $token",
                clientSiteId,
                checkListRes,
                deviceDetails,
                deviceImei,
                deviceIp,
                siteName,
                checkInTypeid,
                locationID.orEmpty(),
                equipment.orEmpty(),
                scheduleDate.orEmpty(),
                isOffline,
                version,
                locationName.orEmpty(),
                assetImgString,
                checkListComments,
                checkListQuesId,
                userImage,
                batteryStatus,
                locationDetails,
                time,
                activityId,
                latLong,
                remarks,
                dataUsage.orEmpty()
            ),
            maxRetries,
            id.toString(),
            3
        )
    }

    /**
     * A fresh callback is registered on each attempt, and it carries the remaining retry count,
     * the record key and the db code forward into handleApiError.
     */
    private fun enqueueWithRetry(
        call: Call<ApiResponse>,
        retryCount: Int,
        checkInId: String,
        db: Int
    ) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                // Success is posted for any 2xx response, even when the body's code is not "200";
                // in that case nothing is deleted, so the record stays queued.
                if (response.isSuccessful) {
                    _attendanceResult.value =
                        com.belvelio.smarterp.viewmodel.duty.ApiResult.Success(response.body())
                    // The db code picks which local table to clear: 1 attendance, 2 patrolling, 3
                    // site reporting. Local rows are removed only after a successful response whose
                    // code is "200", so anything not accepted stays queued on the device.
                    if (response.body()?.code.equals("200", true)) when (db) {
                        1 -> {
                            deleteAttendanceByCheckInId(checkInId)
                        }

                        2 -> {
                            deletePatrollingByCheckInId(checkInId)
                        }

                        3 ->{
                            deleteSiteReportingById(checkInId)
                        }

                        else -> "SyncOfflineData: Invalid condition".also {
                            println(
                                it
                            )
                        }
                    }

                } else {
                    // A non-2xx HTTP reply has no Throwable, so handleApiError never retries it.
                    handleApiError(response, call, retryCount, null, checkInId, db)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                handleApiError(null, call, retryCount, t, checkInId, db)
            }
        })
    }

    /**
     * The cases are checked in order. A 500 or 503 reply, or a failure without a reply that is not
     * an IOException, is reported as a network error. A 400 reply posts the error body. An
     * IOException leads to a retry. Any other status, such as 404 with message "Not Found", gives
     * "Request failed: Not Found".
     */
    private fun handleApiError(
        response: Response<ApiResponse>?,
        call: Call<ApiResponse>,
        retryCount: Int,
        t: Throwable?,
        checkInId: String,
        db: Int
    ) {
        // A null response means the request never got an HTTP reply; unless the failure is a
        // retryable network error, it is reported here as a network error with "Unknown" as the
        // message. 500 and 503 are reported the same way, with the server's status message.
        if (response?.code() == 500 || response?.code() == 503 || (response == null && !isNetworkError(t))) {
            _attendanceResult.value =
                com.belvelio.smarterp.viewmodel.duty.ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
        } else if (response?.code() == 400) {
            // The error body stream is read once here; when it is absent the message ends after
            // "Bad request: ".
            val errorMessage = response?.errorBody()?.string()
            _attendanceResult.value =
                com.belvelio.smarterp.viewmodel.duty.ApiResult.Error(
                    "Bad request: ${errorMessage ?: ""}"
                )
        } else if (isNetworkError(t)) {
            // Retry for network errors (NoRouteToHostException, SocketTimeoutException, IOException)
            if (retryCount > 0) {
                // Runs on whichever thread delivered the callback, and blocks it for the full
                // interval before the next attempt.
                Thread.sleep(retryIntervalMillis.toLong()) // Wait before retry
                // Cloning is needed because a Retrofit Call can only be executed once; the clone
                // sends the same request again, with one retry fewer.
                enqueueWithRetry(call.clone(), retryCount - 1, checkInId, db)
            } else {
                _attendanceResult.value =
                    com.belvelio.smarterp.viewmodel.duty.ApiResult.Error(
                        "Network error: ${t?.message}"
                    )
            }
        } else {
            _attendanceResult.value =
                com.belvelio.smarterp.viewmodel.duty.ApiResult.Error(
                    "Request failed: ${response?.message()}"
                )
        }
    }

    /**
     * Only an IOException and its subclasses count as retryable; HTTP error replies arrive with a
     * null Throwable and never qualify.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    private fun deleteAttendanceByCheckInId(checkInId: String) {
        val attendanceDao = AppDatabase.getDatabase(getApplication()).attendanceDao()
        // The delete runs asynchronously in viewModelScope, so it is cancelled if the view model
        // is cleared before it finishes.
        viewModelScope.launch {
            attendanceDao.deleteByCheckInId(checkInId)
        }
    }

    private fun deletePatrollingByCheckInId(checkInId: String) {
        val patrollingDao = AppDatabase.getDatabase(getApplication()).patrollingDao()
        viewModelScope.launch {
            patrollingDao.deleteByCheckInId(checkInId)
        }
    }

    private fun deleteSiteReportingById(id: String) {
        // Removing the entry both returns the paths and stops the map from keeping them; an id
        // with no entry leaves the files alone but still deletes the row below.
        uriToDelete.remove(id)?.forEach { uriPath->
            if (uriPath.isNotEmpty()) {
                // A failure to delete one file is caught and ignored, so the remaining files and
                // the row deletion still go ahead.
                try {
                    deleteImage(uriPath)
                } catch (e: Exception) {
                    e.localizedMessage
                }
            }
        }

        // The id arrives as a string, because the Long row id was converted with toString in
        // markOfflineSiteReporting.
        val siteReportingDao = AppDatabase.getDatabase(getApplication()).siteReportingDao()
        viewModelScope.launch {
            siteReportingDao.deleteById(id)
        }

    }
}

/**
 * A null path or a file that does not exist is skipped without any error, and the result of delete
 * is not checked.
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
 * Returns null, after printing the reason, when the file is missing, cannot be decoded, or cannot
 * be compressed; callers treat null as "leave this image out".
 */
fun encodeImageToBase64(imageFile: File): String? {
    if (!imageFile.exists()) {
        println("File does not exist: ${imageFile.path}")
        return null
    }

    // Decodes the image at its full resolution, so a large photo needs its whole bitmap in memory
    // before compression.
    val bitmap = BitmapFactory.decodeFile(imageFile.path)
    if (bitmap == null) {
        println("Failed to decode file to bitmap: ${imageFile.path}")
        return null
    }

    val outputStream = ByteArrayOutputStream()
    // Re-encodes the image as JPEG at quality 80 whatever its original format was, so the uploaded
    // bytes differ from the file on disk.
    val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
    if (!success) {
        println("Failed to compress bitmap")
        return null
    }

    val byteArray = outputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks into the encoded text, so the returned string is
    // multi-line for any image that is not tiny.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
