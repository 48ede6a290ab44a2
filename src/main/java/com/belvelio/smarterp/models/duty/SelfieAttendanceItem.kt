/*
 * Holds one attendance record as a data class, with every value, including times, hours and
 * distance readings, kept as a string.
 */
package com.belvelio.smarterp.models.duty

/**
 * Only inRemarks, outPhoto and outRemarks may be null.
 */
data class SelfieAttendanceItem(
    val compId: String,
    val dateTimeIn: String,
    val dateTimeOut: String,
    val totalHours: String,
    val checkinTypeCode: String,
    val location: String,
    val outLocation: String,
    val inRemarks: String?,
    val inPhoto: String,
    val outPhoto: String?,
    val outRemarks: String?,
    val inKmsDriven: String,
    val outKmsDriven: String
)
