/*
 * Passes site-reporting questions between the UI and the database's question DAO. Inserts and
 * deletes run as viewModelScope coroutines and publish nothing. The three read methods all post to
 * the same LiveData, so observers see only the latest finished query's result and cannot tell
 * which query produced it.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.models.siteReporting.QuestionDetails
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteQuestionsDao
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting
import kotlinx.coroutines.launch

class SiteQuestionsViewModel(application: Application) : AndroidViewModel(application) {
    private val siteQuestionsDao = AppDatabase.getDatabase(application).siteQuestionsDao()

    private val _questionsListInsert = MutableLiveData<List<QuestionDetails>>()
    /**
     * Exposed with a nullable list type, so observers must handle null.
     */
    val questionsListInsert: LiveData<List<QuestionDetails>?> get() = _questionsListInsert


// insert questions in database
    fun insertQuestions(siteQuestionDetailsList: List<QuestionsSiteReporting>) {
        // Nothing is reloaded after the insert; call one of the read methods to publish the new
        // questions.
        viewModelScope.launch {
            siteQuestionsDao.insertAll(siteQuestionDetailsList)
        }
    }

// get questions based on the activity ID
    fun getAllQuestions(aid: String) {
        viewModelScope.launch {
            _questionsListInsert.postValue(siteQuestionsDao.getAllQuestions(aid))
        }
    }
// get all the activities
    fun getAllActivity() {
        viewModelScope.launch {
            _questionsListInsert.postValue(siteQuestionsDao.getAllActivity())
        }
    }
// get questions by id
    fun getQuestionsById(id: String) {
        viewModelScope.launch {
            _questionsListInsert.postValue(siteQuestionsDao.getQuestionsById(id))
        }
    }
// delete all questions
    fun deleteAllQuestions() {
        // The last posted list is not cleared, so observers keep the old questions until another
        // read runs.
        viewModelScope.launch {
            siteQuestionsDao.deleteAllQuestions()
        }
    }
}
