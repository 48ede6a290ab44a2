/*
 * Room DAO for QuestionsSiteReporting rows, each pairing an activity with one question. Raw
 * queries return entity rows, and default methods map them to QuestionDetails by copying the
 * activity and question ids and names. getAllQuestions and getQuestionsById apply the same
 * activityId filter through two separately declared queries. getAllActivity collapses the table to
 * one entry per activity.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvelio.smarterp.models.siteReporting.QuestionDetails
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting

@Dao
interface SiteQuestionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(questionsSiteReporting: QuestionsSiteReporting): Long

    /**
     * Conflicting rows are skipped, so calling this again with changed text leaves the older row
     * in place.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(questionsSiteReporting: List<QuestionsSiteReporting>)

    @Query("SELECT * FROM QuestionsSiteReporting WHERE activityId = :aid")
    suspend fun getAllQuestionsDetails(aid: String) : List<QuestionsSiteReporting>

    suspend fun getAllQuestions(aid: String) = getAllQuestionsDetails(aid).map {
        QuestionDetails(
            activityId = it.activityId,
            activityName = it.activityName,
            questionId = it.questionId,
            questionName = it.questionName
        )
    }

    @Query("SELECT * FROM QuestionsSiteReporting")
    suspend fun getAllActivityDetails() : List<QuestionsSiteReporting>

    /**
     * Returns one entry per activity, taken from its first question row.
     */
    suspend fun getAllActivity() = getAllActivityDetails().distinctBy { it.activityId }.map {
        // Example: rows (A,q1), (A,q2), (B,q3) give A with q1 and B with q3, so the question
        // fields here describe only the first row kept for each activity.
        QuestionDetails(
            activityId = it.activityId,
            activityName = it.activityName,
            questionId = it.questionId,
            questionName = it.questionName
        )
    }

    @Query("SELECT * FROM QuestionsSiteReporting WHERE activityId = :id")
    suspend fun getAllQuestionsDetailsById(id: String) : List<QuestionsSiteReporting>

    suspend fun getQuestionsById(id: String) = getAllQuestionsDetailsById(id).map {
        QuestionDetails(
            activityId = it.activityId,
            activityName = it.activityName,
            questionId = it.questionId,
            questionName = it.questionName
        )
    }

    @Query("DELETE FROM QuestionsSiteReporting")
    suspend fun deleteAllQuestions()
}
