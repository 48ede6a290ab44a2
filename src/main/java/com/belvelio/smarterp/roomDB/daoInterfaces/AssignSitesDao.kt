/*
 * Room DAO for the AssignSitesDetails table, whose queries select and delete by siteId. Single
 * inserts overwrite a conflicting row, while bulk inserts skip conflicts. The default
 * getAllAssignSites method reads every row and converts it to the SiteDetails model.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvelio.smarterp.models.siteReporting.SiteDetails
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails

@Dao
interface AssignSitesDao {
    /**
     * Returns the SQLite row id of the new row; REPLACE first deletes any row that clashes on a
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assignSitesDetails: AssignSitesDetails): Long

    /**
     * With IGNORE, an item that conflicts with an existing row is skipped, so this call does not
     * refresh rows already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(assignSitesDetails: List<AssignSitesDetails>)

    /**
     * Returns null when no row has that siteId.
     */
    @Query("SELECT * FROM AssignSitesDetails WHERE siteId = :id")
    suspend fun getAssignSiteById(id: String) : AssignSitesDetails?

    @Query("SELECT * FROM AssignSitesDetails")
    suspend fun getAllAssignSitesDetails() : List<AssignSitesDetails>

    /**
     * Maps stored rows to SiteDetails; compID is copied across, and other columns are
     * dropped.
     */
    suspend fun getAllAssignSites() = getAllAssignSitesDetails().map {
        SiteDetails(
            siteId = it.siteId,
            compID = it.compID,
            clientId = it.clientId,
            siteName = it.siteName,
            siteCode = it.siteCode,
            unitName = it.unitName,
            clientName = it.clientName
        )
    }

    @Update
    suspend fun update(assignSitesDetails: AssignSitesDetails)

    @Delete
    suspend fun delete(assignSitesDetails: AssignSitesDetails)

    @Query("DELETE FROM AssignSitesDetails WHERE siteId = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM AssignSitesDetails")
    suspend fun deleteAllSites()
}
