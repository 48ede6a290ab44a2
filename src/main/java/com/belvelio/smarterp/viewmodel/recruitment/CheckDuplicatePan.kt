/*
 * Sends the given aadhaarNo with a bearer token to the checkDuplicatePan endpoint and publishes
 * the outcome as a DuplicatePanResult through listDataResult. checkDuplicatePan shows the caller's
 * progress dialog, builds a Retrofit service on this ViewModel's own OkHttp client and hands the
 * call to enqueueWithRetry. Each callback dismisses the dialog first. A 2xx reply whose body has a
 * table becomes Success, and every other outcome goes through handleApiError, which maps it to one
 * fixed error message. The dialog reference is state shared between the starting call and the
 * later callbacks, so it has to be set before the call is enqueued.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.recruitment.GetDuplicatePanResponse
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

class CheckDuplicatePan : ViewModel() {
    /**
     * Backing holder that only this class writes; observers get it read-only through
     * listDataResult, and each request ends by setting exactly one Success or Error value.
     */
    private val _listDataResult = MutableLiveData<DuplicatePanResult>()

    /**
     * Held weakly so the ViewModel, which can outlive a screen, does not keep the dialog and its
     * window alive; dismissProgressDialog sets it back to null.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second delay between retries
    private val timeoutSeconds: Long = 30

    val listDataResult: LiveData<DuplicatePanResult>
        get() = _listDataResult

    /**
     * Built once per ViewModel and reused by every request it starts, with 30-second connect and
     * read limits from timeoutSeconds; OkHttp may also silently retry some connection failures on
     * its own.
     */
    private val okHttpClient =
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS).build()

    fun checkDuplicatePan(
        context: Context,
        token: String,
        aadhaarNo: String,
        progressDialog: ProgressDialog
    ) {
        // This must be stored before enqueueing, because the callbacks reach the dialog only
        // through this field.
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder keeps the shared Retrofit's setup but swaps in okHttpClient, so a new
        // Retrofit and service proxy are built on every check.
        val newRetrofit =
            ApiClient.getRetrofit().newBuilder()
                .client(okHttpClient)
                .build()
        val apiInterface = newRetrofit.create(ApiInterface::class.java)
        // The Bearer scheme is added here, so callers pass the raw token.
        val call = apiInterface.checkDuplicatePan("Bearer $token", aadhaarNo)

        enqueueWithRetry(call, maxRetries)

    }

    private fun enqueueWithRetry(call: Call<GetDuplicatePanResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetDuplicatePanResponse> {
            override fun onResponse(
                call: Call<GetDuplicatePanResponse>,
                response: Response<GetDuplicatePanResponse>
            ) {
                // Close dialog once a response arrives
                // The dialog is dismissed before the result is checked, so it is already gone
                // if a retry is enqueued.
                dismissProgressDialog()
                if (response.isSuccessful) {
                    val responseData = response.body()
                    // A null body and a body with a null table both end as "No Data Available!",
                    // so a Success always carries a non-null table.
                    if (responseData?.table != null) {
                        _listDataResult.value = DuplicatePanResult.Success(responseData)
                    } else {
                        _listDataResult.value = DuplicatePanResult.Error("No Data Available!")
                    }
                } else {
                    // Non-2xx replies reach handleApiError with a response and no throwable.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetDuplicatePanResponse>, t: Throwable) {
                dismissProgressDialog()
                // No response exists on this path, so handleApiError takes its first branch and
                // reports "Server error" for any throwable, timeouts included.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetDuplicatePanResponse>?,
        call: Call<GetDuplicatePanResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // With a response present, its status code picks the message: 500 or 503 gives "Server
        // error" and 400 gives "Bad request". A 404 or 401 falls through to "Request failed",
        // because t is null on that path.
        if (response == null || setOf(500, 503).contains(response.code())) {
            // Show explicit error alert if there is no response or the server is unavailable
            _listDataResult.value = DuplicatePanResult.Error("Server error")
        } else if (response.code() == 400) {
            // Show explicit error alert for bad request
            _listDataResult.value = DuplicatePanResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis) // Wait before retrying
                val clonedCall = call.clone() // Clone the call for retry
                enqueueWithRetry(clonedCall, retryCount - 1) // Retry
            } else {
                // Show explicit error alert if retries are exhausted
                _listDataResult.value = DuplicatePanResult.Error("Network error")
            }
        } else {
            // Handle any other error (e.g., client-side errors)
            _listDataResult.value = DuplicatePanResult.Error("Request failed")

        }
    }

    /**
     * Clearing the reference after dismissing means a later call here passes null to
     * Utility.dismissIfAttached, not the old dialog.
     */
    private fun dismissProgressDialog() {
        Utility.dismissIfAttached(progressDialog?.get())
        progressDialog = null
    }

    /**
     * Only IOException and its subclasses count, and a null throwable never does.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }


}
