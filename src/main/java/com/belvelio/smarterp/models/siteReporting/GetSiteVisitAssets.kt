/*
 * Pairs two non-null image strings, assetImage and userImage, for one site visit.
 */
package com.belvelio.smarterp.models.siteReporting

data class GetSiteVisitAssets(val assetImage: String, val userImage: String)
