/*
 * Asks the backend whether an Aadhaar number is already on record and publishes the outcome as a
 * DuplicateAadhaarResult through listDataResult. checkDuplicateAadhaar shows the caller's progress
 * dialog, builds a Retrofit service on a private OkHttp client and enqueues the request. Both
 * callbacks dismiss the dialog before anything else. A 2xx body counts as a Success only when its
 * table field is non-null. Every other outcome goes through handleApiError, which turns status
 * codes and thrown failures into short Error messages.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.models.recruitment.GetDuplicateAadhaarResponse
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

class CheckDuplicateAadhaar : ViewModel() {

    /**
     * Set only inside the callbacks and handleApiError; each reply or failure sets one Error or
     * Success value here.
     */
    private val _listDataResult = MutableLiveData<DuplicateAadhaarResult>()
    val listDataResult: LiveData<DuplicateAadhaarResult> get() = _listDataResult

    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30
    /**
     * Built once per ViewModel: connect and read time out after 30 seconds each, and OkHttp may
     * repeat a request itself after some connection failures.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Non-blocking; observers of listDataResult get the verdict once the request finishes.
     */
    fun checkDuplicateAadhaar(
        context: Context,
        token: String,
        aadhaarNo: String,
        progressDialog: ProgressDialog
    ) {
        // A weak reference to the dialog is kept so the callbacks can dismiss it. A second call
        // replaces the reference to the earlier dialog.
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // Copies the shared Retrofit configuration and replaces only its HTTP client, so the
        // timeouts above apply just to this check.
        val retrofitApi = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
        val apiService = retrofitApi.create(ApiInterface::class.java)
        // The token is sent with the Bearer scheme prefix, for example "abc" becomes "Bearer abc".
        val call = apiService.checkDuplicateAadhaar("Bearer $token", aadhaarNo)

        enqueueWithRetry(call, maxRetries)
    }

    private var progressDialog: WeakReference<ProgressDialog>? = null


    private fun enqueueWithRetry(call: Call<GetDuplicateAadhaarResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetDuplicateAadhaarResponse> {
            override fun onResponse(
                call: Call<GetDuplicateAadhaarResponse>,
                response: Response<GetDuplicateAadhaarResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    response.body()?.let {
                        // A parsed body whose table is null is treated the same as a missing body,
                        // so Success always carries a non-null table.
                        if(it.table != null) {
                            _listDataResult.value = DuplicateAadhaarResult.Success(it)
                        } else {
                            _listDataResult.value = DuplicateAadhaarResult.Error("No Data Available!")
                        }
                    } ?: run {
                        // Reached on a 2xx reply without a body, for example a 204.
                        _listDataResult.value = DuplicateAadhaarResult.Error("No Data Available!")
                    }
                } else {
                    // Handle non-2xx responses
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetDuplicateAadhaarResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetDuplicateAadhaarResponse>?,
        call: Call<GetDuplicateAadhaarResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        if (response != null) {
            // Reached only for non-2xx replies, where t is null: 500 and 503 both map to "Network
            // error" and 400 maps to "Bad request".
            when (response.code()) {
                500, 503 -> _listDataResult.value = DuplicateAadhaarResult.Error("Network error")
                400 -> _listDataResult.value = DuplicateAadhaarResult.Error("Bad request")
                else -> {
                    if (isNetworkError(t)) {
                        if (retryCount > 0) {
                            // Retry the request
                            Thread.sleep(retryIntervalMillis)
                            val clonedCall = call.clone()
                            enqueueWithRetry(clonedCall, retryCount - 1)
                        } else {
                            _listDataResult.value = DuplicateAadhaarResult.Error("Network error")
                        }
                    } else {
                        // Any other status, such as 401 or 404, ends here, since a null t is never
                        // an IOException.
                        _listDataResult.value = DuplicateAadhaarResult.Error("Request failed")
                    }
                }
            }
        } else {
            // Any thrown failure from onFailure lands here as "Network error", whatever its type.
            _listDataResult.value = DuplicateAadhaarResult.Error("Network error")
        }
    }


    private fun isNetworkError(t: Throwable?): Boolean {
        // IOException includes socket timeouts and unknown-host errors, since both are its
        // subclasses.
        return t is IOException // Check if the exception is a network-related exception
    }
}
