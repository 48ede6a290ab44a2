/*
 * Wraps the geo fence DAO from the app's Room database. insertGeoFence builds a GeoFence entity
 * from plain string fields and stores it in a coroutine tied to this view model.
 * getGeoFencesBySiteId is a suspend pass-through that reads the fences for one site.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.GeoFenceDao
import com.belvelio.smarterp.roomDB.entity.GeoFence
import kotlinx.coroutines.launch

class GeoFenceViewModel(application: Application) : AndroidViewModel(application) {

    private val geoFenceDao: GeoFenceDao = AppDatabase.getDatabase(application).geoFenceDao()

    /**
     *  inserts geo fence
     */
    fun insertGeoFence(
        siteId: String,
        lat: String,
        long: String,
        radius: String,
        isGeofence: String,
        geoFenceType: String
    ) {
        // The launch returns at once, so callers cannot wait for the insert to finish. The insert
        // is cancelled if the view model is cleared first.
        viewModelScope.launch {
            val geoFence = GeoFence(
                siteId = siteId,
                lat = lat,
                longitude = long,
                radius = radius,
                isGeofenceOn = isGeofence,
                geoFenceType = geoFenceType,
            )
            geoFenceDao.insert(geoFence)
        }
    }

    /**
     *  get geo fence by site id
     */
    suspend fun getGeoFencesBySiteId(siteId: String): List<GeoFence> {
        return geoFenceDao.getGeoFencesBySiteId(siteId)
    }
}
