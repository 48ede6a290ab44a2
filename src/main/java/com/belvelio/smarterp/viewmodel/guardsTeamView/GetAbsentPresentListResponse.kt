package com.belvelio.smarterp.viewmodel.guardsTeamView

import com.belvelio.smarterp.models.guardsTeamView.EmployeeStatus

// Response for absent/present employee list
data class GetAbsentPresentListResponse(val table: List<EmployeeStatus>)
