/*
 * Fetches a team count list for a reporting user from one of two endpoints and publishes it on
 * listDataResult as TVListResult.Success or Error. getData shows the caller's progress dialog,
 * builds Retrofit on this class's OkHttp client and starts the chosen call. enqueueWithRetry
 * dismisses the dialog on each callback and accepts a body only when its table is present. Other
 * outcomes go to handleApiError, which retries I/O failures on a clone and maps the rest to
 * messages. Every call to getData replaces the weakly held dialog.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.teamView.GetCountListResponse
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

class TeamViewFSCountList : ViewModel() {
    private val _listDataResult = MutableLiveData<TVListResult>()
    val listDataResult: LiveData<TVListResult> = _listDataResult

    /**
     * These are retries after the first attempt: retryCount falls 3, 2, 1, 0, allowing four
     * requests before an I/O failure is reported as "Network error".
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L

    /**
     * Connect or read delays over 30 seconds throw SocketTimeoutException, an IOException that
     * handleApiError retries; OkHttp may separately retry some connection failures.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Weak so the ViewModel does not keep the dialog or its context from being collected; get()
     * returns null afterwards.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun getData(
        context: Context,
        token: String,
        reportingUserId: String,
        useApi: Int,
        progressDialog: ProgressDialog,
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // A copy of the shared Retrofit instance that uses this client, so the timeouts above
        // apply.
        val retrofit =
            ApiClient.retrofit.newBuilder()
                .client(okHttpClient)
                .build()

        val apiInterface = retrofit.create(ApiInterface::class.java)
        // 0 selects the field list and any other value, for example 1, selects the site list; both
        // return GetCountListResponse, so one retry path serves either.
        if (useApi == 0) {
            val call = apiInterface.getTeamViewFieldList("Bearer $token", reportingUserId)
            enqueueWithRetry(call, maxRetries)
        } else {
            val call = apiInterface.getTeamViewSiteList("Bearer $token", reportingUserId)
            enqueueWithRetry(call, maxRetries)
        }
    }

    private fun enqueueWithRetry(
        call: Call<GetCountListResponse>,
        retryCount: Int,
    ) {
        call.enqueue(object : Callback<GetCountListResponse> {
            override fun onResponse(
                call: Call<GetCountListResponse>,
                response: Response<GetCountListResponse>
            ) {
                // Dismissed on every outcome, before the response is checked.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val responseData = response.body()
                    // A successful status with a null body or a null table is reported as "No Data
                    // Available!" rather than Success.
                    if (responseData?.table != null) {
                        _listDataResult.value = TVListResult.Success(responseData)
                    } else {
                        _listDataResult.value = TVListResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetCountListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetCountListResponse>?,
        call: Call<GetCountListResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        when {
            // Branches are checked in order. A null response means onFailure fired, and that case
            // is handled by the throwable branch below.
            response != null && response.code() in setOf(500, 503) -> {
                _listDataResult.value = TVListResult.Error("Network error")
            }
            response != null && response.code() == 400 -> {
                _listDataResult.value = TVListResult.Error("Bad request")
            }
            // Only IOException failures are retried; a failure with any other throwable skips this
            // branch and ends as "Request failed".
            t != null && isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Waits retryIntervalMillis on the callback's thread before resending.
                    Thread.sleep(retryIntervalMillis)
                    // A Retrofit Call can run only once, so a clone of the same request is
                    // enqueued with the count lowered by one.
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _listDataResult.value = TVListResult.Error("Network error")
                }
            }
            else -> {
                // Covers HTTP codes other than 400, 500 and 503, such as 401 or 404, as well as
                // failures that are not IOExceptions.
                _listDataResult.value = TVListResult.Error("Request failed")
            }
        }
    }

    /**
     * Timeouts and other IOExceptions return true; null or any other throwable returns false.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
