/*
 * Models two outcomes: Success holding a GetDuplicateAadhaarResponse, or Error holding an error
 * string and a message that defaults to null.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetDuplicateAadhaarResponse

sealed class DuplicateAadhaarResult {
    data class Success(
        val data: GetDuplicateAadhaarResponse
    ) : DuplicateAadhaarResult()
    data class Error(
        val error: String,
        val errorMessage: String? = null
    ) : DuplicateAadhaarResult()
}
