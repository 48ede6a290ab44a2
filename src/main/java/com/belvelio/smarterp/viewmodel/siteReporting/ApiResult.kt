/*
 * Wraps an API call outcome: a possibly null ApiResponse on success, or an error string.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.retrofit.ApiResponse

sealed class ApiResult {
    data class Success(val result: ApiResponse?) : ApiResult()
    data class Error(val error: String) : ApiResult()
}
