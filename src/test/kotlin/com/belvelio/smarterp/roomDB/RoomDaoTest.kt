/*
 * Exercises the Room DAOs against an in-memory AppDatabase by inserting rows, reading them back,
 * updating them and deleting them. The tests also check the conflict rule of the bulk site insert
 * and the activity filter on site questions. The database is an instance field and JUnit builds a
 * new instance per test, so each test starts with an empty database that close() releases
 * afterwards.
 */
package com.belvelio.smarterp.roomDB

import androidx.room.Room
import com.belvelio.smarterp.app
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails
import com.belvelio.smarterp.roomDB.entity.AutoCheckin
import com.belvelio.smarterp.roomDB.entity.GeoFence
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomDaoTest {
    /**
     * allowMainThreadQueries lets DAO calls made on the test thread pass Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun assignSitesKeepTheirRowsAndMapCompId() = runBlocking {
        val dao = db.assignSitesDao()
        dao.insertAll(listOf(AssignSitesDetails("S1", "C1", "BEL", "North Gate", "NG", "Unit 1", "Acme")))
        // IGNORE keeps the stored row on a repeated bulk insert.
        dao.insertAll(listOf(AssignSitesDetails("S1", "C1", "BEL", "Renamed", "NG", "Unit 1", "Acme")))
        // The repeated insert's "Renamed" was dropped, so the first row's name survives.
        assertEquals("North Gate", dao.getAssignSiteById("S1")!!.siteName)
        // The third constructor argument is the value read back as compID.
        assertEquals("BEL", dao.getAllAssignSites().single().compID)
        // Unlike insertAll, update overwrites the stored row that has the same key, as the next
        // read shows.
        dao.update(AssignSitesDetails("S1", "C1", "BEL", "Renamed", "NG", "Unit 1", "Acme"))
        assertEquals("Renamed", dao.getAllAssignSitesDetails().single().siteName)
        dao.deleteById("S1")
        assertNull(dao.getAssignSiteById("S1"))
    }

    @Test
    fun siteQuestionsFilterByActivity() = runBlocking {
        val dao = db.siteQuestionsDao()
        dao.insertAll(listOf(QuestionsSiteReporting(0, "A1", "Patrol", "Q1", "Gate locked?"),
            QuestionsSiteReporting(0, "A2", "Audit", "Q2", "Log book signed?")))
        // Only the "A1" question comes back for "A1", while getAllActivity returns both rows.
        assertEquals(listOf("Q1"), dao.getAllQuestions("A1").map { it.questionId })
        assertEquals(2, dao.getAllActivity().size)
        dao.deleteAllQuestions()
        // deleteAllQuestions also empties what getAllActivityDetails reads, so both queries cover
        // the same rows.
        assertEquals(0, dao.getAllActivityDetails().size)
    }

    @Test
    fun theOtherDaosReadBackWhatTheyStore() = runBlocking {
        db.geoFenceDao().insert(GeoFence(0, "S1", "12.9", "77.6", "100", "1", "2"))
        // The last GeoFence argument is the one read back as geoFenceType.
        assertEquals("2", db.geoFenceDao().getGeoFencesBySiteId("S1").single().geoFenceType)
        db.autoCheckInDao().insertAutoCheckin(AutoCheckin(0, "d", "", "auto", "1/2", "90", "", "Real", "t", "true", "1,2", "1.0", ""))
        assertEquals(1, db.autoCheckInDao().getAutoCheckinCount())
        // The DAOs that this test never writes to report zero in the fresh database.
        assertEquals(0, db.attendanceDao().getAttendanceCount())
        assertEquals(0, db.patrollingDao().getPatrollingCount())
        assertEquals(0, db.siteReportingDao().getSiteReportingCount())
    }
}
