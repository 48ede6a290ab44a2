/*
 * Holds one selfie attendance record deserialized by Gson. Only checkinId and uniqueId are
 * declared non-null, while the time, distance and site fields are nullable.
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class SelfieAttendanceItem(

    @SerializedName("checkinId")
    val checkinId: String,
    @SerializedName("uniqueId")
    val uniqueId: String,
    @SerializedName("dateTimeIn")
    val dateTimeIn: String?,
    @SerializedName("dateTimeOut")
    val dateTimeOut: String?,
    @SerializedName("inKmsDriven")
    val inKmsDriven: String?,
    @SerializedName("outKmsDriven")
    val outKmsDriven: String?,

    @SerializedName("siteName")
    val siteName: String?,
    @SerializedName("siteId")
    val siteId: String?,

)
