/*
 * Wraps a list of QuestionDetails records under the single property table.
 */
package com.belvelio.smarterp.models.siteReporting

data class QuestionDetailsListResponse(
    val table: List<QuestionDetails>
)
