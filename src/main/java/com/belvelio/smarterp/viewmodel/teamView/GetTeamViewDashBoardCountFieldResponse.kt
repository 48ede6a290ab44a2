/*
 * Response body carrying the DashboardFieldData rows in its table list.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class GetTeamViewDashBoardCountFieldResponse(
    val table: List<DashboardFieldData>
)
