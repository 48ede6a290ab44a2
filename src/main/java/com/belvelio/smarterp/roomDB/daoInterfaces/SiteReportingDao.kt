/*
 * Room DAO for the site_reporting table. It provides insert-or-replace, reads of all rows and
 * their count, and deletion by id or of every row.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvelio.smarterp.roomDB.entity.SiteReporting

@Dao
interface SiteReportingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSiteReporting(siteReporting: SiteReporting)

    @Query("SELECT * FROM site_reporting")
    suspend fun getAllSiteReporting(): List<SiteReporting>

    @Query("SELECT COUNT(*) FROM site_reporting")
    suspend fun getSiteReportingCount(): Int

    /**
     * Deleting an id that is not present changes nothing.
     */
    @Query("DELETE FROM site_reporting WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM site_reporting")
    suspend fun deleteAll()
}
