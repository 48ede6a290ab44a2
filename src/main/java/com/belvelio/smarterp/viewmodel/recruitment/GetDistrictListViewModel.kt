/*
 * Requests district entries through ApiInterface.getCityList with a bearer token and publishes
 * them as a DistrictListResult through LiveData. getStateList shows the given progress dialog,
 * builds the API on a copy of the shared Retrofit instance using this class's own OkHttp client,
 * and starts enqueueWithRetry. Each callback dismisses the dialog and posts Success or Error, or
 * passes the failure to handleApiError. While retries remain, handleApiError re-enqueues a cloned
 * call after a blocking one-second wait.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep2Activity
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

class GetDistrictListViewModel : ViewModel() {
    private val timeoutSeconds = 30L
    /**
     * retryOnConnectionFailure lets OkHttp repeat some connection failures itself, beneath the
     * retries counted here.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val _listDataResult = MutableLiveData<DistrictListResult>()
    /**
     * A weak reference, so this field does not keep the dialog alive; callbacks read whichever
     * dialog the latest getStateList call stored.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    val listDataResult: LiveData<DistrictListResult>
        get() = _listDataResult

    fun getStateList(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val retrofit = ApiClient.retrofit
        val client = retrofit.newBuilder()
            .client(okHttpClient)
            .build()
        val apiInterface = client.create(ApiInterface::class.java)
        val call = apiInterface.getCityList("Bearer $token")

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<List<RecruitmentStep2Activity.DistrictList>>, retryCount: Int) {
        call.enqueue(object : Callback<List<RecruitmentStep2Activity.DistrictList>> {
            override fun onResponse(call: Call<List<RecruitmentStep2Activity.DistrictList>>, response: Response<List<RecruitmentStep2Activity.DistrictList>>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    // Any non-null list, even an empty one, counts as Success.
                    if (response.body() != null) {
                        _listDataResult.value = DistrictListResult.Success(response.body()!!)
                    } else {
                        _listDataResult.value = DistrictListResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<List<RecruitmentStep2Activity.DistrictList>>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * Called with a non-2xx response and null t from onResponse, or a null response and the
     * throwable from onFailure.
     */
    private fun handleApiError(
        response: Response<List<RecruitmentStep2Activity.DistrictList>>?,
        call: Call<List<RecruitmentStep2Activity.DistrictList>>,
        retryCount: Int,
        t: Throwable?
    ) {
        val retryableCodes = setOf(500, 503)

        // Non-retryable replies: 400 posts "Bad request" and every other code, such as 401 or 404,
        // posts "Request failed".
        if (response != null && response.code() !in retryableCodes) {
            if (response.code() == 400) {
                _listDataResult.value = DistrictListResult.Error("Bad request")
            } else {
                if (isNetworkError(t)) {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        enqueueWithRetry(call.clone(), retryCount - 1)
                    } else {
                        _listDataResult.value = DistrictListResult.Error("Network error")
                    }
                } else {
                    _listDataResult.value = DistrictListResult.Error("Request failed")
                }
            }
        } else {
            // Reached for a 500 or 503 reply or for onFailure; a throwable that is not an
            // IOException skips retrying. Example: with retryCount 1 a 500 waits, retries with 0,
            // and a second 500 posts "Network error".
            if (retryCount > 0 && (response != null || isNetworkError(t))) {
                // Blocks the callback thread for one second; clone gives a fresh Call because a
                // Retrofit Call runs only once.
                Thread.sleep(retryIntervalMillis)
                enqueueWithRetry(call.clone(), retryCount - 1)
            } else {
                _listDataResult.value = DistrictListResult.Error("Network error")
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
