package com.belvelio.smarterp.models.otherAttendance

import com.google.gson.annotations.SerializedName

/**
 * Describes one status entry of the response as text.
 */
data class HttpResponseStatus(
    @SerializedName("code") val code: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
)
