/*
 * Carries a recruited-employee request's outcome: the RecruitedEmpResponse on success, or error
 * text with an optional detail message.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.RecruitedEmpResponse

sealed class RecruitedEmpListResult {
    data class Success(val data: RecruitedEmpResponse) : RecruitedEmpListResult()
    data class Error(val error: String, val errorMessage: String? = null) : RecruitedEmpListResult()

}
