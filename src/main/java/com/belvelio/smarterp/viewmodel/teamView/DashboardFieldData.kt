/*
 * Holds three integer counts for a dashboard's field visit figures.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class DashboardFieldData(
    val employeefieldvisitcount: Int,
    val employeecount: Int,
    val employeefieldnotvisitcount: Int
)
