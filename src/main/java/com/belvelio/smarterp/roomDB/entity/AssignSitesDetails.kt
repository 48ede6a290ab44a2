/*
 * Immutable record pairing a site's identifiers and names with its client and unit.
 */
package com.belvelio.smarterp.roomDB.entity

/**
 * siteId, siteCode and unitName never hold null; the other fields may.
 */
data class AssignSitesDetails (
    val siteId: String,
    val clientId:String?,
    val compID:String?,
    val siteName: String?,
    val siteCode: String,
    val unitName: String,
    val clientName: String?
)
