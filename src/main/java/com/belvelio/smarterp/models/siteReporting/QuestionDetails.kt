/*
 * Links a non-null activityId to an activity name and question fields that may be null.
 */
package com.belvelio.smarterp.models.siteReporting

data class QuestionDetails(
    val activityId: String,
    val activityName: String?,
    val questionId: String?,
    val questionName: String?
)
