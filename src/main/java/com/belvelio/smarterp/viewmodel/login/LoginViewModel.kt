/*
 * Sends a login call through Retrofit on a dedicated OkHttp client and publishes the outcome as a
 * LoginResult in loginResult. login shows the given dialog and starts the first call.
 * enqueueWithRetry dismisses the dialog in both callbacks and hands failures to handleApiError.
 * handleApiError classifies them by HTTP code or by IOException, and re-enqueues a clone of the
 * call up to maxRetries times. Two helpers read a JSON error body with error and error_description
 * keys into strings.
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.ProgressDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.login.Login
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: MutableLiveData<LoginResult> get() = _loginResult

    /**
     * Held weakly so the ViewModel does not keep the dialog, and the Context behind it, alive;
     * get() may return null in the callbacks.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    private val timeoutSeconds = 30L
    private val maxRetries = 2
    /**
     * Pause before each retry; with maxRetries at 2 a login makes at most three attempts, with
     * retryCount 2, 1 and 0.
     */
    private val retryIntervalMillis = 1_000
    /**
     * Connect and read each wait up to 30 seconds; OkHttp's own connection-failure retry is
     * separate from maxRetries.
     */
    private val okHttpClient = OkHttpClient.Builder()
    .retryOnConnectionFailure(true)
    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
    .build()

    fun login(username: String, password: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder derives a new Retrofit from ApiClient's with okHttpClient swapped in, so
        // these timeouts apply to this call.
        val retrofit = ApiClient.getRetrofit().newBuilder().client(okHttpClient).build()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        val initialCall = apiInterface.login("password", username, password)
        enqueueWithRetry(initialCall, maxRetries)
    }

    /**
     * retryCount is the number of retries still allowed; the LiveData .value writes below assume
     * the callbacks arrive on the main thread.
     */
    private fun enqueueWithRetry(call: Call<Login>, retryCount: Int) {
        call.enqueue(object : Callback<Login> {
            override fun onResponse(call: Call<Login>, response: Response<Login>) {
                // Dismissed before any branching, so the dialog is also closed when a retry is
                // about to start.
                Utility.dismissIfAttached(progressDialog?.get())

                if (response.isSuccessful) {
                    _loginResult.value = LoginResult.Success(response.body())
                } else {
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<Login>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * Exactly one of response and t is non-null: response comes from onResponse, t from onFailure.
     */
    private fun handleApiError(response: Response<Login>?, call: Call<Login>, retryCount: Int, t: Throwable?) {
        // string() consumes the error body, so it is read once here and the same text is passed to
        // both parsers.
        val errorBody = response?.errorBody()?.string()
        val errorMessage = extractErrorMessage(errorBody)

        when {
            // A null response means onFailure fired; unless it is a network error, which is retried
            // below, it and 500 and 503 are reported as network errors, not login failures.
            (response == null && !isNetworkError(t)) || response?.code() == 500 || response?.code() == 503 -> {
                _loginResult.value = LoginResult.Error("Network error: ${response?.message() ?: "Unknown"}", errorMessage)
            }
            // A 400 whose body has both keys yields them as separate fields, e.g.
            // {"error":"invalid_grant","error_description":"Bad credentials"} gives
            // Error("invalid_grant", "Bad credentials"); otherwise the status message is used.
            response != null && response.code() == 400 -> {
                if (errorMessage != null) {
                    val (error, errorDescription) = parseErrorDetails(errorBody)
                    _loginResult.value = LoginResult.Error(error, errorDescription)
                } else {
                    _loginResult.value = LoginResult.Error("Login failed: ${response.message()}", errorMessage)
                }
            }
            // Reached only for an IOException from onFailure, since every response either matched
            // above or falls to else.
            isNetworkError(t) -> {
                if (retryCount > 0) {
                    // Blocks the callback thread for one second; clone() is needed because a
                    // Retrofit Call can be enqueued only once.
                    Thread.sleep(retryIntervalMillis.toLong())
                    enqueueWithRetry(call.clone(), retryCount - 1)
                } else {
                    _loginResult.value = LoginResult.Error("Network error: ${t?.message}", errorMessage)
                }
            }
            else -> {
                // Any other HTTP code, such as 401 or 404, ends here with its status message.
                _loginResult.value = LoginResult.Error("Login failed: ${response?.message()}", errorMessage)
            }
        }
    }

    /**
     * Called only after extractErrorMessage found both keys; optString falls back to empty
     * strings, and malformed JSON yields a fixed message.
     */
    private fun parseErrorDetails(errorBody: String?): Pair<String, String> {
        return try {
            val jsonObject = JSONObject(errorBody)
            val error = jsonObject.optString("error", "")
            val errorDescription = jsonObject.optString("error_description", "")
            Pair(error, errorDescription)
        } catch (e: JSONException) {
            Pair("Unable to parse error details", "")
        }
    }

    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }

    /**
     * Returns "error: error_description" only when the body starts with { and ends with } and
     * holds both keys, e.g. {"error":"a","error_description":"b"} gives "a: b". Otherwise it
     * returns null, which makes a 400 fall back to the status message.
     */
    private fun extractErrorMessage(errorBody: String?): String? {
        return errorBody?.let {
            if (it.startsWith("{") && it.endsWith("}")) {
                try {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.has("error") && jsonObject.has("error_description")) {
                        "${jsonObject.getString("error")}: ${jsonObject.getString("error_description")}"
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
}
