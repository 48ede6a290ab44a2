/*
 * Wraps a list of GetEmpAttendance records in one mutable table property.
 */
package com.belvelio.smarterp.models.teamView

data class GetEmpAttendanceResponse(var table: List<GetEmpAttendance>)
