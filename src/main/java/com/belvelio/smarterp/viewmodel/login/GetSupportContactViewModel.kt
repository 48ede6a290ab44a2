/*
 * Loads the support contact list and publishes a SupportContactResult through listDataResult.
 * getSupportContacts shows the dialog, builds a service on its own client with 30-second timeouts
 * and starts enqueueWithRetry. Each callback dismisses the dialog before reporting. A successful
 * response with a body becomes Success, and one without a body becomes an Error. handleApiError
 * maps every other outcome to fixed messages that carry no server detail. A failed call with an
 * IOException is retried up to three times, one second apart.
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.retrofit.SupportContactResponse
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetSupportContactViewModel : ViewModel() {
    private val _listDataResult = MutableLiveData<SupportContactResult>()
    val listDataResult: LiveData<SupportContactResult> get() = _listDataResult

    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Configuration
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val timeoutSeconds = 30L
    /**
     * Starts from a new builder rather than ApiClient.okHttpClient, so nothing configured on that
     * client applies to these requests.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getSupportContacts(context: Context, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val client = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = client.create(ApiInterface::class.java)

        enqueueWithRetry(
            apiService.getSupportContacts(),
            maxRetries
        )
    }

    private fun enqueueWithRetry(call: Call<SupportContactResponse>, retryCount: Int) {
        call.enqueue(object : Callback<SupportContactResponse> {
            override fun onResponse(
                call: Call<SupportContactResponse>,
                response: Response<SupportContactResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    val data = response.body()
                    // A 2xx with no body, such as a 204, ends here as an Error rather than as
                    // Success.
                    if (data != null) {
                        _listDataResult.value = SupportContactResult.Success(data)
                    } else {
                        _listDataResult.value = SupportContactResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount)
                }
            }

            override fun onFailure(call: Call<SupportContactResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<SupportContactResponse>?,
        call: Call<SupportContactResponse>,
        retryCount: Int,
        t: Throwable? = null
    ) {
        when {
            (response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503 -> {
                _listDataResult.value = SupportContactResult.Error("Network error")
            }

            response != null && response.code() == 400 -> {
                _listDataResult.value = SupportContactResult.Error("Bad request")
            }

            // Reached by a network error from onFailure, which is retried up to maxRetries (3)
            // times.
            isNetworkError(t) -> {
                // retryCount goes 3, 2, 1, 0, giving up to four attempts with three one-second
                // pauses before the final error. Each retry uses a clone because an enqueued Call
                // cannot run twice.
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis.toLong())
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _listDataResult.value = SupportContactResult.Error("Network error")
                }
            }

            else -> {
                _listDataResult.value = SupportContactResult.Error("Request failed")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
