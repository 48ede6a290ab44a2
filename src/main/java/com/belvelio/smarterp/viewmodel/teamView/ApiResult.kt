/*
 * Outcome of a patrolling details request, as either a response or an error string.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.patrolling.PatrollingDetailsResponse

sealed class ApiResult {
    /**
     * The response may be null even on Success.
     */
    data class Success(val result: PatrollingDetailsResponse?): ApiResult()
    data class Error(val error: String): ApiResult()
}
