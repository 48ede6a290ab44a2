/*
 * Declares a Retrofit endpoint that sends ReportingUserId as a form field, with an Authorization
 * header, to fetch team view dashboard counts.
 */
package com.belvelio.smarterp.viewmodel.teamView

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Returns an unexecuted Call, which the caller must execute or enqueue.
     */
    @FormUrlEncoded
    @POST("/API/Duty/TeamViewDashBoardCount")
    fun getTeamViewDashBoardCount(
        @Header("Authorization") authorization: String,
        @Field("ReportingUserId") reportingUserId: String
    ): Call<GetTeamViewDashBoardCountResponse>
}
