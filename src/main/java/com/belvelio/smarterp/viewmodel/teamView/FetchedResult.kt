/*
 * Holds either a parsed dashboard-count response or an error text with optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

sealed class FetchedResult {
    data class Success(val data: GetTeamViewDashBoardCountResponse) : FetchedResult()
    data class Error(val error: String, val errorMessage: String? = null) : FetchedResult()
}
