/*
 * Outcome of loading previous site visit data: the response, or an error label with an optional
 * detailed message.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.siteReporting.PreviousSiteVisitResponse

sealed class PreviousSiteVisitMgrResult {
    data class Success(val data: PreviousSiteVisitResponse) : PreviousSiteVisitMgrResult()
    data class Error(val error: String, val errorMessage: String? = null) :
        PreviousSiteVisitMgrResult()
}
