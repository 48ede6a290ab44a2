/*
 * Builds and manages the app's SQLite database through Room. It creates seven tables at schema
 * version 6, checks on each open that the tables on disk match the expected columns and indices,
 * and hands out one lazily built instance for each of seven DAO interfaces. createOpenHelper wires
 * a RoomOpenHelper delegate into the platform open helper, so table creation, schema validation,
 * destructive dropping and the open callbacks all run through the anonymous delegate below. onOpen
 * stores the open database in mDatabase and starts the invalidation tracker, which watches the
 * same seven tables listed in createInvalidationTracker. Every DAO is built with this instance as
 * its database, so all of them read and write through the helper created here.
 */
package com.belvelio.smarterp.roomDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvelio.smarterp.roomDB.daoInterfaces.AssignSitesDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.AssignSitesDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.AttendanceDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.AutoCheckInDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.AutoCheckInDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.GeoFenceDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.GeoFenceDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.PatrollingDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteQuestionsDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteQuestionsDao_Impl;
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteReportingDao;
import com.belvelio.smarterp.roomDB.daoInterfaces.SiteReportingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final, so the table list, schema checks and DAO caches defined in this class cannot be changed
 * by a subclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and its getter fills it at most once. It is volatile so that a DAO
  // built under the lock is visible to threads that read the field without locking.
  private volatile AttendanceDao _attendanceDao;

  private volatile GeoFenceDao _geoFenceDao;

  private volatile PatrollingDao _patrollingDao;

  private volatile AssignSitesDao _assignSitesDao;

  private volatile SiteQuestionsDao _siteQuestionsDao;

  private volatile SiteReportingDao _siteReportingDao;

  private volatile AutoCheckInDao _autoCheckInDao;

  // RoomDatabase calls this during initialisation with the builder's configuration. It returns an
  // unopened helper: the callback's create, migrate and validate steps run only when the database
  // is first opened for reading or writing.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 6 with the version stored in the database file. A lower
    // stored version runs the migrations from the configuration or, where the configuration allows
    // destructive fallback, dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs for a brand-new file and after a destructive drop. IF NOT EXISTS lets each statement
      // succeed even when its table or index is already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table has 28 columns, all NOT NULL. AUTOINCREMENT on id keeps SQLite from reusing
        // the id of a deleted row, and every other value, including coordinates, distances and
        // dates, is stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceDetail` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `userInPhoto` TEXT NOT NULL, `userOutPhoto` TEXT NOT NULL, `inRemark` TEXT NOT NULL, `outRemark` TEXT NOT NULL, `isOffline` TEXT NOT NULL, `appVersionName` TEXT NOT NULL, `dataUsed` TEXT NOT NULL, `checkInId` TEXT NOT NULL, `punchAction` TEXT NOT NULL, `locationAccuracy` TEXT NOT NULL, `locationSpeed` TEXT NOT NULL, `locationStatus` TEXT NOT NULL, `inBatteryStatus` TEXT NOT NULL, `outBatteryStatus` TEXT NOT NULL, `currentInDate` TEXT NOT NULL, `currentOutDate` TEXT NOT NULL, `inLatLong` TEXT NOT NULL, `outLatLong` TEXT NOT NULL, `inKms` TEXT NOT NULL, `outKms` TEXT NOT NULL, `siteId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `inDistance` TEXT NOT NULL, `outDistance` TEXT NOT NULL)");
        // The table has seven NOT NULL columns. The fence position and radius are kept as TEXT,
        // not as numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geoFence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` TEXT NOT NULL, `lat` TEXT NOT NULL, `longitude` TEXT NOT NULL, `radius` TEXT NOT NULL, `isGeofence` TEXT NOT NULL, `geoFenceType` TEXT NOT NULL)");
        // With the unique index, a plain insert of a second geoFence row for an existing siteId
        // fails, so each siteId has at most one row. onValidateSchema expects this index under
        // exactly this name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_geoFence_siteId` ON `geoFence` (`siteId`)");
        // All 21 columns are NOT NULL, with the same AUTOINCREMENT id as attendance.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patrolling` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceDetail` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceIp` TEXT NOT NULL, `userPhoto` TEXT NOT NULL, `remark` TEXT NOT NULL, `isOffline` TEXT NOT NULL, `version` TEXT NOT NULL, `dataUsed` TEXT NOT NULL, `checkInId` TEXT NOT NULL, `punchAction` TEXT NOT NULL, `locationAccuracy` TEXT NOT NULL, `locationStatus` TEXT NOT NULL, `locationSpeed` TEXT NOT NULL, `batteryStatus` TEXT NOT NULL, `time` TEXT NOT NULL, `latLong` TEXT NOT NULL, `kms` TEXT NOT NULL, `siteId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `distance` TEXT NOT NULL)");
        // There is no integer key; a row is identified by the pair (siteId, siteCode). The same
        // siteId may appear with different site codes, but an identical pair cannot be stored
        // twice. clientId, compID, siteName and clientName are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assignSites` (`siteId` TEXT NOT NULL, `clientId` TEXT, `compID` TEXT, `siteName` TEXT, `siteCode` TEXT NOT NULL, `unitName` TEXT NOT NULL, `clientName` TEXT, PRIMARY KEY(`siteId`, `siteCode`))");
        // Only activityId is required besides the key; activityName, questionId and questionName
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionSites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityId` TEXT NOT NULL, `activityName` TEXT, `questionId` TEXT, `questionName` TEXT)");
        // The table has 25 columns. Five of them may be null: locationID, equipment, scheduleDate,
        // locationName and dataUsage.
        db.execSQL("CREATE TABLE IF NOT EXISTS `siteReporting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientSiteId` TEXT NOT NULL, `checkListRes` TEXT NOT NULL, `deviceDetails` TEXT NOT NULL, `deviceImei` TEXT NOT NULL, `deviceIp` TEXT NOT NULL, `siteName` TEXT NOT NULL, `checkInTypeid` TEXT NOT NULL, `locationID` TEXT, `equipment` TEXT, `scheduleDate` TEXT, `isOffline` TEXT NOT NULL, `version` TEXT NOT NULL, `locationName` TEXT, `assetImg` TEXT NOT NULL, `checkListComments` TEXT NOT NULL, `checkListQuesId` TEXT NOT NULL, `userImage` TEXT NOT NULL, `batteryStatus` TEXT NOT NULL, `locationDetails` TEXT NOT NULL, `time` TEXT NOT NULL, `activityId` TEXT NOT NULL, `latLong` TEXT NOT NULL, `remarks` TEXT NOT NULL, `dataUsage` TEXT)");
        // The table has 13 columns. locationDetails, batteryStatus, remark, isOffline and
        // dataStatus may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `autoCheckin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceDetails` TEXT NOT NULL, `address` TEXT NOT NULL, `punchAction` TEXT NOT NULL, `locationDetails` TEXT, `batteryStatus` TEXT, `remark` TEXT, `locationStatus` TEXT NOT NULL, `time` TEXT NOT NULL, `isOffline` TEXT, `latLong` TEXT NOT NULL, `version` TEXT NOT NULL, `dataStatus` TEXT)");
        // Room's bookkeeping table. It stores the identity hash that later opens compare with the
        // hash strings passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so rerunning creation overwrites
        // the hash instead of adding a row. The stored text must stay equal to the first hash
        // string given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54ffab071ae3c5e1fcb11be0b3c19072')");
      }

      // Used on the destructive path in place of a migration. It drops only the seven app tables;
      // room_master_table stays and is overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `attendance`");
        db.execSQL("DROP TABLE IF EXISTS `geoFence`");
        db.execSQL("DROP TABLE IF EXISTS `patrolling`");
        db.execSQL("DROP TABLE IF EXISTS `assignSites`");
        db.execSQL("DROP TABLE IF EXISTS `questionSites`");
        db.execSQL("DROP TABLE IF EXISTS `siteReporting`");
        db.execSQL("DROP TABLE IF EXISTS `autoCheckin`");
        // The list is read into a local once so the loop works on a single reference. The null
        // check covers a database built without registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Listeners are told that all stored rows are gone, because the drops above keep no
            // data.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called only for a brand-new database, after createAllTables. It only forwards to
      // registered callbacks, which can insert starting rows because the tables already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that the tracker setup and the user callbacks below see the open
        // database.
        mDatabase = db;
        // Sets up change tracking on this connection. Observers registered with the tracker depend
        // on it to hear about writes to the seven tracked tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before any migration step runs.
      // createAllTables in this schema declares no full-text tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: createAllTables declares no views or triggers that would need rebuilding after
      // a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables one at a time in a fixed order and returns at the first mismatch, so the
      // failure message names only that table. A valid result comes back only when all seven
      // tables match. An invalid result stops the open instead of letting the app run on a wrong
      // schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity of 28 equals the column count. Column arguments are name, type affinity,
        // notNull, primary key position (0 means not in the key), default value and origin. Here
        // id is position 1 of a single-column key, and no column declares a default.
        final HashMap<String, TableInfo.Column> _columnsAttendance = new HashMap<String, TableInfo.Column>(28);
        _columnsAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("deviceDetail", new TableInfo.Column("deviceDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("userInPhoto", new TableInfo.Column("userInPhoto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("userOutPhoto", new TableInfo.Column("userOutPhoto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("inRemark", new TableInfo.Column("inRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("outRemark", new TableInfo.Column("outRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("isOffline", new TableInfo.Column("isOffline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("dataUsed", new TableInfo.Column("dataUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("checkInId", new TableInfo.Column("checkInId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("punchAction", new TableInfo.Column("punchAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("locationSpeed", new TableInfo.Column("locationSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("locationStatus", new TableInfo.Column("locationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("inBatteryStatus", new TableInfo.Column("inBatteryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("outBatteryStatus", new TableInfo.Column("outBatteryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("currentInDate", new TableInfo.Column("currentInDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("currentOutDate", new TableInfo.Column("currentOutDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("inLatLong", new TableInfo.Column("inLatLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("outLatLong", new TableInfo.Column("outLatLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("inKms", new TableInfo.Column("inKms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("outKms", new TableInfo.Column("outKms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("inDistance", new TableInfo.Column("inDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("outDistance", new TableInfo.Column("outDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Attendance is expected to have no foreign keys and no indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendance = new TableInfo("attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
        final TableInfo _existingAttendance = TableInfo.read(db, "attendance");
        // The comparison covers the table name, columns, foreign keys and indices. Columns are
        // matched by name, so their order in the CREATE statement does not matter.
        if (!_infoAttendance.equals(_existingAttendance)) {
          // The message prints the expected and found layouts side by side. The class name in
          // parentheses is the Java entity that the table maps to.
          return new RoomOpenHelper.ValidationResult(false, "attendance(com.belvelio.smarterp.roomDB.entity.Attendance).\n"
                  + " Expected:\n" + _infoAttendance + "\n"
                  + " Found:\n" + _existingAttendance);
        }
        // The capacity of 7 matches the seven geoFence columns, and all of them are expected to be
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGeoFence = new HashMap<String, TableInfo.Column>(7);
        _columnsGeoFence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("radius", new TableInfo.Column("radius", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("isGeofence", new TableInfo.Column("isGeofence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoFence.put("geoFenceType", new TableInfo.Column("geoFenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoFence = new HashSet<TableInfo.Index>(1);
        // Must mirror the CREATE UNIQUE INDEX statement: same name, unique flag true, the single
        // column siteId, and ascending order. An existing file without this index fails
        // validation.
        _indicesGeoFence.add(new TableInfo.Index("index_geoFence_siteId", true, Arrays.asList("siteId"), Arrays.asList("ASC")));
        final TableInfo _infoGeoFence = new TableInfo("geoFence", _columnsGeoFence, _foreignKeysGeoFence, _indicesGeoFence);
        final TableInfo _existingGeoFence = TableInfo.read(db, "geoFence");
        if (!_infoGeoFence.equals(_existingGeoFence)) {
          return new RoomOpenHelper.ValidationResult(false, "geoFence(com.belvelio.smarterp.roomDB.entity.GeoFence).\n"
                  + " Expected:\n" + _infoGeoFence + "\n"
                  + " Found:\n" + _existingGeoFence);
        }
        // The capacity of 21 matches the patrolling columns, and every one is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPatrolling = new HashMap<String, TableInfo.Column>(21);
        _columnsPatrolling.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("deviceDetail", new TableInfo.Column("deviceDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("deviceIp", new TableInfo.Column("deviceIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("isOffline", new TableInfo.Column("isOffline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("dataUsed", new TableInfo.Column("dataUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("checkInId", new TableInfo.Column("checkInId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("punchAction", new TableInfo.Column("punchAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("locationStatus", new TableInfo.Column("locationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("locationSpeed", new TableInfo.Column("locationSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("batteryStatus", new TableInfo.Column("batteryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("latLong", new TableInfo.Column("latLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("kms", new TableInfo.Column("kms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolling.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolling = new TableInfo("patrolling", _columnsPatrolling, _foreignKeysPatrolling, _indicesPatrolling);
        final TableInfo _existingPatrolling = TableInfo.read(db, "patrolling");
        if (!_infoPatrolling.equals(_existingPatrolling)) {
          return new RoomOpenHelper.ValidationResult(false, "patrolling(com.belvelio.smarterp.roomDB.entity.Patrolling).\n"
                  + " Expected:\n" + _infoPatrolling + "\n"
                  + " Found:\n" + _existingPatrolling);
        }
        // siteId and siteCode have key positions 1 and 2, following their order in PRIMARY
        // KEY(siteId, siteCode). All other columns here have position 0.
        final HashMap<String, TableInfo.Column> _columnsAssignSites = new HashMap<String, TableInfo.Column>(7);
        _columnsAssignSites.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for the four columns that lack NOT NULL in the CREATE statement.
        // Marking one of them true would make validation fail against tables created by
        // createAllTables.
        _columnsAssignSites.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignSites.put("compID", new TableInfo.Column("compID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignSites.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignSites.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignSites.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignSites.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignSites = new TableInfo("assignSites", _columnsAssignSites, _foreignKeysAssignSites, _indicesAssignSites);
        final TableInfo _existingAssignSites = TableInfo.read(db, "assignSites");
        if (!_infoAssignSites.equals(_existingAssignSites)) {
          return new RoomOpenHelper.ValidationResult(false, "assignSites(com.belvelio.smarterp.roomDB.entity.AssignSitesDetails).\n"
                  + " Expected:\n" + _infoAssignSites + "\n"
                  + " Found:\n" + _existingAssignSites);
        }
        // Five columns. Only id and activityId are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestionSites = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionSites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSites.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSites.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSites.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSites.put("questionName", new TableInfo.Column("questionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionSites = new TableInfo("questionSites", _columnsQuestionSites, _foreignKeysQuestionSites, _indicesQuestionSites);
        final TableInfo _existingQuestionSites = TableInfo.read(db, "questionSites");
        if (!_infoQuestionSites.equals(_existingQuestionSites)) {
          return new RoomOpenHelper.ValidationResult(false, "questionSites(com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting).\n"
                  + " Expected:\n" + _infoQuestionSites + "\n"
                  + " Found:\n" + _existingQuestionSites);
        }
        // The capacity of 25 matches the siteReporting columns. The five nullable ones below carry
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsSiteReporting = new HashMap<String, TableInfo.Column>(25);
        _columnsSiteReporting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("clientSiteId", new TableInfo.Column("clientSiteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("checkListRes", new TableInfo.Column("checkListRes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("deviceDetails", new TableInfo.Column("deviceDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("deviceImei", new TableInfo.Column("deviceImei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("deviceIp", new TableInfo.Column("deviceIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("checkInTypeid", new TableInfo.Column("checkInTypeid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("locationID", new TableInfo.Column("locationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("isOffline", new TableInfo.Column("isOffline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("assetImg", new TableInfo.Column("assetImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("checkListComments", new TableInfo.Column("checkListComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("checkListQuesId", new TableInfo.Column("checkListQuesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("userImage", new TableInfo.Column("userImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("batteryStatus", new TableInfo.Column("batteryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("locationDetails", new TableInfo.Column("locationDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("latLong", new TableInfo.Column("latLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReporting.put("dataUsage", new TableInfo.Column("dataUsage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteReporting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteReporting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteReporting = new TableInfo("siteReporting", _columnsSiteReporting, _foreignKeysSiteReporting, _indicesSiteReporting);
        final TableInfo _existingSiteReporting = TableInfo.read(db, "siteReporting");
        if (!_infoSiteReporting.equals(_existingSiteReporting)) {
          return new RoomOpenHelper.ValidationResult(false, "siteReporting(com.belvelio.smarterp.roomDB.entity.SiteReporting).\n"
                  + " Expected:\n" + _infoSiteReporting + "\n"
                  + " Found:\n" + _existingSiteReporting);
        }
        // The capacity of 13 matches the autoCheckin columns. Five of them carry notNull false,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAutoCheckin = new HashMap<String, TableInfo.Column>(13);
        _columnsAutoCheckin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("deviceDetails", new TableInfo.Column("deviceDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("punchAction", new TableInfo.Column("punchAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("locationDetails", new TableInfo.Column("locationDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("batteryStatus", new TableInfo.Column("batteryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("locationStatus", new TableInfo.Column("locationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("latLong", new TableInfo.Column("latLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoCheckin.put("dataStatus", new TableInfo.Column("dataStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoCheckin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoCheckin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoCheckin = new TableInfo("autoCheckin", _columnsAutoCheckin, _foreignKeysAutoCheckin, _indicesAutoCheckin);
        final TableInfo _existingAutoCheckin = TableInfo.read(db, "autoCheckin");
        if (!_infoAutoCheckin.equals(_existingAutoCheckin)) {
          return new RoomOpenHelper.ValidationResult(false, "autoCheckin(com.belvelio.smarterp.roomDB.entity.AutoCheckin).\n"
                  + " Expected:\n" + _infoAutoCheckin + "\n"
                  + " Found:\n" + _existingAutoCheckin);
        }
        // Reached only when all seven tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54ffab071ae3c5e1fcb11be0b3c19072", "550829fb13b02179845717349e2d4c06");
    // Binds the context, the database name and the callback built above. For SQLite open helpers a
    // null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables change, so that observers can be notified after
  // writes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables and no views, so both maps are empty. Writes are tracked
    // only on the seven tables named below, and these are the seven app tables created in
    // createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attendance","geoFence","patrolling","assignSites","questionSites","siteReporting","autoCheckin");
  }

  // Deletes every row but keeps the tables and the schema. assertNotMainThread throws when this is
  // called on the main thread, unless main-thread queries were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which first runs the create or validate
    // steps above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws before
      // setTransactionSuccessful, ending the transaction rolls back all seven.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. It does not reset the AUTOINCREMENT counters, so
      // new ids carry on from the old highest values.
      _db.execSQL("DELETE FROM `attendance`");
      _db.execSQL("DELETE FROM `geoFence`");
      _db.execSQL("DELETE FROM `patrolling`");
      _db.execSQL("DELETE FROM `assignSites`");
      _db.execSQL("DELETE FROM `questionSites`");
      _db.execSQL("DELETE FROM `siteReporting`");
      _db.execSQL("DELETE FROM `autoCheckin`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction begun above is always ended.
      super.endTransaction();
      // Forces a full checkpoint of the write-ahead log into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction
      // opened by the caller is still active. Otherwise VACUUM rebuilds the file and gives back
      // the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes that its implementation reports. RoomDatabase
  // uses the map to match needed converters against the ones supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoFenceDao.class, GeoFenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrollingDao.class, PatrollingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignSitesDao.class, AssignSitesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteQuestionsDao.class, SiteQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteReportingDao.class, SiteReportingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoCheckInDao.class, AutoCheckInDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this class adds no automatic migrations. Version changes depend on
  // migrations supplied in the configuration or on the destructive path.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked lazy creation. The unlocked read returns the cached DAO in the usual case,
  // and only callers that find it null take the lock on this database. The DAO receives this
  // instance, so it shares the helper and the tracker.
  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and entering the block.
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the DAO just built or the one
        // another thread stored first.
        return _attendanceDao;
      }
    }
  }

  // Uses the same lazy pattern as attendanceDao. There is at most one GeoFenceDao_Impl per
  // database instance, whatever the number of callers.
  @Override
  public GeoFenceDao geoFenceDao() {
    if (_geoFenceDao != null) {
      return _geoFenceDao;
    } else {
      synchronized(this) {
        if(_geoFenceDao == null) {
          _geoFenceDao = new GeoFenceDao_Impl(this);
        }
        return _geoFenceDao;
      }
    }
  }

  // Uses the same double-checked pattern. The inner null check stops two racing first callers from
  // each building a PatrollingDao_Impl.
  @Override
  public PatrollingDao patrollingDao() {
    if (_patrollingDao != null) {
      return _patrollingDao;
    } else {
      synchronized(this) {
        if(_patrollingDao == null) {
          _patrollingDao = new PatrollingDao_Impl(this);
        }
        return _patrollingDao;
      }
    }
  }

  // Lazily builds and caches one AssignSitesDao_Impl. Later calls return the cached one without
  // taking the lock.
  @Override
  public AssignSitesDao assignSitesDao() {
    if (_assignSitesDao != null) {
      return _assignSitesDao;
    } else {
      synchronized(this) {
        if(_assignSitesDao == null) {
          _assignSitesDao = new AssignSitesDao_Impl(this);
        }
        return _assignSitesDao;
      }
    }
  }

  // Same pattern. SiteQuestionsDao_Impl is created on the first call and reused after that.
  @Override
  public SiteQuestionsDao siteQuestionsDao() {
    if (_siteQuestionsDao != null) {
      return _siteQuestionsDao;
    } else {
      synchronized(this) {
        if(_siteQuestionsDao == null) {
          _siteQuestionsDao = new SiteQuestionsDao_Impl(this);
        }
        return _siteQuestionsDao;
      }
    }
  }

  // Same pattern. The volatile field makes a SiteReportingDao_Impl built on one thread visible to
  // the others.
  @Override
  public SiteReportingDao siteReportingDao() {
    if (_siteReportingDao != null) {
      return _siteReportingDao;
    } else {
      synchronized(this) {
        if(_siteReportingDao == null) {
          _siteReportingDao = new SiteReportingDao_Impl(this);
        }
        return _siteReportingDao;
      }
    }
  }

  // The last of the seven DAO getters uses the same locking, with this database as the shared lock
  // for all of them.
  @Override
  public AutoCheckInDao autoCheckInDao() {
    if (_autoCheckInDao != null) {
      return _autoCheckInDao;
    } else {
      synchronized(this) {
        if(_autoCheckInDao == null) {
          _autoCheckInDao = new AutoCheckInDao_Impl(this);
        }
        return _autoCheckInDao;
      }
    }
  }
}
