/*
 * Groups nine non-null strings, among them punchAction, time, latLong and fcmToken, with no JSON
 * key annotations.
 */
package com.belvelio.smarterp.models.login

data class MarkLoginRequest(
    val deviceDetails: String,
    val punchAction: String,
    val locationDetails: String,
    val batteryStatus: String,
    val time: String,
    val latLong: String,
    val version: String,
    val fcmToken: String,
    val dataStatus: String
)
