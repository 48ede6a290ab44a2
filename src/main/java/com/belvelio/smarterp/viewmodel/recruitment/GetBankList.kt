/*
 * Fetches the bank list over Retrofit and publishes each outcome as a BankResult through
 * listDataResult. getBankData shows the given progress dialog, builds a service on a client with
 * 30-second timeouts and passes the call to enqueueWithRetry. Every response or failure dismisses
 * the dialog. handleApiError maps unsuccessful outcomes to error messages, or for an IOException
 * re-sends a cloned call after a pause with one fewer retry left.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.recruitment.GetBankListResponse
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

class GetBankList : ViewModel() {

    private val _listDataResult = MutableLiveData<BankResult>()
    val listDataResult: LiveData<BankResult>
        get() = _listDataResult

    /**
     * Counts retries after the first attempt: repeated IOExceptions run with retryCount 3, 2, 1
     * and 0, so there are four calls before "Network error" is published.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L
    /**
     * Held weakly so the ViewModel does not keep the dialog, and through it its Context,
     * reachable; each getBankData call replaces it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * Built once per ViewModel and shared by every getBankData call through the rebuilt Retrofit
     * instance.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getBankData(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = retrofit.create(ApiInterface::class.java)
        val call = apiService.getBankList("Bearer $token")

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<GetBankListResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetBankListResponse> {
            override fun onResponse(
                call: Call<GetBankListResponse>,
                response: Response<GetBankListResponse>
            ) {
                // Dismissed before any retry, so retried attempts run without the dialog showing.
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful status with a null body or a null table is still reported as an
                    // error.
                    if (body?.table != null) {
                        _listDataResult.value = BankResult.Success(body)
                    } else {
                        _listDataResult.value = BankResult.Error("No Branch Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetBankListResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<GetBankListResponse>?,
        call: Call<GetBankListResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        when {
            // Checked first, so a failed transport other than a network error and a 500 or 503
            // status both publish "Network error"; a network error reaches the retry below.
            (response == null && !isNetworkError(t)) || (response != null && response.code() in setOf(500, 503)) -> {
                _listDataResult.value = BankResult.Error("Network error")
            }

            response != null && response.code() == 400 -> {
                _listDataResult.value = BankResult.Error("Bad request")
            }

            // Reached only for transport failures, because when a response is present t is null
            // and isNetworkError returns false.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis)
                    // A Retrofit Call can be executed only once, so each retry sends a fresh clone
                    // of the same request.
                    val clonedCall = call.clone()
                    enqueueWithRetry(clonedCall, retryCount - 1)
                } else {
                    _listDataResult.value = BankResult.Error("Network error")
                }
            }

            else -> {
                // Other unsuccessful statuses, such as 401 or 404, end here without a retry.
                _listDataResult.value = BankResult.Error("Request failed")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
