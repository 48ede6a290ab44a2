/*
 * Fetches the absent/present attendance list for the team under one reporting user and exposes the
 * result as an AttendanceListResult through absentPresentDataResult. teamViewAttendanceList shows
 * the supplied progress dialog, creates the API on a Retrofit copy that uses this class's timeout
 * client, and starts enqueueWithRetry with the full retry budget. Callbacks hide the dialog, post
 * Success when the body has a table, and otherwise let handleApiError choose between an Error
 * message and a delayed retry. A retry is a clone of the previous call carrying a count one lower.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.guardsTeamView.GetAbsentPresentListResponse

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamViewAttendanceList : ViewModel() {

    /**
     * The backing field is written from the callbacks; observers get only the read-only LiveData.
     */
    private val _absentPresentDataResult = MutableLiveData<AttendanceListResult>()
    val absentPresentDataResult: LiveData<AttendanceListResult> get() = _absentPresentDataResult

    /**
     * A weak reference lets the dialog and its Activity be collected even if a request outlives
     * the screen; callbacks cope with get() returning null.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * Three retries give up to four attempts. For example, a persistent IOException runs with
     * counts 3, 2, 1 and 0, and the last one posts Network error.
     */
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30

    /**
     * Each attempt may spend up to 30 s connecting and 30 s reading. retryOnConnectionFailure lets
     * OkHttp retry a failed connection on its own, beneath the retry count here.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun teamViewAttendanceList(
        context: Context,
        token: String,
        reportingUserId: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder keeps ApiClient's Retrofit setup but swaps in the client above for these
        // calls.
        val apiService = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
            .create(ApiInterface::class.java)
        // reportingUserId is passed straight through as the second API argument alongside the
        // bearer token.
        val call = apiService.getTeamViewAttendanceList("Bearer $token", reportingUserId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(
        call: Call<GetAbsentPresentListResponse>,
        retryCount: Int
    ) {
        call.enqueue(object : Callback<GetAbsentPresentListResponse> {
            override fun onResponse(
                call: Call<GetAbsentPresentListResponse>,
                response: Response<GetAbsentPresentListResponse>
            ) {
                // Hide the progress dialog
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val responseData = response.body()
                    // A null body or a null table both become No Data Available rather than
                    // Success.
                    if (responseData?.table != null) {
                        _absentPresentDataResult.value = AttendanceListResult.Success(responseData)
                    } else {
                        _absentPresentDataResult.value = AttendanceListResult.Error("No Data Available!")
                    }
                } else {
                    // Error codes go to handleApiError with no throwable, so only the response
                    // code steers the branch taken.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(
                call: Call<GetAbsentPresentListResponse>,
                t: Throwable
            ) {
                // Hide the progress dialog
                Utility.dismissIfAttached(progressDialog?.get())
                // A transport failure arrives with no response, so handleApiError takes its
                // non-response branches.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetAbsentPresentListResponse>?,
        call: Call<GetAbsentPresentListResponse>,
        retryCount: Int,
        throwable: Throwable?
    ) {
        // Any response other than 500 or 503 is classified by code: 400 becomes Bad request, and
        // other codes usually reach Request failed.
        if (response != null && response.code() !in setOf(500, 503)) {
            // The response code is not 500 or 503
            when {
                response.code() == 400 -> {
                    _absentPresentDataResult.value = AttendanceListResult.Error("Bad request")
                }

                isNetworkError(throwable) -> {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        // A used Retrofit Call cannot be enqueued again, so the retry clones it.
                        val newCall = call.clone()
                        enqueueWithRetry(newCall, retryCount - 1)
                    } else {
                        _absentPresentDataResult.value = AttendanceListResult.Error("Network error")
                    }
                }

                else -> {
                    _absentPresentDataResult.value = AttendanceListResult.Error("Request failed")
                }
            }
        } else if (isNetworkError(throwable) && retryCount > 0) {
            // Posting to the main looper delays the retry 1000 ms without blocking the callback
            // thread.
            Handler(Looper.getMainLooper()).postDelayed({
                enqueueWithRetry(call.clone(), retryCount - 1)
            }, retryIntervalMillis)
        } else {
            // No response, or a 500/503 response
            _absentPresentDataResult.value = AttendanceListResult.Error("Network error")
        }
    }

    /**
     * IOException covers Retrofit's transport failures such as timeouts and refused connections; a
     * null throwable is false.
     */
    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is IOException
    }
}
