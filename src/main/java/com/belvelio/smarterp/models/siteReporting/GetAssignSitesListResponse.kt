/*
 * Wraps the table list of SiteDetails entries in a response.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetAssignSitesListResponse (
    val table:List<SiteDetails>
)
