/*
 * Carries the site-visit assets outcome: the parsed response on success, or an error with an
 * optional detail message.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.GetSiteVisitAssetsResponse

sealed class AssetsResponse {
    data class Success(val data: GetSiteVisitAssetsResponse) : AssetsResponse()
    data class Error(val error: String, val errorMessage: String?=null) : AssetsResponse()
}
