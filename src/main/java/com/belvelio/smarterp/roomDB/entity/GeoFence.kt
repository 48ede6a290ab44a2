/*
 * Room table geofence: one row per fence with site, coordinates, radius, on flag and type, all
 * stored as strings.
 */
package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "geofence")
data class GeoFence(
    @PrimaryKey
    val id: Int = 0,
    val siteId: String,
    val lat: String,
    val longitude: String,
    val radius: String,
    val isGeofenceOn: String,
    val geoFenceType: String
)
