/*
 * Holds one recruited employee record as read from JSON by Gson; only image may be null.
 */
package com.belvelio.smarterp.models.recruitment

import com.google.gson.annotations.SerializedName

data class RecruitedEmpData(
    val userId:String,
    val employeeCode:String,
    val fullName:String,
    val mobilePIN:String,
    val image:String?,
    val createDate:String,
    val designationName:String,
    @SerializedName("statusId")
    val status:String,
    val statusCode:String,
    val statusName:String
)
