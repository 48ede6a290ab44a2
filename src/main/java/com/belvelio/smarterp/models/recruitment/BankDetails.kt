/*
 * Holds one bank's id and name; the short code may be null.
 */
package com.belvelio.smarterp.models.recruitment

data class BankDetails(
    val bankId: String,
    val shortCode: String?,
    val bankName: String
)
