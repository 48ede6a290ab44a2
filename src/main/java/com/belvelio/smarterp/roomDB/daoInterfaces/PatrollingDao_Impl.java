/*
 * Stores and reads Patrolling rows in the SQLite table patrolling through Room, offering every
 * operation as a suspend-style call that takes a Kotlin Continuation and returns Object. Writes
 * run through CoroutinesRoom.execute with the write flag set, and each one wraps its statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls the change
 * back. Reads bind their arguments into a pooled RoomSQLiteQuery and run it as a cancellable call.
 * Each cursor row is mapped, column by column, into a Patrolling built from one long id and twenty
 * nullable strings, and then the cursor is closed and the query released. The insert adapter, the
 * update adapter and the two shared delete statements are built once in the constructor and reused
 * by every later call on the same RoomDatabase.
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

import com.belvelio.smarterp.roomDB.entity.Patrolling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrollingDao_Impl implements PatrollingDao {
  // Every adapter, shared statement and query in this class runs against this one database, and
  // every transaction begun here is also ended on it.
  private final RoomDatabase __db;

  // Holds the INSERT text and the rule for binding one Patrolling to it, so insertPatrolling never
  // rebuilds the SQL.
  private final EntityInsertionAdapter<Patrolling> __insertionAdapterOfPatrolling;

  // Holds the UPDATE text, which matches rows by id, and its binding rule. updatePatrolling passes
  // entities to it through handle.
  private final EntityDeletionOrUpdateAdapter<Patrolling> __updateAdapterOfPatrolling;

  // Shared statement for clearing the table. It has no parameters, so the same compiled statement
  // can be reused unchanged.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes by checkInId. Its single placeholder is rebound on each call
  // before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCheckInId;

  // Nothing is executed here. Each anonymous subclass only supplies SQL text and, where needed, a
  // bind method, which the methods below use when they write.
  public PatrollingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatrolling = new EntityInsertionAdapter<Patrolling>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw and cancel the
        // statement. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the row id
        // when the column is an integer primary key; any other id is stored as given.
        return "INSERT OR ABORT INTO `patrolling` (`id`,`deviceDetail`,`deviceId`,`deviceIp`,`userPhoto`,`remark`,`isOffline`,`version`,`dataUsed`,`checkInId`,`punchAction`,`locationAccuracy`,`locationStatus`,`locationSpeed`,`batteryStatus`,`time`,`latLong`,`kms`,`siteId`,`locationId`,`distance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Patrolling entity) {
        // Placeholder positions must follow the column list in createQuery exactly, 1 for id
        // through 21 for distance. Moving one binding without the other would store values in the
        // wrong columns.
        stmt.bindLong(1, entity.getId());
        // Each nullable string column follows the same pattern from here to position 21: a null
        // field is bound as SQL NULL, and anything else is bound as text.
        if (entity.getDeviceDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDeviceDetail());
        }
        if (entity.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDeviceId());
        }
        if (entity.getDeviceIp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDeviceIp());
        }
        if (entity.getUserPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserPhoto());
        }
        if (entity.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getRemark());
        }
        // isOffline is bound as text like the other fields, so it is stored and read back as a
        // string, not a number.
        if (entity.isOffline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.isOffline());
        }
        if (entity.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getVersion());
        }
        if (entity.getDataUsed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDataUsed());
        }
        if (entity.getCheckInId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCheckInId());
        }
        if (entity.getPunchAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getPunchAction());
        }
        if (entity.getLocationAccuracy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getLocationAccuracy());
        }
        if (entity.getLocationStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getLocationStatus());
        }
        if (entity.getLocationSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getLocationSpeed());
        }
        if (entity.getBatteryStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getBatteryStatus());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getTime());
        }
        if (entity.getLatLong() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getLatLong());
        }
        if (entity.getKms() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getKms());
        }
        if (entity.getSiteId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getSiteId());
        }
        if (entity.getLocationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getLocationId());
        }
        if (entity.getDistance() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getDistance());
        }
      }
    };
    this.__updateAdapterOfPatrolling = new EntityDeletionOrUpdateAdapter<Patrolling>(__db) {
      @Override
      protected String createQuery() {
        // Every column, id included, is rewritten, and the row is picked by the trailing WHERE id
        // = ?. Because the same id fills both places, the row keeps its key.
        return "UPDATE OR ABORT `patrolling` SET `id` = ?,`deviceDetail` = ?,`deviceId` = ?,`deviceIp` = ?,`userPhoto` = ?,`remark` = ?,`isOffline` = ?,`version` = ?,`dataUsed` = ?,`checkInId` = ?,`punchAction` = ?,`locationAccuracy` = ?,`locationStatus` = ?,`locationSpeed` = ?,`batteryStatus` = ?,`time` = ?,`latLong` = ?,`kms` = ?,`siteId` = ?,`locationId` = ?,`distance` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Patrolling entity) {
        // Positions 1 to 21 fill the SET list in the same order as the insert binding. Position 22
        // belongs to the WHERE clause.
        stmt.bindLong(1, entity.getId());
        if (entity.getDeviceDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDeviceDetail());
        }
        if (entity.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDeviceId());
        }
        if (entity.getDeviceIp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDeviceIp());
        }
        if (entity.getUserPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUserPhoto());
        }
        if (entity.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getRemark());
        }
        if (entity.isOffline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.isOffline());
        }
        if (entity.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getVersion());
        }
        if (entity.getDataUsed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDataUsed());
        }
        if (entity.getCheckInId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCheckInId());
        }
        if (entity.getPunchAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getPunchAction());
        }
        if (entity.getLocationAccuracy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getLocationAccuracy());
        }
        if (entity.getLocationStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getLocationStatus());
        }
        if (entity.getLocationSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getLocationSpeed());
        }
        if (entity.getBatteryStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getBatteryStatus());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getTime());
        }
        if (entity.getLatLong() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getLatLong());
        }
        if (entity.getKms() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getKms());
        }
        if (entity.getSiteId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getSiteId());
        }
        if (entity.getLocationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getLocationId());
        }
        if (entity.getDistance() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getDistance());
        }
        // The WHERE placeholder gets the same id as position 1. For example, id 7 gives SET id = 7
        // ... WHERE id = 7. If no row has that id, nothing changes and no error is raised.
        stmt.bindLong(22, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in patrolling is removed.
        final String _query = "DELETE FROM patrolling";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCheckInId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A plain equality test. Since NULL never equals anything in SQL, a null checkInId deletes
        // nothing.
        final String _query = "DELETE FROM patrolling WHERE checkInId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPatrolling(final Patrolling patrolling,
      final Continuation<? super kotlin.Unit> $completion) {
    // The true argument marks this as a write that runs in a transaction. The callable returns
    // Unit because the caller receives no value.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The transaction is opened before the insert so that an exception from it, such as an
        // ABORT conflict, skips setTransactionSuccessful and lets endTransaction roll back.
        __db.beginTransaction();
        try {
          // Any row id produced by the insert is not passed back to the caller.
          __insertionAdapterOfPatrolling.insert(patrolling);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // In a finally block, so the transaction is always closed. It commits only if
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePatrolling(final Patrolling patrolling,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the count is dropped. A caller cannot tell
          // whether a row with that id existed.
          __updateAdapterOfPatrolling.handle(patrolling);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // Acquiring borrows the shared compiled statement. The outer finally returns it even when
        // the delete or the transaction throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction is nested inside the acquire/release try, so it is ended before the
          // statement is released.
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored. An empty table simply deletes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCheckInId(final String checkInId,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The statement is acquired and bound before the try blocks. The finally still releases it
        // if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCheckInId.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because checkInId = NULL is never true, no row is
        // deleted in that case.
        if (checkInId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, checkInId);
        }
        try {
          __db.beginTransaction();
          try {
            // Removes every row whose checkInId equals the argument, so duplicates are all removed
            // together.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCheckInId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPatrolling(final Continuation<? super List<Patrolling>> $completion) {
    // Reads every column of every row, and the mapping below expects all twenty-one columns by
    // name.
    final String _sql = "SELECT * FROM patrolling";
    // The second argument is the number of bind placeholders, which is zero for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed with the call so that cancelling the waiting coroutine can also stop a
    // query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs without the write-transaction path that the insert, update and
    // delete methods use.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Patrolling>>() {
      @Override
      public List<Patrolling> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the row loop. A missing column
          // makes getColumnIndexOrThrow throw IllegalArgumentException instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetail");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceIp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIp");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfCheckInId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInId");
          final int _cursorIndexOfPunchAction = CursorUtil.getColumnIndexOrThrow(_cursor, "punchAction");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatus");
          final int _cursorIndexOfLocationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeed");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "latLong");
          final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "kms");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          // The list is sized from the row count. An empty table returns an empty list, never
          // null.
          final List<Patrolling> _result = new ArrayList<Patrolling>(_cursor.getCount());
          // There is no ORDER BY, so the rows come back in whatever order SQLite produces.
          while (_cursor.moveToNext()) {
            final Patrolling _item;
            final long _tmpId;
            // id is read straight as a long with no null check, unlike every other column.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDeviceDetail;
            // Each remaining column is checked for NULL first, so a stored NULL stays null in the
            // entity instead of becoming text. The same pattern repeats for every string column.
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
            final String _tmpDeviceIp;
            if (_cursor.isNull(_cursorIndexOfDeviceIp)) {
              _tmpDeviceIp = null;
            } else {
              _tmpDeviceIp = _cursor.getString(_cursorIndexOfDeviceIp);
            }
            final String _tmpUserPhoto;
            if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
              _tmpUserPhoto = null;
            } else {
              _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpIsOffline;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final String _tmpLocationStatus;
            if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
              _tmpLocationStatus = null;
            } else {
              _tmpLocationStatus = _cursor.getString(_cursorIndexOfLocationStatus);
            }
            final String _tmpLocationSpeed;
            if (_cursor.isNull(_cursorIndexOfLocationSpeed)) {
              _tmpLocationSpeed = null;
            } else {
              _tmpLocationSpeed = _cursor.getString(_cursorIndexOfLocationSpeed);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpLatLong;
            if (_cursor.isNull(_cursorIndexOfLatLong)) {
              _tmpLatLong = null;
            } else {
              _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
            }
            final String _tmpKms;
            if (_cursor.isNull(_cursorIndexOfKms)) {
              _tmpKms = null;
            } else {
              _tmpKms = _cursor.getString(_cursorIndexOfKms);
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
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // The arguments follow the Patrolling constructor's parameter order, which matches the
            // column order used when binding. Reordering one without the other would swap fields.
            _item = new Patrolling(_tmpId,_tmpDeviceDetail,_tmpDeviceId,_tmpDeviceIp,_tmpUserPhoto,_tmpRemark,_tmpIsOffline,_tmpVersion,_tmpDataUsed,_tmpCheckInId,_tmpPunchAction,_tmpLocationAccuracy,_tmpLocationStatus,_tmpLocationSpeed,_tmpBatteryStatus,_tmpTime,_tmpLatLong,_tmpKms,_tmpSiteId,_tmpLocationId,_tmpDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs in finally, so the cursor is closed and the pooled query returned even if mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatrollingByCheckInId(final String checkInId,
      final Continuation<? super Patrolling> $completion) {
    // Looks up a single entity by checkInId, with one placeholder.
    final String _sql = "SELECT * FROM patrolling WHERE checkInId = ?";
    // The 1 reserves one bind slot, which is filled just below before the call is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null checkInId is bound as SQL NULL. The equality test then matches no row, and the method
    // returns null.
    if (checkInId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkInId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Patrolling>() {
      @Override
      public Patrolling call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetail");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceIp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIp");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfCheckInId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInId");
          final int _cursorIndexOfPunchAction = CursorUtil.getColumnIndexOrThrow(_cursor, "punchAction");
          final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracy");
          final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatus");
          final int _cursorIndexOfLocationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeed");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "latLong");
          final int _cursorIndexOfKms = CursorUtil.getColumnIndexOrThrow(_cursor, "kms");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final Patrolling _result;
          // Only the first matching row is mapped. If several rows share the checkInId, the others
          // are ignored, and without ORDER BY which one comes first is not fixed.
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
            final String _tmpDeviceIp;
            if (_cursor.isNull(_cursorIndexOfDeviceIp)) {
              _tmpDeviceIp = null;
            } else {
              _tmpDeviceIp = _cursor.getString(_cursorIndexOfDeviceIp);
            }
            final String _tmpUserPhoto;
            if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
              _tmpUserPhoto = null;
            } else {
              _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpIsOffline;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final String _tmpLocationStatus;
            if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
              _tmpLocationStatus = null;
            } else {
              _tmpLocationStatus = _cursor.getString(_cursorIndexOfLocationStatus);
            }
            final String _tmpLocationSpeed;
            if (_cursor.isNull(_cursorIndexOfLocationSpeed)) {
              _tmpLocationSpeed = null;
            } else {
              _tmpLocationSpeed = _cursor.getString(_cursorIndexOfLocationSpeed);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpLatLong;
            if (_cursor.isNull(_cursorIndexOfLatLong)) {
              _tmpLatLong = null;
            } else {
              _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
            }
            final String _tmpKms;
            if (_cursor.isNull(_cursorIndexOfKms)) {
              _tmpKms = null;
            } else {
              _tmpKms = _cursor.getString(_cursorIndexOfKms);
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
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // The constructor argument order is the same as in getAllPatrolling.
            _result = new Patrolling(_tmpId,_tmpDeviceDetail,_tmpDeviceId,_tmpDeviceIp,_tmpUserPhoto,_tmpRemark,_tmpIsOffline,_tmpVersion,_tmpDataUsed,_tmpCheckInId,_tmpPunchAction,_tmpLocationAccuracy,_tmpLocationStatus,_tmpLocationSpeed,_tmpBatteryStatus,_tmpTime,_tmpLatLong,_tmpKms,_tmpSiteId,_tmpLocationId,_tmpDistance);
          } else {
            // No matching row yields null, so callers must handle a null Patrolling.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are freed in finally, as in the list query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPatrollingCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) counts every row, including those whose columns are NULL.
    final String _sql = "SELECT COUNT(*) FROM patrolling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable read like the other queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row. For example, three stored rows
          // give one row holding 3, and an empty table gives one row holding 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Index 0 is the query's only column, the count, so no lookup by name is needed.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The Integer is boxed and returned as the coroutine's result.
            _result = _tmp;
          } else {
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

  // Returns an empty list because every column maps directly to a long or a String, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
