/*
 * Stores, changes, removes and reads Attendance rows of the SQLite table attendance through a
 * RoomDatabase, exposing each operation as a Kotlin suspend function that finishes through a
 * Continuation. The constructor builds one insert adapter, one update adapter and two reusable
 * delete statements, all tied to the same database. The write methods run these inside a
 * transaction on Room's write path, while the read methods build a pooled query per call, run it
 * on Room's query executor and turn cursor rows back into Attendance objects. All 28 columns are
 * written and read in one fixed order, id as a long and the rest as nullable text, so a new column
 * has to be added to the insert list, both bind methods, the update SET list and both row mappers
 * together.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.roomDB.entity.Attendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AttendanceDao. Instances keep no rows in memory; the only state is the database
 * handle and the statement helpers created in the constructor, which every call reuses.
 */
public final class AttendanceDao_Impl implements AttendanceDao {
  /**
   * Database that every adapter, shared statement and query here runs against; it also supplies
   * beginTransaction and endTransaction for the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Attendance per call with the INSERT built in the constructor; used only by
   * insertAttendance.
   */
  private final EntityInsertionAdapter<Attendance> __insertionAdapterOfAttendance;

  /**
   * Rewrites the existing row whose id matches the entity; used only by updateAttendance.
   */
  private final EntityDeletionOrUpdateAdapter<Attendance> __updateAdapterOfAttendance;

