package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AutoCheckInDao
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** ViewModel Class for AutoCheckinOffline LocalDB Operations
 * @param : application
 */
class AutoCheckinOfflineViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * ViewModel for the AutoCheckin table, used for check-ins stored while offline. The DAO comes
     * from the shared AppDatabase.
     */
    private val dao = AppDatabase.getDatabase(application).autoCheckInDao()

    /** Live Data for List of AutoCheckin **/
    private val _allAutoCheckIn = MutableLiveData<List<AutoCheckin>>()
    val allAutoCheckin: LiveData<List<AutoCheckin>> = _allAutoCheckIn

    init {
        // Loads once at creation. allAutoCheckin stays empty until this IO load posts its list.
        getAllAutoCheckinFromDatabase()
    }

    /** Get AutoCheckin Count Offline
     * @param : None
     * @return : Live Data of AutoCheckin Count
     */
    fun getAutoCheckinCount(): LiveData<Int> {
        // This is a one-shot snapshot. Each call makes a new LiveData that receives a single count
        // and is never updated after that.
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch {
            liveData.postValue(dao.getAutoCheckinCount())
        }
        return liveData
    }

    /** Get All AutoCheckIN request Data from AutoCheckIn Offline
     * @param : None
     * @return : None
     */
    fun getAllAutoCheckinFromDatabase() {
        // postValue is used because this runs off the main thread. Rapid repeated calls may
        // combine, so only the last list is delivered.
        viewModelScope.launch(Dispatchers.IO) {
            _allAutoCheckIn.postValue(dao.getAllAutoCheckin())
        }
    }

    /** Creates a new AutoCheckin object with the provided data and inserts it into the database asynchronously
     * @param deviceDetails: Details about the user's device
     * @param address: The user's address
     * @param punchAction: The action (in or out) to be recorded
     * @param locationDetails: Details about the user's location
     * @param batteryStatus: The status of the user's device battery
     * @param remark: Any additional remark
     * @param locationStatus: The status of the user's location
     * @param time: The time of the check-in
     * @param isOffline: Whether the check-in is offline
     * @param latLong: The latitude and longitude of the user's location
     * @param version: The version of the app
     * @param dataStatus: The status of the data
     */
    fun saveAutoCheckIn(
        deviceDetails: String,
        address: String,
        punchAction: String,
        locationDetails: String?,
        batteryStatus: String?,
        remark: String?,
        locationStatus: String,
        time: String,
        isOffline: String?,
        latLong: String,
        version: String,
        dataStatus: String?
    ) {
        // locationDetails, batteryStatus, remark, isOffline and dataStatus may be null and are
        // stored as given. The other fields must be non-null.
        val autoCheckin = AutoCheckin(
            deviceDetails = deviceDetails,
            address = address,
            punchAction = punchAction,
            locationDetails = locationDetails,
            batteryStatus = batteryStatus,
            remark = remark,
            locationStatus = locationStatus,
            time = time,
            isOffline = isOffline,
            latLong = latLong,
            version = version,
            dataStatus = dataStatus
        )
        // The insert runs and is not awaited. allAutoCheckin is not refreshed afterwards, and the
        // work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            dao.insertAutoCheckin(autoCheckin)
        }
    }

    /** Get All AutoCheckin Data from Offline Storage
     * @param : None
     * @return : List<AutoCheckin>
     */
    suspend fun getAllAutoCheckin() = dao.getAllAutoCheckin()
}
