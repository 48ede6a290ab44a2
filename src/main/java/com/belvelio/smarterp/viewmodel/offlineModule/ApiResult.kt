/*
 * Outcome of an API call: a possibly null ApiResponse, or an error message.
 */
package com.belvelio.smarterp.viewmodel.offlineModule

import com.belvelio.smarterp.retrofit.ApiResponse

sealed class ApiResult {
    data class Success(val result: ApiResponse?) : ApiResult()
    data class Error(val error: String) : ApiResult()
}
