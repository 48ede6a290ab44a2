/*
 * Fetches one pay slip for a given month and year from the backend and publishes the outcome
 * through a LiveData of PaySlipResult. getPaySlip shows the caller's progress dialog, keeps only a
 * weak reference to it, builds a Retrofit service on a private OkHttp client and enqueues the
 * call. Both callbacks dismiss the dialog first. A 2xx reply is then turned into a Success or an
 * Error here, and every other outcome is passed to handleApiError, which maps status codes and
 * failures to short Error messages. Observers read listDataResult and see either the parsed body
 * or one of those messages.
 */
package com.belvelio.smarterp.viewmodel.payslip

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.payslip.PaySlipResponse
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

class PaySlipViewModel : ViewModel() {

    /**
     * Written only from the Retrofit callbacks and from handleApiError; callers see it through the
     * read-only listDataResult.
     */
    private val _listDataResult = MutableLiveData<PaySlipResult>()
    val listDataResult: LiveData<PaySlipResult> get() = _listDataResult

    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30
    /**
     * Connect and read each time out after 30 seconds, and retryOnConnectionFailure lets OkHttp
     * repeat a request on its own after some connection problems.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Returns at once; the result arrives later on listDataResult, and the dialog is dismissed
     * when the call completes or fails.
     */
    fun getPaySlip(
        context: Context,
        token: String,
        monthId: String,
        yearId: String,
        progressDialog: ProgressDialog
    ) {
        // Held weakly so that this ViewModel does not keep the dialog, and the screen it belongs
        // to, alive.
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder keeps the shared Retrofit setup but swaps in the client above, so only these
        // requests use its timeouts.
        val retrofitApi = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
        val apiService = retrofitApi.create(ApiInterface::class.java)
        val call = apiService.getPaySlip("Bearer $token", monthId, yearId)

        enqueueWithRetry(call, maxRetries)
    }

    private var progressDialog: WeakReference<ProgressDialog>? = null

    private fun enqueueWithRetry(call: Call<PaySlipResponse>, retryCount: Int) {
        call.enqueue(object : Callback<PaySlipResponse> {
            override fun onResponse(
                call: Call<PaySlipResponse>,
                response: Response<PaySlipResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    // A 2xx reply with no body, such as a 204, is reported as an Error rather than
                    // a Success.
                    response.body()?.let {
                        _listDataResult.value = PaySlipResult.Success(it)
                    } ?: run {
                        _listDataResult.value = PaySlipResult.Error("No Data Available!")
                    }
                } else {
                    // Handle non-2xx responses
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<PaySlipResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<PaySlipResponse>?,
        call: Call<PaySlipResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        if (response != null) {
            // Only non-2xx replies reach this branch, always with t null: a 500 or 503 gives
            // "Network error" and a 400 gives "Bad request".
            when (response.code()) {
                500, 503 -> _listDataResult.value = PaySlipResult.Error("Network error")
                400 -> _listDataResult.value = PaySlipResult.Error("Bad request")
                else -> {
                    if (isNetworkError(t)) {
                        if (retryCount > 0) {
                            // Retry the request
                            Thread.sleep(retryIntervalMillis)
                            val clonedCall = call.clone()
                            enqueueWithRetry(clonedCall, retryCount - 1)
                        } else {
                            _listDataResult.value = PaySlipResult.Error("Network error")
                        }
                    } else {
                        // A 401 or 404 reply ends here as "Request failed", because t is null for
                        // HTTP replies and null is not an IOException.
                        _listDataResult.value = PaySlipResult.Error("Request failed")
                    }
                }
            }
        } else {
            // onFailure passes no response, so any thrown failure, whether an IOException or a
            // parsing error, is reported as "Network error".
            _listDataResult.value = PaySlipResult.Error("Network error")
        }
    }


    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException // Check if the exception is a network-related exception
    }
}
