/*
 * Declares a Retrofit endpoint that sends ReportingUserId as a form field, with an Authorization
 * header, to fetch team view site counts.
 */
package com.belvelio.smarterp.viewmodel.teamView

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterfaceSite {
    /**
     * Same method name as the other dashboard interfaces; only the path and response type differ.
     */
    @FormUrlEncoded
    @POST("/API/Duty/TeamViewDashBoardSiteCount")
    fun getTeamViewDashBoardCount(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId: String
    ): Call<GetTeamViewDashBoardCountSiteResponse>
}
