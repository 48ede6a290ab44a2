/*
 * Fetches a site's coordinates and radius by site id and publishes the raw SiteLatLongResponse
 * through selfieAttendanceResult. getSiteLatLongAndRadius shows the given progress dialog, keeps
 * it weakly and enqueues the request on the default ApiClient service; both callbacks dismiss the
 * dialog. Only a successful response with a body updates the LiveData; error statuses and failures
 * leave its last value unchanged.
 */
package com.belvelio.smarterp.viewmodel.duty

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.duty.SiteLatLongResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SiteLatLongViewModel : ViewModel() {

    sealed class ApiResult {
        data class Success(val result: SiteLatLongResponse?) : ApiResult()
        data class Error(val error: String) : ApiResult()
    }

    private val _siteLatLongResult = MutableLiveData<SiteLatLongResponse>()
    val selfieAttendanceResult: LiveData<SiteLatLongResponse> get() = _siteLatLongResult

    private var progressDialog: WeakReference<ProgressDialog>? = null

    /**
     * Uses ApiClient.retrofit as is, without the custom timeout client that the other duty view
     * models build.
     */
    private val apiService = ApiClient.retrofit.create(ApiInterface::class.java)

    fun getSiteLatLongAndRadius(
        token: String,
        siteId: String,
        progressDialog: ProgressDialog
    ) {
        this.progressDialog = WeakReference(progressDialog)

        progressDialog.show()

        apiService.getSiteLatLongAndRadius("Bearer $token", siteId)
            .enqueue(object : Callback<SiteLatLongResponse> {
                override fun onResponse(
                    call: Call<SiteLatLongResponse>,
                    response: Response<SiteLatLongResponse>
                ) {
                    // The qualifier selects the weakly held field; the unqualified name here would
                    // resolve to the method's parameter.
                    Utility.dismissIfAttached(this@SiteLatLongViewModel.progressDialog?.get())
                    if (response.isSuccessful) {
                        response.body()?.let { result ->
                            _siteLatLongResult.value = result
                        }
                    }
                }

                override fun onFailure(call: Call<SiteLatLongResponse>, t: Throwable) {
                    Utility.dismissIfAttached(this@SiteLatLongViewModel.progressDialog?.get())
                }
            })
    }
}
