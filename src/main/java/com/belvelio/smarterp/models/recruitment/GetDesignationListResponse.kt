/*
 * Wraps a list of DesignationDetails in a single property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetDesignationListResponse(
    val table: List<DesignationDetails>
)
