/*
 * Wraps a list of BranchDetails in a single property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class GetBranchListResponse(
    val table: List<BranchDetails>
)
