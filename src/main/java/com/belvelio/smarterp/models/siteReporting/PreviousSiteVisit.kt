/*
 * Holds one earlier site check-in, with all eight fields, including dateTimeIn, as non-null
 * strings.
 */
package com.belvelio.smarterp.models.siteReporting

data class PreviousSiteVisit(
    val checkinId: String,
    val compId: String,
    val userId: String,
    val checkinTypeName: String,
    val clientSiteId: String,
    val unitName: String,
    val inRemarks: String,
    val dateTimeIn: String
)
