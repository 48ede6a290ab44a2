/*
 * One scheduled-site record; every field is a mutable string, including isActive and both schedule
 * dates.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetScheduledSite(
    var siteId: String,
    var remarks: String,
    var scheduleDate: String,
    var scheduleDate1: String,
    var statusText: String,
    var unitName: String,
    var createdBy: String,
    var isActive: String
)
