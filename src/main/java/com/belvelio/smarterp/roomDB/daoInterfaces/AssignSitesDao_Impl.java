/*
 * Maps AssignSitesDetails objects to rows of the assignSites table and back. Writes go through
 * adapters or shared statements built in the constructor and run inside a database transaction.
 * Reads bind a pooled query, walk its cursor and turn each row into an entity with readRow.
 * bindAll and readRow keep the seven columns in one order for insert, update and read. The single
 * insert overwrites a conflicting row, while the bulk insert keeps the stored one, so the two
 * differ on duplicates.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.models.siteReporting.SiteDetails;
import com.belvelio.smarterp.roomDB.entity.AssignSitesDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the assignSites table, keyed by (siteId, siteCode). Every call suspends through
 * CoroutinesRoom; getAllAssignSites is the interface's own default method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignSitesDao_Impl implements AssignSitesDao {
  // Database that every adapter, shared statement and read in this class is tied to.
  private final RoomDatabase __db;

  // Used by insert: on a key conflict REPLACE removes the stored row and writes the new one.
  private final EntityInsertionAdapter<AssignSitesDetails> __insertionAdapterOfAssignSitesDetails;

  // Used by insertAll: on a key conflict IGNORE keeps the stored row and skips the new one without
  // raising an error.
  private final EntityInsertionAdapter<AssignSitesDetails> __insertionAdapterOfAssignSitesDetails_1;

  // Used by delete; it matches on the full (siteId, siteCode) pair taken from the entity.
  private final EntityDeletionOrUpdateAdapter<AssignSitesDetails> __deletionAdapterOfAssignSitesDetails;

  // Used by update; ABORT makes a constraint failure throw and undo this statement.
  private final EntityDeletionOrUpdateAdapter<AssignSitesDetails> __updateAdapterOfAssignSitesDetails;

  // Compiled once and reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSites;

  public AssignSitesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignSitesDetails = new EntityInsertionAdapter<AssignSitesDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders in the column order that bindAll fills.
        return "INSERT OR REPLACE INTO `assignSites` (`siteId`,`clientId`,`compID`,`siteName`,`siteCode`,`unitName`,`clientName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AssignSitesDetails entity) {
        bindAll(statement, entity);
      }
    };
    this.__insertionAdapterOfAssignSitesDetails_1 = new EntityInsertionAdapter<AssignSitesDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `assignSites` (`siteId`,`clientId`,`compID`,`siteName`,`siteCode`,`unitName`,`clientName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AssignSitesDetails entity) {
        bindAll(statement, entity);
      }
    };
    this.__deletionAdapterOfAssignSitesDetails = new EntityDeletionOrUpdateAdapter<AssignSitesDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, so an entity whose other fields are stale still
        // deletes the stored row.
        return "DELETE FROM `assignSites` WHERE `siteId` = ? AND `siteCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AssignSitesDetails entity) {
        statement.bindString(1, entity.getSiteId());
        statement.bindString(2, entity.getSiteCode());
      }
    };
    this.__updateAdapterOfAssignSitesDetails = new EntityDeletionOrUpdateAdapter<AssignSitesDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 set the columns and 8 to 9 select the row, all from the same entity.
        // The key is therefore written back unchanged, and an entity whose key is not stored
        // matches no row, so nothing changes.
        return "UPDATE OR ABORT `assignSites` SET `siteId` = ?,`clientId` = ?,`compID` = ?,`siteName` = ?,`siteCode` = ?,`unitName` = ?,`clientName` = ? WHERE `siteId` = ? AND `siteCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AssignSitesDetails entity) {
        bindAll(statement, entity);
        statement.bindString(8, entity.getSiteId());
        statement.bindString(9, entity.getSiteCode());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with this siteId, whatever its siteCode; delete instead needs both
        // parts of the key.
        final String _query = "DELETE FROM assignSites WHERE siteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM assignSites";
        return _query;
      }
    };
  }

  // Bind positions 1 to 7 follow the column list of the insert and update queries.
  private static void bindAll(@NonNull final SupportSQLiteStatement statement,
      final AssignSitesDetails entity) {
    // siteId, siteCode and unitName are bound with no null check, so the entity must supply them;
    // the other four columns may be NULL.
    statement.bindString(1, entity.getSiteId());
    if (entity.getClientId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getClientId());
    }
    if (entity.getCompID() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCompID());
    }
    if (entity.getSiteName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSiteName());
    }
    statement.bindString(5, entity.getSiteCode());
    statement.bindString(6, entity.getUnitName());
    if (entity.getClientName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getClientName());
    }
  }

  @Override
  public Object insert(final AssignSitesDetails assignSitesDetails,
      final Continuation<? super Long> $completion) {
    // The true flag tells CoroutinesRoom that the callable writes to the database.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the stored row. Under REPLACE a conflicting row is
          // deleted first, so the new row need not reuse the old row's id.
          final Long _result = __insertionAdapterOfAssignSitesDetails.insertAndReturnId(assignSitesDetails);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<AssignSitesDetails> assignSitesDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. A thrown error on any row rolls back the
          // earlier rows too, while key conflicts are skipped by IGNORE rather than failing. An
          // empty list commits with no change.
          __insertionAdapterOfAssignSitesDetails_1.insert(assignSitesDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AssignSitesDetails assignSitesDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, but the count is dropped, so deleting a
          // site that is not stored finishes silently.
          __deletionAdapterOfAssignSitesDetails.handle(assignSitesDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AssignSitesDetails assignSitesDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped here too, so an update that matches no row gives the
          // caller no signal.
          __updateAdapterOfAssignSitesDetails.handle(assignSitesDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction opens. Release sits in the outer finally, so the
        // shared statement is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and siteId = NULL is never true in SQL, so no row is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Empties the table in one statement inside its own transaction; the table itself stays.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSites.acquire();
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
          __preparedStmtOfDeleteAllSites.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAssignSiteById(final String id,
      final Continuation<? super AssignSitesDetails> $completion) {
    // siteId is only part of the key, so several rows can match. The query has no ORDER BY, so
    // moveToFirst takes whichever row the database returns first.
    final String _sql = "SELECT * FROM assignSites WHERE siteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The read passes false for the transaction flag, and the cancellation signal lets a cancelled
    // coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignSitesDetails>() {
      @Override
      @Nullable
      public AssignSitesDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AssignSitesDetails _result;
          if (_cursor.moveToFirst()) {
            _result = readRow(_cursor);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released only after the cursor is closed, on both the normal and
          // the failing path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllAssignSitesDetails(
      final Continuation<? super List<AssignSitesDetails>> $completion) {
    final String _sql = "SELECT * FROM assignSites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignSitesDetails>>() {
      @Override
      @NonNull
      public List<AssignSitesDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<AssignSitesDetails> _result = new ArrayList<AssignSitesDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Columns are looked up by name; the constructor takes them in the entity's order.
  private static AssignSitesDetails readRow(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
    final int _cursorIndexOfCompID = CursorUtil.getColumnIndexOrThrow(_cursor, "compID");
    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
    final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
    final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
    // Key columns and unitName are read straight as strings, while the nullable columns check
    // isNull first so a stored NULL stays null.
    final String _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
    final String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
    final String _tmpCompID = _cursor.isNull(_cursorIndexOfCompID) ? null : _cursor.getString(_cursorIndexOfCompID);
    final String _tmpSiteName = _cursor.isNull(_cursorIndexOfSiteName) ? null : _cursor.getString(_cursorIndexOfSiteName);
    final String _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
    final String _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
    final String _tmpClientName = _cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName);
    return new AssignSitesDetails(_tmpSiteId,_tmpClientId,_tmpCompID,_tmpSiteName,_tmpSiteCode,_tmpUnitName,_tmpClientName);
  }

  // Kotlin default method of the interface, reached through its DefaultImpls.
  @Override
  public Object getAllAssignSites(final Continuation<? super List<SiteDetails>> $completion) {
    return AssignSitesDao.DefaultImpls.getAllAssignSites(AssignSitesDao_Impl.this, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound and read as a plain string.
    return Collections.emptyList();
  }
}
