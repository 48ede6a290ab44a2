/*
 * Room DAO over the auto_checkin table. It supports insert-or-replace, a full read, a row count
 * and deletions keyed on user_id.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvelio.smarterp.roomDB.entity.AutoCheckin

@Dao
interface AutoCheckInDao {
    /**
     * A row that conflicts on a key is replaced, so the insert does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAutoCheckin(autoCheckin: AutoCheckin)

    @Query("SELECT * FROM auto_checkin")
    suspend fun getAllAutoCheckin(): List<AutoCheckin>

    // Get count
    @Query("SELECT COUNT(*) FROM auto_checkin")
    suspend fun getAutoCheckinCount(): Int

    // Delete an entry by user ID
    @Query("DELETE FROM auto_checkin WHERE user_id = :id")
    suspend fun deleteById(id: String)
    // Delete all
    @Query("DELETE FROM auto_checkin")
    suspend fun deleteAll()
}
