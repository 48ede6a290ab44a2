/*
 * Wraps the list of patrol check-in items in one table property.
 */
package com.belvelio.smarterp.models.patrolling

data class PatrollingDetailsResponse(
    val table: List<PatrollingDetailsItem>
)
