/*
 * Exposes one LiveData total of stored attendance and patrolling records, read from two DAOs of
 * the app's Room database. At construction, each count is read once in a coroutine and posted into
 * its own MutableLiveData. A MediatorLiveData listens to both and sums them whenever either emits.
 * Because each count is read only once, combinedCount does not follow later inserts or deletes
 * while this view model lives.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao
import kotlinx.coroutines.launch

class OfflineDataCounterViewModel(application: Application) : AndroidViewModel(application) {

    private val dao: AttendanceDao = AppDatabase.getDatabase(application).attendanceDao()
    private val patrollingDao: PatrollingDao = AppDatabase.getDatabase(application).patrollingDao()

    private val _combinedCount = MediatorLiveData<Int>()

    init {
        // Combine LiveData sources using MediatorLiveData
        val attendanceCountLiveData = getAttendanceCount()
        val patrollingCountLiveData = getPatrollingCount()

        // Each source callback reads the other source's current value, which stays null until that
        // query has posted. Null counts as 0, so the total can first show one count alone. For
        // example, it shows 3 attendance rows, then 3 + 2 = 5 once patrolling arrives.
        _combinedCount.addSource(attendanceCountLiveData) { attendanceCount ->
            updateCombinedCount(attendanceCount, patrollingCountLiveData.value)
        }

        _combinedCount.addSource(patrollingCountLiveData) { patrollingCount ->
            updateCombinedCount(attendanceCountLiveData.value, patrollingCount)
        }
    }

    val combinedCount: LiveData<Int>
        get() = _combinedCount

    private fun getAttendanceCount(): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch {
            val count = dao.getAttendanceCount()
            liveData.postValue(count)
        }
        return liveData
    }

    private fun getPatrollingCount(): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch {
            val count = patrollingDao.getPatrollingCount()
            liveData.postValue(count)
        }
        return liveData
    }

    private fun updateCombinedCount(attendanceCount: Int?, patrollingCount: Int?) {
        val combinedValue = (attendanceCount ?: 0) + (patrollingCount ?: 0)
        _combinedCount.value = combinedValue
    }
}
