/*
 * Gson maps the access_token, token_type and expires_in keys onto these fields, with expires_in as
 * a Long.
 */
package com.belvelio.smarterp.models.login

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn:Long
)
