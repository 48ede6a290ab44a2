/*
 * Each public call shows the given progress dialog, builds a Retrofit service on this class's own
 * OkHttp client and enqueues the request; the callback dismisses the dialog first, then posts
 * Success with the body or hands the response or failure to handleApiError. handleApiError maps
 * HTTP status codes to fixed error texts, and a failure with no response that is an IOException is
 * retried after one second on the main looper, up to maxRetries more times. The only state the two
 * requests share is the weak dialog reference, which each call overwrites. The callback dismisses
 * whichever dialog the reference holds when the answer arrives.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.retrofit.ApiResponse
import com.belvelio.smarterp.utils.Utility

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends an Aadhaar number for an OTP (aadhaarRecruitment) and checks that OTP (verifyOtp); each
 * call posts a single AadhaarVerificationResult to its own LiveData.
 */
class AadhaarVerificationViewModel : ViewModel() {

    /**
     * Aadhaar and OTP outcomes go to separate LiveData, and the target is passed along through
     * every retry, so an OTP answer never overwrites the Aadhaar result.
     */
    private val _aadhaarResult = MutableLiveData<AadhaarVerificationResult>()
    val aadhaarResult: LiveData<AadhaarVerificationResult> get() = _aadhaarResult

    private val _otpResult = MutableLiveData<AadhaarVerificationResult>()
    val otpResult: LiveData<AadhaarVerificationResult> get() = _otpResult

    /**
     * Counts retries after the first attempt: an IOException on every try gives enqueues with
     * retryCount 3, 2, 1 and 0, which is four requests, before the final error.
     */
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second
    private val timeoutSeconds: Long = 30
    /**
     * A client built from a fresh builder; apiService passes it to Retrofit's builder, so requests
     * here run with these timeouts in place of the client ApiClient.retrofit was built with.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Held weakly so the ViewModel does not keep the dialog, and its window, alive; once the
     * reference is cleared, get() yields null for dismissIfAttached.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    fun verifyMyAadhaar(context: Context, token: String, aadhaarNo: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        enqueueWithRetry(apiService().verifyMyAadhaar("Bearer $token", aadhaarNo), maxRetries, _aadhaarResult)
    }

    fun verifyOtp(context: Context, token: String, otp: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()
        enqueueWithRetry(apiService().verifyOtp("Bearer $token", otp), maxRetries, _otpResult)
    }

    /**
     * A new Retrofit instance is built for each request, and every instance shares the one
     * okHttpClient.
     */
    private fun apiService(): ApiInterface {
        val retrofitApi = ApiClient.retrofit.newBuilder().client(okHttpClient).build()
        return retrofitApi.create(ApiInterface::class.java)
    }

    private fun enqueueWithRetry(
        call: Call<ApiResponse>,
        retryCount: Int,
        result: MutableLiveData<AadhaarVerificationResult>
    ) {
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                // Dismissed before any branch, so a retried request runs with no dialog showing.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    // A successful status with a null body, such as an empty 204 reply, is
                    // reported as an Error rather than a Success.
                    response.body()?.let {
                        result.value = AadhaarVerificationResult.Success(it)
                    } ?: run {
                        result.value = AadhaarVerificationResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null, result)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t, result)
            }
        })
    }

    private fun handleApiError(
        response: Response<ApiResponse>?,
        call: Call<ApiResponse>,
        retryCount: Int,
        t: Throwable?,
        result: MutableLiveData<AadhaarVerificationResult>
    ) {
        // From onResponse, t is always null, so 500 and 503 give "Network error", 400 gives "Bad
        // request", and any other code, such as 401 or 404, ends in "Request failed".
        if (response != null) {
            when (response.code()) {
                500, 503 -> result.value = AadhaarVerificationResult.Error("Network error")
                400 -> result.value = AadhaarVerificationResult.Error("Bad request")
                else -> {
                    if (isNetworkError(t)) {
                        if (retryCount > 0) {
                            Thread.sleep(retryIntervalMillis)
                            enqueueWithRetry(call.clone(), retryCount - 1, result)
                        } else {
                            result.value = AadhaarVerificationResult.Error("Network error")
                        }
                    } else {
                        result.value = AadhaarVerificationResult.Error("Request failed")
                    }
                }
            }
        } else {
            // With no response, only IOException failures are retried, for example timeouts or
            // refused connections; any other Throwable, or a failure once retryCount is 0, gives
            // "Network error".
            if (isNetworkError(t) && retryCount > 0) {
                // The retry is posted to the main looper with a delay, so no thread blocks while
                // it waits. call.clone() is needed because a Retrofit Call can be enqueued only
                // once.
                Handler(Looper.getMainLooper()).postDelayed({
                    enqueueWithRetry(call.clone(), retryCount - 1, result)
                }, retryIntervalMillis)
            } else {
                result.value = AadhaarVerificationResult.Error("Network error")
            }
        }
    }

    /**
     * Any subclass of IOException counts as well, and a null Throwable gives false.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
