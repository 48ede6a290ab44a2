/*
 * Loads the active site list for a bearer token and search text and publishes the outcome through
 * LiveData. getActiveSitesData shows the optional progress dialog and enqueues the call on a
 * Retrofit copy that uses this ViewModel's OkHttp client. The callback dismisses the dialog, then
 * either posts Success with the body or lets handleApiError map status codes and failures to Error
 * messages.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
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

class GetActiveSitesList : ViewModel(){

    /**
     * Written with value from Retrofit callbacks, which Retrofit on Android runs on the main
     * thread, as the LiveData setter needs.
     */
    private val _listDataResult = MutableLiveData<ActiveSitesResult>()
    val listDataResult: LiveData<ActiveSitesResult>
        get() = _listDataResult
    /**
     * Held weakly so the ViewModel does not keep the dialog reachable; get() can return null, and
     * that null is passed to Utility.dismissIfAttached.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Retry configuration
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L

    /**
     * Connect and read waits each stop after timeoutSeconds, 30 seconds; this client replaces
     * ApiClient's own for these calls.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    @SuppressLint("SuspiciousIndentation", "CheckResult")
    fun getActiveSitesData(context: Context, token: String,
        searchText: String, progressDialog: ProgressDialog?
    ) {
        this.progressDialog = progressDialog?.let { WeakReference(it) }
            progressDialog?.show()
                // newBuilder keeps the base Retrofit settings and swaps only the client; a new
                // service is built on each call.
                val apiService = ApiClient.getRetrofit().newBuilder().client(okHttpClient)
                    .build().create(ApiInterface::class.java)
                // For a token abc the header becomes Bearer abc.
                val call = apiService.getActiveSiteList("Bearer $token", searchText)
                    enqueueWithRetry(call,maxRetries)
    }

    private fun enqueueWithRetry(call: Call<JsonArray>, maxRetries: Int) {

        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {

                                // The dialog has already been dismissed when any response
                                // arrives.
                                _listDataResult.value =
                                    ActiveSitesResult.Success(apiResponse)

                    } else {
                        // A 2xx status with no body, such as 204, ends here.
                        _listDataResult.value = ActiveSitesResult.Error(
                            "No Data Available!"
                        )
                    }
                } else {
                    // For a non-2xx status the throwable is null, so only the status code decides
                    // the message.
                    handleApiError(response, call, maxRetries, null)
                }
            }
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // No response exists here, so the Throwable alone decides the message.
                handleApiError(null, call, maxRetries, t)
            }
        })

    }

    /**
     * Traced: 400 gives Bad request, 404 gives Request failed, and 500 or 503 gives Network error.
     */
    private fun handleApiError(response: Response<JsonArray>?, call: Call<JsonArray>, maxRetries: Int, t: Throwable?) {
        val retryableErrorCodes = setOf(500, 503)
        when {

            // Gson raises this when the body is JSON null; it is shown as no data instead of a
            // network error.
            response == null && t.toString().contains("Expected a com.google.gson.JsonArray but was com.google.gson.JsonNull") -> {
                _listDataResult.value = ActiveSitesResult.Error("No Data Available!")
            }
            // Reached only when a response exists and its code is not 500 or 503.
            response != null && !retryableErrorCodes.contains(response.code()) -> {
                when {
                    response.code() == 400 -> {
                        _listDataResult.value = ActiveSitesResult.Error("Bad request")
                    }

                    isNetworkError(t) -> {
                        if (maxRetries > 0) {
                            // Retry if more retries are remaining
                            Thread.sleep(retryIntervalMillis)
                            val clonedCall = call.clone()
                            enqueueWithRetry(clonedCall, maxRetries - 1)
                        } else {
                            _listDataResult.value = ActiveSitesResult.Error("Network error")
                        }
                    }
                    else -> {
                        _listDataResult.value = ActiveSitesResult.Error("Request failed")
                    }
                }
            }
            else -> {
                // Covers 500 and 503 responses and any failure other than the JSON-null case
                // above.
                _listDataResult.value = ActiveSitesResult.Error("Network error")
            }
        }
    }

    /**
     * Timeouts from the 30 second limits arrive as SocketTimeoutException, a subclass of
     * IOException.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
