/*
 * Outcome of the absent/present list request: the full response, or an error label with optional
 * detail.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

sealed class AbsentPresentListResult {
    data class Success(val data: GetAbsentPresentListResponse) : AbsentPresentListResult()
    data class Error(val error: String,val errorMessage: String? = null) : AbsentPresentListResult()
}
