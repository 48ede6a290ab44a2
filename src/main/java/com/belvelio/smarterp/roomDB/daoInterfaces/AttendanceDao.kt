/*
 * Room DAO for the attendance table, where single rows are looked up and deleted through the
 * check_in_id column.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvelio.smarterp.roomDB.entity.Attendance

@Dao
interface AttendanceDao {
    /**
     * REPLACE overwrites an existing row that conflicts on its primary key or a unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttendance(attendance: Attendance)

    @Query("SELECT * FROM attendance")
    suspend fun getAllAttendances(): List<Attendance>

    /**
     * Returns null when nothing matches; if several rows match, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM attendance WHERE check_in_id = :checkInId LIMIT 1")
    suspend fun getAttendanceByCheckInId(checkInId: String): Attendance?

    @Update
    suspend fun updateAttendance(attendance: Attendance)

    @Query("SELECT COUNT(*) FROM attendance")
    suspend fun getAttendanceCount(): Int

    @Query("DELETE FROM attendance WHERE check_in_id = :checkInId")
    suspend fun deleteByCheckInId(checkInId: String)

    @Query("DELETE FROM attendance")
    suspend fun deleteAll()
}
