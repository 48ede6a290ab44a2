/*
 * Response body carrying the DashboardData rows in its table list.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class GetTeamViewDashBoardCountResponse(
    val table: List<DashboardData>
)
