/*
 * Carries the outcome of a bank list request: either the parsed response, or an error text with
 * optional extra detail.
 */
package com.belvelio.smarterp.viewmodel.recruitment

import com.belvelio.smarterp.models.recruitment.GetBankListResponse

sealed class BankResult {
    data class Success(val data: GetBankListResponse) : BankResult()
    data class Error(val error: String, val errorMessage: String? = null) : BankResult()
}
