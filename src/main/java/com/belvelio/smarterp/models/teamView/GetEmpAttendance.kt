/*
 * Holds one attendance record, with each in value paired with a matching out value.
 */
package com.belvelio.smarterp.models.teamView

/**
 * Every field is a mutable, non-null String, even totalHours and both kms counts.
 */
data class GetEmpAttendance(
    var compId:String,
    var dateTimeIn:String,
    var dateTimeOut:String,
    var totalHours:String,
    var checkinTypeCode:String,
    var location:String,
    var outLocation:String,
    var inRemarks:String,
    var inPhoto:String,
    var outPhoto:String,
    var outRemarks:String,
    var inKmsDriven:String,
    var outKmsDriven:String
)
