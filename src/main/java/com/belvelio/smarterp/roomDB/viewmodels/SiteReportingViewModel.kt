/*
 * Exposes stored site reporting records to the UI through the SiteReportingDao obtained from
 * AppDatabase. Construction starts a background load that posts the full list into
 * allSiteReporting. saveSiteReporting builds one SiteReporting from its arguments and inserts it
 * in a coroutine. The list is a snapshot: inserts do not refresh it, so callers must call
 * getAllSiteReportingFromDatabase again to see new rows. All work runs in viewModelScope, so
 * pending loads and inserts are cancelled when the ViewModel is cleared.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteReportingDao
import com.belvelio.smarterp.roomDB.entity.SiteReporting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SiteReportingViewModel(application: Application) : AndroidViewModel(application) {
    private val dao: SiteReportingDao = AppDatabase.getDatabase(application).siteReportingDao()

    /**
     * Backing holder that is written only by postValue in getAllSiteReportingFromDatabase; the UI
     * observes the read-only allSiteReporting view of it.
     */
    private val _allSiteReporting = MutableLiveData<List<SiteReporting>>()
    val allSiteReporting: LiveData<List<SiteReporting>> = _allSiteReporting

    init {
        getAllSiteReportingFromDatabase()
    }

    /**
     * Each call creates a fresh LiveData that receives the count once. It does not track later
     * inserts, so after saveSiteReporting observers keep a stale value until they call this again.
     */
    fun getSiteReportingCount(): LiveData<Int> {
        val countLiveData = MutableLiveData<Int>()
        viewModelScope.launch {
            val count = dao.getSiteReportingCount()
            countLiveData.postValue(count)
        }
        return countLiveData
    }


    fun saveSiteReporting(
        clientSiteId: String,
        checkListRes: String,
        deviceDetails: String,
        deviceImei: String,
        deviceIp: String,
        siteName: String,
        checkInTypeid: String,
        locationID: String?,
        equipment: String?,
        scheduleDate: String,
        isOffline: String,
        version: String,
        locationName: String?,
        assetImg: String,
        checkListComments: String,
        checkListQuesId: String,
        userImage: String,
        batteryStatus: String,
        locationDetails: String,
        time: String,
        activityId: String,
        latLong: String,
        remarks: String,
        dataUsage: String?,
    ) {
        val siteReporting = SiteReporting(
             clientSiteId = clientSiteId,
             checkListRes = checkListRes,
             deviceDetails = deviceDetails,
             deviceImei = deviceImei,
             deviceIp = deviceIp,
             siteName = siteName,
             checkInTypeid = checkInTypeid,
             locationID = locationID,
             equipment = equipment,
             scheduleDate = scheduleDate,
             isOffline = isOffline,
             version = version,
             locationName = locationName,
             assetImg = assetImg,
             checkListComments = checkListComments,
             checkListQuesId = checkListQuesId,
             userImage = userImage,
             batteryStatus = batteryStatus,
             locationDetails = locationDetails,
             time = time,
             activityId = activityId,
             latLong = latLong,
             remarks = remarks,
             dataUsage = dataUsage
        )
        // Fire-and-forget insert: nothing is returned or reported on completion, and the cached
        // list is not reloaded afterwards.
        viewModelScope.launch {
            dao.insertSiteReporting(siteReporting)
        }
    }

     fun getAllSiteReportingFromDatabase() {
         // This runs on the IO dispatcher, so it must use postValue rather than setValue, because
         // setValue may only be called on the main thread.
         viewModelScope.launch(Dispatchers.IO) {
             val data = getAllSiteReporting()
             _allSiteReporting.postValue(data)
         }
    }

    suspend fun getAllSiteReporting():List<SiteReporting> {
        return dao.getAllSiteReporting()
    }
}
