/*
 * Defines a Room table linking an activity to a question; only activityName, questionId and
 * questionName may be null, and an id of 0 lets Room assign the key.
 */
package com.belvelio.smarterp.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuestionsSiteReporting(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val activityId: String,
    val activityName: String?,
    val questionId: String?,
    val questionName: String?
)
