/*
 * Re-sends one stored offline auto check-in to the server from viewModelScope and posts the
 * outcome to autoCheckInResult. After a successful response, the Room row with the given id is
 * deleted and the body is posted as Success. A failed response or an exception leaves the row in
 * place and posts an Error, so the record can be sent again later.
 */
package com.belvelio.smarterp.viewmodel.offlineModule

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.retrofit.ApiClient
import com.belvelio.smarterp.retrofit.ApiInterface
import com.belvelio.smarterp.roomDB.AppDatabase
import kotlinx.coroutines.launch

/**
 * Sends an auto check-in to the server and deletes its offline row once the server accepts it.
 */
class AutoCheckInViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set from viewModelScope, which runs on the main thread, so setting the value directly is
     * allowed.
     */
    private val _autoCheckInResult = MutableLiveData<AutoCheckinApiResult>()
    val autoCheckInResult: LiveData<AutoCheckinApiResult>
        get() = _autoCheckInResult

    private val autoCheckInDao = AppDatabase.getDatabase(application).autoCheckInDao()

    /**
     * Every argument except token and id is passed to the server unchanged, in this order; id only
     * names the Room row to remove.
     */
    fun sendAutoCheckInData(
        token: String,
        deviceDetails: String,
        address: String,
        punchAction: String,
        locationDetails: String,
        batteryStatus: String,
        remark: String,
        locationStatus: String,
        time: String,
        isOffline: String,
        latLong: String,
        version: String,
        dataStatus: String,
        id: Long
    ) {
        viewModelScope.launch {
            try {
                val response = ApiClient.getRetrofit().create(ApiInterface::class.java).sendDataToServer(
                    "Bearer $token",
                    deviceDetails,
                    address,
                    punchAction,
                    locationDetails,
                    batteryStatus,
                    remark,
                    locationStatus,
                    time,
                    isOffline,
                    latLong,
                    version,
                    dataStatus
                )
                if (response.isSuccessful) {
                    // The row is removed only after the server accepts the record, so a failed
                    // send never loses stored data; the id is passed as its string form.
                    autoCheckInDao.deleteById(id.toString())
                    _autoCheckInResult.value = AutoCheckinApiResult.Success(response.body())
                } else {
                    // The row is kept; the message carries only the HTTP status message.
                    _autoCheckInResult.value =
                        AutoCheckinApiResult.Error("Request failed: ${response.message()}")
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, keeps the row and reports the
                // exception's message.
                _autoCheckInResult.value = AutoCheckinApiResult.Error("Network error: ${e.message}")
            }
        }
    }
}
