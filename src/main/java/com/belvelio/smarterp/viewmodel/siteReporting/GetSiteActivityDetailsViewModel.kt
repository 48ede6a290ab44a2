/*
 * Fetches the details of one site check-in over Retrofit and publishes the outcome as a
 * DetailsResult through LiveData. getSiteActivityDetails stores the caller's progress dialog,
 * shows it and enqueues the request. The callbacks in enqueueWithRetry dismiss the dialog, then
 * either post Success or hand the failure to handleApiError. handleApiError turns each failure
 * into one Error, except an IOException with retries left, which it sends back through
 * enqueueWithRetry on a clone of the call. The dialog reference is shared state: each new request
 * replaces it, so callbacks dismiss whichever dialog was stored last.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.siteReporting.GetSiteActivityDetailsResponse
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

class GetSiteActivityDetailsViewModel : ViewModel() {
    /**
     * Only the Retrofit callbacks write this backing field; observers see resultData, a read-only
     * view of it.
     */
    private val _resultData = MutableLiveData<DetailsResult>()
    val resultData: LiveData<DetailsResult> get() = _resultData

    private val timeoutSeconds = 30L
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * This client sets the 30-second connect and read timeouts. OkHttp's retry on connection
     * failure happens inside a single attempt, before onFailure and before this class's own
     * retries.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Held weakly so the ViewModel, which outlives its Activity, does not keep the dialog alive;
     * get() returns null once the dialog is collected.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun getSiteActivityDetails(context: Context, token: String,  checkInId: String, progressDialog: ProgressDialog) {
        this@GetSiteActivityDetailsViewModel.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder copies the shared Retrofit configuration but swaps in okHttpClient, so a
        // fresh service is built on every call.
        val apiService = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        val call = apiService.getSiteActivityDetailsWeb("Bearer $token", checkInId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetSiteActivityDetailsResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetSiteActivityDetailsResponse> {
            override fun onResponse(
                call: Call<GetSiteActivityDetailsResponse>,
                response: Response<GetSiteActivityDetailsResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // A successful response whose body or table is null, such as an empty 200
                    // body, becomes the "No Data Available!" error rather than Success.
                    if(apiResponse?.table!= null){
                        _resultData.value = DetailsResult.Success(apiResponse)
                    }else{
                        _resultData.value = DetailsResult.Error("No Data Available!")
                    }

                } else {
                    // With t null, only 500, 503 and 400 get specific messages. Any other status,
                    // such as 404, falls through to "Request failed" and is not retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetSiteActivityDetailsResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // Transport failures carry no Response; a network error among them reaches the
                // retry branch of handleApiError.
                handleApiError(null, call, retryCount, t)
            }

        })
    }

    /**
     * Maps a failed call to exactly one Error, checking in order: no response without an
     * IOException or 500/503, then 400, then an IOException with attempts left.
     */
    private fun handleApiError(
        response: Response<GetSiteActivityDetailsResponse>?,
        call: Call<GetSiteActivityDetailsResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        if ((response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503) {
            // No response, 500 (Internal Server Error) or 503 (Service Unavailable)
            _resultData.value = DetailsResult.Error("Network error")
        } else if (response?.code() == 400) {
            // Handle 400 (Bad Request)
            _resultData.value = DetailsResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            // Handle other network-related errors with retry
            if (retryCount > 0) {
                // With maxRetries at 3, an IOException can be retried three times, so at most four
                // attempts are made, each at least one second apart.
                Thread.sleep(retryIntervalMillis)
                // A Retrofit Call can run only once, so each retry needs a fresh clone of the same
                // request.
                val retryCall = call.clone()
                enqueueWithRetry(retryCall, retryCount - 1)
            } else {
                // Notify UI about network error after all retries are exhausted
                _resultData.value = DetailsResult.Error("Network error")
            }
        } else {
            // Handle other types of errors without retry
            _resultData.value = DetailsResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean = t is IOException
}
