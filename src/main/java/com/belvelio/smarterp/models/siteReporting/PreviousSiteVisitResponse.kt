/*
 * Wraps a list of PreviousSiteVisit records under the single property table.
 */
package com.belvelio.smarterp.models.siteReporting

data class PreviousSiteVisitResponse(
    val table : List<PreviousSiteVisit>
)
