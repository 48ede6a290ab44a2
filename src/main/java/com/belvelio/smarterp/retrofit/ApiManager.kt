/*
 * Sends authorized requests through Retrofit and reports each raw text reply to one shared
 * ApiCallback, showing a ProgressDialog while a request runs. A single instance from getInstance
 * holds the callback, a Context for toasts and a map of in-flight calls keyed by URL, so
 * setApiCallback and setContext should be called before makeApiCall or makeApiCallWParameters.
 * Each request builds its own client with the given timeouts. A reply goes to handleApiResponse,
 * while a network failure reports onFailure and then goes to retryApiCall, which calls the same
 * request method again with one fewer retry. cancelApiCall stops a call by URL and holds back its
 * failure callback and retries.
 */
package com.belvelio.smarterp.retrofit

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiManager private constructor() {
    private val okHttpClient = OkHttpClient.Builder().build()

    /**
     * Only one callback is held for all calls, so registering a new one also redirects the replies
     * of calls still in flight.
     */
    private var apiCallback: ApiCallback<String>? = null // Keep track of the callback
    /**
     * Keyed by apiUrl, so a second call to the same URL replaces the first entry and cancelApiCall
     * reaches only the latest one.
     */
    private val ongoingCalls = mutableMapOf<String, Call<String>>()

    private var context: Context? = null

    // Setter for context
    fun setContext(context: Context) {
        this.context = context
    }

    fun setApiCallback(apiCallback: ApiCallback<String>) {
        this.apiCallback = apiCallback
    }

    companion object {
        private var instance: ApiManager? = null

        /**
         * Synchronized so two threads calling at once cannot each build their own instance.
         */
        @Synchronized
        fun getInstance(): ApiManager {
            return instance ?: ApiManager().also { instance = it }
        }
    }

    /**
     * Contravariant in T, so an ApiCallback<Any> can be registered where ApiCallback<String> is
     * expected.
     */
    interface ApiCallback<in T> {
        fun onFailure(throwable: Throwable)
        fun onSuccess(response: T)
    }

    fun makeApiCall(
        progressDialog: ProgressDialog,
        baseUrl: String,
        token: String,
        apiUrl: String,
        maxRetries: Int,
        timeoutMillis: Long
    ) {

        if (isInternetWorking()) {
            progressDialog.setMessage("Please Wait...")
            // The user cannot close the dialog with the back key; it closes only when the code
            // dismisses it.
            progressDialog.setCancelable(false)
            progressDialog.show()

            // A fresh client per request lets each call use its own limit for connect, read and
            // write; for example, 30000 gives each phase up to 30 seconds.
            val client = OkHttpClient.Builder().apply {
                connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            }

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
            // The token gets a Bearer prefix, so abc is sent as Bearer abc.
            val call = retrofit.create(ApiInterface::class.java)
                .makeApiCallPost("Bearer $token", apiUrl)

            // Stored before enqueue so that cancelApiCall can find the call as soon as this method
            // returns.
            ongoingCalls[apiUrl] = call
            // On Android, Retrofit delivers these callbacks on the main thread, and the dialog and
            // toast calls depend on that.
            call.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    handleApiResponse(response, progressDialog, apiUrl)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    Log.i("ErrorlastAttendance","Response" + t.message)
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Removed before the retry, which stores its new call under the same URL.
                    ongoingCalls.remove(apiUrl)
                    // Retries only happen while a callback is registered, and not for a cancelled call
                    if (!call.isCanceled) apiCallback?.let {
                        // The caller receives onFailure once for each failed attempt, before the
                        // next attempt starts, so a single request can produce several failures.
                        it.onFailure(t)

                        retryApiCall(
                            maxRetries,
                            progressDialog,
                            baseUrl,
                            token,
                            apiUrl,
                            timeoutMillis
                        )
                    }
                }
            })
        }
    }


    fun makeApiCallWParameters(
        progressDialog: ProgressDialog,
        baseUrl: String,
        token: String,
        apiUrl: String,
        maxRetries: Int,
        timeoutMillis: Long,
        parameters: Map<String, String>
    ) {
        if (isInternetWorking()) {
            progressDialog.setMessage("Please Wait...")
            progressDialog.setCancelable(false)
            progressDialog.show()

            val client = OkHttpClient.Builder().apply {
                connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            }

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()) // Use GsonConverterFactory for Gson
                .build()
            val call = retrofit.create(ApiInterface::class.java)
                .makeApiCallWParameters("Bearer $token", apiUrl, parameters)
            ongoingCalls[apiUrl] = call

            call.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    handleApiResponse(response, progressDialog, apiUrl)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    Log.i("ErrorlastAttendance","Response" + t.message)
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    ongoingCalls.remove(apiUrl)
                    // Retries only happen while a callback is registered, and not for a cancelled call
                    if (!call.isCanceled) apiCallback?.let {
                        it.onFailure(t)

                        // A retry sends the same parameters map again.
                        retryApiCall(
                            maxRetries,
                            progressDialog,
                            baseUrl,
                            token,
                            apiUrl,
                            timeoutMillis,
                            parameters
                        )
                    }
                }
            })
        }
    }


    private fun handleApiResponse(
        response: Response<String>,
        progressDialog: ProgressDialog,
        apiUrl: String
    ) {

        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }

            // A non-2xx response or a null body is reported through onFailure. The dialog is still
            // dismissed and the map entry is still removed.
            if (response.isSuccessful && response.body() != null) {
                // The null check above guarantees that a body is present here.
                val successResponse = response.body()!!

                // A case-sensitive substring test: a body such as {"Message":"Invalid token"} is
                // toasted and sent to onFailure, while [{"id":1}] goes to onSuccess.
                if (successResponse.contains("Message") && !successResponse.equals("null")) {
                    // Handle failure response here
                    showToast(successResponse)
                    apiCallback?.onFailure(Exception(successResponse))
                } else if (!successResponse.contains("Message") && !successResponse.equals("null")) {
                    // Handle success response here
                    apiCallback?.onSuccess(successResponse)
                } else if (successResponse.contains("expired")) {
                }
            } else {
                // For example, a 401 reply produces "Request failed with code 401".
                apiCallback?.onFailure(Exception("Request failed with code ${response.code()}"))
            }
        } catch (e  : Exception) {
            e.printStackTrace()
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            apiCallback?.onFailure(e)
        } finally {
            // Runs on every path, so the entry is cleared after success, after a server error and
            // after an exception.
            ongoingCalls.remove(apiUrl)
        }
    }

    fun cancelApiCall(apiUrl: String) {
        val call = ongoingCalls[apiUrl]
        // Retrofit marks a call as executed once it is enqueued. The cancel here applies to any
        // call still in the map, whether or not it has been started.
        if (call != null && !call.isCanceled) {
            // Cancelling an enqueued call makes Retrofit invoke onFailure, where the isCanceled
            // check skips the callback and the retry but still dismisses the dialog.
            call.cancel()
            ongoingCalls.remove(apiUrl)
        }
    }

    private fun showToast(message: String) {
        val context = this.context
        // Without a prior setContext call, messages are silently skipped.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun retryApiCall(
        retryCount: Int,
        progressDialog: ProgressDialog,
        baseUrl: String,
        token: String,
        url: String,
        connectionOutTime: Long,
        parameters: Map<String, String>? = null
    ) {
        // Counts down once per failed attempt. With maxRetries = 2 there are up to 3 requests in
        // total before "Maximum retries reached" is shown. A call made with parameters is retried
        // with them.
        if (retryCount > 0 && parameters != null) {
            makeApiCallWParameters(progressDialog, baseUrl, token, url, retryCount - 1, connectionOutTime, parameters)
        } else if (retryCount > 0) {

            // The retry reuses the same dialog, and the request method shows it again.
            makeApiCall(
                progressDialog,
                baseUrl,
                token,
                url,
                retryCount - 1,
                connectionOutTime
            )
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            // Shown once the count reaches zero, after the last attempt's onFailure has been
            // delivered.
            showToast("Maximum retries reached")
        }
    }

    private fun isInternetWorking(): Boolean = true // Always reports a working connection
}
