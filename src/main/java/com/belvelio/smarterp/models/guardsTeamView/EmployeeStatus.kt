/*
 * Carries an employee's identity, phone, time-in, time-out and status; any field may be null.
 */
package com.belvelio.smarterp.models.guardsTeamView

data class EmployeeStatus(
    val userId: String?,
    val employeeCode: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val dateTimeIn: String?,
    val dateTimeOut: String?,
    val status: String?

)
