/*
 * Loads a reporting user's previous site visits over Retrofit with bearer-token auth and publishes
 * the outcome as a PreviousSiteVisitMgrResult through listDataResult, showing a caller-supplied
 * progress dialog meanwhile. getPreviousSiteVisitMgrData builds the call and passes it to
 * enqueueWithRetry. Its callbacks either post Success or hand the failure to handleApiError, which
 * maps HTTP codes to error texts and re-enqueues cloned calls after IOException failures until the
 * retry budget reaches zero.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisitResponse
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

class EmpSiteReportingViewModel : ViewModel() {

    private val _listDataResult = MutableLiveData<PreviousSiteVisitMgrResult>()
    /**
     * Held weakly so the ViewModel does not keep the dialog alive; get() may return null once it
     * is collected.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    val listDataResult: LiveData<PreviousSiteVisitMgrResult>
        get() = _listDataResult

    /**
     * Re-enqueues allowed after the first attempt: with 3, an IOException on every try means four
     * attempts before the final "Network error".
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L

    private val okHttpClient: OkHttpClient

    init {
        // Built once per ViewModel with 30-second connect and read timeouts;
        // retryOnConnectionFailure lets OkHttp retry some connection problems itself before
        // onFailure is reached.
        okHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

    fun getPreviousSiteVisitMgrData(
        context: Context,
        token: String,
        reportingUserId: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        // newBuilder keeps the shared Retrofit configuration but swaps in the client above.
        val retrofit = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()


        val api = retrofit.create(ApiInterface::class.java)
        val call = api.getSiteVisitListMgr("Bearer $token", reportingUserId)

        enqueueWithRetry(call, maxRetries)
    }


    private fun enqueueWithRetry(
        call: Call<PreviousSiteVisitResponse>,
        retryCount: Int
    ) {
        call.enqueue(object : Callback<PreviousSiteVisitResponse> {
            override fun onResponse(
                call: Call<PreviousSiteVisitResponse>,
                response: Response<PreviousSiteVisitResponse>
            ) {
                // Dismissed on every outcome, including failures that will be retried, so retries
                // run with no dialog shown.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val siteVisitMgrTeamViewObj = response.body()
                    // A missing body and a null table both yield the "No Data Available!" error.
                    if (siteVisitMgrTeamViewObj?.table != null) {
                        _listDataResult.value =
                            PreviousSiteVisitMgrResult.Success(siteVisitMgrTeamViewObj)
                    } else {
                        _listDataResult.value =
                            PreviousSiteVisitMgrResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount)
                }
            }

            override fun onFailure(call: Call<PreviousSiteVisitResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PreviousSiteVisitResponse>?,
        call: Call<PreviousSiteVisitResponse>,
        retryCount: Int,
        t: Throwable? = null
    ) {
        if (response != null) {
            // Status mapping: 500 or 503 gives "Network error", 400 gives "Bad request", and any
            // other unsuccessful code gives "Request failed".
            if (response.code() in setOf(500, 503)) {
                _listDataResult.value =
                    PreviousSiteVisitMgrResult.Error("Network error")
            } else if (response.code() == 400) {
                _listDataResult.value =
                    PreviousSiteVisitMgrResult.Error("Bad request")
            } else if (isNetworkError(t)) {
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis) // Wait for 1 second before retrying
                    val retryCall = call.clone()
                    enqueueWithRetry(
                        retryCall,
                        retryCount - 1
                    ) // Recursive call with reduced retryCount
                } else {
                    _listDataResult.value =
                        PreviousSiteVisitMgrResult.Error("Network error")
                }
            } else {
                _listDataResult.value = PreviousSiteVisitMgrResult.Error("Request failed")
            }
        } else if (isNetworkError(t) && retryCount > 0) {
            Thread.sleep(retryIntervalMillis) // Wait for 1 second before retrying
            // A Retrofit call runs only once, so each retry enqueues a clone of the request.
            enqueueWithRetry(call.clone(), retryCount - 1)
        } else {
            _listDataResult.value = PreviousSiteVisitMgrResult.Error("Network error")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

}
