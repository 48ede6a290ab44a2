/*
 * Outcome of a mark-attendance call: a possibly null response body, or an error message.
 */
package com.belvelio.smarterp.viewmodel.otherAttendance

import com.belvelio.smarterp.retrofit.ApiResponse

sealed class ApiResult {
    data class Success(val result: ApiResponse?) : ApiResult()
    data class Error(val error: String) : ApiResult()
}
