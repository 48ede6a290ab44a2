/*
 * Carries the outcome of a pay slip request: either the parsed response, or an error text with
 * optional extra detail.
 */
package com.belvelio.smarterp.viewmodel.payslip

import com.belvelio.smarterp.models.payslip.PaySlipResponse

sealed class PaySlipResult {
    data class Success(val data: PaySlipResponse) : PaySlipResult()
    data class Error(val error: String, val errorMessage: String? = null) : PaySlipResult()
}
