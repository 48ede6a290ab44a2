/*
 * Stores records in the autoCheckin SQLite table through Room and reads them back for coroutine
 * callers. Each method hands a Callable to CoroutinesRoom.execute and returns the suspending
 * result. Writes pass true and wrap their statement in an explicit begin, mark-successful and end
 * sequence. Reads pass false with a cancellation signal, so cancelling the coroutine can stop the
 * query. The insertion adapter and both delete statements are built once in the constructor and
 * reused by every call on this instance.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.roomDB.entity.AutoCheckin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoCheckInDao_Impl implements AutoCheckInDao {
  // Database that all statements and queries run against; its begin/end transaction calls bracket
  // each write below.
  private final RoomDatabase db;

  // Writes one AutoCheckin per insert call, binding its thirteen properties to the thirteen
  // placeholders in column order.
  private final EntityInsertionAdapter<AutoCheckin> __insertionAdapterOfautoCheckin;

  // Shared compiled statement that empties the table; acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared compiled statement for deleting one row by id; its single placeholder is rebound on
  // every deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only defines the reusable statements; none of them is executed here.
  public AutoCheckInDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfautoCheckin = new EntityInsertionAdapter<AutoCheckin>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is an
        // INTEGER PRIMARY KEY; OR ABORT makes a duplicate key fail the statement with an exception
        // instead of overwriting the row.
        return "INSERT OR ABORT INTO `autoCheckin` (`id`,`deviceDetails`,`address`,`punchAction`,`locationDetails`,`batteryStatus`,`remark`,`locationStatus`,`time`,`isOffline`,`latLong`,`version`,`dataStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AutoCheckin value) {
        // id is a primitive long, so it is always bound with no null check; an id of 0 still
        // reaches the table as NULL through nullif.
        statement.bindLong(1, value.getId());
        // Each nullable String is bound as NULL when absent and as text otherwise; the indexes
        // must track the column list in createQuery, e.g. remark is 7 because it is the seventh
        // column named.
        if (value.getDeviceDetails() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeviceDetails());
        }
        if (value.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddress());
        }
        if (value.getPunchAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPunchAction());
        }
        if (value.getLocationDetails() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLocationDetails());
        }
        if (value.getBatteryStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBatteryStatus());
        }
        if (value.getRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRemark());
        }
        if (value.getLocationStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocationStatus());
        }
        if (value.getTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTime());
        }
        if (value.isOffline() == null) {
          statement.bindNull(10);
        } else {
          // isOffline is a String here, so it is stored as text, not as an integer flag.
          statement.bindString(10, value.isOffline());
        }
        if (value.getLatLong() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLatLong());
        }
        if (value.getVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVersion());
        }
        if (value.getDataStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDataStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM autoCheckin";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM autoCheckin WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAutoCheckin(final AutoCheckin autoCheckin,
      final Continuation<? super Unit> continuation) {
    // If insert throws (e.g. on a duplicate id under OR ABORT), setTransactionSuccessful is
    // skipped, endTransaction rolls back, and the exception reaches the calling coroutine.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfautoCheckin.insert(autoCheckin);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases this statement whether the delete commits or throws, so later
        // calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction is nested inside the acquire/release block, so it is ended before the
          // statement is released.
          db.beginTransaction();
          try {
            // The count of deleted rows is discarded; running this on an empty table just deletes
            // nothing.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and since id = NULL is never true in SQL, no row is deleted in
        // that case.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The id argument is a String, so it is bound as text against the id column.
          _stmt.bindString(_argIndex, id);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllAutoCheckin(final Continuation<? super List<AutoCheckin>> continuation) {
    final String _sql = "SELECT * FROM autoCheckin";
    // Pooled query object with zero arguments; the finally block inside call releases it after the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AutoCheckin>>() {
      @Override
      @NonNull
      public List<AutoCheckin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; a missing column throws at
          // this point instead of misreading values later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPunchAction = CursorUtil.getColumnIndexOrThrow(_cursor, "punchAction");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatus");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "latLong");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
          // The list is pre-sized to the row count; an empty table yields an empty list, not null.
          final List<AutoCheckin> _result = new ArrayList<AutoCheckin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoCheckin _item;
            final long _tmpId;
            // id is read without a null check, unlike every String column below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDeviceDetails;
            // Each String column is checked with isNull so that SQL NULL becomes a Java null
            // rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfDeviceDetails)) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPunchAction;
            if (_cursor.isNull(_cursorIndexOfPunchAction)) {
              _tmpPunchAction = null;
            } else {
              _tmpPunchAction = _cursor.getString(_cursorIndexOfPunchAction);
            }
            final String _tmpLocationDetails;
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _tmpLocationDetails = null;
            } else {
              _tmpLocationDetails = _cursor.getString(_cursorIndexOfLocationDetails);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpLocationStatus;
            if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
              _tmpLocationStatus = null;
            } else {
              _tmpLocationStatus = _cursor.getString(_cursorIndexOfLocationStatus);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpIsOffline;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
            }
            final String _tmpLatLong;
            if (_cursor.isNull(_cursorIndexOfLatLong)) {
              _tmpLatLong = null;
            } else {
              _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpDataStatus;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmpDataStatus = null;
            } else {
              _tmpDataStatus = _cursor.getString(_cursorIndexOfDataStatus);
            }
            // Arguments follow the AutoCheckin constructor's parameter order, which matches the
            // column list used for inserts.
            _item = new AutoCheckin(_tmpId,_tmpDeviceDetails,_tmpAddress,_tmpPunchAction,_tmpLocationDetails,_tmpBatteryStatus,_tmpRemark,_tmpLocationStatus,_tmpTime,_tmpIsOffline,_tmpLatLong,_tmpVersion,_tmpDataStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAutoCheckinCount(final Continuation<? super Integer> continuation) {
    // COUNT(*) returns a single row, so the result is the row count, e.g. 0 for an empty table and
    // 3 after three inserts.
    final String _sql = "SELECT COUNT(*) FROM autoCheckin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches map an absent row or a NULL cell to a null Integer instead of 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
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
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because each column maps directly to a long or a String.
    return Collections.emptyList();
  }
}
