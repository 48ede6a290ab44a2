/*
 * Sends a selfie attendance punch and publishes its outcome to observers as an ApiResult through
 * attendanceResult. markSelfieAttendance builds a Retrofit service on a client with 30-second
 * connect and read timeouts. It stores the caller's progress dialog weakly and hands the call to
 * enqueueWithRetry. Each callback dismisses that dialog, then either posts Success or passes the
 * response or throwable to handleApiError, which maps it to an Error message or re-enqueues a
 * clone. Each new request overwrites the progressDialog field, so callbacks of an earlier request
 * dismiss whichever dialog was stored last.
 */
package com.belvelio.smarterp.viewmodel.duty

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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttendanceViewModel : ViewModel() {
    private val _attendanceResult = MutableLiveData<ApiResult>()
    val attendanceResult: LiveData<ApiResult> get() = _attendanceResult
    /**
     * Held weakly so the ViewModel, which can outlive its screen, does not keep the dialog alive;
     * get() may return null, and that null is passed straight to Utility.dismissIfAttached.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    private val timeoutSeconds = 30L
    /**
     * Extra attempts after the first one; 1 means at most two sends in total.
     */
    private val maxRetries = 1
    private val retryIntervalMillis = 1000

    // Configure OkHttpClient with timeouts and retry
    private val okHttpClient = ApiClient.okHttpClient.newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun markSelfieAttendance(
        token: String,
        deviceDetails: String,
        deviceImei: String,
        deviceCurrentIp: String,
        userPhoto: String,
        remark: String,
        isOffline: String,
        version: String,
        dataStatus: String,
        checkInId: String,
        punchAction: String,
        locationAccuracy: String,
        locationSpeed: String,
        batteryStatus: String,
        locationStatus: String,
        time: String,
        latLong: String,
        kmsDriven: String,
        siteId: String,
        locationId: String,
        distance: String,
        progressDialog: ProgressDialog
    ) {
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // Stored so the callbacks can dismiss it; this method does not show the dialog itself.
        this.progressDialog = WeakReference(progressDialog)

        val call = apiService.markSelfieAttendance(
            "Bearer $token",
            deviceDetails,
            deviceImei,
            deviceCurrentIp,
            userPhoto,
            remark,
            isOffline,
            version,
            dataStatus,
            checkInId,
            punchAction,
            locationAccuracy,
            locationSpeed,
            batteryStatus,
            locationStatus,
            time,
            latLong,
            kmsDriven,
            siteId,
            locationId,
            distance
        )

        // Start with maxRetries attempts
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread by default, which is what
     * lets them set LiveData.value directly.
     */
    private fun enqueueWithRetry(call: Call<ApiResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    // A successful response with an empty body still posts Success, carrying null.
                    _attendanceResult.value = ApiResult.Success(response.body())
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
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
        when {
            // Handle a missing response and the customized network error page (HTTP 500, 503)
            response == null || response.code() == 500 || response.code() == 503 -> {
                _attendanceResult.value =
                    ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            }

            response.code() == 400 -> {
                // string() consumes the error body, so it can be read only once here.
                val errorBody = response.errorBody()?.string()
                _attendanceResult.value =
                    ApiResult.Error("Bad request: ${errorBody ?: ""}")
            }

            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // This sleep runs on the callback's thread and holds it for
                    // retryIntervalMillis before the retry is enqueued.
                    Thread.sleep(retryIntervalMillis.toLong())
                    // A Retrofit Call can be enqueued only once, so each retry uses a fresh clone
                    // of the same request.
                    val clonedCall = call.clone()
                    // Counts down: with maxRetries = 1 the clone runs with 0, and a further
                    // network failure posts the error instead.
                    enqueueWithRetry(clonedCall, retryCount - 1)
                } else {
                    _attendanceResult.value =
                        ApiResult.Error("Network error: ${t?.message}")
                }
            }

            else -> {
                // Any other status, for example 401 or 404, reports the HTTP status message.
                _attendanceResult.value =
                    ApiResult.Error("Request failed: ${response.message()}")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        // IOException covers connection failures and timeouts such as SocketTimeoutException.
        return t is IOException
    }
}
