/*
 * Outcome published by RecruitedEmpListViewModel: a response with a non-null table, or an error
 * label.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.teamView.GetReportingEmployeesResponse

sealed class RecruitedEmpResult {
    data class Success(val data: GetReportingEmployeesResponse) : RecruitedEmpResult()
    data class Error(val error: String, val errorMessage: String? = null) : RecruitedEmpResult()
}
