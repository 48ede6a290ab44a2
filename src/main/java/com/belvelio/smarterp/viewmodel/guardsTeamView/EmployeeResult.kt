/*
 * Outcome of the employee list request: the full response, or an error label with optional detail.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

sealed class EmployeeResult {
    data class Success(val data: GetEmployeesResponse) : EmployeeResult()
    data class Error(val error: String, val errorMessage: String? = null) : EmployeeResult()
}
