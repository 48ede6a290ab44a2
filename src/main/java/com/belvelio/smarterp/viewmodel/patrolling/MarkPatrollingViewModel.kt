/*
 * Sends one mark-patrolling request and publishes its outcome as LiveData for an observing screen.
 * markPatrolling keeps a weak reference to the caller's progress dialog, builds a service on a
 * copy of the shared Retrofit and OkHttp setup with 30-second timeouts, and enqueues the call.
 * Both callbacks dismiss the dialog first. They then post Success with the body, or pass the
 * response or throwable to handleApiError, which posts an Error or re-enqueues a clone. The dialog
 * reference and the LiveData are shared by all calls made through one instance.
 */
package com.belvelio.smarterp.viewmodel.patrolling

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

class MarkPatrollingViewModel : ViewModel() {

    /**
     * Written only from the Retrofit callbacks, which run on the main thread on Android as
     * setValue requires.
     */
    private val _patrollingResult = MutableLiveData<ApiResult>()

    val patrollingResult: LiveData<ApiResult> get() = _patrollingResult

    private val timeoutSeconds = 30L
    /**
     * Retries allowed after the first attempt, so a call can be enqueued up to four times.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000

    /**
     * A copy of the shared client, so these timeouts apply only here; newBuilder leaves the
     * original client unchanged.
     */
    private val okHttpClient: OkHttpClient = ApiClient.getOkHttpClient()
        .newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    private var progressDialog: WeakReference<ProgressDialog>? = null


    fun markPatrolling(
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
        // Held weakly so the callbacks can dismiss it; each call replaces the previous reference.
        this.progressDialog = WeakReference(progressDialog)

        // Built on each call from a copy of the shared Retrofit, so that it uses okHttpClient
        // above.
        val apiService = ApiClient.getRetrofit()
            .newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // Every value is passed through as given, except the token, which gets the scheme prefix:
        // abc is sent as Bearer abc.
        val call = apiService.markPatrolling(
            "Bearer $token", deviceDetails, deviceImei, deviceCurrentIp, userPhoto, remark, isOffline, version,
            dataStatus, checkInId, punchAction, locationAccuracy, locationSpeed, batteryStatus, locationStatus,
            time, latLong, kmsDriven, siteId, locationId, distance
        )

        // Returns at once; the outcome arrives later on patrollingResult.
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * retryCount is the number of retries left for this call; each retry passes a clone with the
     * count reduced by one.
     */
    private fun enqueueWithRetry(call: Call<ApiResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // Dismiss the progress dialog if showing
                Utility.dismissIfAttached(progressDialog?.get())

                // isSuccessful means a 2xx code; the body can still be null, for example on a 204,
                // and is posted as it is.
                if (response.isSuccessful) {
                    _patrollingResult.value = ApiResult.Success(response.body())
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                // Dismiss the progress dialog if showing
                Utility.dismissIfAttached(progressDialog?.get())

                // A failure has no Response, so null is passed and the throwable carries the
                // cause.
                handleApiError(null, call, retryCount, t)
            }
        })
    }



    /**
     * Checks run in order: no response or 500/503, then 400, then an IOException throwable, then
     * any other code. Each branch posts a single result.
     */
    private fun handleApiError(
        response: Response<ApiResponse>?,
        call: Call<ApiResponse>,
        retryCount: Int,
        error: Throwable?
    ) {
        // Server or network errors
        if (response?.code() == 500 || response?.code() == 503 || response == null) {
            // With a null response the message reads Network error: Unknown; a 503 carries its
            // HTTP reason phrase instead.
            _patrollingResult.value = ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            return
        }

        // Bad request error
        if (response.code() == 400) {
            // string() consumes the error body, so it can be read only once; a null body leaves
            // nothing after the prefix.
            val errorBody = response.errorBody()?.string()
            _patrollingResult.value = ApiResult.Error("Bad request: ${errorBody ?: ""}")
            return
        }

        // Network-related failures (timeouts, no connection)
        if (isNetworkError(error)) {
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis.toLong())
                // A Retrofit Call can run only once, so a fresh clone is enqueued with one retry
                // fewer.
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _patrollingResult.value = ApiResult.Error("Network error: ${error?.message}")
            }
        } else {
            // Any other code, such as 404 or 401, is reported with its reason phrase.
            _patrollingResult.value = ApiResult.Error("Request failed: ${response.message()}")
        }
    }

    private fun isNetworkError(error: Throwable?): Boolean {
        // Only IOException and its subclasses, such as socket timeouts, count as network errors.
        return error is IOException
    }
}
