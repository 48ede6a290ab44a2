package com.belvelio.smarterp.models.payslip

/**
 * One pay slip row, holding its download link and designation.
 */
data class PaySlipData(
    val downloadPSLink: String, // URL to download the pay slip
    val designationName: String // Designation associated with the pay slip
)
