/*
 * Fetches the company's assigned modules for an action and publishes a ModuleResult through
 * moduleResult. getCompanyModules shows the dialog, builds a service on a client with 30-second
 * timeouts and starts enqueueWithRetry. Both callbacks dismiss the dialog before a Success is
 * posted or handleApiError runs. handleApiError reads the error body once, takes a "message" field
 * from it when it is a JSON object, and passes that detail with every Error. Only an IOException
 * from a failed call is retried, once, after a one-second pause.
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.login.ModuleResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompanyAssignModulesViewModel : ViewModel() {

    private val _moduleResult = MutableLiveData<ModuleResult>()
    val moduleResult: LiveData<ModuleResult> get() = _moduleResult

    private var progressDialog: WeakReference<ProgressDialog>? = null

    // Configuration
    private val maxRetries = 1
    private val retryIntervalMillis = 1000
    private val timeoutSeconds = 30L

    /**
     * Derived from the shared client so its other settings carry over, with the timeouts above set
     * on top.
     */
    private val okHttpClient = ApiClient.okHttpClient
        .newBuilder()
        .retryOnConnectionFailure(true)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build()

    fun getCompanyModules(action: String, token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        val client = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = client.create(ApiInterface::class.java)

        enqueueWithRetry(
            apiService.getCompanyModules("Bearer $token", action),
            maxRetries
        )
    }

    private fun enqueueWithRetry(call: Call<ModuleResponse>, retryCount: Int) {
        call.enqueue(object : Callback<ModuleResponse> {
            override fun onResponse(call: Call<ModuleResponse>, response: Response<ModuleResponse>) {
                if (response.isSuccessful) {
                    Utility.dismissIfAttached(progressDialog?.get())
                    _moduleResult.value = ModuleResult.Success(response.body())
                } else {
                    Utility.dismissIfAttached(progressDialog?.get())
                    handleApiError(response, call, retryCount)
                }
            }

            override fun onFailure(call: Call<ModuleResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<ModuleResponse>?,
        call: Call<ModuleResponse>,
        retryCount: Int,
        t: Throwable? = null
    ) {
        // A response's error body can be read only once, so it is read here before any branch.
        // With a null response, both values are null.
        val errorBody = response?.errorBody()?.string()
        val errorMessage = extractErrorMessage(errorBody)

        when {
            // No response, or server errors (500, 503)
            (response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503 -> {
                _moduleResult.value =
                    ModuleResult.Error("Network error: ${response?.message() ?: "Unknown"}", errorMessage)
            }

            // Client error (400) with detail parsing
            response != null && response.code() == 400 -> {
                if (errorMessage != null) {
                    _moduleResult.value = ModuleResult.Error("Bad request: $errorMessage", errorMessage)
                } else {
                    _moduleResult.value = ModuleResult.Error("Request failed: ${response.message()}", errorMessage)
                }
            }

            // Network error
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    Thread.sleep(retryIntervalMillis.toLong())
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _moduleResult.value = ModuleResult.Error("Network error: ${t?.message}", errorMessage)
                }
            }

            // Other errors
            else -> {
                _moduleResult.value = ModuleResult.Error("Request failed: ${response?.message()}", errorMessage)
            }
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * Returns the "message" string only when the body starts with "{", ends with "}" and parses as
     * JSON with that key. Anything else, including malformed JSON, yields null.
     */
    private fun extractErrorMessage(errorBody: String?): String? {
        return if (errorBody != null && errorBody.startsWith("{") && errorBody.endsWith("}")) {
            try {
                val json = JSONObject(errorBody)
                if (json.has("message")) {
                    json.getString("message")
                } else {
                    null
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
