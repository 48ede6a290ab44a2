/*
 * Sends a recruitment record to the server in four separate steps and publishes each outcome as an
 * UpdateRecruitmentResult through LiveData. Each step method shows the caller's progress dialog,
 * builds an API service on a shared OkHttpClient, creates that step's call and passes it to
 * enqueueWithRetry. The callbacks dismiss the stored dialog, then either post a Success with the
 * response body or hand off to handleApiError, which maps the HTTP status or failure to an Error
 * message. All four steps share one result stream and one dialog slot, so a single observer
 * receives every step's outcome.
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

/**
 * Holds no constructor state: every request's inputs arrive as method arguments, while the client,
 * retry settings and result stream last as long as the ViewModel instance.
 */
class UpdateRecruitmentViewModel() : ViewModel() {

    /**
     * Written only from the Retrofit callbacks and handleApiError, and each write replaces the
     * previous outcome, so an observer that subscribes late sees only the most recent result.
     */
    private val _listDataResult = MutableLiveData<UpdateRecruitmentResult>()
    /**
     * Read-only view for the UI, so only this class can post results.
     */
    val listDataResult: LiveData<UpdateRecruitmentResult>
        get() = _listDataResult

    // Configure OkHttp client with timeouts and retry mechanism
    private val okHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    // Number of retries for recoverable network errors
    private val maxRetries = 3

    // Retry interval in milliseconds
    private val retryIntervalMillis = 1000L // 1 second

    // Network error timeout in seconds
    private val timeoutSeconds = 30L

    /**
     * Held weakly so the ViewModel does not keep the dialog, or the screen it belongs to,
     * reachable after that screen is gone; in that case get() returns null. Every step call
     * overwrites this slot, so a callback from an earlier request dismisses whichever dialog was
     * stored last.
     */
    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * First step: personal, identity and image fields go out in one call, in the argument order
     * the API method expects. The method returns immediately and reports later through
     * listDataResult.
     */
    fun updateRecruitment01(
        context: Context, token: String, userId: String, fullName: String, lastName: String, fatherName: String,
        motherName: String, spouseName: String, contactNo: String, dob: String, gender: String,
        maritalStatus: String, branchId: String, siteId: String, designationId: String, pan: String,
        aadhaarNo: String, userImage: String, userSign: String,
        aadhaarFront: String, aadhaarBack: String, progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        // The dialog is shown only if it is hidden, so passing a dialog that is already visible
        // does not call show() a second time.
        if (!progressDialog.isShowing) progressDialog.show()

        // Build Retrofit instance including the custom OkHttpClient
        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        // The service is recreated on every call, from a Retrofit copy that keeps ApiClient's
        // shared configuration but uses this class's OkHttpClient with its timeouts and connection
        // retry.
        val apiService = retrofit.create(ApiInterface::class.java)

        // Make API call
        val call = apiService.updateRecruitmentStep1(
            "Bearer $token", userId, fullName, lastName, fatherName, motherName, spouseName,
            contactNo, dob, gender, maritalStatus, branchId, siteId, designationId, pan,
            aadhaarNo, userImage, userSign, aadhaarFront, aadhaarBack
        )
        // Starts with the full budget of maxRetries. The call runs asynchronously, so this method
        // does not wait for the server.
        enqueueWithRetry(call, maxRetries)
    }


