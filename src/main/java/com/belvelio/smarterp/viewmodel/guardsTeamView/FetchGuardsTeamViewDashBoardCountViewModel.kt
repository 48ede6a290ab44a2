package com.belvelio.smarterp.viewmodel.guardsTeamView

import android.app.ProgressDialog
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

class FetchGuardsTeamViewDashBoardCountViewModel : ViewModel() {
    private val _dashboardDataResult = MutableLiveData<FetchedResult>()
    val dashboardDataResult: LiveData<FetchedResult> get() = _dashboardDataResult

    private val maxRetries = 3  // Number of retries
    private val retryIntervalMillis = 1000L  // Retry interval in milliseconds
    private val timeoutSeconds = 30L  // Connect and read timeout in seconds

    /**
     * Holds the dialog from the latest fetch call. Both callbacks dismiss it before any result is
     * published.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null // Store reference to progress dialog

    // Configure OkHttpClient timeouts
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Shows the given dialog and requests the dashboard counts for the given action and date. The
     * outcome is published to dashboardDataResult.
     */
    fun fetchGuardsTeamViewDashBoardCount(
        token: String,
        action: String,
        date: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog) // Store reference to use it later

        progressDialog.show() // Show the ProgressDialog when the call starts

        // Reuses the shared Retrofit setup but swaps in this client, so the 30-second connect and
        // read timeouts apply.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient) // Inject the custom OkHttpClient
            .build()
            .create(ApiInterface::class.java)

        val call = apiService.getGuardsTeamViewDashBoardCount(
            "Bearer $token",
            action,
            date
        )

        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread by default, which lets them
     * assign LiveData.value directly.
     */
    private fun enqueueWithRetry(call: Call<GetGuardsTeamViewDashBoardCountResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetGuardsTeamViewDashBoardCountResponse> {
            override fun onResponse(
                call: Call<GetGuardsTeamViewDashBoardCountResponse>,
                response: Response<GetGuardsTeamViewDashBoardCountResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get()) // Dismiss dialog on response
                if (response.isSuccessful) {
                    _dashboardDataResult.value = FetchedResult.Success(response.body()!!)
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetGuardsTeamViewDashBoardCountResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get()) // Dismiss dialog on failure
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetGuardsTeamViewDashBoardCountResponse>?,
        call: Call<GetGuardsTeamViewDashBoardCountResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response means the request never got an HTTP reply. Unless it is a network error,
        // which is retried below, that case and 500/503 both report "Network error" before 400.
        if ((response == null && !isNetworkError(t)) || (response != null && setOf(500, 503).contains(response.code()))) {
            _dashboardDataResult.value = FetchedResult.Error("Network error")
        } else if (response != null && response.code() == 400) {
            _dashboardDataResult.value = FetchedResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis)
                // A Retrofit Call can be executed only once, so each retry needs a clone.
                val newCall = call.clone()
                // Each retry lowers the count by one. Starting from maxRetries = 3, this allows at
                // most three further attempts.
                enqueueWithRetry(newCall, retryCount - 1)
            } else {
                _dashboardDataResult.value = FetchedResult.Error("Network error")
            }
        } else {
            _dashboardDataResult.value = FetchedResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException // Check if it's a network error
    }
}
