/*
 * Gson fills these by reflection, so an absent JSON key still yields null here.
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class HttpResponseStatus(
    @SerializedName("code") val code: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
