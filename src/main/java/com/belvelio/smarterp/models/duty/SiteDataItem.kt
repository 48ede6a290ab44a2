/*
 * Holds one site's geofence settings, decoded by Gson from keys that differ from the property
 * names.
 */
package com.belvelio.smarterp.models.duty

import com.google.gson.annotations.SerializedName

/**
 * Radius, coordinates and the geofence flag stay strings, so callers must parse them before any
 * distance check.
 */
data class SiteDataItem(
    @SerializedName("siteId")
    val siteId: String,

    @SerializedName("radius")
    val siteRadius: String,

    @SerializedName("lat")
    val siteLat: String,

    @SerializedName("long")
    val siteLong: String,

    @SerializedName("isGeofence")
    val isGeoFenceOn: String,

    @SerializedName("geoFenceType")
    val geoFenceType: String
)
