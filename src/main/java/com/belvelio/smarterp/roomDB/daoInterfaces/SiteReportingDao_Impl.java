/*
 * Stores, removes, counts and reads rows of the siteReporting SQLite table through Room, and each
 * DAO method hands a Callable to CoroutinesRoom.execute along with the caller's Continuation. The
 * constructor builds three reusable statements once, all over the same RoomDatabase: an insertion
 * adapter that maps 25 SiteReporting properties onto numbered bind slots, and two shared DELETE
 * statements. Each write method runs its statement inside its own begin/commit/end transaction and
 * returns borrowed statements in finally blocks. Each read method borrows a RoomSQLiteQuery, maps
 * cursor columns by name into SiteReporting objects or an Integer count, then closes the cursor
 * and releases the query. The column order in the INSERT text, the bind indices and the
 * SiteReporting constructor argument order must stay aligned.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.roomDB.entity.SiteReporting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SiteReportingDao over a single RoomDatabase. Any new query method should follow the
 * same shape as the existing ones: borrow a statement, run it inside CoroutinesRoom.execute, and
 * return the statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteReportingDao_Impl implements SiteReportingDao {
  // Shared by every statement built in the constructor and by every execute, transaction and query
  // call below, so all work goes through one connection pool and one transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding logic. It is created once and reused for every
  // insertSiteReporting call instead of being rebuilt each time.
  private final EntityInsertionAdapter<SiteReporting> __insertionAdapterOfSiteReporting;

  // Borrowed with acquire and returned with release on each deleteAll call, so the compiled DELETE
  // can be reused. Skipping the release would keep later calls from getting the cached statement
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same acquire/release contract as the delete-all statement, but it has one bind slot that
  // deleteById fills with the id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SiteReportingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteReporting = new EntityInsertionAdapter<SiteReporting>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. For an integer primary key, that makes SQLite
        // pick the next key instead of storing 0. A nonzero id is inserted as given, and if it
        // violates a constraint, OR ABORT fails the statement and the exception propagates to the
        // caller.
        return "INSERT OR ABORT INTO `siteReporting` (`id`,`clientSiteId`,`checkListRes`,`deviceDetails`,`deviceImei`,`deviceIp`,`siteName`,`checkInTypeid`,`locationID`,`equipment`,`scheduleDate`,`isOffline`,`version`,`locationName`,`assetImg`,`checkListComments`,`checkListQuesId`,`userImage`,`batteryStatus`,`locationDetails`,`time`,`activityId`,`latLong`,`remarks`,`dataUsage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SiteReporting entity) {
        // id is a primitive long, so it is bound with no null check. An unsaved entity with id 0
        // reaches the nullif in the SQL above.
        statement.bindLong(1, entity.getId());
        // Each nullable String property binds either NULL or its text. The slot number is that
        // column's 1-based position in the column list. For example, clientSiteId is the second
        // column, so it is bound at 2, and siteName is seventh, so it is bound at 7.
        if (entity.getClientSiteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClientSiteId());
        }
        if (entity.getCheckListRes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCheckListRes());
        }
        if (entity.getDeviceDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceDetails());
        }
        if (entity.getDeviceImei() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeviceImei());
        }
        if (entity.getDeviceIp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceIp());
        }
        if (entity.getSiteName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSiteName());
        }
        if (entity.getCheckInTypeid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCheckInTypeid());
        }
        if (entity.getLocationID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocationID());
        }
        if (entity.getEquipment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEquipment());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getScheduleDate());
        }
        // isOffline is read as a String and stored as text, not as an integer flag, so readers get
        // back exactly the string that was written.
        if (entity.isOffline() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.isOffline());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVersion());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocationName());
        }
        if (entity.getAssetImg() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAssetImg());
        }
        if (entity.getCheckListComments() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCheckListComments());
        }
        if (entity.getCheckListQuesId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCheckListQuesId());
        }
        if (entity.getUserImage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUserImage());
        }
        if (entity.getBatteryStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getBatteryStatus());
        }
        if (entity.getLocationDetails() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLocationDetails());
        }
        if (entity.getTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTime());
        }
        if (entity.getActivityId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getActivityId());
        }
        if (entity.getLatLong() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLatLong());
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getRemarks());
        }
        // dataUsage is the last column, so it takes the final slot, 25. This matches the 25
        // placeholders in the VALUES list.
        if (entity.getDataUsage() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDataUsage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table in one statement.
        final String _query = "DELETE FROM siteReporting";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound per call in deleteById. This text is compiled once and
        // shared.
        final String _query = "DELETE FROM siteReporting WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSiteReporting(final SiteReporting siteReporting,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room this callable performs a write, so it is dispatched on Room's
    // transaction executor rather than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, and endTransaction in the
        // finally block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSiteReporting.insert(siteReporting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction. The outer finally releases it even
        // when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows returned here is discarded. The method yields Unit whether
            // zero rows or many were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id must be bound on each acquire, because the shared statement may be the same
        // compiled object used by an earlier call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and in SQL "id = NULL" is never true, so a null argument deletes
        // nothing rather than throwing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The id is bound as text even though the insert binds it as a long. SQLite's type
          // affinity on the id column decides how the two values compare.
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // When no row matches, zero rows change and no error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSiteReporting(
      final Continuation<? super List<SiteReporting>> continuation) {
    final String _sql = "SELECT * FROM siteReporting";
    // Zero bind arguments, because the SELECT has no placeholders. The pooled query is released in
    // the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room can use this signal to stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so it runs on the query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SiteReporting>>() {
      @Override
      public List<SiteReporting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column, for
          // example after a schema rename, throws here instead of producing misread rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSiteId");
          final int _cursorIndexOfCheckListRes = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListRes");
          final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
          final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceImei");
          final int _cursorIndexOfDeviceIp = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIp");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfCheckInTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTypeid");
          final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfAssetImg = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImg");
          final int _cursorIndexOfCheckListComments = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListComments");
          final int _cursorIndexOfCheckListQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListQuesId");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDetails");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "latLong");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfDataUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsage");
          // The list is pre-sized to the row count so it does not grow while rows are added. An
          // empty table gives capacity 0.
          final List<SiteReporting> _result = new ArrayList<SiteReporting>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SiteReporting _item;
            final long _tmpId;
            // id is a primitive long, so there is no null check here. Every other column is
            // nullable text.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpClientSiteId;
            // isNull is checked first, so a NULL column becomes a null String rather than whatever
            // getString would report for it.
            if (_cursor.isNull(_cursorIndexOfClientSiteId)) {
              _tmpClientSiteId = null;
            } else {
              _tmpClientSiteId = _cursor.getString(_cursorIndexOfClientSiteId);
            }
            final String _tmpCheckListRes;
            if (_cursor.isNull(_cursorIndexOfCheckListRes)) {
              _tmpCheckListRes = null;
            } else {
              _tmpCheckListRes = _cursor.getString(_cursorIndexOfCheckListRes);
            }
            final String _tmpDeviceDetails;
            if (_cursor.isNull(_cursorIndexOfDeviceDetails)) {
              _tmpDeviceDetails = null;
            } else {
              _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
            }
            final String _tmpDeviceImei;
            if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
              _tmpDeviceImei = null;
            } else {
              _tmpDeviceImei = _cursor.getString(_cursorIndexOfDeviceImei);
            }
            final String _tmpDeviceIp;
            if (_cursor.isNull(_cursorIndexOfDeviceIp)) {
              _tmpDeviceIp = null;
            } else {
              _tmpDeviceIp = _cursor.getString(_cursorIndexOfDeviceIp);
            }
            final String _tmpSiteName;
            if (_cursor.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            }
            final String _tmpCheckInTypeid;
            if (_cursor.isNull(_cursorIndexOfCheckInTypeid)) {
              _tmpCheckInTypeid = null;
            } else {
              _tmpCheckInTypeid = _cursor.getString(_cursorIndexOfCheckInTypeid);
            }
            final String _tmpLocationID;
            if (_cursor.isNull(_cursorIndexOfLocationID)) {
              _tmpLocationID = null;
            } else {
              _tmpLocationID = _cursor.getString(_cursorIndexOfLocationID);
            }
            final String _tmpEquipment;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmpEquipment = null;
            } else {
              _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
            }
            final String _tmpScheduleDate;
            if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
              _tmpScheduleDate = null;
            } else {
              _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            }
            // Read back as a String, the same as it was bound in the insertion adapter.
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
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpAssetImg;
            if (_cursor.isNull(_cursorIndexOfAssetImg)) {
              _tmpAssetImg = null;
            } else {
              _tmpAssetImg = _cursor.getString(_cursorIndexOfAssetImg);
            }
            final String _tmpCheckListComments;
            if (_cursor.isNull(_cursorIndexOfCheckListComments)) {
              _tmpCheckListComments = null;
            } else {
              _tmpCheckListComments = _cursor.getString(_cursorIndexOfCheckListComments);
            }
            final String _tmpCheckListQuesId;
            if (_cursor.isNull(_cursorIndexOfCheckListQuesId)) {
              _tmpCheckListQuesId = null;
            } else {
              _tmpCheckListQuesId = _cursor.getString(_cursorIndexOfCheckListQuesId);
            }
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpLocationDetails;
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _tmpLocationDetails = null;
            } else {
              _tmpLocationDetails = _cursor.getString(_cursorIndexOfLocationDetails);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            }
            final String _tmpLatLong;
            if (_cursor.isNull(_cursorIndexOfLatLong)) {
              _tmpLatLong = null;
            } else {
              _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpDataUsage;
            if (_cursor.isNull(_cursorIndexOfDataUsage)) {
              _tmpDataUsage = null;
            } else {
              _tmpDataUsage = _cursor.getString(_cursorIndexOfDataUsage);
            }
            // Arguments are positional. A property added to or reordered in the SiteReporting
            // constructor must be reflected here, or values will land in the wrong fields.
            _item = new SiteReporting(_tmpId,_tmpClientSiteId,_tmpCheckListRes,_tmpDeviceDetails,_tmpDeviceImei,_tmpDeviceIp,_tmpSiteName,_tmpCheckInTypeid,_tmpLocationID,_tmpEquipment,_tmpScheduleDate,_tmpIsOffline,_tmpVersion,_tmpLocationName,_tmpAssetImg,_tmpCheckListComments,_tmpCheckListQuesId,_tmpUserImage,_tmpBatteryStatus,_tmpLocationDetails,_tmpTime,_tmpActivityId,_tmpLatLong,_tmpRemarks,_tmpDataUsage);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSiteReportingCount(final Continuation<? super Integer> continuation) {
    // COUNT(*) always returns exactly one row, even on an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM siteReporting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Since COUNT(*) yields one non-null row, the first branch is the one taken. For
          // example, a table with three rows gives 3, and an empty table gives 0.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // This branch is reached only if the cursor has no first row or holds NULL, which is
            // why the result type is a nullable Integer.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading the count throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a String or a long, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
