/*
 * Reports the user's session to the API with the bearer token, an FCM token and the app version,
 * and publishes the reply or an error ApiResponse in checkSessionResult. checkSession shows the
 * caller's progress dialog and builds the call on a client with 30-second timeouts.
 * enqueueWithRetry dismisses the dialog in each callback and hands non-success cases to
 * handleApiError, which retries only IOException failures, once, after one second. The weak dialog
 * reference is not cleared when the call ends; the next checkSession replaces it.
 */
package com.belvelio.smarterp.viewmodel.misc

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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckSessionViewModel : ViewModel() {
    // LiveData to hold the API response
    private val _checkSessionResult = MutableLiveData<ApiResponse>()
    val checkSessionResult: LiveData<ApiResponse>
        get() = _checkSessionResult
    /**
     * Weak so that the ViewModel, which can outlive the screen, does not keep the dialog and its
     * context reachable.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    private val retryIntervalMillis = 1000
    private val maxRetries = 1
    private val timeoutSeconds = 30L
    private val okHttpClient = ApiClient.okHttpClient.newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()


    fun checkSession(token: String, fcmToken: String, appVersion: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val call = ApiClient.retrofit.newBuilder().client(okHttpClient).build().create(ApiInterface::class.java)
            .checkSession("Bearer $token", fcmToken, appVersion)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<ApiResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                if (response.isSuccessful) {
                    Utility.dismissIfAttached(progressDialog?.get())
                    _checkSessionResult.value = response.body()
                } else {
                    Utility.dismissIfAttached(progressDialog?.get())
                    handleApiError(response, call, retryCount)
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
        throwable: Throwable? = null
    ) {
        // Only a thrown IOException counts as a network error; an HTTP error response has no
        // throwable, so it goes straight to the error result. With maxRetries = 1 there are at
        // most two attempts, the second being a clone of the first sent 1000 ms later.
        if (isNetworkError(throwable) && retryCount > 0) {
            GlobalScope.launch {
                delay(retryIntervalMillis.toLong())
                enqueueWithRetry(call.clone(), retryCount - 1)
            }
        } else {
            // The message comes from the exception first, then the HTTP response message, then
            // "Unknown error".
            val errorMessage = throwable?.message ?: response?.message() ?: "Unknown error"
            val errorResponse = ApiResponse("0", "Error", errorMessage)
            _checkSessionResult.value = errorResponse
        }
    }

    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is IOException
    }
}
