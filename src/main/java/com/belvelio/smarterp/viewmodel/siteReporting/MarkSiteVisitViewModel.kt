/*
 * Submits a site visit record and publishes the outcome as an ApiResult through siteVisitResult.
 * markSiteVisit stores the caller's dialog weakly and shows it if it is not already visible. It
 * then maps nullable fields to empty strings and enqueues the request. The callbacks dismiss the
 * dialog, then post Success with the body or pass the failure to handleApiError, which builds one
 * Error whose text includes the HTTP message or the 400 error body.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.retrofit.ApiResponse
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarkSiteVisitViewModel : ViewModel() {
    /**
     * Only the Retrofit callbacks set this; the UI observes the read-only siteVisitResult.
     */
    private val _siteVisitResult = MutableLiveData<ApiResult>()
    val siteVisitResult: LiveData<ApiResult> get() = _siteVisitResult

    private val timeoutSeconds = 30L
    private val maxRetries = 1
    private val retryIntervalMillis = 1000  // 1 second interval

    /**
     * Sets 30-second connect and read timeouts; OkHttp may itself retry a failed connection before
     * onFailure fires.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun markSiteVisit(
        token: String, clientSiteId: String,  checkListRes: String, deviceDetails: String,
        deviceImei: String,
        deviceIp: String,
        siteName: String,
        checkInTypeId: String,
        locationID: String?,
        equipment: String?,
        scheduleDate:String?,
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
        progressDialog: ProgressDialog
    ) {
        // Replacing the weak reference means the callbacks of an earlier, still-running request
        // dismiss this newer dialog.
        this@MarkSiteVisitViewModel.progressDialog = WeakReference(progressDialog)

        // The caller may already have shown the dialog; this check avoids calling show() a second
        // time.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }

        val apiService = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // locationID, equipment, scheduleDate, locationName and dataUsage may be null. They are
        // passed as empty strings, so the call never receives null for those fields.
        val call = apiService.markSiteVisit(
            "Bearer $token", clientSiteId,  checkListRes, deviceDetails, deviceImei,
            deviceIp, siteName, checkInTypeId, locationID ?: "", equipment ?: "", scheduleDate ?: "", isOffline, version,
            locationName ?: "", assetImg, checkListComments, checkListQuesId, userImage,
            batteryStatus, locationDetails, time, activityId, latLong, remarks, dataUsage ?: ""
        )
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<ApiResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    // Any 2xx counts as success, and the body's content is not checked. A reply
                    // with no body, such as a 204, posts Success(null).
                    _siteVisitResult.value = ApiResult.Success(response.body())
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // A failed transport has no response, so the first branch of handleApiError takes
                // it and the message reads "Network error: Unknown".
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<ApiResponse>?,
        call: Call<ApiResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Branches are tested in order, and the first true one posts exactly one Error.
        when {
           ( response == null || response.code() == 500 || response.code() == 503) -> {// No response, 500 (Internal Server Error) or 503 (Service Unavailable)
                // A 503 with the reason phrase "Service Unavailable" posts "Network error: Service
                // Unavailable". HTTP/2 replies may carry an empty phrase, which leaves the text
                // after the colon empty.
                _siteVisitResult.value = ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            }
            response?.code() == 400 -> {// Handle 400 (Bad Request)
                // string() reads and consumes the error body. A 400 whose body is "invalid id"
                // posts "Bad request: invalid id", and a missing body leaves the text after the
                // colon empty.
                _siteVisitResult.value = ApiResult.Error("Bad request: ${response.errorBody()?.string() ?: ""}")
            }
            isNetworkError(t) -> {// Handle other network-related errors with retry
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis.toLong())
                    val retryCall = call.clone()
                    enqueueWithRetry(retryCall, retryCount - 1)
                } else {
                    _siteVisitResult.value = ApiResult.Error("Network error: ${t?.message}")
                }
            }
            else -> {// Handle other types of errors without retry
                // This branch is reached only with a non-null response of some other status. For
                // example, a 404 with the phrase "Not Found" posts "Request failed: Not Found".
                _siteVisitResult.value = ApiResult.Error("Request failed: ${response?.message()}")
            }
        }
    }
    private fun isNetworkError(t: Throwable?): Boolean = t is IOException
}
