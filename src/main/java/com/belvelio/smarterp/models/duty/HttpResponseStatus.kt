/*
 * Gson maps the JSON keys code, status and message onto these three string fields.
 */
package com.belvelio.smarterp.models.duty

import com.google.gson.annotations.SerializedName

data class HttpResponseStatus(
    @SerializedName("code")
    val code: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String
)
