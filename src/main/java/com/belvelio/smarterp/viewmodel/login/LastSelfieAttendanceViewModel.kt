/*
 * Fetches the last selfie attendance record for the token and publishes it through
 * selfieAttendanceResult. getLastSelfieAttendance shows the dialog and enqueues a single request
 * with no retry, and both callbacks dismiss the dialog. Only a successful response with a non-null
 * body reaches the LiveData. An error code, an empty body or a failure posts nothing, so observers
 * keep any earlier value.
 */
package com.belvelio.smarterp.viewmodel.login

import android.app.ProgressDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelio.smarterp.models.login.LastSelfieAttendanceResponse
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.utils.Utility
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LastSelfieAttendanceViewModel : ViewModel() {

    sealed class ApiResult {
        data class Success(val result: LastSelfieAttendanceResponse?) : ApiResult()
        data class Error(val error: String) : ApiResult()
    }

    private val _selfieAttendanceResult = MutableLiveData<LastSelfieAttendanceResponse>()
    val selfieAttendanceResult: LiveData<LastSelfieAttendanceResponse> get() = _selfieAttendanceResult

    private var progressDialog: WeakReference<ProgressDialog>? = null
    /**
     * Created once per ViewModel from the shared Retrofit instance, so these requests use its
     * client and timeouts rather than a custom one.
     */
    private val apiService: ApiInterface = ApiClient.retrofit.create(ApiInterface::class.java)

    fun getLastSelfieAttendance(token: String, progressDialog: ProgressDialog) {
        this.progressDialog = WeakReference(progressDialog)
        progressDialog.show()

        apiService.getLastSelfieAttendance("Bearer $token")
            .enqueue(object : Callback<LastSelfieAttendanceResponse> {
                override fun onResponse(
                    call: Call<LastSelfieAttendanceResponse>,
                    response: Response<LastSelfieAttendanceResponse>
                ) {
                    // Qualified so it reads the WeakReference field rather than
                    // getLastSelfieAttendance's progressDialog parameter, which is also in scope
                    // inside this callback.
                    Utility.dismissIfAttached(this@LastSelfieAttendanceViewModel.progressDialog?.get())
                    if (response.isSuccessful) {
                        response.body()?.let {
                            _selfieAttendanceResult.value = it
                        }
                    }
                }

                override fun onFailure(call: Call<LastSelfieAttendanceResponse>, t: Throwable) {
                    Utility.dismissIfAttached(this@LastSelfieAttendanceViewModel.progressDialog?.get())
                }
            })
    }
}
