package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.siteReporting.QuestionDetailsListResponse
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
 * Exposes one QuestionListResult per request: Success only when the body has a non-null table,
 * otherwise a fixed error message.
 */
class GetActivityQuestionsList : ViewModel() {
    private val _listDataResult = MutableLiveData<QuestionListResult>()
    val listDataResult: LiveData<QuestionListResult> get() = _listDataResult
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

    // Initiates the API call to fetch questions list data asynchronously.
    // Includes progress dialog handling and API error handling.

    fun getQuestionDetailsData(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Only the HTTP client is swapped, so base URL and converters still come from ApiClient.
        val retrofit = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()

        val apiInterface = retrofit.create(ApiInterface::class.java)
        // The token is sent as a bearer Authorization value, so pass it without the "Bearer "
        // prefix.
        val call = apiInterface.getQuestionDetailsList("Bearer $token")

        // A count of 3 allows up to four attempts, one second apart, on the retry path.
        enqueueWithRetry(call, maxRetries)
    }

    // Enqueues an asynchronous network request for questions list data.
    // Handles API response/error and the progress dialog.

    private fun enqueueWithRetry(call: Call<QuestionDetailsListResponse>, retryCount: Int) {
        // Retrofit delivers these callbacks on the Android main thread, which is why LiveData is
        // set with value rather than postValue.
        call.enqueue(object : Callback<QuestionDetailsListResponse> {
            override fun onResponse(call: Call<QuestionDetailsListResponse>, response: Response<QuestionDetailsListResponse>) {
                // Dismiss progress dialog
                // The dialog is dismissed before the result is published, so observers never
                // see a result while it is still showing.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A 2xx response with no body or a null table counts as "No Data Available!"
                    // rather than Success.
                    if (responseBody?.table != null) {
                        _listDataResult.value = QuestionListResult.Success(responseBody)
                    } else {
                        _listDataResult.value = QuestionListResult.Error("No Data Available!")
                    }
                } else {
                    // Handle API error
                    handleApiError(response, call, retryCount,null)
                }
            }

            // A failure has no HTTP response, so the handler gets null and the throwable instead.
            override fun onFailure(call: Call<QuestionDetailsListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // Handle network failure
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    // Maps the failed response or failure to an error result

    private fun handleApiError(
        response: Response<QuestionDetailsListResponse>?,
        call: Call<QuestionDetailsListResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response from a failure that is not a network error, and server codes 500 and 503
        // all map to "Network error".
        if ((response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500,503))) {
            _listDataResult.value = QuestionListResult.Error("Network error")
        } else if (response != null && response.code() == 400) {
            _listDataResult.value = QuestionListResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                // Delay before retrying
                Thread.sleep(retryIntervalMillis)

                // Clone the call when making another API request
                val clonedCall = call.clone()
                // A Retrofit Call can run only once, so each retry enqueues a clone with one fewer
                // attempt left.
                enqueueWithRetry(clonedCall, retryCount - 1)
            } else {
                _listDataResult.value = QuestionListResult.Error("Network error")
            }
        } else {
            // Other non-2xx codes, such as 401 or 404, end here as "Request failed".
            _listDataResult.value = QuestionListResult.Error("Request failed")
        }
    }

    // Checks if the throwable indicates a network-related error

    private fun isNetworkError(t: Throwable?): Boolean {
        // Only IOException and its subclasses, such as socket timeouts, count as network errors.
        return t is IOException
    }
}
