/*
 * Carries the outcome of a branch list request: either the parsed response, or an error text with
 * optional extra detail.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetBranchListResponse

sealed class BranchResult {
    data class Success(val data: GetBranchListResponse) : BranchResult()
    data class Error(val error: String, val errorMessage: String? = null) : BranchResult()
}
