/*
 * Holds site data for the UI as read-only LiveData, backed by a DAO from the shared app database.
 * Each write runs in viewModelScope, then starts loadAllSites, so siteListInsert is re-posted
 * after the change. Delete and update also post a status text to resultMessage.
 */
package com.belvelio.smarterp.roomDB.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvelio.smarterp.models.siteReporting.SiteDetails
import com.belvelio.smarterp.roomDB.AppDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AssignSitesDao
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails
import kotlinx.coroutines.launch

class AssignSitesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The DAO is taken once from the database built for the application context, so it lives as
     * long as this view model.
     */
    private val assignSitesDao = AppDatabase.getDatabase(application).assignSitesDao()

    private val _siteList = MutableLiveData<List<AssignSitesDetails>>()
    private val _site = MutableLiveData<AssignSitesDetails?>()
    private val _siteListInsert = MutableLiveData<List<SiteDetails>>()
    private val _resultMessage = MutableLiveData<String>()

    val siteList: LiveData<List<AssignSitesDetails>> get() = _siteList
    val siteListInsert: LiveData<List<SiteDetails>> get() = _siteListInsert
    /**
     * Stays null until getSiteById posts a lookup result.
     */
    val site: LiveData<AssignSitesDetails?> = _site
    val resultMessage: LiveData<String> = _resultMessage

    fun insertAssignSites(siteDetailsList: List<AssignSitesDetails>) {
        viewModelScope.launch {
            assignSitesDao.insertAll(siteDetailsList)
            // Runs only after insertAll returns, so the reload sees the new rows.
            loadAllSites()
        }
    }

    fun getAllSites() {
        viewModelScope.launch {
            // Fills the same LiveData as loadAllSites with the same query, so observers of
            // siteListInsert see both.
            _siteListInsert.postValue(assignSitesDao.getAllAssignSites())
        }
    }

    fun getSiteById(id: String) {
        viewModelScope.launch {
            _site.postValue(assignSitesDao.getAssignSiteById(id))
        }
    }

    fun deleteAllSites() {
        viewModelScope.launch {
            assignSitesDao.deleteAllSites()
            // If the DAO call throws, this message and the reload are skipped.
            _resultMessage.postValue("All sites deleted successfully")
            loadAllSites()
        }
    }

    fun deleteSiteById(id: String) {
        viewModelScope.launch {
            assignSitesDao.deleteById(id)
            _resultMessage.postValue("Site deleted successfully")
            loadAllSites()
        }
    }

    fun updateSiteById(assignSitesDetails: AssignSitesDetails) {
        viewModelScope.launch {
            assignSitesDao.update(assignSitesDetails)
            _resultMessage.postValue("Site updated successfully")
            loadAllSites()
        }
    }

    /**
     * Launches a separate coroutine rather than suspending, so the caller's coroutine ends without
     * waiting for the reload.
     */
    private fun loadAllSites() {
        viewModelScope.launch {
            _siteListInsert.postValue(assignSitesDao.getAllAssignSites())
        }
    }
}
