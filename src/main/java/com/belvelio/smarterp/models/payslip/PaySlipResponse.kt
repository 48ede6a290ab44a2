package com.belvelio.smarterp.models.payslip

/**
 * Wraps the pay slip rows; an empty table means no slips.
 */
data class PaySlipResponse(
    val table: List<PaySlipData> // List of pay slip data
)
