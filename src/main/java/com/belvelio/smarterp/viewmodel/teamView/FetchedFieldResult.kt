/*
 * Holds either a parsed field-count dashboard response or an error text with optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

sealed class FetchedFieldResult {
    data class Success(val data: GetTeamViewDashBoardCountFieldResponse) : FetchedFieldResult()
    data class Error(val error: String, val errorMessage: String? = null) : FetchedFieldResult()
}
