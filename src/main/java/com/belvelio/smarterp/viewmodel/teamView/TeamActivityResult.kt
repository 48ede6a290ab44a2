/*
 * Sealed outcome of the reporting-employees fetch: Success wraps the
 * GetReportingEmployeesResponse, and Error carries a message plus optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.teamView.GetReportingEmployeesResponse

sealed class TeamActivityResult {
    data class Success(val data: GetReportingEmployeesResponse) : TeamActivityResult()
    data class Error(val error: String, val errorMessage: String? = null) : TeamActivityResult()
}
