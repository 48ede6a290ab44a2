/*
 * Describes a site: siteId, siteCode and unitName are non-null, while the other fields may be
 * null.
 */
package com.belvelio.smarterp.models.siteReporting

data class SiteDetails(
    val siteId: String,
    val compID : String?,
    val clientId: String?,
    val siteName: String?,
    val siteCode: String,
    val unitName: String,
    val clientName: String?
)
