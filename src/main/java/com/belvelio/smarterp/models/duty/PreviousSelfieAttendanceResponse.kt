/*
 * Wraps a list of SelfieAttendanceItem entries under the field table.
 */
package com.belvelio.smarterp.models.duty

data class PreviousSelfieAttendanceResponse(
    val table: List<SelfieAttendanceItem>
)
