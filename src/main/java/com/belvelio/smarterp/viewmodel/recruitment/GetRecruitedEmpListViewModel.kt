/*
 * Loads the recruited employee list for a bearer token and reports the result as a
 * RecruitedEmpListResult through listDataResult. getRecruitedEmpList shows the given dialog and
 * starts the request on a Retrofit service bound to this model's OkHttp client. enqueueWithRetry
 * closes the dialog on every reply, turns a usable body into Success and sends anything else to
 * handleApiError. That method picks an error message by status code, or re-enqueues a fresh clone
 * for I/O failures until the retry budget runs out.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.recruitment.RecruitedEmpResponse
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

class GetRecruitedEmpListViewModel : ViewModel() {

    /**
     * Written only inside this class; screens observe the read-only listDataResult.
     */
    private val _listDataResult = MutableLiveData<RecruitedEmpListResult>()
    val listDataResult: LiveData<RecruitedEmpListResult> get() = _listDataResult

    /**
     * The retry budget travels with each attempt: the first call gets 3, each re-send gets one
     * less, and at 0 an I/O failure is posted as "Network error" rather than tried again.
     */
    private fun enqueueWithRetry(call: Call<RecruitedEmpResponse>, retryCount: Int) {
        call.enqueue(object : Callback<RecruitedEmpResponse> {
            override fun onResponse(call: Call<RecruitedEmpResponse>, response: Response<RecruitedEmpResponse>) {

                // Dismissal happens before any retry decision, so re-sent attempts proceed with
                // the dialog already gone.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // Success needs a non-null body and a non-null table; either one missing is
                    // reported as "No Data Available!".
                    if (responseBody?.table != null) {
                        _listDataResult.value = RecruitedEmpListResult.Success(responseBody)
                    }else{
                        _listDataResult.value = RecruitedEmpListResult.Error("No Data Available!")
                    }

                } else {
                    // HTTP errors carry no throwable, so none of them reach the retry branch.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<RecruitedEmpResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(response: Response<RecruitedEmpResponse>?,
                               call: Call<RecruitedEmpResponse>,
                               retryCount: Int,
                               t: Throwable?) {
        when {
            // onFailure supplies no response; transport failures other than network errors, which
            // are retried below, fall here and report "Network error", as HTTP 500 and 503 do.
            (response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500, 503)) -> {
                _listDataResult.value = RecruitedEmpListResult.Error("Network error")
            }
            // A 400 gets its own message; any status not matched here or above, for example 401 or
            // 404, becomes "Request failed".
            response != null && response.code() == 400 -> {
                _listDataResult.value = RecruitedEmpListResult.Error("Bad request")
            }
            // True only for onFailure with an IOException; with a response present the throwable
            // is always null.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis)
                    // Sleeps one second first; the clone is needed because an executed Retrofit
                    // call cannot be enqueued a second time.
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _listDataResult.value = RecruitedEmpListResult.Error("Network error")
                }
            }
            else -> {
                _listDataResult.value = RecruitedEmpListResult.Error("Request failed")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * A weak reference keeps the dialog collectable; the dismiss calls pass null once it has been
     * cleared.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    private val timeoutSeconds = 30L // 30 seconds timeout
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * Must remain after timeoutSeconds: initializers run top to bottom, and reading it earlier
     * would give 0, which OkHttp takes as no timeout.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getRecruitedEmpList(
        context: Context,
        token: String,
        progressDialog: ProgressDialog
    ) {

        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Keeps the shared Retrofit configuration but replaces its client with okHttpClient and
        // its 30-second connect and read timeouts.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // The raw token is prefixed with "Bearer " before being passed to the service.
        val call = apiService.getRecruitedEmpList("Bearer $token")
        enqueueWithRetry(call, maxRetries)
    }

}
