/*
 * Sends a selfie attendance punch for another user and publishes the outcome as an ApiResult
 * through LiveData. The public method passes every field to a Retrofit service, with the token as
 * a Bearer header. That service is built over a client with 30-second timeouts, and the call is
 * then enqueued. A successful response posts Success even when its body is null. Every other
 * outcome goes to handleApiError, which retries IO failures on cloned calls and turns the rest
 * into an error string that includes the server's message where one exists.
 */
package com.belvelio.smarterp.viewmodel.otherAttendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.retrofit.ApiResponse
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarkOtherAttendanceViewModel : ViewModel() {
    /**
     * Typed as nullable, though the shown code only posts non-null results.
     */
    private val _attendanceResult = MutableLiveData<ApiResult?>()
    val attendanceResult: LiveData<ApiResult?>
        get() = _attendanceResult

    // Retry and timeout settings
    private val maxRetries = 3
    /**
     * With maxRetries 3, a request can run four times in all: the first attempt, then retries at
     * counts 2, 1 and 0, each after a one-second pause.
     */
    private val retryIntervalMillis = 1000
    private val timeoutSeconds = 30L

    /**
     * Built from the shared ApiClient client, keeping its settings and connection pool and
     * changing only the retry and timeout options.
     */
    private val okHttpClient: OkHttpClient

    init {
        // Configure OkHttpClient with retries and timeouts
        okHttpClient = ApiClient.okHttpClient.newBuilder()
            .retryOnConnectionFailure(true)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    fun markOtherSelfieAttendance(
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
        otherUserId: String
    ) {
        // Rebuilds the shared Retrofit instance around okHttpClient so this request uses the
        // longer timeouts.
        val apiInterface: ApiInterface = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create<ApiInterface>(ApiInterface::class.java)
        val call: Call<ApiResponse>? =
            apiInterface.markOtherSelfieAttendance(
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
                distance,
                otherUserId
            )
        enqueueWithRetry(call, maxRetries)
    }


    private fun enqueueWithRetry(call: Call<ApiResponse>?, retryCount: Int) {
        // Retrofit on Android runs these callbacks on the main thread, so setValue is used
        // directly.
        call!!.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                if (response.isSuccessful) {
                    // response.body() can be null, for example on a 204, and is passed on
                    // unchanged because ApiResult.Success accepts null.
                    _attendanceResult.setValue(ApiResult.Success(response.body()))
                } else {
                    // HTTP errors carry no throwable, so they never reach the retry branch.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * The IO check runs first here, so a timeout retries even though its response is null.
     * Example: with retryCount 0, a socket timeout yields "Network error: " plus the exception
     * message, and a 404 yields "Request failed: " plus the HTTP reason phrase.
     */
    private fun handleApiError(
        response: Response<ApiResponse>?,
        call: Call<ApiResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A failed call that is not retried (null response) or a 500/503 becomes "Network error".
        // The server message is added when there is a response, otherwise "Unknown".
        if (isNetworkError(t)) {
            // Retry for connectivity or timeout issues
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis.toLong())
                // A Retrofit Call can be executed only once, so each retry enqueues a clone of the
                // same request.
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _attendanceResult.setValue(ApiResult.Error("Network error: " + t?.message))
            }
        } else if (response == null || response.code() == 500 || response.code() == 503) {
            // Missing responses and server issues are treated as network errors
            _attendanceResult.setValue(ApiResult.Error("Network error: " + (if (response != null) response.message() else "Unknown")))
        } else if (response.code() == 400) {
            // string() reads and consumes the error payload, so it can be read only once; a
            // missing body leaves the message as "Bad request: ".
            val errorString = if (response.errorBody() != null) response.errorBody()!!.string() else ""
            _attendanceResult.setValue(ApiResult.Error("Bad request: $errorString"))
        } else {
            _attendanceResult.setValue(ApiResult.Error("Request failed: " + response.message()))
        }
    }

    // Helper function to check for network issues
    private fun isNetworkError(t: Throwable?): Boolean {
        // OkHttp reports timeouts and connection failures as IOException subclasses, so only these
        // count as retryable.
        return t is IOException
    }
}
