/*
 * Sealed outcome of a count-list fetch: Success wraps the GetCountListResponse, and Error carries
 * a message plus optional detail.
 */
package com.belvelio.smarterp.viewmodel.teamView

import com.belvelio.smarterp.models.teamView.GetCountListResponse

sealed class TVListResult {
    data class Success(val data: GetCountListResponse) : TVListResult()
    data class Error(val error: String, val errorMessage: String? = null) : TVListResult()
}
