/*
 * Wraps a list of GetFamilyRelationData in a single property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetFamilyRelationResponse(
    val table: List<GetFamilyRelationData>
)
