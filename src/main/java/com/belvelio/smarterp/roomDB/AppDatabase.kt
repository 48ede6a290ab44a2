/*
 * Declares the Room database that holds seven entity tables and hands out one shared instance of
 * it. Callers get the database through getDatabase, then reach each table through the matching
 * abstract DAO accessor, whose implementation Room generates. The first call builds the database
 * under a lock and stores it in a volatile field, and later calls return that stored instance.
 */
package com.belvelio.smarterp.roomDB

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvelio.smarterp.roomDB.daoInterfaces.AssignSitesDao
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao
import com.belvelio.smarterp.roomDB.daoInterfaces.AutoCheckInDao
import com.belvelio.smarterp.roomDB.daoInterfaces.GeoFenceDao
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteQuestionsDao
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteReportingDao
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails
import com.belvelio.smarterp.roomDB.entity.Attendance
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import com.belvelio.smarterp.roomDB.entity.GeoFence
import com.belvelio.smarterp.roomDB.entity.Patrolling
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting
import com.belvelio.smarterp.roomDB.entity.SiteReporting

/**
 * Raising version (now 4) with no Migration registered makes the destructive fallback in
 * getDatabase clear every table.
 */
@Database(entities = [AssignSitesDetails::class,
    QuestionsSiteReporting::class,
    AutoCheckin::class,
    Attendance::class,
    Patrolling::class,
    GeoFence::class,
    SiteReporting::class],
    version = 4,
    exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun siteQuestionsDao() : SiteQuestionsDao
    abstract fun assignSitesDao() : AssignSitesDao
    abstract fun autoCheckInDao() : AutoCheckInDao
    abstract fun attendanceDao(): AttendanceDao
    abstract fun patrollingDao(): PatrollingDao
    abstract fun geoFenceDao(): GeoFenceDao
    abstract fun siteReportingDao(): SiteReportingDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Reads the field without locking and only enters the synchronized block while it is
            // still null.
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the database does not keep a passed-in
                // Activity or Service alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "smart_erp_database"
                )
                    .fallbackToDestructiveMigration() // purges old DB if schema changes
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
