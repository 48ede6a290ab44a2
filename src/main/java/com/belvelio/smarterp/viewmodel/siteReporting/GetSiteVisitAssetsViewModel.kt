/*
 * Loads the asset list for one site check-in and publishes it as an AssetsResponse through
 * resultData. getSiteAssetsList keeps the given progress dialog weakly, shows it and passes the
 * request to enqueueWithRetry, whose callbacks dismiss the dialog before deciding the result. A
 * success with a non-null table becomes Success. Everything else goes to handleApiError, which
 * picks one error message or, for an IOException with retries left, re-enqueues a clone after a
 * one-second pause.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.siteReporting.GetSiteVisitAssetsResponse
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

class GetSiteVisitAssetsViewModel : ViewModel() {

    private val _resultData = MutableLiveData<AssetsResponse>()
    val resultData: LiveData<AssetsResponse> get() = _resultData

    private val timeoutSeconds = 30L
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * This client gives 30-second connect and read limits; OkHttp's own retry on connection
     * failure runs within one attempt, before onFailure is called.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Weak so the ViewModel does not hold a dialog tied to a finished Activity; every new request
     * overwrites it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun getSiteAssetsList(context: Context, token: String, checkInId: String, progressDialog: ProgressDialog) {
        this@GetSiteVisitAssetsViewModel.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val apiService = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        val call = apiService.getSiteVisitAssetsResponse("Bearer $token", checkInId)
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetSiteVisitAssetsResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetSiteVisitAssetsResponse> {
            override fun onResponse(
                call: Call<GetSiteVisitAssetsResponse>,
                response: Response<GetSiteVisitAssetsResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // A null body or a null table yields "No Data Available!" instead of Success.
                    if(apiResponse?.table!= null){
                        _resultData.value = AssetsResponse.Success(apiResponse)
                    }else{
                        _resultData.value = AssetsResponse.Error("No Data Available!")
                    }

                } else {
                    // An HTTP error passes t as null, so it is never retried: 400 gives "Bad
                    // request", 500 and 503 give "Network error", and a status such as 404 gives
                    // "Request failed".
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetSiteVisitAssetsResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // Passing a null response lets handleApiError retry transport failures.
                handleApiError(null, call, retryCount, t)
            }

        })
    }

    private fun handleApiError(
        response: Response<GetSiteVisitAssetsResponse>?,
        call: Call<GetSiteVisitAssetsResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response with a throwable that is not an IOException, such as a parsing
        // exception, reports "Network error" without a retry. An IOException skips this branch and
        // the 400 check.
        if ((response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503) {
            _resultData.value = AssetsResponse.Error("Network error")
        } else if (response?.code() == 400) {
            // Handle 400 (Bad Request)
            _resultData.value = AssetsResponse.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                // This blocks the callback's thread for one second. Counting down from maxRetries
                // at 3 gives at most three retries.
                Thread.sleep(retryIntervalMillis)
                // A call executes only once, so the retry enqueues a clone of the same request.
                val retryCall = call.clone()
                enqueueWithRetry(retryCall, retryCount - 1)
            } else {
                _resultData.value = AssetsResponse.Error("Network error")
            }
        } else {// Handle other types of errors without retry
            _resultData.value = AssetsResponse.Error("Request failed")
        }
    }


    private fun isNetworkError(t: Throwable?): Boolean = t is IOException

}
