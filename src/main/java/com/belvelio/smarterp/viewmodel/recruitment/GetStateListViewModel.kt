/*
 * Requests the list of states for a bearer token and exposes the outcome as a StateListResult on
 * listDataResult. getStateList shows the supplied dialog, creates a service that uses this model's
 * OkHttp client and starts enqueueWithRetry. The callback always dismisses the dialog, posts
 * Success for any non-null body and otherwise defers to handleApiError. There, status codes become
 * error messages, while IOException failures are re-sent as clones with a shrinking retry count.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity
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

class GetStateListViewModel : ViewModel() {

    /**
     * Mutable only here; observers read listDataResult.
     */
    private val _listDataResult = MutableLiveData<StateListResult>()
    val listDataResult: LiveData<StateListResult> get() = _listDataResult

    /**
     * retryCount counts remaining re-sends: 3 on the first attempt, so up to four attempts in
     * total before an I/O failure is reported as "Network error".
     */
    private fun enqueueWithRetry(call: Call<List<RecruitmentStep2Activity.StateList>>, retryCount: Int) {
        call.enqueue(object : Callback<List<RecruitmentStep2Activity.StateList>> {
            override fun onResponse(call: Call<List<RecruitmentStep2Activity.StateList>>, response: Response<List<RecruitmentStep2Activity.StateList>>) {
                // Runs before any retry, so a re-sent request has no dialog on screen.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    // Only a null body is rejected; an empty list still posts Success with zero
                    // states.
                    if (responseBody != null) {
                        _listDataResult.value = StateListResult.Success(responseBody)
                    }else{
                        _listDataResult.value = StateListResult.Error("No Data Available!")
                    }

                } else {
                    // Status-code failures pass a null throwable and therefore are never retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<List<RecruitmentStep2Activity.StateList>>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(response: Response<List<RecruitmentStep2Activity.StateList>>?,
                               call: Call<List<RecruitmentStep2Activity.StateList>>,
                               retryCount: Int,
                               t: Throwable?) {
        when {
            // A null response means onFailure was called. Unless it is a network error, which is
            // retried below, it is reported as "Network error", like HTTP 500 and 503.
            (response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500, 503)) -> {
                _listDataResult.value = StateListResult.Error("Network error")
            }
            // 400 maps to "Bad request"; any other unmatched code, such as 401 or 404, ends in the
            // else branch as "Request failed".
            response != null && response.code() == 400 -> {
                _listDataResult.value = StateListResult.Error("Bad request")
            }
            // Holds only for onFailure with an IOException, since responses always come with a
            // null throwable.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Pauses 1000 ms, then enqueues a clone because an already-executed Retrofit
                    // call cannot run again.
                    Thread.sleep(retryIntervalMillis)
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _listDataResult.value = StateListResult.Error("Network error")
                }
            }
            else -> {
                _listDataResult.value = StateListResult.Error("Request failed")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * Stored weakly so the model does not retain the dialog; after collection the dismiss calls
     * get null.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    private val timeoutSeconds = 30L // 30 seconds timeout
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L

    /**
     * Has to follow timeoutSeconds, as initializers run in declaration order and an earlier read
     * would yield 0, meaning no timeout to OkHttp.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getStateList(
        context: Context,
        token: String,
        progressDialog: ProgressDialog
    ) {

        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Reuses the shared Retrofit settings with okHttpClient swapped in, giving these calls
        // 30-second connect and read timeouts.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)

        // The token is sent with a "Bearer " prefix.
        val call = apiService.getStateList("Bearer $token")
        enqueueWithRetry(call, maxRetries)
    }

}
