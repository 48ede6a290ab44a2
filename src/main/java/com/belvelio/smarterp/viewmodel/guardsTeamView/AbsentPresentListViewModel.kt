/*
 * Fetches an absent/present list for a date, employee and status through Retrofit, and publishes
 * the outcome as an AbsentPresentListResult on LiveData. absentPresentList shows the caller's
 * progress dialog, builds the service and hands the call to enqueueWithRetry. That method's
 * callbacks dismiss the dialog, then either post a result or pass the failure to handleApiError.
 * handleApiError may enqueue a clone of the call again, so callers get results only by observing
 * absentPresentDataResult.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

import android.app.ProgressDialog
import android.content.Context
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

class AbsentPresentListViewModel : ViewModel() {
    /**
     * Shares the base Retrofit setup but uses 30-second connect and read timeouts; OkHttp's own
     * connection retry runs beneath the manual retries below.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(30,TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Callbacks assign value directly, which relies on Retrofit on Android delivering callbacks on
     * the main thread.
     */
    private val _absentPresentDataResult = MutableLiveData<AbsentPresentListResult>()
    val absentPresentDataResult: LiveData<AbsentPresentListResult> get() = _absentPresentDataResult

    private val timeoutSeconds = 30L
    /**
     * Counts retries after the first attempt, so a lasting IOException gives 4 attempts: counts 3,
     * 2 and 1 retry, and 0 posts Network error.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * Held weakly so the ViewModel does not keep the dialog, and the Context it was built with,
     * alive.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun absentPresentList(
        context: Context,
        token: String,
        date: String,
        employeeUserId: String,
        status: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Rebuilds the shared Retrofit instance with this client and creates the retrofit
        // package's ApiInterface, not the one declared in this package.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(com.belvelio.smarterp.retrofit.ApiInterface::class.java)

        val call = apiService.getAbsentPresentList(
            "Bearer $token",
            date,
            employeeUserId,
            status
        )

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetAbsentPresentListResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetAbsentPresentListResponse> {
            override fun onResponse(call: Call<GetAbsentPresentListResponse>, response: Response<GetAbsentPresentListResponse>) {
                // Dismissed on every response, including one that leads to a retry, and not shown
                // again for the retried call.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val data = response.body()
                    // A null body and a body without table both end as the same No Data Available
                    // error.
                    if (data?.table != null) {
                        _absentPresentDataResult.value = AbsentPresentListResult.Success(data)
                    } else {
                        _absentPresentDataResult.value = AbsentPresentListResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetAbsentPresentListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * 500, 503 and a transport failure (response null) end as "Network error", a network failure
     * only once its retries run out; 400 is "Bad request".
     */
    private fun handleApiError(response: Response<GetAbsentPresentListResponse>?, call: Call<GetAbsentPresentListResponse>, retryCount: Int, t: Throwable?) {
        // Codes other than 500 and 503, such as 401 or 404, end as Request failed.
        if (response != null && response.code() !in setOf(500, 503)) {
            if (response.code() == 400) {
                _absentPresentDataResult.value = AbsentPresentListResult.Error("Bad request")
            } else if (isNetworkError(t)) {
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis)
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _absentPresentDataResult.value = AbsentPresentListResult.Error("Network error")
                }
            } else {
                _absentPresentDataResult.value = AbsentPresentListResult.Error("Request failed")
            }
        } else if (isNetworkError(t) && retryCount > 0) {
            // Blocks the callback thread for one second, then enqueues a clone, because a Retrofit
            // Call can be executed only once.
            Thread.sleep(retryIntervalMillis)
            enqueueWithRetry(call.clone(), retryCount - 1)
        } else {
            _absentPresentDataResult.value = AbsentPresentListResult.Error("Network error")
        }
    }

    /**
     * Only IOException and its subclasses count, so other throwables go straight to Network error.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
