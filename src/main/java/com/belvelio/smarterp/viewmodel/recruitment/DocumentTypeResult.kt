/*
 * Represents either a successful list of Docx items or an error string with an optional message
 * that defaults to null.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.activities.recruitment.RecruitmentStep4Activity

sealed class DocumentTypeResult {
    data class Success(val data: List<RecruitmentStep4Activity.Docx>) : DocumentTypeResult()
    data class Error(val error: String, val errorMessage: String? = null) : DocumentTypeResult()
}
