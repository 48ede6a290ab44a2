/*
 * Holds one dashboard count fetch outcome: the parsed response on success, otherwise an error
 * label.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

sealed class FetchedResult {
    data class Success(val data: GetGuardsTeamViewDashBoardCountResponse) : FetchedResult()
    data class Error(val error: String, val errorMessage: String? = null) : FetchedResult() // Optional detail message
}
