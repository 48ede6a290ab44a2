/*
 * Wraps a list of GetReportingEmployees entries in one mutable table property.
 */
package com.belvelio.smarterp.models.teamView

data class GetReportingEmployeesResponse(var table: List<GetReportingEmployees>)
