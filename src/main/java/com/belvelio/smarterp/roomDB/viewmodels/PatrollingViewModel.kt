/*
 * Keeps patrolling records stored through the database's patrolling DAO and hands them to the UI.
 * All records are loaded once at construction into a LiveData list, and
 * getAllPatrollingFromDatabase reloads that list on demand. The count query and the insert run in
 * viewModelScope coroutines, so they end when the ViewModel is cleared.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao
import com.belvelio.smarterp.roomDB.entity.Patrolling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PatrollingViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppDatabase.getDatabase(application).patrollingDao()
// all patrolling records
    private val _allPatrollingData = MutableLiveData<List<Patrolling>>()
    val allPatrollingData: LiveData<List<Patrolling>> get() = _allPatrollingData
//count of patrolling records in table

    fun getPatrollingCount(): LiveData<Int> {
        // Each call creates a new LiveData, so callers must observe the returned instance; it
        // holds no value until the count query finishes.
        val countLiveData = MutableLiveData<Int>()

        viewModelScope.launch {
            val count = dao.getPatrollingCount()
            countLiveData.postValue(count)
        }

        return countLiveData
    }

    /**
     * Properties initialize in declaration order, so this block must stay below dao and
     * _allPatrollingData or the load would hit uninitialized fields.
     */
    init {
        getAllPatrollingFromDatabase()
    }

    // Function to fetch all patrolling data from the database
     fun getAllPatrollingFromDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            val punchInList = dao.getAllPatrolling()
            // postValue is required because this runs on an IO thread; it hands the list to the
            // main thread.
            _allPatrollingData.postValue(punchInList)
        }
    }
// save patrolling details in database
    fun savePatrolling(
        deviceDetail: String,
        deviceId: String,
        deviceIp: String,
        userPhoto: String,
        remark: String,
        isOffline: String,
        appVersionName: String,
        dataUsed: String,
        checkInId: String,
        punchAction: String,
        locationAccuracy: String,
        locationStatus: String,
        locationSpeed: String,
        batteryStatus: String,
        time: String,
        latLong: String,
        kms: String,
        siteId: String,
        locationId: String,
        distance: String
    ) {

        // The appVersionName argument is stored in the entity's version field; all other arguments
        // map to fields of the same name.
        val patrolling = Patrolling(
            deviceDetail = deviceDetail, deviceId = deviceId, deviceIp = deviceIp, userPhoto = userPhoto, remark = remark, isOffline = isOffline,
            version = appVersionName, dataUsed = dataUsed, checkInId = checkInId, punchAction = punchAction, locationAccuracy = locationAccuracy,locationStatus = locationStatus, locationSpeed = locationSpeed, batteryStatus = batteryStatus, time = time,
            latLong = latLong, kms = kms, siteId = siteId, locationId = locationId, distance = distance
        )

        // The insert does not refresh allPatrollingData, so callers must call
        // getAllPatrollingFromDatabase again to see the new row.
        viewModelScope.launch {
            dao.insertPatrolling(patrolling)
        }
    }
// get all the records present in the table
    suspend fun getAllPatrolling(): List<Patrolling> {
        return dao.getAllPatrolling()
    }


}
