package com.belvelio.smarterp.viewmodel.guardsTeamView

// Response for Dashboard Data
data class GetGuardsTeamViewDashBoardCountResponse(val table: List<DashboardData>)
