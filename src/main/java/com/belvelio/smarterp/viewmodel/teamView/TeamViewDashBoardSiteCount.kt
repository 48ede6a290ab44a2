/*
 * Loads team dashboard counts for a reporting user through ApiInterfaceSite and exposes the result
 * on dashboardDataResult as FetchedSiteResult.Success or Error. fetchTeamViewDashBoardCount shows
 * the progress dialog and stores it weakly, then starts the request on a Retrofit copy that uses
 * this class's client. The callbacks close the dialog and send unsuccessful responses and failures
 * to handleApiError. handleApiError either posts a message or, for I/O failures with attempts
 * left, pauses and re-enqueues a cloned call. The dialog field is replaced on every fetch.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamViewDashBoardSiteCount : ViewModel() {
    private val _dashboardDataResult = MutableLiveData<FetchedSiteResult>()
    val dashboardDataResult: LiveData<FetchedSiteResult> = _dashboardDataResult

    /**
     * Three retries follow the first try: with counts 3, 2, 1 and 0, a fourth I/O failure posts
     * "Network error" instead of retrying.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L

    /**
     * A 30-second connect or read timeout surfaces as SocketTimeoutException, an IOException, so
     * it is retried by handleApiError on top of any retrying OkHttp does itself.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * A weak reference lets the dialog and its context be collected while this ViewModel lives on;
     * get() then returns null.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun fetchTeamViewDashBoardCount(
        token: String,
        reportingUserId: String,
        progressDialog: ProgressDialog,
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Reuses the shared Retrofit configuration with this client in place of its own.
        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiInterface = retrofit.create(ApiInterfaceSite::class.java)
        val call = apiInterface.getTeamViewDashBoardCount("Bearer $token", reportingUserId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(
        call: Call<GetTeamViewDashBoardCountSiteResponse>,
        retryCount: Int,
    ) {
        call.enqueue(object : Callback<GetTeamViewDashBoardCountSiteResponse> {
            override fun onResponse(
                call: Call<GetTeamViewDashBoardCountSiteResponse>,
                response: Response<GetTeamViewDashBoardCountSiteResponse>
            ) {
                // The dialog is closed before the outcome is examined, whatever it turns out to
                // be.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    _dashboardDataResult.value = FetchedSiteResult.Success(response.body()!!)
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetTeamViewDashBoardCountSiteResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetTeamViewDashBoardCountSiteResponse>?,
        call: Call<GetTeamViewDashBoardCountSiteResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        when {
            // Branches are checked in order. A null response means onFailure fired; unless it is a
            // network error, which reaches the retry branch below, it matches this branch first.
            (response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500, 503)) -> {
                _dashboardDataResult.value = FetchedSiteResult.Error("Network error")
            }
            response != null && response.code() == 400 -> {
                _dashboardDataResult.value = FetchedSiteResult.Error("Bad request")
            }
            t != null && isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Pauses for retryIntervalMillis on the callback's thread.
                    Thread.sleep(retryIntervalMillis)
                    // An executed Call cannot be enqueued again, so a clone carrying the same
                    // request is sent with one fewer retry left.
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _dashboardDataResult.value = FetchedSiteResult.Error("Network error")
                }
            }
            else -> {
                // Only a non-null response with a code outside 400, 500 and 503 gets here, for
                // example 403 or 404.
                _dashboardDataResult.value = FetchedSiteResult.Error("Request failed")
            }
        }
    }

    /**
     * True for IOException and its subclasses, such as timeouts; false for null or any other
     * throwable.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
