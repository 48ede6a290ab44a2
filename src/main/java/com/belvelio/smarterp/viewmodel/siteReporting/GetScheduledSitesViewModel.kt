package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.siteReporting.GetScheduledSiteResponse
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

/**
 * Exposes one SiteScheduledResult per date request: Success only when the body has a non-null
 * table, otherwise a fixed error message.
 */
class GetScheduledSitesViewModel : ViewModel() {

    private val _resultData = MutableLiveData<SiteScheduledResult>()
    val resultData: LiveData<SiteScheduledResult> get() = _resultData
    /**
     * Kept so the callbacks can dismiss the dialog passed to the last call; a new request replaces
     * it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Configure max retries and retry interval for handling API failures,
    // timeouts, and network errors.

    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    // Set the desired timeout duration (30 seconds)
    private val timeoutSeconds = 30L

    /**
     * Built once per ViewModel, so every request from this instance shares the same 30 second
     * connect and read timeouts.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true) // Retry on connection failures
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS) // Connection timeout
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS) // Read timeout
        .build()

    // Initiates the API call to fetch the scheduled sites for a date asynchronously.
    // Includes progress dialog handling and API error handling.

    fun getScheduledSites(context: Context, token: String, date: String, progressDialog: ProgressDialog) {
        // The property is set before the callbacks run, so the non-null assertions on it hold
        // there.
        this.progressDialog = WeakReference(progressDialog)

        // Show progress dialog when fetching data
        progressDialog.show()

        // Only the HTTP client is swapped, so base URL and converters still come from ApiClient.
        val retrofit = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()

        val apiInterface = retrofit.create(ApiInterface::class.java)
        // The date string is passed to the API exactly as the caller formats it, after the bearer
        // token.
        val call = apiInterface.getSiteSchedulingByUserId("Bearer $token",date)

        // Enqueue the call with retry logic
        enqueueWithRetry(call, maxRetries)
    }

    // Enqueues an asynchronous network request for list data.
    // Handles API response/error and the progress dialog.

    private fun enqueueWithRetry(call: Call<GetScheduledSiteResponse>, retryCount: Int) {
        // Retrofit delivers these callbacks on the Android main thread, which is why LiveData is
        // set with value rather than postValue.
        call.enqueue(object : Callback<GetScheduledSiteResponse> {
            override fun onResponse(
                call: Call<GetScheduledSiteResponse>,
                response: Response<GetScheduledSiteResponse>
            ) {
                // Dismiss progress dialog
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A 2xx response with no body or a null table counts as "No Data Available!"
                    // rather than Success.
                    if (responseBody?.table != null) {
                        _resultData.value = SiteScheduledResult.Success(responseBody)
                    } else {
                        _resultData.value = SiteScheduledResult.Error("No Data Available!")
                    }
                } else {
                    // Handle API error
                    handleApiError(response, call, retryCount, null)
                }
            }

            // A failure has no HTTP response, so the handler gets null and the throwable instead.
            override fun onFailure(call: Call<GetScheduledSiteResponse>, t: Throwable) {
                // Dismiss progress dialog
                Utility.dismissIfAttached(progressDialog?.get())

                // Handle network failure
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    // Maps the failed response or failure to an error result

    private fun handleApiError(
        response: Response<GetScheduledSiteResponse>?,
        call: Call<GetScheduledSiteResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response from a non-network failure, and server codes 500 and 503, map to "Network
        // error"; network failures are retried first.
        if ((response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500,503)) ) {
            _resultData.value = SiteScheduledResult.Error("Network error")
        } else if (response != null && response.code() == 400) {
            _resultData.value = SiteScheduledResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                // Delay before retrying
                Thread.sleep(retryIntervalMillis)
                // Clone the call when making another API request
                val clonedCall = call.clone()
                // A Retrofit Call can run only once, so each retry enqueues a clone with one fewer
                // attempt left; 3 means up to four attempts, 1000 ms apart.
                enqueueWithRetry(clonedCall, retryCount - 1)
            } else {
                _resultData.value = SiteScheduledResult.Error("Network error")
            }
        } else {
            // Handle other types of errors
            _resultData.value = SiteScheduledResult.Error("Request failed")
        }
    }

    // Checks if the throwable indicates a network-related error

    private fun isNetworkError(t: Throwable?): Boolean {
        // Only IOException and its subclasses, such as socket timeouts, count as network errors.
        return t is IOException
    }
}
