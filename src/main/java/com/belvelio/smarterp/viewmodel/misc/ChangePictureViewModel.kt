/*
 * Uploads a new user picture through the API and publishes the outcome, success or error, as an
 * ApiResponse in changePictureResult. setUserPicture shows the caller's progress dialog, builds a
 * Retrofit call on a client with 30-second timeouts and hands it to enqueueWithRetry. The
 * callbacks in enqueueWithRetry dismiss the dialog and pass any non-success case to
 * handleApiError. handleApiError retries only IOException failures, on a cloned call after one
 * second, and otherwise posts an error ApiResponse. With maxRetries at 1 there are at most two
 * attempts.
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

class ChangePictureViewModel:ViewModel() {
    // LiveData to hold the API response
    private val _changePictureResult = MutableLiveData<ApiResponse>()
    val changePictureResult: LiveData<ApiResponse>
        get() = _changePictureResult
    /**
     * Holds the dialog from the latest call until that call ends; each callback dismisses it only
     * if it is still showing.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * With retryCount starting at maxRetries = 1, a first IOException retries after 1000 ms with a
     * count of 0, and a second IOException ends with an error result.
     */
    private val retryIntervalMillis = 1000
    private val maxRetries = 1
    private val timeoutSeconds = 30L
    /**
     * Copies the shared client's settings and adds OkHttp's own connection-failure retries plus
     * 30-second connect and read timeouts; Retrofit is rebuilt on this client for each
     * setUserPicture call.
     */
    private val okHttpClient = ApiClient.okHttpClient.newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun setUserPicture(token: String, userImage: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val call = ApiClient.retrofit.newBuilder().client(okHttpClient).build().create(ApiInterface::class.java)
            .changeUserPhoto("Bearer $token", userImage)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<ApiResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                if (response.isSuccessful) {
                    Utility.dismissIfAttached(progressDialog?.get())
                    progressDialog = null
                    _changePictureResult.value = response.body()
                } else {
                    Utility.dismissIfAttached(progressDialog?.get())
                    progressDialog = null
                    handleApiError(response, call, retryCount)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                progressDialog = null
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
        if (isNetworkError(throwable) && retryCount > 0) {
            GlobalScope.launch {
                delay(retryIntervalMillis.toLong())
                // A Retrofit Call can be executed only once, so the retry enqueues a clone with
                // the same request and one fewer retry left.
                enqueueWithRetry(call.clone(), retryCount - 1)
            }
        } else {
            // A non-2xx HTTP response has no throwable, so it is never retried and takes the
            // response's message; a failure uses the exception message, and "Unknown error" is the
            // last fallback.
            val errorMessage = throwable?.message ?: response?.message() ?: "Unknown error"
            val errorResponse = ApiResponse("0", "Error", errorMessage)
            _changePictureResult.value = errorResponse
        }
    }

    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is IOException
    }

    override fun onCleared() {
        progressDialog = null
        super.onCleared()
    }
}
