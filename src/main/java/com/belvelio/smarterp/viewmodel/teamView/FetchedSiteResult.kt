/*
 * Holds either a parsed site-count dashboard response or an error text with optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

sealed class FetchedSiteResult {
    data class Success(val data: GetTeamViewDashBoardCountSiteResponse) : FetchedSiteResult()
    data class Error(val error: String, val errorMessage: String? = null) : FetchedSiteResult()
}
