/*
 * Wraps the table list of recruited employee records in a response.
 */
package com.belvelio.smarterp.models.recruitment

data class RecruitedEmpResponse(
    val table: List<RecruitedEmpData>
)
