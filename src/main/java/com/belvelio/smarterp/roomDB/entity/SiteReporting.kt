/*
 * Declares a Room entity for the siteReporting table whose columns other than the generated id are
 * all Strings; locationID, equipment, scheduleDate, locationName and dataUsage alone may be null.
 */
package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an insert whose id is the default 0 gets the next key from Room, so callers
 * can leave id out.
 */
@Entity(tableName = "siteReporting")
data class SiteReporting(
    @PrimaryKey(autoGenerate = true)
    val id: Long=0L,

    val clientSiteId: String,
    val checkListRes: String,
    val deviceDetails: String,
    val deviceImei: String,
    val deviceIp: String,
    val siteName: String,
    val checkInTypeid: String,
    val locationID: String?,
    val equipment: String?,
    val scheduleDate: String?,
    val isOffline: String,
    val version: String,
    val locationName: String?,
    val assetImg: String,
    val checkListComments: String,
    val checkListQuesId: String,
    val userImage: String,
    val batteryStatus: String,
    val locationDetails: String,
    val time: String,
    val activityId: String,
    val latLong: String,
    val remarks: String,
    val dataUsage: String?
)
