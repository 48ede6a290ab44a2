/*
 * Success wraps a GetDuplicatePanResponse; Error carries an error string plus an optional message
 * that defaults to null.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetDuplicatePanResponse

sealed class DuplicatePanResult {
    data class Success(
        val data: GetDuplicatePanResponse
    ) : DuplicatePanResult()
    data class Error(
        val error: String,
        val errorMessage: String? = null
    ) : DuplicatePanResult()
}
