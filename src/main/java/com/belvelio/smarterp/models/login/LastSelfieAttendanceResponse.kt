/*
 * Gson reads selfie entries from the key "table"; the status arrives as a list, not one object.
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class LastSelfieAttendanceResponse(
    @SerializedName("table") val selfieAttendanceList: List<SelfieAttendanceItem>,
    @SerializedName("httpResponseStatus") val httpResponseStatus: List<HttpResponseStatus>
)
