/*
 * Requests the branch list through ApiInterface.getBranchList with a bearer token and publishes
 * the outcome as a BranchResult through LiveData. getBranchData shows the caller's progress
 * dialog, builds the API on a copy of the shared Retrofit instance that uses this class's own
 * OkHttp client, and starts enqueueWithRetry. Each callback dismisses the dialog, then posts
 * Success or Error, or passes the failure to handleApiError. handleApiError either re-enqueues a
 * cloned call after a one-second pause or posts a final Error.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.recruitment.GetBranchListResponse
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

class GetBranchList : ViewModel() {
    private val timeoutSeconds = 30L
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()
    /**
     * Counts retries after the first attempt, so one getBranchData call sends at most four
     * requests.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val _listDataResult = MutableLiveData<BranchResult>()
    /**
     * Held weakly so the ViewModel does not keep the dialog alive; get() may return null after it
     * is collected, and each getBranchData call replaces it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    val listDataResult: LiveData<BranchResult>
        get() = _listDataResult

    fun getBranchData(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val retrofit = ApiClient.retrofit
        // newBuilder copies the shared Retrofit setup and swaps in okHttpClient, leaving
        // ApiClient.retrofit itself unchanged.
        val client = retrofit.newBuilder()
            .client(okHttpClient)
            .build()
        val apiInterface = client.create(ApiInterface::class.java)
        val call = apiInterface.getBranchList("Bearer $token")

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetBranchListResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetBranchListResponse> {
            override fun onResponse(call: Call<GetBranchListResponse>, response: Response<GetBranchListResponse>) {
                // Runs on every callback, including one that leads to a retry, so the dialog stays
                // hidden during later attempts.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    // A successful reply with a null body or null table is posted as an Error and
                    // never retried.
                    if (response.body()?.table != null) {
                        _listDataResult.value = BranchResult.Success(response.body()!!)
                    } else {
                        _listDataResult.value = BranchResult.Error("No Branch Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetBranchListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetBranchListResponse>?,
        call: Call<GetBranchListResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        val retryableCodes = setOf(500, 503)

        // A 500 or 503 code, or a null response caused by a network error, is retried while
        // attempts remain, else reported as "Network error" below. The other codes are split into
        // 400 and everything else.
        if (response != null && response.code() !in retryableCodes) {
            if (response.code() == 400) {
                _listDataResult.value = BranchResult.Error("Bad request")
            } else {
                if (isNetworkError(t)) {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        enqueueWithRetry(call.clone(), retryCount - 1)
                    } else {
                        _listDataResult.value = BranchResult.Error("Network error")
                    }
                } else {
                    // Any other non-2xx code, such as 401 or 404, ends here without a retry.
                    _listDataResult.value = BranchResult.Error("Request failed")
                }
            }
        } else {
            // Example: four 503 replies arrive with retryCount 3, 2, 1 and 0, so only the fourth
            // posts "Network error"; an onFailure throwable that is not an IOException posts it at
            // once.
            if (retryCount > 0 && (response != null || isNetworkError(t))) {
                // Blocks the callback thread for one second; the clone is needed because a
                // Retrofit Call can be executed only once.
                Thread.sleep(retryIntervalMillis)
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _listDataResult.value = BranchResult.Error("Network error")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
