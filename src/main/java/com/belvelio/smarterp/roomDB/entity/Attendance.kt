package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class. An id of 0 lets Room assign a new key on insert. Only the
 * out-side, site, location and distance fields are var, so only those can change on an existing
 * instance.
 */
@Entity
data class Attendance(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val deviceDetail: String,
    val deviceId: String,
    val ipAddress: String,
    val userInPhoto: String,
    var userOutPhoto: String,
    val inRemark: String,
    var outRemark: String,
    val isOffline: String,
    val appVersionName: String,
    val dataUsed: String,
    val checkInId: String,
    val punchAction: String,
    val locationAccuracy: String,
    val locationSpeed: String,
    val locationStatus: String,
    val inBatteryStatus: String,
    var outBatteryStatus: String,
    val currentInDate: String,
    var currentOutDate: String,
    val inLatLong: String,
    var outLatLong: String,
    val inKms: String,
    var outKms: String,
    var siteId: String,
    var locationId: String,
    var inDistance: String,
    var outDistance: String,
)
