/*
 * Outcome of loading scheduled sites: Success holds the response, and Error holds error text with
 * an optional message.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.GetScheduledSiteResponse

sealed class SiteScheduledResult {
    data class Success(val data: GetScheduledSiteResponse) : SiteScheduledResult()
    data class Error(val error: String, val errorMessage: String? = null) : SiteScheduledResult()
}
