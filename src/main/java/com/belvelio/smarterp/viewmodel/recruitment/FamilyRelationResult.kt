/*
 * A when over this sealed type needs no else branch: Success wraps a GetFamilyRelationResponse,
 * and Error holds text plus an optional message.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetFamilyRelationResponse

sealed class FamilyRelationResult {
    data class Success(
        val data: GetFamilyRelationResponse
    ) : FamilyRelationResult()

    data class Error(
        val error: String,
        val errorMessage: String? = null
    ) : FamilyRelationResult()
}
