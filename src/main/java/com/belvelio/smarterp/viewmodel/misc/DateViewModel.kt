/*
 * Asks the server for the current date and publishes it through currentDateResult, falling back to
 * the device clock when the server cannot supply one. getCurrentDate shows the caller's dialog,
 * builds an ApiInterface that uses this class's short-timeout client, and enqueues the call. Both
 * callbacks dismiss the dialog before choosing a result. Every result the code posts is a Success,
 * holding either the server's data or the device time as yyyy-MM-dd HH:mm.
 */
package com.belvelio.smarterp.viewmodel.misc

import android.app.ProgressDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.misc.DateModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DateViewModel : ViewModel() {

    /**
     * Success holds the date text; Error pairs a message and optional cause with the device date,
     * so a caller could still show a date.
     */
    sealed class DateResult {
        data class Success(val currentDate: String?) : DateResult()
        data class Error(val error: String, val throwable: Throwable? = null, val deviceDate: String) : DateResult()
    }

    private val _currentDateResult = MutableLiveData<DateResult>()
    val currentDateResult: LiveData<DateResult> get() = _currentDateResult

    /**
     * Held weakly so this ViewModel does not keep the dialog reachable after its screen goes away;
     * each getCurrentDate call replaces it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Retry configuration
    private val maxRetries = 1
    private val retryIntervalMillis = 1000
    /**
     * Applied to both connect and read timeouts, so a slow server hands over to the device-date
     * fallback quickly.
     */
    private val timeoutSeconds = 5L
    private val okHttpClient: OkHttpClient

    init {
        // Built from the shared client so its other settings carry over, with shorter timeouts and
        // connection-failure retries enabled.
        okHttpClient = ApiClient.getOkHttpClient().newBuilder()
            .retryOnConnectionFailure(true)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    fun getCurrentDate(progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        // A per-call Retrofit copy is needed so this request uses okHttpClient rather than the
        // shared instance's client.
        val apiInterfaceNew: ApiInterface = ApiClient.getRetrofit().newBuilder()
            .client(okHttpClient)
            .build()
            .create(ApiInterface::class.java)
        val call = apiInterfaceNew.getCurrentDate()

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<DateModel>, retryCount: Int) {
        call.enqueue(object : Callback<DateModel> {
            override fun onResponse(call: Call<DateModel>, response: Response<DateModel>) {
                // Dismiss progress dialog if it is showing
                Utility.dismissIfAttached(progressDialog?.get())

                // A 2xx response goes straight to Success; any other code goes to handleApiError
                // with no throwable.
                if (response.isSuccessful) {
                    // The date text is the body's data; only a null body falls back to the device
                    // date.
                    val deviceDateInString = response.body()?.data ?: getCurrentDeviceDate()
                    _currentDateResult.value = DateResult.Success(deviceDateInString)
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<DateModel>, t: Throwable) {
                // Dismiss progress dialog if it is showing
                Utility.dismissIfAttached(progressDialog?.get())

                // A transport failure has no response, so handleApiError takes its first branch
                // and posts the device date.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * Each branch posts a device-date Success: no response or code 500, 503 or 400 falls back at
     * once, and a 404 from onResponse has a null throwable, so it reaches the last branch.
     */
    private fun handleApiError(response: Response<DateModel>?, call: Call<DateModel>, retryCount: Int, t: Throwable?) {
        // Without a response, or for specific server errors (500, 503, 400), fall back to the device date
        if (response == null || response.code() == 500 || response.code() == 503 || response.code() == 400) {
            val deviceDateInString = getCurrentDeviceDate()
            _currentDateResult.value = DateResult.Success(deviceDateInString)
        } else if (isNetworkError(t)) {
            // Retry for network errors if retries are available
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis.toLong()) // Delay before retrying
                // A Retrofit Call can run only once, so each retry enqueues a clone with one fewer
                // retry left.
                val cloneCall = call.clone()
                enqueueWithRetry(cloneCall, retryCount - 1)
            } else {
                // If no retries are left, return the current device date
                val deviceDateInString = getCurrentDeviceDate()
                _currentDateResult.value = DateResult.Success(deviceDateInString)
            }
        } else {
            val deviceDateInString = getCurrentDeviceDate()
            _currentDateResult.value = DateResult.Success(deviceDateInString)
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        // IOException covers timeouts and connection failures reported by OkHttp.
        return t is IOException
    }

    private fun getCurrentDeviceDate(): String {
        // Builds a new formatter on each call rather than sharing a SimpleDateFormat, which is not
        // thread-safe; the time is in the device's default zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        return dateFormat.format(Date())
    }
}
