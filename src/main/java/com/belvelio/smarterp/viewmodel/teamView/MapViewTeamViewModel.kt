/*
 * Fetches map view data for one user through Retrofit and publishes each outcome as a
 * MapViewResult on LiveData. getMapViewData shows the caller's progress dialog and starts
 * enqueueWithRetry. Each callback dismisses the dialog, then either posts Success or passes the
 * outcome to handleApiError. handleApiError retries only IOException failures, using a cloned call
 * and one fewer remaining try, and turns every other outcome into an Error message.
 */
package com.belvelio.smarterp.viewmodel.teamView

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.teamView.MapViewModelResponse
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

class MapViewTeamViewModel : ViewModel() {
    private val _result = MutableLiveData<MapViewResult>()
    val result: LiveData<MapViewResult> = _result!!

    /**
     * Held weakly so the ViewModel does not keep the dialog alive; get() may return null once it
     * is collected, and each new request replaces it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    /**
     * Counts retries after the first attempt, so an IOException on every try gives four attempts
     * and three one-second waits before the Error.
     */
    private val maxRetries = 3 // Max retries
    private val retryIntervalMillis = 1000 // 1 second between retries

    private val timeoutSeconds = 30L // 30 seconds timeout

    // Configure OkHttpClient with timeouts
    private val okHttpClient: OkHttpClient = ApiClient.getOkHttpClient().newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Built once per ViewModel from ApiClient's Retrofit, with the timeout-configured client above
     * swapped in.
     */
    private val apiService: ApiInterface =
        ApiClient.getRetrofit().newBuilder().client(okHttpClient).build()
            .create(ApiInterface::class.java)

    fun getMapViewData(token: String, userId: String, progressDialog: ProgressDialog) {
        val call = apiService.getMapViewData("Bearer $token", userId)
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<MapViewModelResponse>, retryCount: Int) {
        call.enqueue(object : Callback<MapViewModelResponse> {
            override fun onResponse(
                call: Call<MapViewModelResponse>, response: Response<MapViewModelResponse>
            ) {
                // Dismissed before any retry too, so the dialog is already gone while later
                // attempts run.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        _result.value = MapViewResult.Success(result)
                    }
                } else {
                    // Passes no throwable, so an HTTP error never matches the IOException check
                    // and is never retried.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<MapViewModelResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<MapViewModelResponse>?,
        call: Call<MapViewModelResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // IOException failures are checked first so they reach the retry branch; any other
        // failure without a response ends in the branch after it.
        if (isNetworkError(t)) {
            // Handle network errors
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis.toLong()) // Sleep before retrying
                // A Retrofit Call can be executed only once, so the retry enqueues a clone of the
                // same request.
                enqueueWithRetry(call.clone(), retryCount - 1) // Retry the call
            } else {
                val errorMessage = t?.message
                _result.value = MapViewResult.Error("Network error: $errorMessage")
            }
        } else if (response == null || listOf(500, 503).contains(response.code())) {
            // No response or server error, show error to user without retrying
            val errorMessage = response?.message() ?: "Unknown"
            // Also reached by failures that are not IOExceptions; their null response gives
            // "Network error: Unknown", while a 503 gives the response's status message.
            _result.value = MapViewResult.Error("Network error: $errorMessage")
        } else if (response.code() == 400) {
            // Bad request, capture and display error
            val errorBody = response.errorBody()?.string() ?: ""
            // An absent error body gives "Bad request: " with nothing after it.
            _result.value = MapViewResult.Error("Bad request: $errorBody")
        } else {
            // Handle other unexpected errors
            _result.value = MapViewResult.Error("Request failed: ${response.message()}")
        }
    }

    /**
     * A null throwable, as passed for HTTP error responses, is not an IOException and so returns
     * false.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
