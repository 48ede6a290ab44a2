/*
 * Outcome published by MapViewTeamViewModel: a possibly-null map response, or an error message.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.teamView.MapViewModelResponse

sealed class MapViewResult {
    data class Success(val result: MapViewModelResponse?) : MapViewResult()
    data class Error(val error: String) : MapViewResult()
}
