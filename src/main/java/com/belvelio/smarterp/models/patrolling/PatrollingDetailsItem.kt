/*
 * Holds one patrol check-in as strings; only the remarks field may be null.
 */
package com.belvelio.smarterp.models.patrolling

data class PatrollingDetailsItem(
    val compId: String,
    val dateTimeIn: String,
    val checkinTypeCode: String,
    val location: String,
    val checkInRemarks: String?, // Nullable
    val inPhoto: String
)
