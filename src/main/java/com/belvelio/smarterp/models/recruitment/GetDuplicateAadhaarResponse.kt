/*
 * Wraps the DuplicateAadhaar records in a single list property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetDuplicateAadhaarResponse(
    val table: List<DuplicateAadhaar>
)
