/*
 * Form-encoded POST for the guards team dashboard counts, sending the Authorization header with
 * Action and Date as form fields.
 */
package com.belvelio.smarterp.viewmodel.guardsTeamView

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {
    @FormUrlEncoded
    @POST("/API/Duty/GetGuardsTeamViewDashBoardCount")
    fun getGuardsTeamViewDashBoardCount(
        @Header("Authorization") authorization: String,
        @Field("Action") action: String,
        @Field("Date") date: String
    ): Call<GetGuardsTeamViewDashBoardCountResponse>
}
