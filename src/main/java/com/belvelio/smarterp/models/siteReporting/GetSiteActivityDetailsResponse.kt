/*
 * Wraps GetSiteActivityDetails rows in one list property named table.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetSiteActivityDetailsResponse(val table: List<GetSiteActivityDetails>)
