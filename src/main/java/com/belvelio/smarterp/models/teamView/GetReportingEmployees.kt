/*
 * Pairs a userId with a fullName, both stored as mutable Strings.
 */
package com.belvelio.smarterp.models.teamView

data class GetReportingEmployees(var userId: String, var fullName: String)