    /**
     * Second step: addresses, bank account, contact and reference fields, sent with the same show,
     * build and enqueue sequence as updateRecruitment01.
     */
    fun updateRecruitment02(
        context: Context, token: String, userId: String, currentAddress: String, cPin: String,
        cState: String, cCity: String, cPoliceStation: String,
        cPostOffice: String, permanentAddress: String, pPIN: String,
        pState: String, pCity: String, pPoliceStation: String,
        pPostOffice: String, bankId: String, bankName: String,
        accountHolderName: String, accountNo: String, ifscCode: String,
        passBkBase64: String, contactEmail: String, emergencyContactPerson: String,
        emergencyContactAddress: String, reference: String,progressDialog: ProgressDialog
    ) {
        // Replacing the stored reference here means a still-pending earlier step will dismiss this
        // step's dialog when it finishes.
        this.progressDialog = WeakReference(progressDialog)
        if (!progressDialog.isShowing) progressDialog.show()

        // Build Retrofit instance including the custom OkHttpClient
        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = retrofit.create(ApiInterface::class.java)

        // Make API call
        val call = apiService.updateRecruitmentStep2(
            "Bearer $token", userId, currentAddress, cPin, cState, cCity, cPoliceStation, cPostOffice,
            permanentAddress, pPIN, pState, pCity, pPoliceStation, pPostOffice,
            bankId, bankName, accountHolderName, accountNo, ifscCode, passBkBase64,
            contactEmail, emergencyContactPerson, emergencyContactAddress, reference
        )
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Third step: joining date, statutory numbers, nominee, previous employment and family
     * details.
     */
    fun updateRecruitment03(
        context: Context, token: String, userId: String, dateOfJoin: String, uan: String,
        esic: String, pf: String, nomineeName: String, nomineeAge: String, nomineeRelation: String,
        companyName: String, designation: String, experience: String,
        companyAddress: String, companyLeavingDate: String, familyDetails: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        if (!progressDialog.isShowing) progressDialog.show()

        // Build Retrofit instance including the custom OkHttpClient
        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = retrofit.create(ApiInterface::class.java)

        // Make API call
        val call = apiService.updateRecruitmentStep3(
            "Bearer $token", userId, dateOfJoin, uan, esic, pf, nomineeName, nomineeAge, nomineeRelation,
            companyName, designation, experience, companyAddress,
            companyLeavingDate, familyDetails
        )
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Fourth step: physical details and other documents.
     */
    fun updateRecruitment04(
        context: Context,token: String, userId: String, height: String, weight: String, waist: String,
        chest: String, identificationMark: String, blood: String, otherDocx: String,progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)
        if (!progressDialog.isShowing) progressDialog.show()

        // Build Retrofit instance including the custom OkHttpClient
        val retrofit = ApiClient.retrofit.newBuilder()
            .client(okHttpClient)
            .build()

        val apiService = retrofit.create(ApiInterface::class.java)

        // Make API call
        val call = apiService.updateRecruitmentStep4(
            "Bearer $token", userId, height, weight, waist, chest, identificationMark, blood, otherDocx
        )
        enqueueWithRetry(call, maxRetries)
    }

    /**
     * Every outcome is delivered through one of the two callbacks below; retryCount is passed
     * through to handleApiError unchanged.
     */
    private fun enqueueWithRetry(call: Call<RecruitmentResponse>, retryCount: Int) {
        call.enqueue(object : Callback<RecruitmentResponse> {
            // The dialog is dismissed before any branch, so it closes whatever the outcome.
            override fun onResponse(call: Call<RecruitmentResponse>, response: Response<RecruitmentResponse>) {
                // Handle response
                Utility.dismissIfAttached(progressDialog?.get())
                // isSuccessful covers codes 200 to 299. For example, a 201 with a parsed body
                // posts Success, while a 204 carries no body and reaches the null branch below.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        _listDataResult.value = UpdateRecruitmentResult.Success(body)
                    } else {
                        _listDataResult.value = UpdateRecruitmentResult.Error("No Response from server!")
                    }
                } else {
                    // Handle API error
                    handleApiError(response, call, retryCount, null)
                }
            }

            // Reached when no HTTP response arrives, such as a connection failure or a read that
            // runs past the 30 second timeout.
            override fun onFailure(call: Call<RecruitmentResponse>, t: Throwable) {
                // Handle failure (e.g., network error, timeout)
                Utility.dismissIfAttached(progressDialog?.get())
                // Passing null as the response sends every failure to the final "Network error"
                // branch of handleApiError.
                handleApiError(null, call, retryCount, t)
            }
        })
    }

    /**
     * Classifies a failed attempt. A 400 gives "Bad request", while a 500, a 503 or no response at
     * all gives "Network error". For example, a 404 is not in the set and is not 400, and its t is
     * null because it came from onResponse, so it ends at "Request failed".
     */
    private fun handleApiError(
        response: Response<RecruitmentResponse>?,
        call: Call<RecruitmentResponse>,
        retryCount: Int,
        t: Throwable?
    ) {
        // Server errors (500, 503) and failures without a response are reported as a network error
        if (response != null && response.code() !in setOf(500, 503)) {
            // Check for status codes indicating a non-recoverable error (e.g., client error)
            if (response.code() == 400) {
                // The server rejected the submitted fields, so repeating the same request would
                // not help.
                _listDataResult.value = UpdateRecruitmentResult.Error("Bad request")
            } else if (isNetworkError(t)) {
                if (retryCount > 0) {
                    // Pause before retry
                    Thread.sleep(retryIntervalMillis)

                    // Clone and re-enqueue the call with decremented retry count
                    val clonedCall = call.clone()
                    enqueueWithRetry(clonedCall, retryCount - 1)
                } else {
                    _listDataResult.value = UpdateRecruitmentResult.Error("Network error")
                }
            } else {
                // Covers the remaining non-2xx codes, such as 401, 403 or 404.
                _listDataResult.value = UpdateRecruitmentResult.Error("Request failed")
            }
        } else {
            // Reached for a 500 or 503 status and for every onFailure call, such as an unreachable
            // host.
            _listDataResult.value = UpdateRecruitmentResult.Error("Network error")
        }
    }

    /**
     * Only IOException and its subclasses, such as socket timeouts, count here; a null throwable
     * returns false.
     */
    private fun isNetworkError(t: Throwable?): Boolean {
        // Checks if the throwable represents an IOException (indicating network error)
        return t is IOException
    }
}
