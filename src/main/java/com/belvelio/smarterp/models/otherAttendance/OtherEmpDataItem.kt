/*
 * Represents one attendance row for another employee. It combines check-in and check-out times and
 * distances with the employee's and the site's identifying fields.
 */
package com.belvelio.smarterp.models.otherAttendance

import com.google.gson.annotations.SerializedName

data class OtherEmpDataItem(
    @SerializedName("uniqueId") val uniqueId: String,
    @SerializedName("checkinId") val checkInId: String,
    @SerializedName("dateTimeIn") val dateTimeIn: String,
    @SerializedName("dateTimeOut") val dateTimeOut: String,
    @SerializedName("inKmsDriven") val inKmsDriven: String,
    @SerializedName("outKmsDriven") val outKmsDriven: String,

    @SerializedName("employeeCode") val employeeCode: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("userId") val userId: String,

    @SerializedName("siteId") val siteId: String,
    @SerializedName("siteCode") val siteCode: String,
    @SerializedName("siteName") val siteName: String
)
