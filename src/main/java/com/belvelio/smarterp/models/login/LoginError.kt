/*
 * Gson maps the JSON keys error and error_description onto these two strings.
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class LoginError(
    @SerializedName("error") val error: String,
    @SerializedName("error_description") val errorDescription: String
)
