/*
 * Fetches the supervisor's site staff as a POST with no body, authorised only by the Authorization
 * header.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface EmployeeApiInterface {
    @POST("/API/Unit/GetSiteStaffBySupervisor_FromAllCompany")
    fun getEmployeeList(
        @Header("Authorization") authorization: String
    ): Call<GetEmployeesResponse>
}
