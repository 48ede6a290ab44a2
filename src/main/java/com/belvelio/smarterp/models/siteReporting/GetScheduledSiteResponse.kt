/*
 * Wraps a list of GetScheduledSite rows in one property named table.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetScheduledSiteResponse(val table: List<GetScheduledSite>)
