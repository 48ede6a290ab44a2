/*
 * Loads one pre-recruitment record by user id and publishes the outcome as a
 * PreRecruitmentByIdResult through listDataResult. getPreRecruitmentById shows the caller's
 * progress dialog, builds the API call on this class's OkHttp client and passes it to
 * enqueueWithRetry. Each callback dismisses the dialog, then either posts Success or hands off to
 * handleApiError. handleApiError repeats only IOException failures, on a cloned call, and turns
 * every other failure into an Error message.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.recruitment.PreRecruitmentByIdResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreRecruitmentByIdViewModel : ViewModel() {

    private val _listDataResult = MutableLiveData<PreRecruitmentByIdResult>()
    private val maxRetries = 3 // Maximum number of retry attempts
    private val retryIntervalMillis = 1000L // Interval between retry attempts in milliseconds
    private val timeoutSeconds = 30L // Maximum time to wait for a response in seconds

    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true) // Enable retry on connection failure
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS) // Connection timeout
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS) // Read timeout
        .build()

    val listDataResult: LiveData<PreRecruitmentByIdResult> = _listDataResult
private var progressDialog: WeakReference<ProgressDialog>?=null
    fun getPreRecruitmentById(context: Context, token: String, userId: String,progressDialog: ProgressDialog) {

        // Show progress dialog
        this.progressDialog=WeakReference(progressDialog)
        progressDialog.show()
        // A new Retrofit instance is built from ApiClient.retrofit on each call so that
        // okHttpClient and its timeouts replace the default client; the token is sent with a
        // Bearer prefix.
        val call = ApiClient.retrofit
            .newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)
            .getPreRecruitmentById("Bearer $token", userId)

        // Starting at maxRetries (3) gives one first attempt plus up to three repeats, four
        // attempts in all.
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<PreRecruitmentByIdResponse>, retryCount: Int) {
        call.enqueue(object : Callback<PreRecruitmentByIdResponse> {
            override fun onResponse(call: Call<PreRecruitmentByIdResponse>, response: Response<PreRecruitmentByIdResponse>) {
                // Hide progress dialog
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val result = response.body()
                    // Success needs a non-null body with a non-null table; a null body and a null
                    // table both end in the same Error.
                    if (result?.table?.let { it != null } == true) {
                        _listDataResult.value = PreRecruitmentByIdResult.Success(result)
                    } else {
                        _listDataResult.value = PreRecruitmentByIdResult.Error("No Data Available!")
                    }
                } else {
                    // HTTP error codes arrive here with no throwable, so they are never retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<PreRecruitmentByIdResponse>, t: Throwable) {
                // Hide progress dialog
                Utility.dismissIfAttached(progressDialog?.get())

                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PreRecruitmentByIdResponse>?,
        call: Call<PreRecruitmentByIdResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Example: with retryCount 3 and IOException on every attempt, calls run with 3, 2, 1 and
        // 0, and the fourth failure posts Network error.
        if (isNetworkError(t)) {
            if (retryCount > 0) {
                // Retry the API call after a delay
                Thread.sleep(retryIntervalMillis)
                // A Retrofit call can be executed only once, so the failed call is cloned before
                // it is enqueued again.
                val newCall = call.clone()
                enqueueWithRetry(newCall, retryCount - 1)
            } else {
                // Retry exceeded the maximum number of attempts
                _listDataResult.value = PreRecruitmentByIdResult.Error("Network error")
            }
        // Any other missing response, as from onFailure, is reported the same way as server codes
        // 500 and 503.
        } else if (response == null || response.code() in setOf(500, 503)) {
            _listDataResult.value = PreRecruitmentByIdResult.Error("Network error")
        } else if (response.code() == 400) {
            _listDataResult.value = PreRecruitmentByIdResult.Error("Bad request")
        } else {
            // Handle other errors
            _listDataResult.value = PreRecruitmentByIdResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        // Timeouts from okHttpClient are IOException subclasses, so they are retried too; a null
        // throwable gives false.
        return t is IOException
    }
}
