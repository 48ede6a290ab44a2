/*
 * Fetches patrolling details for a bearer token and publishes the outcome as LiveData, using its
 * own nested result type that carries the details response. The service is built once per
 * instance, on a copy of the shared client with 30-second timeouts. getPatrollingDetails enqueues
 * the call. A 2xx response with a non-null body is posted as Success, and a non-2xx response or a
 * failure goes to handleApiError. There an IOException failure with retries left waits a second
 * and re-enqueues a clone; every other case posts an Error.
 */
package com.belvelio.smarterp.viewmodel.patrolling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.patrolling.PatrollingDetailsResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PatrollingDetailsViewModel : ViewModel() {

    /**
     * Being nested, it shadows the package-level ApiResult inside this class; observers refer to
     * it as PatrollingDetailsViewModel.ApiResult.
     */
    sealed class ApiResult {
        data class Success(val result: PatrollingDetailsResponse?) : ApiResult()
        data class Error(val error: String) : ApiResult()
    }

    /**
     * Posted only from the Retrofit callbacks, which run on the main thread on Android.
     */
    private val _patrollingDetailsResult = MutableLiveData<ApiResult>()
    val patrollingDetailsResult: LiveData<ApiResult> get() = _patrollingDetailsResult

    private val timeoutSeconds = 30L
    /**
     * Retries after the first attempt: repeated IOException failures lead to four enqueues in
     * total before an error is posted.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000

    private val okHttpClient: OkHttpClient = ApiClient.getOkHttpClient()
        .newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Built once and reused by every fetch from this instance.
     */
    private val apiService: ApiInterface = ApiClient.getRetrofit()
        .newBuilder()
        .client(okHttpClient)
        .build()
        .create(ApiInterface::class.java)

    // Public function to fetch patrolling details
    fun getPatrollingDetails(token: String) {
        // Token abc is sent as Bearer abc.
        val call = apiService.getPatrollingDetails("Bearer $token")
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<PatrollingDetailsResponse>, retryCount: Int) {
        call.enqueue(object : Callback<PatrollingDetailsResponse> {
            override fun onResponse(call: Call<PatrollingDetailsResponse>, response: Response<PatrollingDetailsResponse>) {
                if (response.isSuccessful) {
                    // A 2xx response with a null body, such as a 204, posts nothing, so observers
                    // keep whatever value they had before.
                    response.body()?.let { body ->
                        _patrollingDetailsResult.value = ApiResult.Success(body)
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<PatrollingDetailsResponse>, t: Throwable) {
                // A failure carries no Response; the type of the throwable decides between a retry
                // and an error.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PatrollingDetailsResponse>?,
        call: Call<PatrollingDetailsResponse>,
        retryCount: Int,
        error: Throwable?
    ) {
        // Handling server errors or failure cases
        if (response?.code() == 500 || response?.code() == 503 || (response == null && !isNetworkError(error))) {
            // Covers 500/503 and a missing response that is not a network error, which is retried
            // below. With no response the message reads "Network error: Unknown".
            _patrollingDetailsResult.value = ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            return
        }

        // Handling bad request errors
        if (response != null && response.code() == 400) {
            // string() consumes the error body, so it can be read only once; a null body leaves
            // nothing after the prefix.
            val errorBody = response.errorBody()?.string()
            _patrollingDetailsResult.value = ApiResult.Error("Bad request: ${errorBody ?: ""}")
        } else if (isNetworkError(error)) {
            // Retry logic
            if (retryCount > 0) {
                // Pauses one second on the callback's thread before the retry is enqueued.
                Thread.sleep(retryIntervalMillis.toLong())
                // A Call runs only once, so a clone is sent. The count goes 3, 2, 1, 0, and a
                // failure that arrives at 0 posts the error below.
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _patrollingDetailsResult.value = ApiResult.Error("Network error: ${error?.message}")
            }
        } else {
            // Reached only with a response whose code is not 400, 500 or 503, such as 404, which
            // is reported with its reason phrase.
            _patrollingDetailsResult.value = ApiResult.Error("Request failed: ${response?.message()}")
        }
    }

    private fun isNetworkError(error: Throwable?): Boolean {
        // Only IOException and its subclasses, such as socket timeouts, take the retry path.
        return error is IOException
    }
}
