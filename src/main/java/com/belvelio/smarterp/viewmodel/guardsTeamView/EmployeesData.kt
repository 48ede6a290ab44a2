/*
 * One employee entry: user id, employee code and full name.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

data class EmployeesData(
    val userId : String,
    val employeeCode: String,
    val fullName: String
)
