/*
 * Wraps the DuplicatePan records in a single list property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetDuplicatePanResponse(
    val table: List<DuplicatePan>
)
