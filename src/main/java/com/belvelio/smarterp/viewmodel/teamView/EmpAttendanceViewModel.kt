/*
 * Fetches attendance for a reporting user over Retrofit and posts an EmpAttendanceResult to
 * LiveData. getEmployeesAttendance shows the caller's progress dialog, builds a service on a
 * 30-second-timeout client and passes the call to enqueueWithRetry. Its callbacks dismiss the
 * dialog and send failures to handleApiError, which either posts an Error or, for an IOException,
 * sleeps and re-enqueues a clone with one fewer retry. The dialog reference is state shared
 * between the request and its callbacks, dropped in onCleared.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.teamView.GetEmpAttendanceResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmpAttendanceViewModel : ViewModel() {
    private val _resultData = MutableLiveData<EmpAttendanceResult>()
    val resultData: LiveData<EmpAttendanceResult> get() = _resultData

    private var progressDialog: ProgressDialog? = null
    private val timeoutSeconds = 30L // Timeout set to 30 seconds
    private val maxRetries = 3 // Retry up to 3 times
    private val retryIntervalMillis = 1000L // 1 second between retries

    /**
     * retryOnConnectionFailure lets OkHttp retry connection-level failures inside one call,
     * separately from the manual retries below.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getEmployeesAttendance(context: Context, token: String, reportingUserId: String, progressDialog: ProgressDialog) {
        this.progressDialog = progressDialog
        progressDialog.show()

        // A new service is built on each request; it differs from ApiClient.retrofit only in its
        // client.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        val call = apiService.getSelfieAttendanceMgr("Bearer $token", reportingUserId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetEmpAttendanceResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetEmpAttendanceResponse> {
            override fun onResponse(
                call: Call<GetEmpAttendanceResponse>,
                response: Response<GetEmpAttendanceResponse>
            ) {
                Utility.dismissIfAttached(progressDialog)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful status with a null body or a null table is posted as an error,
                    // not as Success.
                    if (responseBody?.table != null) {
                        _resultData.value = EmpAttendanceResult.Success(responseBody)
                    } else {
                        _resultData.value = EmpAttendanceResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetEmpAttendanceResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog)
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetEmpAttendanceResponse>?,
        call: Call<GetEmpAttendanceResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Branches are checked in order: a missing response from onFailure that is not an I/O error
        // and a 500 or 503 status both become "Network error" first.
        if (!isNetworkError(t) && (response == null || response.code() in setOf(500, 503))) {
            _resultData.value = EmpAttendanceResult.Error("Network error")
        } else if (response?.code() == 400) {
            _resultData.value = EmpAttendanceResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            // With maxRetries 3 and repeated IOExceptions, counts 3, 2 and 1 each retry and 0
            // posts Network error, giving four attempts in all.
            if (retryCount > 0) {
                // Blocks the thread delivering this callback for one second before the next
                // attempt.
                Thread.sleep(retryIntervalMillis) // Delay before retry
                // A Retrofit Call can run only once, so each retry enqueues a fresh clone of the
                // same request.
                val retryCall = call.clone()
                enqueueWithRetry(retryCall, retryCount - 1)
            } else {
                _resultData.value = EmpAttendanceResult.Error("Network error")
            }
        } else {
            // Any other unsuccessful status, such as 401 or 404, ends here.
            _resultData.value = EmpAttendanceResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * Drops the dialog reference so the cleared view model no longer holds it.
     */
    override fun onCleared() {
        progressDialog = null
        super.onCleared()
    }
}
