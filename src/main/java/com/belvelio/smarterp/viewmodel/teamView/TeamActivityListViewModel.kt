/*
 * Loads the employees who report to the signed-in user and publishes the outcome as a
 * TeamActivityResult through resultData. getReportingEmployees shows the caller's progress dialog,
 * builds the API on a Retrofit copy that uses this class's OkHttpClient, and passes the call to
 * enqueueWithRetry. Each callback dismisses the dialog first. It then posts Success, or passes the
 * response or throwable to handleApiError. handleApiError either posts an Error or schedules a
 * cloned call with the retry count lowered by one.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.teamView.GetReportingEmployeesResponse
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

class TeamActivityListViewModel : ViewModel() {

    private val _resultData = MutableLiveData<TeamActivityResult>()
    val resultData: LiveData<TeamActivityResult> get() = _resultData

    /**
     * Held weakly so that this ViewModel, which can outlive the screen, does not keep the dialog
     * and its window alive; get() may return null by the time a callback runs.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * With 3 retries, a network failure leads to at most 4 attempts: counts 3, 2 and 1 each retry
     * after 1000 ms, and at 0 the Error is posted.
     */
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30

    /**
     * Connect and read give up after 30 s. OkHttp's own connection-failure retry happens inside
     * each attempt, beneath the retries counted here.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getReportingEmployees(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        // The Retrofit copy keeps ApiClient's setup but swaps in the client above, so these
        // timeouts apply only to calls built here.
        val apiService = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
            .create(ApiInterface::class.java)
        val call = apiService.getReportingEmployees("Bearer $token")
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(
        call: Call<GetReportingEmployeesResponse>,
        retryCount: Int
    ) {
        call.enqueue(object : Callback<GetReportingEmployeesResponse> {
            override fun onResponse(
                call: Call<GetReportingEmployeesResponse>,
                response: Response<GetReportingEmployeesResponse>
            ) {
                // The dialog is dismissed on the first callback, so any retries run with no dialog
                // shown.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val responseData = response.body()
                    // A 2xx reply whose body or table is null becomes the No Data Available error
                    // instead of Success.
                    if (responseData?.table != null) {
                        _resultData.value = TeamActivityResult.Success(responseData)
                    } else {
                        _resultData.value = TeamActivityResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(
                call: Call<GetReportingEmployeesResponse>,
                t: Throwable
            ) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetReportingEmployeesResponse>?,
        call: Call<GetReportingEmployeesResponse>,
        retryCount: Int,
        throwable: Throwable?
    ) {
        // Codes 500 and 503 join the no-response case. A server reply carries a null throwable, so
        // these codes reach Network error there without a retry.
        if (response != null && response.code() !in setOf(500, 503)) {
            // The response code is not 500 or 503
            when {
                response.code() == 400 -> {
                    _resultData.value = TeamActivityResult.Error("Bad request")
                }

                isNetworkError(throwable) -> {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        // A Retrofit Call can be executed only once, so each retry enqueues a
                        // clone of the same request.
                        val newCall = call.clone()
                        enqueueWithRetry(newCall, retryCount - 1)
                    } else {
                        _resultData.value = TeamActivityResult.Error("Network error")
                    }
                }

                else -> {
                    // Any other non-2xx code, for example 401 or 404, ends here.
                    _resultData.value = TeamActivityResult.Error("Request failed")
                }
            }
        } else {
            // No response, or a 500/503 response
            if (isNetworkError(throwable) && retryCount > 0) {
                // The retry is posted to the main looper after 1000 ms, so the wait does not block
                // the thread running this callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    enqueueWithRetry(call.clone(), retryCount - 1)
                }, retryIntervalMillis)
            } else {
                _resultData.value = TeamActivityResult.Error("Network error")
            }
        }
    }

    /**
     * Only an IOException counts as a network failure, and only that case is retried; a null
     * throwable or any other type returns false.
     */
    private fun isNetworkError(throwable: Throwable?): Boolean {
        return throwable is IOException
    }
}
