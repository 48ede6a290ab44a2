/*
 * Two-case outcome posted through LiveData: Success wraps the attendance response, Error carries a
 * message and optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.teamView.GetEmpAttendanceResponse

sealed class EmpAttendanceResult {
    data class Success(val data: GetEmpAttendanceResponse) : EmpAttendanceResult()
    data class Error(val error: String, val errorMessage: String? = null) : EmpAttendanceResult()
}
