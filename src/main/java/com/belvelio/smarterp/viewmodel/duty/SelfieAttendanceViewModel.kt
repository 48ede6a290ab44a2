/*
 * Fetches the user's previous selfie attendance and publishes it through selfieAttendanceResult as
 * this class's own nested ApiResult. The Retrofit service is built once, on a client with
 * 30-second connect and read timeouts, and getSelfieAttendance passes the call to
 * enqueueWithRetry. Callbacks post Success for a successful response with a body and route
 * everything else to handleApiError. That method posts an Error or, for IOException failures,
 * re-enqueues a clone up to maxRetries times. No progress dialog is involved here.
 */
package com.belvelio.smarterp.viewmodel.duty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.duty.PreviousSelfieAttendanceResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelfieAttendanceViewModel : ViewModel() {

    /**
     * Nested type distinct from the package-level ApiResult and typed to
     * PreviousSelfieAttendanceResponse; observers see SelfieAttendanceViewModel.ApiResult, not the
     * package-level one.
     */
    sealed class ApiResult {
        data class Success(val result: PreviousSelfieAttendanceResponse?) : ApiResult()
        data class Error(val error: String) : ApiResult()
    }

    private val _selfieAttendanceResult = MutableLiveData<ApiResult>()
    val selfieAttendanceResult: LiveData<ApiResult> get() = _selfieAttendanceResult

    private val timeoutSeconds = 30L
    /**
     * Three extra attempts: up to four sends, with about three seconds of pauses between them.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000

    // Configure OkHttpClient with timeouts and retry
    private val okHttpClient = ApiClient.okHttpClient.newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    // Configure Retrofit with the custom OkHttpClient
    private val apiService = ApiClient.retrofit.newBuilder()
        .client(okHttpClient)
        .build()
        .create(ApiInterface::class.java)

    fun getSelfieAttendance(token: String) {
        val call = apiService.getSelfieAttendance("Bearer $token")
        // Start with maxRetries attempts
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<PreviousSelfieAttendanceResponse>, retryCount: Int) {
        call.enqueue(object : Callback<PreviousSelfieAttendanceResponse> {
            override fun onResponse(
                call: Call<PreviousSelfieAttendanceResponse>,
                response: Response<PreviousSelfieAttendanceResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body posts nothing, so observers get no
                    // update for it.
                    response.body()?.let { previousSelfieAttendance ->
                        _selfieAttendanceResult.value =
                            ApiResult.Success(previousSelfieAttendance)
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<PreviousSelfieAttendanceResponse>, t: Throwable) {
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PreviousSelfieAttendanceResponse>?,
        call: Call<PreviousSelfieAttendanceResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Checked in order: a null response from a non-network failure comes first, then 500 and
        // 503, then 400; a network failure reaches the retry.
        when {
            // Handle a missing response and the customized network error page (HTTP 500, 503)
            (response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503 -> {
                // For a non-IOException failure the response is null, so the message reads
                // "Network error: Unknown".
                _selfieAttendanceResult.value =
                    ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            }

            response != null && response.code() == 400 -> {
                val errorBody = response.errorBody()?.string()
                _selfieAttendanceResult.value =
                    ApiResult.Error("Bad request: ${errorBody ?: ""}")
            }

            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Sleeps on the callback's thread for retryIntervalMillis before
                    // re-enqueueing.
                    Thread.sleep(retryIntervalMillis.toLong())
                    // Each Call can be enqueued only once, hence the clone.
                    val clonedCall = call.clone()
                    // Trace: count 3 → 2 → 1 → 0; an IOException on the call sent with 0 posts the
                    // error with the throwable's message.
                    enqueueWithRetry(clonedCall, retryCount - 1)
                } else {
                    _selfieAttendanceResult.value =
                        ApiResult.Error("Network error: ${t?.message}")
                }
            }

            else -> {
                // Reached only with a non-null response whose code is not 400, 500 or 503.
                _selfieAttendanceResult.value =
                    ApiResult.Error("Request failed: ${response?.message()}")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
