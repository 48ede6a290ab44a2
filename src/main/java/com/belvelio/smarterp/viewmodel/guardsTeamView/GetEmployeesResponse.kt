package com.belvelio.smarterp.viewmodel.guardsTeamView

// Response for Employee List
data class GetEmployeesResponse(val table: List<EmployeesData>)
