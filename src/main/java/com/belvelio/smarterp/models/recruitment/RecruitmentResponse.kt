/*
 * Carries a response's code, status, message and data, each as a string.
 */
package com.belvelio.smarterp.models.recruitment

data class RecruitmentResponse(
    val code:String,
    val status:String,
    val message:String,
    val data:String
)
