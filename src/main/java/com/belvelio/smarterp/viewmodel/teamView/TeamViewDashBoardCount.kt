/*
 * Fetches dashboard counts for one reporting user and exposes them as a FetchedResult through
 * dashboardDataResult. fetchTeamViewDashBoardCount stores and shows the dialog, builds the API on
 * a Retrofit copy that uses this class's timeout client, and starts enqueueWithRetry. Callbacks
 * call dismissProgressDialog, then post Success or hand off to handleApiError, which posts an
 * Error or re-enqueues a clone with one fewer retry. The dialog is held strongly and cleared both
 * after the first callback and in onCleared.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamViewDashBoardCount : ViewModel() {
    private val _dashboardDataResult = MutableLiveData<FetchedResult>()
    val dashboardDataResult: LiveData<FetchedResult> get() = _dashboardDataResult

    /**
     * A strong reference, so it is set to null after use and in onCleared to avoid keeping the
     * dialog's Activity alive.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * A count of 3 allows up to 4 attempts, with a 1000 ms pause before each retry.
     */
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30

    /**
     * Timeouts of 30 s apply to both connect and read on every attempt.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun fetchTeamViewDashBoardCount(token: String, reportingUserId: String, progressDialog: ProgressDialog) {
        this.progressDialog = progressDialog
        progressDialog.show()
        // ApiClient's Retrofit is copied with this client, so the timeouts cover only these calls.
        val apiService = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
            .create(ApiInterface::class.java)
        val call = apiService.getTeamViewDashBoardCount("Bearer $token", reportingUserId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetTeamViewDashBoardCountResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetTeamViewDashBoardCountResponse> {
            override fun onResponse(call: Call<GetTeamViewDashBoardCountResponse>, response: Response<GetTeamViewDashBoardCountResponse>) {
                dismissProgressDialog()
                if (response.isSuccessful) {
                    // Any 2xx is Success, with no table check; !! throws if the body is null.
                    _dashboardDataResult.value = FetchedResult.Success(response.body()!!)
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetTeamViewDashBoardCountResponse>, t: Throwable) {
                dismissProgressDialog()
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(response: Response<GetTeamViewDashBoardCountResponse>?, call: Call<GetTeamViewDashBoardCountResponse>, retryCount: Int, throwable: Throwable?) {
        // response is null only when onFailure called this, so a network failure goes to the retry
        // branch and any other transport failure to the else branch.
        if (response != null && response.code() !in setOf(500, 503)) {
            // The response code is not 500 or 503
            when {
                // A 400 maps to Bad request; other codes that are not 500 or 503 reach Request
                // failed.
                response.code() == 400 -> {
                    _dashboardDataResult.value = FetchedResult.Error("Bad request")
                }
                isNetworkError(throwable) -> {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        // A Retrofit Call cannot be reused, so each retry enqueues a clone.
                        val newCall = call.clone()
                        enqueueWithRetry(newCall, retryCount - 1)
                    } else {
                        _dashboardDataResult.value = FetchedResult.Error("Network error")
                    }
                }
                else -> {
                    _dashboardDataResult.value = FetchedResult.Error("Request failed")
                }
            }
        } else if (isNetworkError(throwable) && retryCount > 0) {
            // Sleeps 1000 ms on the thread that delivered onFailure before re-enqueueing, so that
            // thread is blocked for the wait.
            Thread.sleep(retryIntervalMillis)
            enqueueWithRetry(call.clone(), retryCount - 1)
        } else {
            // No response, or a 500/503 response
            _dashboardDataResult.value = FetchedResult.Error("Network error")
        }
    }

    /**
     * Only IOException is treated as a network failure; a null throwable returns false.
     */
    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is IOException
    }

    /**
     * Nulls the field after dismissing, so later retry callbacks find no dialog and no reference
     * outlives the first reply.
     */
    private fun dismissProgressDialog() {
        Utility.dismissIfAttached(progressDialog)
        progressDialog = null
    }

    /**
     * Drops the dialog reference when the ViewModel is destroyed, so an unfinished request cannot
     * hold the dialog.
     */
    override fun onCleared() {
        progressDialog = null
        super.onCleared()
    }
}
