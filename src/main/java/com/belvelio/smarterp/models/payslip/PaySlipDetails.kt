/*
 * Pairs a title with a pay slip download link and designation name.
 */
package com.belvelio.smarterp.models.payslip

data class PaySlipDetails(
    val title: String,
    val downloadPSLink: String,
    val designationName: String
)
