/*
 * Holds four employee counts: total, present, absent and late.
 */
package com.belvelio.smarterp.viewmodel.teamView

data class DashboardData(
    val employeecount: Int,
    val presentemployeecount: Int,
    val absentemployeecount: Int,
    val lateemployeecount: Int
)
