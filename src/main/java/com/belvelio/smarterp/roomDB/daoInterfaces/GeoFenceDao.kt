/*
 * Room DAO for stored geofences, with insert-or-replace and reads of all rows or of the rows for
 * one site.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvelio.smarterp.roomDB.entity.GeoFence

@Dao
interface GeoFenceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(geoFence: GeoFence)

    @Query("SELECT * FROM geoFence")
    suspend fun getAllGeoFences(): List<GeoFence>

    /**
     * Returns an empty list, not null, when the site has no geofences.
     */
    @Query("SELECT * FROM geoFence WHERE siteId = :siteId")
    suspend fun getGeoFencesBySiteId(siteId: String): List<GeoFence>
}
