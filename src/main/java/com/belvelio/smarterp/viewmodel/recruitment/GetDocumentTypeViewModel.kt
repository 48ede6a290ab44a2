/*
 * Requests document types through ApiInterface.getDocumentList with a bearer token and publishes
 * them as a DocumentTypeResult through LiveData. getDocumentType shows the given progress dialog,
 * builds the API on a copy of the shared Retrofit instance using this class's own OkHttp client,
 * and starts enqueueWithRetry. Each callback dismisses the dialog and posts Success or Error, or
 * hands the failure to handleApiError. handleApiError retries only IOException failures, up to
 * three times, one second apart.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.activities.recruitment.RecruitmentStep4Activity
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

class GetDocumentTypeViewModel : ViewModel() {
    private val timeoutSeconds = 30L
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()
    /**
     * Three retries after the first request, so at most four requests per getDocumentType call.
     */
    private val maxRetries = 3
    private val retryIntervalMillis = 1000L
    private val _listDataResult = MutableLiveData<DocumentTypeResult>()
    /**
     * Weak, so the dialog can be collected; each getDocumentType call replaces it and callbacks
     * dismiss whichever is stored then.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    val listDataResult: LiveData<DocumentTypeResult>
        get() = _listDataResult

    fun getDocumentType(context: Context, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val retrofit = ApiClient.retrofit
        // The copy keeps the shared instance's settings but uses okHttpClient; ApiClient.retrofit
        // is not modified.
        val client = retrofit.newBuilder()
            .client(okHttpClient)
            .build()
        val apiInterface = client.create(ApiInterface::class.java)
        val call = apiInterface.getDocumentList("Bearer $token")

        enqueueWithRetry(call, maxRetries)
    }

    private fun enqueueWithRetry(call: Call<List<RecruitmentStep4Activity.Docx>>, retryCount: Int) {
        call.enqueue(object : Callback<List<RecruitmentStep4Activity.Docx>> {
            override fun onResponse(call: Call<List<RecruitmentStep4Activity.Docx>>, response: Response<List<RecruitmentStep4Activity.Docx>>) {
                Utility.dismissIfAttached(progressDialog?.get())
                if (response.isSuccessful) {
                    // Any non-null list, even an empty one, is a Success.
                    if (response.body() != null) {
                        _listDataResult.value = DocumentTypeResult.Success(response.body()!!)
                    } else {
                        _listDataResult.value = DocumentTypeResult.Error("No Data Available!")
                    }
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<List<RecruitmentStep4Activity.Docx>>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * response is non-null only from onResponse and t only from onFailure; retryCount holds the
     * retries left.
     */
    private fun handleApiError(
        response: Response<List<RecruitmentStep4Activity.Docx>>?,
        call: Call<List<RecruitmentStep4Activity.Docx>>,
        retryCount: Int,
        t: Throwable?
    ) {
        val retryableCodes = setOf(500, 503)

        // A 500 or 503 reply, or no reply at all, becomes "Network error"; a network failure is
        // first retried while retries remain. A 400 reply becomes "Bad request".
        if (response != null && response.code() !in retryableCodes) {
            if (response.code() == 400) {
                _listDataResult.value = DocumentTypeResult.Error("Bad request")
            } else {
                if (isNetworkError(t)) {
                    if (retryCount > 0) {
                        Thread.sleep(retryIntervalMillis)
                        enqueueWithRetry(call.clone(), retryCount - 1)
                    } else {
                        _listDataResult.value = DocumentTypeResult.Error("Network error")
                    }
                } else {
                    // Other non-2xx codes, such as 401 or 404, end here with no retry.
                    _listDataResult.value = DocumentTypeResult.Error("Request failed")
                }
            }
        } else if (isNetworkError(t) && retryCount > 0) {
            // Blocks the callback thread for one second; clone is needed because a Retrofit Call
            // runs only once.
            Thread.sleep(retryIntervalMillis)
            enqueueWithRetry(call.clone(), retryCount - 1)
        } else {
            _listDataResult.value = DocumentTypeResult.Error("Network error")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }
}
