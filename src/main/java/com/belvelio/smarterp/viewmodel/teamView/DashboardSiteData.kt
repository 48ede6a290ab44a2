/*
 * Holds three integer counts for a dashboard's site visit figures.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class DashboardSiteData(
    val employeesitevisitcount: Int,
    val employeecount: Int,
    val employeesitenotvisitcount:Int
)
