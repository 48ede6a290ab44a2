package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisitResponse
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
 * Exposes one PreviousSiteVisitResult per request: Success only when the body has a non-null
 * table, otherwise a fixed error message.
 */
class GetPreviousSiteVisitList : ViewModel() {

    private val _listDataResult = MutableLiveData<PreviousSiteVisitResult>()
    val listDataResult: LiveData<PreviousSiteVisitResult> get() = _listDataResult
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

    /**
     * The context is not used; the dialog is shown here and dismissed in either callback.
     */
    fun getPreviousSiteVisitData(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)

        // Show progress dialog when fetching data
        progressDialog.show()

        // Only the HTTP client is swapped, so base URL and converters still come from ApiClient.
        val retrofit = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()

        val apiInterface = retrofit.create(ApiInterface::class.java)
        // The token is sent as a bearer Authorization value, so pass it without the "Bearer "
        // prefix.
        val call = apiInterface.getPreviousSiteVisitList("Bearer $token")

        // Enqueue the call with retry logic
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<PreviousSiteVisitResponse>, retryCount: Int) {
        // Retrofit delivers these callbacks on the Android main thread, which is why LiveData is
        // set with value rather than postValue.
        call.enqueue(object : Callback<PreviousSiteVisitResponse> {
            override fun onResponse(call: Call<PreviousSiteVisitResponse>, response: Response<PreviousSiteVisitResponse>) {
                // Dismiss progress dialog
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A 2xx response with no body or a null table counts as "No Data Available!"
                    // rather than Success.
                    if (responseBody?.table != null) {
                        _listDataResult.value = PreviousSiteVisitResult.Success(responseBody)
                    } else {
                        _listDataResult.value = PreviousSiteVisitResult.Error("No Data Available!")
                    }
                } else {
                    // Handle API error
                    handleApiError(response, call, retryCount, null)
                }
            }

            // A failure has no HTTP response, so the handler gets null and the throwable instead.
            override fun onFailure(call: Call<PreviousSiteVisitResponse>, t: Throwable) {
                // Dismiss progress dialog
                Utility.dismissIfAttached(progressDialog?.get())

                // Handle network failure
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PreviousSiteVisitResponse>?,
        call: Call<PreviousSiteVisitResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response from a non-network failure, and server codes 500 and 503, map to "Network
        // error"; network failures are retried first.
        if ((response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500,503))) {
            _listDataResult.value = PreviousSiteVisitResult.Error("Network error")
        } else if (response != null && response.code() == 400) {
            _listDataResult.value = PreviousSiteVisitResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                // Delay before retrying
                Thread.sleep(retryIntervalMillis)

                // Clone the call when making another API request
                val clonedCall = call.clone()
                // A Retrofit Call can run only once, so each retry enqueues a clone with one fewer
                // attempt left; 3 means up to four attempts.
                enqueueWithRetry(clonedCall, retryCount - 1)
            } else {
                _listDataResult.value = PreviousSiteVisitResult.Error("Network error")
            }
        } else {
            // Handle other types of errors
            _listDataResult.value = PreviousSiteVisitResult.Error("Request failed")
        }
    }

    /**
     * Only IOException and its subclasses, such as socket timeouts, count as network errors.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        // Determine if the throwable indicates a network-related error
        return t is IOException
    }
}
