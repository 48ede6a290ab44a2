/*
 * Fetches the last attendance record for an employee code and publishes it as a FetchedResult
 * through LiveData. The public method shows the caller's progress dialog, builds a Retrofit
 * service over a client with 30-second timeouts, and enqueues the request. Each callback dismisses
 * the dialog, then either posts Success or hands the failure to handleApiError. IO failures are
 * re-enqueued until the retry count runs out, while HTTP errors and other throwables map straight
 * to a short error label.
 */
package com.belvelio.smarterp.viewmodel.otherAttendance

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.otherAttendance.FetchOtherAttendanceResponse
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

class FetchLastOtherAttendanceViewModel : ViewModel() {
    private val _lastOtherAttendanceResult = MutableLiveData<FetchedResult>()
    val lastOtherAttendanceResult: LiveData<FetchedResult>
        get() = _lastOtherAttendanceResult

    // Retry and timeout settings
    private val maxRetries = 3
    /**
     * With maxRetries 3, one request can run four times: the first attempt, then retries at counts
     * 2, 1 and 0, each after a one-second pause.
     */
    private val retryIntervalMillis = 1000
    private val timeoutSeconds = 30L

    /**
     * Derived from the shared ApiClient client with newBuilder, so it keeps that client's settings
     * and connection pool and changes only the retry and timeout options.
     */
    private val okHttpClient: OkHttpClient
    /**
     * Held weakly so the ViewModel, which can outlive the screen, does not keep the dialog alive;
     * get() can return null once the dialog is collected.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    init {
        // Configure OkHttpClient with retries and timeouts
        okHttpClient = ApiClient.okHttpClient.newBuilder()
            .retryOnConnectionFailure(true)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    fun getLastSelfieOtherAttendance(token: String, employeeCode: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Rebuilds the shared Retrofit instance around okHttpClient so this request gets the
        // longer timeouts while keeping the base configuration.
        val apiInterface: ApiInterface = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create<ApiInterface>(ApiInterface::class.java)
        val call: Call<FetchOtherAttendanceResponse>? =
            apiInterface.fetchOtherAttendanceDetails("Bearer $token", employeeCode)
        enqueueWithRetry(call, maxRetries)
    }


    private fun enqueueWithRetry(call: Call<FetchOtherAttendanceResponse>?, retryCount: Int) {
        // Retrofit on Android delivers these callbacks on the main thread, which lets setValue be
        // called directly.
        call!!.enqueue(object : Callback<FetchOtherAttendanceResponse> {
            override fun onResponse(
                call: Call<FetchOtherAttendanceResponse>,
                response: Response<FetchOtherAttendanceResponse>
            ) {
                // Dismiss the progress dialog
                // The dialog is dismissed before any result is published, on both success and
                // failure.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    _lastOtherAttendanceResult.setValue(FetchedResult.Success(response.body()!!))
                } else {
                    // A non-2xx status arrives with no throwable, so this path never retries.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(
                call: Call<FetchOtherAttendanceResponse>,
                t: Throwable
            ) {
                // Dismiss the progress dialog
                Utility.dismissIfAttached(progressDialog?.get())
                // Only this path carries a throwable, so only it can lead to a retry; the dialog
                // is not shown again for later attempts.
                handleApiError(null, call, retryCount, t)
            }
        })
    }


    /**
     * Example: a 401 response is not 500, 503 or 400 and has no IOException, so it ends as
     * "Request failed"; a timeout with retryCount 0 ends as "Network error".
     */
    private fun handleApiError(
        response: Response<FetchOtherAttendanceResponse>?,
        call: Call<FetchOtherAttendanceResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // A null response from a non-IO failure is matched here first; IO failures reach the retry
        // branch. A 500 or 503 gets the same "Network error" result.
        if ((response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503) {
            _lastOtherAttendanceResult.setValue(FetchedResult.Error("Network error"))
        } else if (response?.code() == 400) {
            _lastOtherAttendanceResult.setValue(FetchedResult.Error("Bad request"))
        } else if (isNetworkError(t)) {
            // Retry for connectivity or timeout issues
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis.toLong())
                // A Retrofit Call can be executed only once, so each retry enqueues a clone of the
                // same request.
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _lastOtherAttendanceResult.setValue(FetchedResult.Error("Network error"))
            }
        } else {
            _lastOtherAttendanceResult.setValue(FetchedResult.Error("Request failed"))
        }
    }

    // Helper function to check for network issues
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
