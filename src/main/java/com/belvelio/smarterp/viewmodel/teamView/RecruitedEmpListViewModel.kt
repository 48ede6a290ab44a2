/*
 * Loads the employees reporting to a given user and publishes each outcome as a RecruitedEmpResult
 * on LiveData. getRecruitedEmployeesList shows the caller's progress dialog, builds the API
 * service and starts enqueueWithRetry. That method's callbacks dismiss the dialog and either post
 * Success or pass the outcome to handleApiError. handleApiError retries IOException failures on a
 * cloned call and maps every other outcome to a fixed Error label.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context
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

class RecruitedEmpListViewModel : ViewModel() {

    private val _resultData = MutableLiveData<RecruitedEmpResult>()
    val resultData: LiveData<RecruitedEmpResult> = _resultData

    /**
     * Held weakly and replaced on each request, so the callbacks dismiss whichever dialog was
     * passed most recently.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    /**
     * Remaining retries for IOException failures; starting at 3 gives up to four attempts, with a
     * 1000 ms wait before each of the last three.
     */
    private val maxRetries = 3 // Max retries
    private val retryIntervalMillis: Long = 1000 // 1 second between retries

    private val timeoutSeconds: Long = 30 // 30 seconds timeout

    // Configure OkHttpClient with timeouts
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getRecruitedEmployeesList(
        context: Context, token: String, reportingUserId: String, progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Rebuilt on every request, so the call goes through the plain client above instead of the
        // one ApiClient's Retrofit carries.
        val apiService = ApiClient.getRetrofit().newBuilder().client(okHttpClient).build()
            .create(ApiInterface::class.java)

        val call = apiService.getReportingEmpRecruitmentApp("Bearer $token", reportingUserId)

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(
        call: Call<GetReportingEmployeesResponse>, retryCount: Int
    ) {
        call.enqueue(object : Callback<GetReportingEmployeesResponse> {
            override fun onResponse(
                call: Call<GetReportingEmployeesResponse>,
                response: Response<GetReportingEmployeesResponse>
            ) {
                // Dismissed on every callback, including ones that lead to a retry.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val result = response.body()
                    // A successful HTTP response still becomes an Error unless both the body and
                    // its table are non-null.
                    if (result != null && result.table != null) {
                        _resultData.value = RecruitedEmpResult.Success(result)
                    } else {
                        _resultData.value = RecruitedEmpResult.Error("No Data Available!")
                    }
                } else {
                    // HTTP errors carry a null throwable, so they are never retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetReportingEmployeesResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())

                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetReportingEmployeesResponse>?,
        call: Call<GetReportingEmployeesResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // onFailure always passes a null response, so transport failures are checked for a retry
        // before the null response is treated as a network error.
        if (isNetworkError(t)) {
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis) // Wait before retrying
                // A Call runs only once, so each retry enqueues a clone of the request.
                enqueueWithRetry(call.clone(), retryCount - 1) // Retry the call
            } else {
                // These labels carry no detail: the exception message and the response text are
                // dropped, and errorMessage stays null.
                _resultData.value = RecruitedEmpResult.Error("Network error")
            }
        } else if (response == null || response.code() in setOf(500, 503)) {
            // Also reached by failures that are not IOExceptions, since onFailure always passes a
            // null response.
            _resultData.value = RecruitedEmpResult.Error("Network error")
        } else if (response.code() == 400) {
            _resultData.value = RecruitedEmpResult.Error("Bad request")
        } else {
            _resultData.value = RecruitedEmpResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        // Check for network-specific exceptions (e.g., IOException)
        return t is IOException
    }
}
