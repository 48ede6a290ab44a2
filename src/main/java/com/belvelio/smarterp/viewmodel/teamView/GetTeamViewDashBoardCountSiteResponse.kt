/*
 * Response body carrying the DashboardSiteData rows in its table list.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class GetTeamViewDashBoardCountSiteResponse(
    val table: List<DashboardSiteData>
)
