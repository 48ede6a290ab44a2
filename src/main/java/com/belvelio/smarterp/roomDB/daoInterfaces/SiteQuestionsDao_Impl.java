/*
 * Maps QuestionsSiteReporting objects to rows of the questionSites table and back. Inserts and the
 * bulk delete run inside a database transaction. The three list reads each bind their argument
 * into a pooled query and hand it to one shared cursor-reading helper, query. The id column is
 * bound as a number and the other four as strings, with bindAll fixing their order for both insert
 * forms. The single insert replaces a conflicting row and returns its row id, while the bulk
 * insert keeps stored rows on conflict.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.models.siteReporting.QuestionDetails;
import com.belvelio.smarterp.roomDB.entity.QuestionsSiteReporting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the questionSites table. Every call suspends through CoroutinesRoom; the mapping
 * methods (getAllQuestions, getAllActivity, getQuestionsById) are the interface's own defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteQuestionsDao_Impl implements SiteQuestionsDao {
  // Database that every adapter, shared statement and read in this class runs against.
  private final RoomDatabase __db;

  // Used by insert; REPLACE overwrites the stored row on a key conflict.
  private final EntityInsertionAdapter<QuestionsSiteReporting> __insertionAdapterOfQuestionsSiteReporting;

  // Used by insertAll; IGNORE keeps the stored row on a key conflict and moves on to the next one.
  private final EntityInsertionAdapter<QuestionsSiteReporting> __insertionAdapterOfQuestionsSiteReporting_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestions;

  public SiteQuestionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionsSiteReporting = new EntityInsertionAdapter<QuestionsSiteReporting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the value to the database, while any
        // other id is written as given. For example, id 0 binds NULL and id 7 binds 7.
        return "INSERT OR REPLACE INTO `questionSites` (`id`,`activityId`,`activityName`,`questionId`,`questionName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final QuestionsSiteReporting entity) {
        bindAll(statement, entity);
      }
    };
    this.__insertionAdapterOfQuestionsSiteReporting_1 = new EntityInsertionAdapter<QuestionsSiteReporting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `questionSites` (`id`,`activityId`,`activityName`,`questionId`,`questionName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final QuestionsSiteReporting entity) {
        bindAll(statement, entity);
      }
    };
    this.__preparedStmtOfDeleteAllQuestions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM questionSites";
        return _query;
      }
    };
  }

  // Bind positions 1 to 5 follow the column list of the insert queries.
  private static void bindAll(@NonNull final SupportSQLiteStatement statement,
      final QuestionsSiteReporting entity) {
    // id is bound as a long and activityId without a null check, so activityId must be set; the
    // last three columns may be NULL.
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getActivityId());
    if (entity.getActivityName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getActivityName());
    }
    if (entity.getQuestionId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getQuestionId());
    }
    if (entity.getQuestionName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getQuestionName());
    }
  }

  @Override
  public Object insert(final QuestionsSiteReporting questionsSiteReporting,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the stored row; a thrown error skips
          // setTransactionSuccessful, so nothing is kept.
          final Long _result = __insertionAdapterOfQuestionsSiteReporting.insertAndReturnId(questionsSiteReporting);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<QuestionsSiteReporting> questionsSiteReporting,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so a thrown error rolls back the whole list, while
          // IGNORE skips conflicting rows without failing.
          __insertionAdapterOfQuestionsSiteReporting_1.insert(questionsSiteReporting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllQuestions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Release sits in the outer finally, so the shared statement returns to reuse even when
        // the delete fails; the table is emptied, not dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestions.acquire();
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
          __preparedStmtOfDeleteAllQuestions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllQuestionsDetails(final String aid,
      final Continuation<? super List<QuestionsSiteReporting>> $completion) {
    final String _sql = "SELECT * FROM questionSites WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null aid binds NULL, and activityId = NULL matches no row, so the result is an empty list.
    if (aid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aid);
    }
    // query takes over the bound statement and releases it once reading ends.
    return query(_statement, $completion);
  }

  @Override
  public Object getAllActivityDetails(
      final Continuation<? super List<QuestionsSiteReporting>> $completion) {
    // No filter, so rows of every activity are returned.
    final String _sql = "SELECT * FROM questionSites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement, $completion);
  }

  @Override
  public Object getAllQuestionsDetailsById(final String id,
      final Continuation<? super List<QuestionsSiteReporting>> $completion) {
    // Same SQL as getAllQuestionsDetails; the argument is compared with activityId, not with the
    // id column.
    final String _sql = "SELECT * FROM questionSites WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return query(_statement, $completion);
  }

  // Runs a bound SELECT * on questionSites and reads every row; the statement is released with
  // the cursor.
  private Object query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<QuestionsSiteReporting>> $completion) {
    // The signal lets a cancelled coroutine interrupt the read, and false marks the call as a read
    // without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionsSiteReporting>>() {
      @Override
      @NonNull
      public List<QuestionsSiteReporting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per query by column name, so they follow whatever order
          // SELECT * returns; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
          // Presized to the row count; no matching rows gives an empty list.
          final List<QuestionsSiteReporting> _result = new ArrayList<QuestionsSiteReporting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // activityId is read without an isNull check, matching its non-null binding, while the
            // other text columns keep a stored NULL as null.
            final String _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpActivityName = _cursor.isNull(_cursorIndexOfActivityName) ? null : _cursor.getString(_cursorIndexOfActivityName);
            final String _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpQuestionName = _cursor.isNull(_cursorIndexOfQuestionName) ? null : _cursor.getString(_cursorIndexOfQuestionName);
            _result.add(new QuestionsSiteReporting(_tmpId,_tmpActivityId,_tmpActivityName,_tmpQuestionId,_tmpQuestionName));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, on both the normal and the failing path.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Kotlin default methods of the interface, reached through its DefaultImpls.
  @Override
  public Object getAllQuestions(final String aid,
      final Continuation<? super List<QuestionDetails>> $completion) {
    return SiteQuestionsDao.DefaultImpls.getAllQuestions(SiteQuestionsDao_Impl.this, aid, $completion);
  }

  @Override
  public Object getAllActivity(final Continuation<? super List<QuestionDetails>> $completion) {
    return SiteQuestionsDao.DefaultImpls.getAllActivity(SiteQuestionsDao_Impl.this, $completion);
  }

  @Override
  public Object getQuestionsById(final String id,
      final Continuation<? super List<QuestionDetails>> $completion) {
    return SiteQuestionsDao.DefaultImpls.getQuestionsById(SiteQuestionsDao_Impl.this, id, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long or a string.
    return Collections.emptyList();
  }
}
