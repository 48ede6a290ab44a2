/*
 * Keeps attendance records from the Room database available to the UI. On construction it loads
 * every record on the IO dispatcher and publishes the list through a read-only LiveData, and later
 * reloads go through the same method. Each count request gets its own LiveData, filled once when
 * the query finishes. Saving builds an Attendance from the given strings and inserts it in a
 * coroutine tied to the ViewModel, so the published list does not change until a load runs again.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.entity.Attendance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendanceViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppDatabase.Companion.getDatabase(application).attendanceDao()

    /** List of Attendances in MutableLiveData **/
    private val _allAttendances = MutableLiveData<List<Attendance>>()
    /**
     * Read-only view of the list; its value is null until the first load posts a result.
     */
    val allAttendances: LiveData<List<Attendance>> = _allAttendances

    init {
        // Starts the first load as soon as the ViewModel is created, so observers of
        // allAttendances get data without calling anything.
        getAllAttendancesFromDatabase()
    }

    /** Get Attendance Count from LocalDB
     * @param : None
     * @return : LiveData of Attendance Count
     */
    fun getAttendanceCount(): LiveData<Int> {
        // Each call returns a new LiveData, so observers of an earlier one never see later counts,
        // and its value stays null until the query completes.
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch {
            liveData.postValue(dao.getAttendanceCount())
        }
        return liveData
    }

    /** Get All Attendance from LocalDB
     * @param : None
     * @return : None
     */
    fun getAllAttendancesFromDatabase() {
        viewModelScope.launch(Dispatchers.IO) { // DB work on IO thread
            // postValue is needed because this runs off the main thread, where setValue would
            // throw.
            _allAttendances.postValue(dao.getAllAttendances())
        }
    }

    /** Save Attendance to LocalDB
     * @param : (All the required Fields of Attendance LocalDB)
     * @return : None
     */
    fun saveAttendance(
        deviceDetail: String,
        deviceId: String,
        ipAddress: String,
        userInPhoto: String,
        userOutPhoto: String,
        inRemark: String,
        outRemark: String,
        isOffline: String,
        appVersionName: String,
        dataUsed: String,
        checkInId: String,
        punchAction: String,
        locationAccuracy: String,
        locationSpeed: String,
        locationStatus: String,
        inBatteryStatus: String,
        outBatteryStatus: String,
        currentInDate: String,
        currentOutDate: String,
        inLatLong: String,
        outLatLong: String,
        inKms: String,
        outKms: String,
        siteId: String,
        locationId: String,
        inDistance: String,
        outDistance: String
    ) {
        // Every field is required and non-null.
        val attendance = Attendance(
            deviceDetail = deviceDetail,
            deviceId = deviceId,
            ipAddress = ipAddress,
            userInPhoto = userInPhoto,
            userOutPhoto = userOutPhoto,
            inRemark = inRemark,
            outRemark = outRemark,
            isOffline = isOffline,
            appVersionName = appVersionName,
            dataUsed = dataUsed,
            checkInId = checkInId,
            punchAction = punchAction,
            locationAccuracy = locationAccuracy,
            locationSpeed = locationSpeed,
            locationStatus = locationStatus,
            inBatteryStatus = inBatteryStatus,
            outBatteryStatus = outBatteryStatus,
            currentInDate = currentInDate,
            currentOutDate = currentOutDate,
            inLatLong = inLatLong,
            outLatLong = outLatLong,
            inKms = inKms,
            outKms = outKms,
            siteId = siteId,
            locationId = locationId,
            inDistance = inDistance,
            outDistance = outDistance
        )
        // The insert is cancelled with viewModelScope if the ViewModel is cleared first, and
        // nothing reloads allAttendances afterwards, so call getAllAttendancesFromDatabase to see
        // the new row.
        viewModelScope.launch {
            dao.insertAttendance(attendance)
        }
    }

    /** Get All Attendance from LocalDB
     * @param : None
     * @return : List<Attendance>
     */
    suspend fun getAllAttendances() = dao.getAllAttendances()
}
