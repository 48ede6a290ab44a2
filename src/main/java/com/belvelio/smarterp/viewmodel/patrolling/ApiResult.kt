/*
 * Models a request outcome: either a possibly null response body or an error message.
 */
package com.belvelio.smarterp.viewmodel.patrolling

import com.belvelio.smarterp.retrofit.ApiResponse

sealed class ApiResult {
    data class Success(val result: ApiResponse?) : ApiResult()
    data class Error(val error: String) : ApiResult()
}