  /**
   * Reusable DELETE of every row. A SharedSQLiteStatement compiles its SQL once and hands it out
   * through acquire, so each acquire here is paired with release in a finally block to let the
   * cached statement be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE filtered on checkInId, with one placeholder that deleteByCheckInId fills on
   * every call before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCheckInId;

  /**
   * Wires every helper to the given database without running any SQL; the adapters and shared
   * statements compile their query text only when first acquired.
   */
  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert helper: createQuery supplies the SQL, and bind fills its 28 placeholders from one
    // entity each time insert is called.
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, stop this statement with
        // an exception instead of replacing or skipping the row. nullif(?, 0) turns a bound id of
        // 0 into NULL, so an Attendance built with id 0 leaves the key to SQLite (for an INTEGER
        // PRIMARY KEY column that means a fresh rowid), while an id of 15 is stored as 15.
        return "INSERT OR ABORT INTO `attendance` (`id`,`deviceDetail`,`deviceId`,`ipAddress`,`userInPhoto`,`userOutPhoto`,`inRemark`,`outRemark`,`isOffline`,`appVersionName`,`dataUsed`,`checkInId`,`punchAction`,`locationAccuracy`,`locationSpeed`,`locationStatus`,`inBatteryStatus`,`outBatteryStatus`,`currentInDate`,`currentOutDate`,`inLatLong`,`outLatLong`,`inKms`,`outKms`,`siteId`,`locationId`,`inDistance`,`outDistance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity. Parameter positions are 1-based and follow the column
      // list in createQuery exactly, so position 9 is isOffline and position 28 is outDistance.
      @Override
      protected void bind(SupportSQLiteStatement statement, Attendance entity) {
        // id is a primitive long, so it needs no null check; a value of 0 is the one that nullif
        // turns into NULL.
        statement.bindLong(1, entity.getId());
        // Each String property uses the same pattern: a null value is bound as SQL NULL and
        // anything else as text, so bindString is never handed a null.
        if (entity.getDeviceDetail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceDetail());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceId());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIpAddress());
        }
        if (entity.getUserInPhoto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserInPhoto());
        }
        if (entity.getUserOutPhoto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserOutPhoto());
        }
        if (entity.getInRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInRemark());
        }
        if (entity.getOutRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOutRemark());
        }
        // isOffline yields a String here, not a boolean, so it is stored as text and read back as
        // text like the other columns.
        if (entity.isOffline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.isOffline());
        }
        if (entity.getAppVersionName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAppVersionName());
        }
        if (entity.getDataUsed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDataUsed());
        }
        // checkInId is stored as text; it is the value that deleteByCheckInId and
        // getAttendanceByCheckInId later match with an equality test.
        if (entity.getCheckInId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCheckInId());
        }
        if (entity.getPunchAction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPunchAction());
        }
        if (entity.getLocationAccuracy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocationAccuracy());
        }
        if (entity.getLocationSpeed() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLocationSpeed());
        }
        if (entity.getLocationStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocationStatus());
        }
        if (entity.getInBatteryStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInBatteryStatus());
        }
        if (entity.getOutBatteryStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOutBatteryStatus());
        }
        if (entity.getCurrentInDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentInDate());
        }
        if (entity.getCurrentOutDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCurrentOutDate());
        }
        if (entity.getInLatLong() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getInLatLong());
        }
        if (entity.getOutLatLong() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOutLatLong());
        }
        if (entity.getInKms() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getInKms());
        }
        if (entity.getOutKms() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOutKms());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSiteId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLocationId());
        }
        if (entity.getInDistance() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getInDistance());
        }
        // Last placeholder of the insert; a column added to the list above has to continue the
        // numbering from here.
        if (entity.getOutDistance() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOutDistance());
        }
      }
    };
    // Update helper: handle binds one entity into the UPDATE below and runs it, touching only the
    // row whose id equals the entity's id.
    this.__updateAdapterOfAttendance = new EntityDeletionOrUpdateAdapter<Attendance>(__db) {
      @Override
      protected String createQuery() {
        // Writes all 28 columns, including id itself; since the first placeholder and the WHERE
        // placeholder both receive entity.getId(), the key itself never changes. When no row has
        // that id, the statement affects zero rows and raises no error. OR ABORT turns a
        // constraint conflict during the update into an exception.
        return "UPDATE OR ABORT `attendance` SET `id` = ?,`deviceDetail` = ?,`deviceId` = ?,`ipAddress` = ?,`userInPhoto` = ?,`userOutPhoto` = ?,`inRemark` = ?,`outRemark` = ?,`isOffline` = ?,`appVersionName` = ?,`dataUsed` = ?,`checkInId` = ?,`punchAction` = ?,`locationAccuracy` = ?,`locationSpeed` = ?,`locationStatus` = ?,`inBatteryStatus` = ?,`outBatteryStatus` = ?,`currentInDate` = ?,`currentOutDate` = ?,`inLatLong` = ?,`outLatLong` = ?,`inKms` = ?,`outKms` = ?,`siteId` = ?,`locationId` = ?,`inDistance` = ?,`outDistance` = ? WHERE `id` = ?";
      }

      // Same 28 bindings in the same order as the insert helper, plus position 29 for the WHERE
      // clause.
      @Override
      protected void bind(SupportSQLiteStatement statement, Attendance entity) {
        // No nullif wraps this placeholder, so an id of 0 is written as 0 and matches only a row
        // whose id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceDetail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceDetail());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceId());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIpAddress());
        }
        if (entity.getUserInPhoto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserInPhoto());
        }
        if (entity.getUserOutPhoto() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserOutPhoto());
        }
        if (entity.getInRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInRemark());
        }
        if (entity.getOutRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOutRemark());
        }
        if (entity.isOffline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.isOffline());
        }
        if (entity.getAppVersionName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAppVersionName());
        }
        if (entity.getDataUsed() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDataUsed());
        }
        if (entity.getCheckInId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCheckInId());
        }
        if (entity.getPunchAction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPunchAction());
        }
        if (entity.getLocationAccuracy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocationAccuracy());
        }
        if (entity.getLocationSpeed() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLocationSpeed());
        }
        if (entity.getLocationStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocationStatus());
        }
        if (entity.getInBatteryStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getInBatteryStatus());
        }
        if (entity.getOutBatteryStatus() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOutBatteryStatus());
        }
        if (entity.getCurrentInDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentInDate());
        }
        if (entity.getCurrentOutDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCurrentOutDate());
        }
        if (entity.getInLatLong() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getInLatLong());
        }
        if (entity.getOutLatLong() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getOutLatLong());
        }
        if (entity.getInKms() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getInKms());
        }
        if (entity.getOutKms() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOutKms());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSiteId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLocationId());
        }
        if (entity.getInDistance() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getInDistance());
        }
        if (entity.getOutDistance() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getOutDistance());
        }
        // Fills the WHERE placeholder; for an entity with id 42 both positions 1 and 29 hold 42,
        // so the row keyed 42 is overwritten in place.
        statement.bindLong(29, entity.getId());
      }
    };
    // Statement without parameters; deleteAll runs it as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of attendance is removed, whatever its id or checkInId.
        final String _query = "DELETE FROM attendance";
        return _query;
      }
    };
    // Statement whose single placeholder is refilled after each acquire in deleteByCheckInId.
    this.__preparedStmtOfDeleteByCheckInId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose checkInId equals the argument, which can be several rows if
        // checkInId values repeat; a NULL argument matches nothing because = is never true against
        // NULL in SQL.
        final String _query = "DELETE FROM attendance WHERE checkInId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns Object the way a Kotlin suspend function appears from Java: either the result or a
   * suspension marker, with completion delivered through $completion.
   */
  @Override
  public Object insertAttendance(final Attendance attendance,
      final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable on its transaction executor, the path it uses for writes,
    // instead of the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert is wrapped in a transaction so it commits as one unit;
        // setTransactionSuccessful has to run before endTransaction for the change to be kept.
        __db.beginTransaction();
        try {
          // Throws on a constraint conflict because of OR ABORT; the exception skips
          // setTransactionSuccessful, so endTransaction rolls back and the error reaches the
          // calling coroutine.
          __insertionAdapterOfAttendance.insert(attendance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is never left open; without a
          // prior setTransactionSuccessful it rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend update of one existing row, matched by the entity's id.
   */
  @Override
  public Object updateAttendance(final Attendance attendance,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE; the count of changed rows it returns
          // is dropped, so an id with no matching row goes unnoticed.
          __updateAdapterOfAttendance.handle(attendance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspend removal of every row in attendance.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire happens before the transaction opens, and the matching release sits in the outer
        // finally, so the statement is handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed; that number is ignored, so
            // running this on an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the shared statement back so the next deleteAll can reuse the compiled SQL.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspend removal of the rows carrying the given checkInId; null is accepted and removes
   * nothing.
   */
  @Override
  public Object deleteByCheckInId(final String checkInId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring and binding happen inside the callable, so both run on the executor thread
        // right before the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCheckInId.acquire();
        int _argIndex = 1;
        // Null is bound as SQL NULL; since checkInId = NULL is never true, such a call leaves the
        // table unchanged.
        if (checkInId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, checkInId);
        }
        // Same nesting as deleteAll: endTransaction in the inner finally, release of the statement
        // in the outer one.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCheckInId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of the whole table; an empty table yields an empty list, never null.
   */
  @Override
  public Object getAllAttendances(final Continuation<? super List<Attendance>> $completion) {
    final String _sql = "SELECT * FROM attendance";
    // Takes a query object from Room's pool with room for 0 bound arguments; the finally block
    // below returns it to the pool once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps the read out of a transaction and sends it to Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Attendance>>() {
      @Override
      public List<Attendance> call() throws Exception {
        // false means the cursor is used directly instead of being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the table's column order; a missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetail");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final int _cursorIndexOfUserInPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userInPhoto");
          final int _cursorIndexOfUserOutPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userOutPhoto");
          final int _cursorIndexOfInRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "inRemark");
          final int _cursorIndexOfOutRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "outRemark");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfCheckInId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInId");
          final int _cursorIndexOfPunchAction = CursorUtil.getColumnIndexOrThrow(_cursor, "punchAction");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfLocationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeed");
          final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatus");
          final int _cursorIndexOfInBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inBatteryStatus");
          final int _cursorIndexOfOutBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "outBatteryStatus");
          final int _cursorIndexOfCurrentInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentInDate");
          final int _cursorIndexOfCurrentOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOutDate");
          final int _cursorIndexOfInLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "inLatLong");
          final int _cursorIndexOfOutLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "outLatLong");
          final int _cursorIndexOfInKms = CursorUtil.getColumnIndexOrThrow(_cursor, "inKms");
          final int _cursorIndexOfOutKms = CursorUtil.getColumnIndexOrThrow(_cursor, "outKms");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfInDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "inDistance");
          final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
          // One Attendance per row, in whatever order SQLite returns them, since the query has no
          // ORDER BY.
          while (_cursor.moveToNext()) {
            final Attendance _item;
            final long _tmpId;
            // Read without an isNull test because the entity holds id as a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDeviceDetail;
            // Each of the 27 text columns is tested with isNull first; a stored NULL is passed to
            // the entity as null, anything else is read with getString.
            if (_cursor.isNull(_cursorIndexOfDeviceDetail)) {
              _tmpDeviceDetail = null;
            } else {
              _tmpDeviceDetail = _cursor.getString(_cursorIndexOfDeviceDetail);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            final String _tmpUserInPhoto;
            if (_cursor.isNull(_cursorIndexOfUserInPhoto)) {
              _tmpUserInPhoto = null;
            } else {
              _tmpUserInPhoto = _cursor.getString(_cursorIndexOfUserInPhoto);
            }
            final String _tmpUserOutPhoto;
            if (_cursor.isNull(_cursorIndexOfUserOutPhoto)) {
              _tmpUserOutPhoto = null;
            } else {
              _tmpUserOutPhoto = _cursor.getString(_cursorIndexOfUserOutPhoto);
            }
            final String _tmpInRemark;
            if (_cursor.isNull(_cursorIndexOfInRemark)) {
              _tmpInRemark = null;
            } else {
              _tmpInRemark = _cursor.getString(_cursorIndexOfInRemark);
            }
            final String _tmpOutRemark;
            if (_cursor.isNull(_cursorIndexOfOutRemark)) {
              _tmpOutRemark = null;
            } else {
              _tmpOutRemark = _cursor.getString(_cursorIndexOfOutRemark);
            }
            // isOffline is read back as text, matching how both bind methods wrote it.
            final String _tmpIsOffline;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
            }
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            final String _tmpDataUsed;
            if (_cursor.isNull(_cursorIndexOfDataUsed)) {
              _tmpDataUsed = null;
            } else {
              _tmpDataUsed = _cursor.getString(_cursorIndexOfDataUsed);
            }
            final String _tmpCheckInId;
            if (_cursor.isNull(_cursorIndexOfCheckInId)) {
              _tmpCheckInId = null;
            } else {
              _tmpCheckInId = _cursor.getString(_cursorIndexOfCheckInId);
            }
            final String _tmpPunchAction;
            if (_cursor.isNull(_cursorIndexOfPunchAction)) {
              _tmpPunchAction = null;
            } else {
              _tmpPunchAction = _cursor.getString(_cursorIndexOfPunchAction);
            }
            final String _tmpLocationAccuracy;
            if (_cursor.isNull(_cursorIndexOfLocationAccuracy)) {
              _tmpLocationAccuracy = null;
            } else {
              _tmpLocationAccuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            }
            final String _tmpLocationSpeed;
            if (_cursor.isNull(_cursorIndexOfLocationSpeed)) {
              _tmpLocationSpeed = null;
            } else {
              _tmpLocationSpeed = _cursor.getString(_cursorIndexOfLocationSpeed);
            }
            final String _tmpLocationStatus;
            if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
              _tmpLocationStatus = null;
            } else {
              _tmpLocationStatus = _cursor.getString(_cursorIndexOfLocationStatus);
            }
            final String _tmpInBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfInBatteryStatus)) {
              _tmpInBatteryStatus = null;
            } else {
              _tmpInBatteryStatus = _cursor.getString(_cursorIndexOfInBatteryStatus);
            }
            final String _tmpOutBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfOutBatteryStatus)) {
              _tmpOutBatteryStatus = null;
            } else {
              _tmpOutBatteryStatus = _cursor.getString(_cursorIndexOfOutBatteryStatus);
            }
            final String _tmpCurrentInDate;
            if (_cursor.isNull(_cursorIndexOfCurrentInDate)) {
              _tmpCurrentInDate = null;
            } else {
              _tmpCurrentInDate = _cursor.getString(_cursorIndexOfCurrentInDate);
            }
            final String _tmpCurrentOutDate;
            if (_cursor.isNull(_cursorIndexOfCurrentOutDate)) {
              _tmpCurrentOutDate = null;
            } else {
              _tmpCurrentOutDate = _cursor.getString(_cursorIndexOfCurrentOutDate);
            }
            final String _tmpInLatLong;
            if (_cursor.isNull(_cursorIndexOfInLatLong)) {
              _tmpInLatLong = null;
            } else {
              _tmpInLatLong = _cursor.getString(_cursorIndexOfInLatLong);
            }
            final String _tmpOutLatLong;
            if (_cursor.isNull(_cursorIndexOfOutLatLong)) {
              _tmpOutLatLong = null;
            } else {
              _tmpOutLatLong = _cursor.getString(_cursorIndexOfOutLatLong);
            }
            final String _tmpInKms;
            if (_cursor.isNull(_cursorIndexOfInKms)) {
              _tmpInKms = null;
            } else {
              _tmpInKms = _cursor.getString(_cursorIndexOfInKms);
            }
            final String _tmpOutKms;
            if (_cursor.isNull(_cursorIndexOfOutKms)) {
              _tmpOutKms = null;
            } else {
              _tmpOutKms = _cursor.getString(_cursorIndexOfOutKms);
            }
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpInDistance;
            if (_cursor.isNull(_cursorIndexOfInDistance)) {
              _tmpInDistance = null;
            } else {
              _tmpInDistance = _cursor.getString(_cursorIndexOfInDistance);
            }
            final String _tmpOutDistance;
            if (_cursor.isNull(_cursorIndexOfOutDistance)) {
              _tmpOutDistance = null;
            } else {
              _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
            }
            // Arguments follow the same order as the insert column list; since every argument but
            // id is a String, two swapped arguments would still compile and would mix up fields.
            _item = new Attendance(_tmpId,_tmpDeviceDetail,_tmpDeviceId,_tmpIpAddress,_tmpUserInPhoto,_tmpUserOutPhoto,_tmpInRemark,_tmpOutRemark,_tmpIsOffline,_tmpAppVersionName,_tmpDataUsed,_tmpCheckInId,_tmpPunchAction,_tmpLocationAccuracy,_tmpLocationSpeed,_tmpLocationStatus,_tmpInBatteryStatus,_tmpOutBatteryStatus,_tmpCurrentInDate,_tmpCurrentOutDate,_tmpInLatLong,_tmpOutLatLong,_tmpInKms,_tmpOutKms,_tmpSiteId,_tmpLocationId,_tmpInDistance,_tmpOutDistance);
            _result.add(_item);
          }
          // Returned once the loop has consumed every row; the finally block still runs before the
          // list reaches the caller, closing the cursor and releasing the query.
          return _result;
        } finally {
          _cursor.close();
          // Gives the pooled query back for reuse; _statement must not be touched after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend lookup of one row by checkInId; returns null when no row matches or when checkInId is
   * null.
   */
  @Override
  public Object getAttendanceByCheckInId(final String checkInId,
      final Continuation<? super Attendance> $completion) {
    final String _sql = "SELECT * FROM attendance WHERE checkInId = ?";
    // Pooled query with one argument slot; binding happens here on the calling thread, before
    // execute hands the work to the query executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and checkInId = NULL matches no row, so the call then
    // returns null.
    if (checkInId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkInId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Attendance>() {
      @Override
      public Attendance call() throws Exception {
        // The argument bound before execute travels with _statement into this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetail");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final int _cursorIndexOfUserInPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userInPhoto");
          final int _cursorIndexOfUserOutPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userOutPhoto");
          final int _cursorIndexOfInRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "inRemark");
          final int _cursorIndexOfOutRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "outRemark");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfCheckInId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInId");
          final int _cursorIndexOfPunchAction = CursorUtil.getColumnIndexOrThrow(_cursor, "punchAction");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfLocationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeed");
          final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatus");
          final int _cursorIndexOfInBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inBatteryStatus");
          final int _cursorIndexOfOutBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "outBatteryStatus");
          final int _cursorIndexOfCurrentInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentInDate");
          final int _cursorIndexOfCurrentOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOutDate");
          final int _cursorIndexOfInLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "inLatLong");
          final int _cursorIndexOfOutLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "outLatLong");
          final int _cursorIndexOfInKms = CursorUtil.getColumnIndexOrThrow(_cursor, "inKms");
          final int _cursorIndexOfOutKms = CursorUtil.getColumnIndexOrThrow(_cursor, "outKms");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfInDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "inDistance");
          final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
          final Attendance _result;
          // Only the first matching row is mapped; if several rows share the checkInId, which one
          // comes first is left to SQLite because no ORDER BY is given, and the others are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDeviceDetail;
            if (_cursor.isNull(_cursorIndexOfDeviceDetail)) {
              _tmpDeviceDetail = null;
            } else {
              _tmpDeviceDetail = _cursor.getString(_cursorIndexOfDeviceDetail);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            final String _tmpUserInPhoto;
            if (_cursor.isNull(_cursorIndexOfUserInPhoto)) {
              _tmpUserInPhoto = null;
            } else {
              _tmpUserInPhoto = _cursor.getString(_cursorIndexOfUserInPhoto);
            }
            final String _tmpUserOutPhoto;
            if (_cursor.isNull(_cursorIndexOfUserOutPhoto)) {
              _tmpUserOutPhoto = null;
            } else {
              _tmpUserOutPhoto = _cursor.getString(_cursorIndexOfUserOutPhoto);
            }
            final String _tmpInRemark;
            if (_cursor.isNull(_cursorIndexOfInRemark)) {
              _tmpInRemark = null;
            } else {
              _tmpInRemark = _cursor.getString(_cursorIndexOfInRemark);
            }
            final String _tmpOutRemark;
            if (_cursor.isNull(_cursorIndexOfOutRemark)) {
              _tmpOutRemark = null;
            } else {
              _tmpOutRemark = _cursor.getString(_cursorIndexOfOutRemark);
            }
            final String _tmpIsOffline;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
            }
            final String _tmpAppVersionName;
            if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
              _tmpAppVersionName = null;
            } else {
              _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
            }
            final String _tmpDataUsed;
            if (_cursor.isNull(_cursorIndexOfDataUsed)) {
              _tmpDataUsed = null;
            } else {
              _tmpDataUsed = _cursor.getString(_cursorIndexOfDataUsed);
            }
            final String _tmpCheckInId;
            if (_cursor.isNull(_cursorIndexOfCheckInId)) {
              _tmpCheckInId = null;
            } else {
              _tmpCheckInId = _cursor.getString(_cursorIndexOfCheckInId);
            }
            final String _tmpPunchAction;
            if (_cursor.isNull(_cursorIndexOfPunchAction)) {
              _tmpPunchAction = null;
            } else {
              _tmpPunchAction = _cursor.getString(_cursorIndexOfPunchAction);
            }
            final String _tmpLocationAccuracy;
            if (_cursor.isNull(_cursorIndexOfLocationAccuracy)) {
              _tmpLocationAccuracy = null;
            } else {
              _tmpLocationAccuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            }
            final String _tmpLocationSpeed;
            if (_cursor.isNull(_cursorIndexOfLocationSpeed)) {
              _tmpLocationSpeed = null;
            } else {
              _tmpLocationSpeed = _cursor.getString(_cursorIndexOfLocationSpeed);
            }
            final String _tmpLocationStatus;
            if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
              _tmpLocationStatus = null;
            } else {
              _tmpLocationStatus = _cursor.getString(_cursorIndexOfLocationStatus);
            }
            final String _tmpInBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfInBatteryStatus)) {
              _tmpInBatteryStatus = null;
            } else {
              _tmpInBatteryStatus = _cursor.getString(_cursorIndexOfInBatteryStatus);
            }
            final String _tmpOutBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfOutBatteryStatus)) {
              _tmpOutBatteryStatus = null;
            } else {
              _tmpOutBatteryStatus = _cursor.getString(_cursorIndexOfOutBatteryStatus);
            }
            final String _tmpCurrentInDate;
            if (_cursor.isNull(_cursorIndexOfCurrentInDate)) {
              _tmpCurrentInDate = null;
            } else {
              _tmpCurrentInDate = _cursor.getString(_cursorIndexOfCurrentInDate);
            }
            final String _tmpCurrentOutDate;
            if (_cursor.isNull(_cursorIndexOfCurrentOutDate)) {
              _tmpCurrentOutDate = null;
            } else {
              _tmpCurrentOutDate = _cursor.getString(_cursorIndexOfCurrentOutDate);
            }
            final String _tmpInLatLong;
            if (_cursor.isNull(_cursorIndexOfInLatLong)) {
              _tmpInLatLong = null;
            } else {
              _tmpInLatLong = _cursor.getString(_cursorIndexOfInLatLong);
            }
            final String _tmpOutLatLong;
            if (_cursor.isNull(_cursorIndexOfOutLatLong)) {
              _tmpOutLatLong = null;
            } else {
              _tmpOutLatLong = _cursor.getString(_cursorIndexOfOutLatLong);
            }
            final String _tmpInKms;
            if (_cursor.isNull(_cursorIndexOfInKms)) {
              _tmpInKms = null;
            } else {
              _tmpInKms = _cursor.getString(_cursorIndexOfInKms);
            }
            final String _tmpOutKms;
            if (_cursor.isNull(_cursorIndexOfOutKms)) {
              _tmpOutKms = null;
            } else {
              _tmpOutKms = _cursor.getString(_cursorIndexOfOutKms);
            }
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpInDistance;
            if (_cursor.isNull(_cursorIndexOfInDistance)) {
              _tmpInDistance = null;
            } else {
              _tmpInDistance = _cursor.getString(_cursorIndexOfInDistance);
            }
            final String _tmpOutDistance;
            if (_cursor.isNull(_cursorIndexOfOutDistance)) {
              _tmpOutDistance = null;
            } else {
              _tmpOutDistance = _cursor.getString(_cursorIndexOfOutDistance);
            }
            // Same argument order as in getAllAttendances and the insert column list.
            _result = new Attendance(_tmpId,_tmpDeviceDetail,_tmpDeviceId,_tmpIpAddress,_tmpUserInPhoto,_tmpUserOutPhoto,_tmpInRemark,_tmpOutRemark,_tmpIsOffline,_tmpAppVersionName,_tmpDataUsed,_tmpCheckInId,_tmpPunchAction,_tmpLocationAccuracy,_tmpLocationSpeed,_tmpLocationStatus,_tmpInBatteryStatus,_tmpOutBatteryStatus,_tmpCurrentInDate,_tmpCurrentOutDate,_tmpInLatLong,_tmpOutLatLong,_tmpInKms,_tmpOutKms,_tmpSiteId,_tmpLocationId,_tmpInDistance,_tmpOutDistance);
          } else {
            // No row with this checkInId: reported as null, not as an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend count of all rows in attendance.
   */
  @Override
  public Object getAttendanceCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) without GROUP BY returns exactly one row, holding 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM attendance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Guards the single-row read; the result is kept as a nullable Integer so the
          // empty-cursor case maps to null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column of the result; a table holding three rows gives 3.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Boxed count handed back through the continuation.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty list: every column maps to either a long or a String, so no type converter has to be
   * registered for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
