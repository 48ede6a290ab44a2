/*
 * Room DAO for the patrolling table; its lookup and delete by check-in id both match the table's
 * id column.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvelio.smarterp.roomDB.entity.Patrolling

@Dao
interface PatrollingDao {
    /**
     * A conflicting row is overwritten, so saving the same id twice keeps only the latest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPatrolling(patrolling: Patrolling)

    @Query("SELECT * FROM patrolling")
    suspend fun getAllPatrolling(): List<Patrolling>

    /**
     * Although the parameter is called checkInId, the filter is on id; returns null if no row
     * matches.
     */
    @Query("SELECT * FROM patrolling WHERE id = :checkInId LIMIT 1")
    suspend fun getPatrollingByCheckInId(checkInId: String): Patrolling?

    @Update
    suspend fun updatePatrolling(patrolling: Patrolling)

    @Query("SELECT COUNT(*) FROM patrolling")
    suspend fun getPatrollingCount(): Int

    @Query("DELETE FROM patrolling WHERE id = :checkInId")
    suspend fun deleteByCheckInId(checkInId: String)

    @Query("DELETE FROM patrolling")
    suspend fun deleteAll()
}
