/*
 * Outcome of loading the absent/present list: Success holds the response, and Error holds error
 * text with an optional message.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.viewmodel.guardsTeamView.GetAbsentPresentListResponse

sealed class AttendanceListResult {
    data class Success(val data: GetAbsentPresentListResponse) : AttendanceListResult()
    data class Error(val error: String, val errorMessage: String? = null) : AttendanceListResult()
}
