/*
 * Outcome of loading previous site visits: Success holds the response, and Error holds error text
 * with an optional message.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisitResponse

sealed class PreviousSiteVisitResult {
    data class Success(val data: PreviousSiteVisitResponse) : PreviousSiteVisitResult()
    data class Error(val error: String, val errorMessage: String? = null) : PreviousSiteVisitResult()
}
