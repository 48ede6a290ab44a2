/*
 * Wraps a list of BankDetails in a single property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetBankListResponse(
    val table: List<BankDetails>
)
