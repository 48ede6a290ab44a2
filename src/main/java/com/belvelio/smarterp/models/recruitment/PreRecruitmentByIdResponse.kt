/*
 * Wraps a list of PreRecruitmentByIdData in a single property named table.
 */
package com.belvelio.smarterp.models.recruitment

data class PreRecruitmentByIdResponse(
    val table: List<PreRecruitmentByIdData>
)
