/*
 * Outcome of loading the question details list: Success holds the response, and Error holds error
 * text with an optional message.
 */
package com.belvelio.smarterp.viewmodel.siteReporting

import com.belvelio.smarterp.models.siteReporting.QuestionDetailsListResponse

sealed class QuestionListResult {
    data class Success(val data: QuestionDetailsListResponse) : QuestionListResult()
    data class Error(val error: String, val errorMessage: String? = null) : QuestionListResult()
}
