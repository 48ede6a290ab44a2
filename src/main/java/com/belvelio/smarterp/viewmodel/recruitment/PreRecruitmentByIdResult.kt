/*
 * Outcome of a pre-recruitment lookup: Success wraps the response, Error a message plus optional
 * detail defaulting to null.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.PreRecruitmentByIdResponse

sealed class PreRecruitmentByIdResult {
    data class Success(val data: PreRecruitmentByIdResponse) : PreRecruitmentByIdResult()
    data class Error(val error: String, val errorMessage: String? = null) : PreRecruitmentByIdResult()
}
