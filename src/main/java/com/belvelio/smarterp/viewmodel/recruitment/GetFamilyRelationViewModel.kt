/*
 * Fetches the family relation list for a bearer token and publishes the outcome as a
 * FamilyRelationResult on listDataResult. getFamilyRelationData shows the caller's dialog, builds
 * an API service on this model's own OkHttp client and passes the call to enqueueWithRetry. That
 * callback dismisses the dialog, then either posts Success or hands the failure to handleApiError.
 * handleApiError maps status codes to messages and, for IOException failures only, re-sends a
 * clone that loops back into enqueueWithRetry with one fewer retry.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.recruitment.GetFamilyRelationResponse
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

class GetFamilyRelationViewModel : ViewModel() {

    /**
     * Only this class writes results; observers get the read-only listDataResult view below.
     */
    private val _listDataResult = MutableLiveData<FamilyRelationResult>()
    val listDataResult: LiveData<FamilyRelationResult> get() = _listDataResult

    /**
     * retryCount is the number of re-sends still allowed. It starts at maxRetries, so with 3 a
     * failing request runs at most four times before "Network error" is posted.
     */
    private fun enqueueWithRetry(call: Call<GetFamilyRelationResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetFamilyRelationResponse> {
            override fun onResponse(call: Call<GetFamilyRelationResponse>, response: Response<GetFamilyRelationResponse>) {

                // The dialog is dismissed on every outcome, including right before a retry, so
                // later attempts run with no dialog showing.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // A 2xx response counts as Success only when both the body and its table are
                    // non-null; a missing body or table posts "No Data Available!".
                    if (responseBody?.table != null) {
                        _listDataResult.value = FamilyRelationResult.Success(responseBody)
                    }else{
                        _listDataResult.value = FamilyRelationResult.Error("No Data Available!")
                    }

                } else {
                    // Non-2xx responses arrive with no throwable, so they are mapped to an error
                    // message and never retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetFamilyRelationResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(response: Response<GetFamilyRelationResponse>?,
                               call: Call<GetFamilyRelationResponse>,
                               retryCount: Int,
                               t: Throwable?) {
        when {
            // onFailure passes a null response; a transport failure other than a network error,
            // which is retried below, lands here as "Network error", the same as HTTP 500 and 503.
            (response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500, 503)) -> {
                _listDataResult.value = FamilyRelationResult.Error("Network error")
            }
            // Other status codes, such as 401 or 404, skip this branch and the next and end as
            // "Request failed".
            response != null && response.code() == 400 -> {
                _listDataResult.value = FamilyRelationResult.Error("Bad request")
            }
            // Only reachable from onFailure with an IOException, because a non-null response is
            // always paired with a null throwable.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Waits retryIntervalMillis (1000 ms) and then sends a clone, since a Retrofit
                    // call that has already run cannot be enqueued again.
                    Thread.sleep(retryIntervalMillis)
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _listDataResult.value = FamilyRelationResult.Error("Network error")
                }
            }
            else -> {
                _listDataResult.value = FamilyRelationResult.Error("Request failed")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * Held weakly so the model does not keep the dialog alive; once it is cleared, the dismiss
     * calls receive null.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    private val timeoutSeconds = 30L // 30 seconds timeout
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * Must stay declared below timeoutSeconds, because property initializers run in textual order
     * and an earlier position would read the timeout as 0, which OkHttp treats as no timeout.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getFamilyRelationData(
        context: Context,
        token: String,
        progressDialog: ProgressDialog
    ) {

        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Copies the shared Retrofit setup but swaps in okHttpClient, so these requests get the
        // 30-second connect and read timeouts.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        val call = apiService.getRelationList("Bearer $token")
        enqueueWithRetry(call, maxRetries)
    }

}
