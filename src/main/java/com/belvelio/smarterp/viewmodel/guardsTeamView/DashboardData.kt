/*
 * Dashboard counts: totals paired with how many employees, sites and branches attended.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

data class DashboardData(
    val totalEmp: Int,
    val presentEmp: Int,
    val totalSites: Int,
    val attendedSite:Int,
    val totalBranch:Int,
    val attendedBranch : Int
)
