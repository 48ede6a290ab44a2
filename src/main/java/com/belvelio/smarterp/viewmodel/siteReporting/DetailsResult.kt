/*
 * Carries the site-activity details outcome: the parsed response on success, or an error with an
 * optional detail message.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.GetSiteActivityDetailsResponse

sealed class DetailsResult {
    data class Success(val data: GetSiteActivityDetailsResponse) : DetailsResult()
    data class Error(val error: String, val errorMessage: String?=null) : DetailsResult()
}
