/*
 * Maps a response whose table array becomes the list of other employees' attendance rows, next to
 * a status list.
 */
package com.belvelio.smarterp.models.otherAttendance

import com.google.gson.annotations.SerializedName

data class FetchOtherAttendanceResponse(
    @SerializedName("table") val otherEmpDataList: List<OtherEmpDataItem>,
    @SerializedName("httpResponseStatus") val httpResponseStatus: List<HttpResponseStatus>
)
