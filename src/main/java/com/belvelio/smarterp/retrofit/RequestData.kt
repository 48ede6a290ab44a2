/*
 * Carries twelve string values, including device details, punchaction, location details, battery
 * status, remark, time and version.
 */
package com.belvelio.smarterp.retrofit

data class RequestData(
    val deviceDetails: String,
    val addresss: String,
    val punchaction: String,
    val locationDetails: String,
    val _batteryStatus: String,
    val remark: String,
    val LocationStatus: String,
    val time: String,
    val IsOffline: String,
    val LatLong: String,
    val version: String,
    val _dataStatus: String
)
