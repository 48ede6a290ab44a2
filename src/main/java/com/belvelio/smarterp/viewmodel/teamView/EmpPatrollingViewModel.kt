/*
 * Fetches patrolling details for a user and posts each outcome as an ApiResult to LiveData. The
 * OkHttp client and Retrofit service are built once per view model from ApiClient's shared
 * instances, with 30-second timeouts. getPatrollingDetailsMgr enqueues the call through
 * enqueueWithRetry, and failures go to handleApiError. handleApiError posts an Error message, or
 * re-enqueues a clone for IOExceptions up to maxRetries times.
 */
package com.belvelio.smarterp.viewmodel.teamView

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

class EmpPatrollingViewModel : ViewModel() {

    private val _patrollingDetailsResult = MutableLiveData<ApiResult>()
    val patrollingDetailsResult: LiveData<ApiResult> get() = _patrollingDetailsResult

    private val timeoutSeconds = 30L
    private val maxRetries = 3
    private val retryIntervalMillis = 1000

    /**
     * newBuilder starts from ApiClient.okHttpClient, so its other settings carry over and only
     * these options are replaced.
     */
    private val okHttpClient: OkHttpClient = ApiClient.okHttpClient.newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    private val apiService: ApiInterface = ApiClient.retrofit.newBuilder()
        .client(okHttpClient)
        .build()
        .create(ApiInterface::class.java)

    fun getPatrollingDetailsMgr(token: String, userId: String) {
        val call = apiService.getPatrollingDetailsMgr("Bearer $token", userId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<PatrollingDetailsResponse>, retries: Int) {
        call.enqueue(object : Callback<PatrollingDetailsResponse> {
            override fun onResponse(
                call: Call<PatrollingDetailsResponse>,
                response: Response<PatrollingDetailsResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body posts nothing, so observers get no
                    // update.
                    response.body()?.let {
                        _patrollingDetailsResult.value = ApiResult.Success(it)
                    }
                } else {
                    handleApiError(response, call, retries, null)
                }
            }

            override fun onFailure(call: Call<PatrollingDetailsResponse>, t: Throwable) {
                handleApiError(null, call, retries, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PatrollingDetailsResponse>?,
        call: Call<PatrollingDetailsResponse>,
        retries: Int,
        t: Throwable?
    ) {
        // Checked top-down: a missing response from onFailure that is not a network error, and a
        // 500 or 503 status, match before any other case; a network error reaches the retry.
        when {
            (response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503 -> {
                // For onFailure with a non-IO throwable the response is null, so the message reads
                // Network error: Unknown.
                _patrollingDetailsResult.value = ApiResult.Error("Network error: ${response?.message() ?: "Unknown"}")
            }
            response != null && response.code() == 400 -> {
                // string() reads the error body; a null body leaves nothing after the colon.
                _patrollingDetailsResult.value = ApiResult.Error("Bad request: ${response.errorBody()?.string() ?: ""}")
            }
            // Starting from 3, IOExceptions retry at 3, 2 and 1 after one second each; at 0 the
            // next branch posts the error.
            isNetworkError(t) && retries > 0 -> {
                Thread.sleep(retryIntervalMillis.toLong())
                // A Retrofit Call runs only once, so the retry enqueues a clone.
                val retryCall = call.clone()
                enqueueWithRetry(retryCall, retries - 1)
            }
            isNetworkError(t) -> {
                _patrollingDetailsResult.value = ApiResult.Error("Network error: ${t?.message}")
            }
            else -> {
                // Reached by unsuccessful statuses other than 400, 500 and 503.
                _patrollingDetailsResult.value = ApiResult.Error("Request failed: ${response?.message()}")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
