/*
 * Outcome type for a recruitment submission: Success wraps the server reply, and Error carries a
 * short message plus optional detail.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.RecruitmentResponse

sealed class CreateRecruitmentResult {
    data class Success(val data: RecruitmentResponse) : CreateRecruitmentResult()
    data class Error(val error: String, val errorMessage: String? = null) : CreateRecruitmentResult()
}
