/*
 * Submits a recruitment record made of eighteen string fields plus a bearer token to the
 * createRecruitment endpoint, and publishes a CreateRecruitmentResult through listDataResult.
 * createRecruitment shows the caller's dialog, builds a Retrofit service on this ViewModel's
 * OkHttp client and passes the call to enqueueWithRetry. The callbacks dismiss the dialog, turn
 * any 2xx reply with a body into Success and send every other outcome to handleApiError for a
 * fixed message. The dialog must be stored before enqueueing so the callbacks can reach it.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.recruitment.RecruitmentResponse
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

class CreateRecruitmentViewModel : ViewModel() {
    /**
     * Backing holder written only here and read through listDataResult; each submission ends with
     * one Success or Error value.
     */
    private val _listDataResult = MutableLiveData<CreateRecruitmentResult>()

    /**
     * Held weakly so the ViewModel does not keep the dialog alive. It is never cleared here, so it
     * keeps pointing at the last dialog passed in until the next createRecruitment call replaces
     * it.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null
    private val maxRetries = 3
    private val retryIntervalMillis: Long = 1000 // 1 second delay between retries
    private val timeoutSeconds: Long = 30

    val listDataResult: LiveData<CreateRecruitmentResult>
        get() = _listDataResult

    /**
     * One client per ViewModel with 30-second connect and read limits; OkHttp may also retry some
     * connection failures on its own.
     */
    private val okHttpClient =
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS).build()

    fun createRecruitment(
        context: Context,
        token: String,
        fullName: String,
        lastName: String,
        fatherName: String,
        motherName: String,
        spouseName: String,
        contactNo: String,
        dob: String,
        gender: String,
        maritalStatus: String,
        branchId: String,
        siteId: String,
        designationId: String,
        pan: String,
        aadhaarNo: String,
        userImage: String,
        userSign: String,
        aadhaarFront: String,
        aadhaarBack: String,
        progressDialog: ProgressDialog
    ) {
        // This is set before enqueueing because the callbacks dismiss the dialog only through this
        // field.
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        // newBuilder keeps the shared Retrofit's setup but swaps in okHttpClient, so each
        // submission builds a new Retrofit and service proxy.
        val newRetrofit =
            ApiClient.getRetrofit().newBuilder()
                .client(okHttpClient)
                .build()
        val apiInterface = newRetrofit.create(ApiInterface::class.java)
        // Arguments are positional and all strings, so their order must match
        // ApiInterface.createRecruitment exactly. Swapping two of them, such as fullName and
        // lastName, would still compile and would send each value under the other's field.
        val call = apiInterface.createRecruitment(
            "Bearer $token",
            fullName,
            lastName,
            fatherName,
            motherName,
            spouseName,
            contactNo,
            dob,
            gender,
            maritalStatus,
            branchId,
            siteId,
            designationId,
            pan,
            aadhaarNo,
            userImage,
            userSign,
            aadhaarFront,
            aadhaarBack
        )

        enqueueWithRetry(call, maxRetries)

    }

    private fun enqueueWithRetry(call: Call<RecruitmentResponse>, retryCount: Int) {
        call.enqueue(object : Callback<RecruitmentResponse> {
            override fun onResponse(
                call: Call<RecruitmentResponse>,
                response: Response<RecruitmentResponse>
            ) {
                // Close dialog once a response arrives
                // The dialog is closed on every response, even one that leads to a retry.
                Utility.dismissIfAttached(progressDialog?.get())
                // Any 2xx reply with a non-null body is Success, and no field inside the body is
                // checked.
                if (response.isSuccessful) {
                    val responseData = response.body()
                    if (responseData != null) {
                        _listDataResult.value = CreateRecruitmentResult.Success(responseData)
                    } else {
                        _listDataResult.value = CreateRecruitmentResult.Error("No Response from server!")
                    }
                } else {
                    // Non-2xx replies reach handleApiError with a response and a null throwable.
                    handleApiError(response, call, retryCount, null)
                }
            }

            override fun onFailure(call: Call<RecruitmentResponse>, t: Throwable) {
                Utility.dismissIfAttached(progressDialog?.get())
                // With no response, handleApiError takes its first branch, so every failure here
                // is reported as "Network error".
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    private fun handleApiError(
        response: Response<RecruitmentResponse>?,
        call: Call<RecruitmentResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Unlike CheckDuplicatePan, a missing response or a 500 or 503 gives "Network error" here.
        // A 400 gives "Bad request", and a code such as 404 ends as "Request failed" because t is
        // null on that path.
        if (response == null || setOf(500, 503).contains(response.code())) {
            // Show explicit error alert if there is no response or the server is unavailable
            _listDataResult.value = CreateRecruitmentResult.Error("Network error")
        } else if (response.code() == 400) {
            // Show explicit error alert for bad request
            _listDataResult.value = CreateRecruitmentResult.Error("Bad request")
        } else if (isNetworkError(t)) {
            if (retryCount > 0) {
                Thread.sleep(retryIntervalMillis) // Wait before retrying
                val clonedCall = call.clone() // Clone the call for retry
                enqueueWithRetry(clonedCall, retryCount - 1) // Retry
            } else {
                // Show explicit error alert if retries are exhausted
                _listDataResult.value = CreateRecruitmentResult.Error("Network error")
            }
        } else {
            // Handle any other error (e.g., client-side errors)
            _listDataResult.value = CreateRecruitmentResult.Error("Request failed")

        }
    }

    /**
     * True only for IOException and its subclasses, and false for null.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        return t is IOException
    }


}
