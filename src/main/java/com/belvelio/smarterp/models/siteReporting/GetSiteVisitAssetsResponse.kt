/*
 * Wraps GetSiteVisitAssets rows in one list property named table.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetSiteVisitAssetsResponse(val table: List<GetSiteVisitAssets>)
