/*
 * Carries an update-recruitment outcome: the RecruitmentResponse on success, or error text with an
 * optional, default-null detail message.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.RecruitmentResponse

sealed class UpdateRecruitmentResult {
    data class Success(val data: RecruitmentResponse) : UpdateRecruitmentResult()
    data class Error(val error: String, val errorMessage: String? = null) : UpdateRecruitmentResult()
}
