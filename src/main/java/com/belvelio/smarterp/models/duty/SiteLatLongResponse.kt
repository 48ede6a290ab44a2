/*
 * Wraps a site lookup reply in two lists.
 */
package com.belvelio.smarterp.models.duty

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "table" fills siteDataList, and both keys must hold arrays.
 */
data class SiteLatLongResponse(
    @SerializedName("table")
    val siteDataList: List<SiteDataItem>,

    @SerializedName("httpResponseStatus")
    val httpResponseStatus: List<HttpResponseStatus>
)
