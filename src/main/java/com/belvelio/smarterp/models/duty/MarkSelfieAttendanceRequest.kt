/*
 * Carries one selfie attendance punch, with its photo, location, battery, time and distance. Every
 * field is a String, including flags such as isOffline and numbers such as kmsDriven.
 */
package com.belvelio.smarterp.models.duty

data class MarkSelfieAttendanceRequest(
    val deviceDetails: String,
    val userPhoto: String,
    val distance: String,
    val remark: String,
    val isOffline: String,
    val version: String,
    val dataStatus: String,
    val checkInId: String,
    val punchAction: String,
    val locationId: String,
    val locationDetails: String,
    val batteryStatus: String,
    val siteId: String,
    val locationStatus: String,
    val time: String,
    val latLong: String,
    val kmsDriven: String
)
