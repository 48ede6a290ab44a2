/*
 * Sends a check-in punch to the server and publishes the outcome as a StringResult through
 * checkInResult. markLogin shows the dialog, builds a service on a client with 30-second timeouts
 * and hands the call to enqueueWithRetry. Each callback dismisses the dialog first. A 2xx response
 * then becomes Success, and everything else goes to handleApiError, which maps status codes to
 * Error messages. Only a failed call with an IOException is retried, once, after a one-second
 * pause.
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckInViewModel : ViewModel() {
    private val _checkInResult = MutableLiveData<StringResult>()
    val checkInResult: LiveData<StringResult> get() = _checkInResult

    /**
     * Held weakly so the ViewModel does not keep the screen's dialog alive. Callbacks read this
     * field when they finish, so they dismiss whichever dialog the latest markLogin stored.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Configuration
    private val maxRetries = 1
    private val retryIntervalMillis = 1000
    private val timeoutSeconds = 30L

    /**
     * Derived from the shared client so its other settings carry over, with the timeouts above set
     * on top.
     */
    private val okHttpClient = ApiClient.okHttpClient
        .newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun markLogin(
        token: String,
        deviceDetails: String,
        punchAction: String,
        locationDetails: String,
        batteryStatus: String,
        time: String,
        latLong: String,
        version: String,
        fcmToken: String,
        dataStatus: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val client = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = client.create(ApiInterface::class.java)

        enqueueWithRetry(
            apiService.markLogin(
                "Bearer $token", deviceDetails, punchAction, locationDetails,
                batteryStatus, time, latLong, version, fcmToken, dataStatus
            ), maxRetries
        )
    }

    /**
     * retryCount is how many more attempts are allowed. With maxRetries 1, an IOException on the
     * first try leads to one retry with 0, and a second IOException posts the error.
     */
    private fun enqueueWithRetry(call: Call<String>, retryCount: Int) {
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    _checkInResult.value = StringResult.Success(response.body())
                } else {
                    handleApiError(response, call, retryCount)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // A null response goes to the error handler, which checks t for a network error.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<String>?,
        call: Call<String>,
        retryCount: Int,
        t: Throwable? = null
    ) {
        when {
            // Only server errors with a response match here; a failed call falls through to the
            // network-error branch below.
            response != null && (response.code() == 500 || response.code() == 503) -> {
                _checkInResult.value = StringResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            }

            response != null && response.code() == 400 -> {
                // The raw error body text is used as is, so a missing body yields "Bad request: "
                // with nothing after it.
                val errorMessage = response.errorBody()?.string()
                _checkInResult.value = StringResult.Error("Bad request: ${errorMessage ?: ""}")
            }

            // Reached with a null response when the call failed; t carries the cause.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // The dialog is already dismissed, so the retry runs without it. A clone is
                    // needed because an enqueued Call cannot be enqueued again.
                    Thread.sleep(retryIntervalMillis.toLong())
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _checkInResult.value = StringResult.Error("Network error: ${t?.message}")
                }
            }

            else -> {
                // Covers other non-2xx codes, such as 401, which gives "Request failed: " plus the
                // status message. It also covers a failure whose throwable is not an IOException,
                // where response is null and the text ends in "null".
                _checkInResult.value = StringResult.Error("Request failed: ${response?.message()}")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
