/*
 * Outcome type for a designation list request: Success wraps the server reply, and Error holds a
 * message with optional detail.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetDesignationListResponse

sealed class DesignationResult {
    data class Success(val data: GetDesignationListResponse) : DesignationResult()
    data class Error(val error: String, val errorMessage: String? = null) : DesignationResult()
}
