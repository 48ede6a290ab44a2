package com.belvelio.smarterp.viewmodel.guardsTeamView

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchEmployeesViewModel : ViewModel() {
    private val _employeeDataResult = MutableLiveData<EmployeeResult>()
    val employeeDataResult: LiveData<EmployeeResult> get() = _employeeDataResult

    private val maxRetries = 3  // Number of retries
    private val retryIntervalMillis = 1000L  // Retry interval in milliseconds
    private val timeoutSeconds = 30L  // Connect and read timeout in seconds

    /**
     * Holds the dialog from the latest fetchEmployeeList call. Both callbacks dismiss it before
     * any result is published.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null // Store reference to progress dialog

    // Configure OkHttpClient timeouts
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    /**
     * Shows the given dialog and starts one call. The outcome, success or error, is published to
     * employeeDataResult.
     */
    fun fetchEmployeeList(token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog) // Store reference to use it later

        progressDialog.show() // Show the ProgressDialog when the call starts

        // Reuses the shared Retrofit setup but swaps in this client, so the 30-second connect and
        // read timeouts apply.
        val apiService = ApiClient.retrofit.newBuilder()
            .client(okHttpClient) // Inject the custom OkHttpClient
            .build()
            .create(EmployeeApiInterface::class.java)

        val call = apiService.getEmployeeList("Bearer $token")

        // Start the call with retry logic
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread by default, which lets them
     * assign LiveData.value directly.
     */
    private fun enqueueWithRetry(call: Call<GetEmployeesResponse>, retryCount: Int) {
        call.enqueue(object : Callback<GetEmployeesResponse> {
            override fun onResponse(
                call: Call<GetEmployeesResponse>,
                response: Response<GetEmployeesResponse>
            ) {
                Utility.dismissIfAttached(progressDialog?.get()) // Dismiss dialog on response
                if (response.isSuccessful) {
                    _employeeDataResult.value = EmployeeResult.Success(response.body()!!)
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<GetEmployeesResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get()) // Dismiss dialog on failure
                handleApiError(null, call, retryCount, t)
            }
        })
    }


    private fun handleApiError(response: Response<GetEmployeesResponse>?, call: Call<GetEmployeesResponse>, retryCount: Int, t: Throwable?) {
        // A null response means the request never got an HTTP reply. Unless it is a network error,
        // which is retried below, that case and 500/503 both report "Network error" before 400.
        if ((response == null && !isNetworkError(t)) || (response != null && setOf(500, 503).contains(response.code()))) {
            _employeeDataResult.value = EmployeeResult.Error("Network error")
        } else if (response != null && response.code() == 400) {
            _employeeDataResult.value = EmployeeResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            // Retry on network error
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis)
                // A Retrofit Call can be executed only once, so each retry needs a clone.
                val newCall = call.clone()
                // Each retry lowers the count by one. Starting from maxRetries = 3, this allows at
                // most three further attempts.
                enqueueWithRetry(newCall, retryCount - 1) // Retry when possible
            } else {
                _employeeDataResult.value = EmployeeResult.Error("Network error")
            }
        } else {
            _employeeDataResult.value = EmployeeResult.Error("Request failed")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException // Determine if it's a network issue
    }
}
