/*
 * Wraps the table list of ActiveSites entries in a response.
 */
package com.belvelio.smarterp.models.siteReporting

data class ActiveSitesListResponse(
    val table:List<ActiveSites>
)
