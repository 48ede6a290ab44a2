/*
 * Requests the designation list through ApiInterface.getDesignationList with a bearer token and
 * publishes a DesignationResult through LiveData. getDesignationData shows the given progress
 * dialog and builds the API on a copy of the shared Retrofit instance. That copy uses this class's
 * own OkHttp client, which has 30-second connect and read timeouts. It then starts
 * enqueueWithRetry, whose callbacks dismiss the dialog and post Success or Error, or hand the
 * failure to handleApiError. Retries of 500, 503 and IOException failures are scheduled on the
 * main looper one second later instead of blocking a thread.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.recruitment.GetDesignationListResponse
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

class GetDesignationList : ViewModel() {
    private val timeoutSeconds = 30L
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()
    /**
     * Allows three retries after the first request, so four requests at most.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val _listDataResult = MutableLiveData<DesignationResult>()
    private var progressDialog: WeakReference<ProgressDialog>? = null

    val listDataResult: LiveData<DesignationResult>
        get() = _listDataResult

    fun getDesignationData(context: Context, token: String, progressDialog: ProgressDialog) {
        // Later callbacks read this field, so after a second call they dismiss the newer dialog.
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val retrofit = ApiClient.retrofit
        val client = retrofit.newBuilder()
            .client(okHttpClient)
            .build()
        val apiInterface = client.create(ApiInterface::class.java)
        val call = apiInterface.getDesignationList("Bearer $token")

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetDesignationListResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetDesignationListResponse> {
            override fun onResponse(call: Call<GetDesignationListResponse>, response: Response<GetDesignationListResponse>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    // Success needs both a body and a non-null table; otherwise the reply is
                    // posted as an Error with no retry.
                    if (response.body()?.table != null) {
                        _listDataResult.value = DesignationResult.Success(response.body()!!)
                    } else {
                        _listDataResult.value = DesignationResult.Error("No Designation Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetDesignationListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * The response is set only when called from onResponse and t only from onFailure; retryCount
     * counts the retries still allowed.
     */
    private fun handleApiError(
        response: Response<GetDesignationListResponse>?,
        call: Call<GetDesignationListResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        val retryableCodes = setOf(500, 503)

        // A transport failure (null response) or a 500 or 503 reply is retried while retries remain,
        // then ends in "Network error". A 400
        // reply gives "Bad request".
        if (response != null && response.code() !in retryableCodes) {
            if (response.code() == 400) {
                _listDataResult.value = DesignationResult.Error("Bad request")
            } else {
                if (isNetworkError(t)) {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        enqueueWithRetry(call.clone(), retryCount - 1)
                    } else {
                        _listDataResult.value = DesignationResult.Error("Network error")
                    }
                } else {
                    // Codes other than 400, 500 and 503, such as 401 or 404, end here.
                    _listDataResult.value = DesignationResult.Error("Request failed")
                }
            }
        } else {
            if (retryCount > 0 && (response != null || isNetworkError(t))) {
                // The delay runs on the main looper, so no thread is blocked; the cloned call is
                // needed because a Retrofit Call runs only once. Example: starting at 3, retries
                // go 2, 1, 0, and a failure at 0 posts "Network error".
                Handler(Looper.getMainLooper()).postDelayed({
                    enqueueWithRetry(call.clone(), retryCount - 1)
                }, retryIntervalMillis)
            } else {
                _listDataResult.value = DesignationResult.Error("Network error")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        // Null or any exception outside IOException returns false, so such a failure is reported
        // without a retry.
        return t is IOException
    }
}
