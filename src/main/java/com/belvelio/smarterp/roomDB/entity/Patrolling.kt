/*
 * Defines a Room table holding patrolling records, with device, location, battery and site fields
 * all stored as strings.
 */
package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert; siteId, locationId and distance are mutable.
 */
@Entity
data class Patrolling(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val deviceDetail: String,
    val deviceId: String,
    val deviceIp: String,
    val userPhoto: String,
    val remark: String,
    val isOffline: String,
    val version: String,
    val dataUsed: String,
    val checkInId: String,
    val punchAction: String,
    val locationAccuracy: String,
    val locationStatus: String,
    val locationSpeed: String,
    val batteryStatus: String,
    val time: String,
    val latLong: String,
    val kms: String,
    var siteId: String,
    var locationId: String,
    var distance : String
)
