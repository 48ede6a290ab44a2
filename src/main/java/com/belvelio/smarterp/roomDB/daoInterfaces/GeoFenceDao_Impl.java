/*
 * Keeps rows in the geoFence table through Room: one insert that overwrites rows with the same
 * key, and two reads that return either every row or only the rows for one siteId. Both reads
 * build GeoFence objects in the same way: look up the column positions once, read each String with
 * a null check, and call the constructor in column order. The insert runs through
 * CoroutinesRoom.execute with true inside an explicit transaction. The reads pass false and a
 * cancellation signal, and each one releases its pooled query once its cursor is closed.
 */
package com.belvelio.smarterp.roomDB.daoInterfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvelio.smarterp.roomDB.entity.GeoFence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceDao_Impl implements GeoFenceDao {
  // Database that the insert and both queries run on; its transaction calls bracket the insert.
  private final RoomDatabase db;

  // Writes one GeoFence per call, binding its seven properties in the column order of the INSERT.
  private final EntityInsertionAdapter<GeoFence> __insertionAdapterOfGeoFence;

  public GeoFenceDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfGeoFence = new EntityInsertionAdapter<GeoFence>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an insert whose id already exists deletes the old row and writes the
        // new one, so saving a fence twice leaves one row; nullif(?, 0) sends an id of 0 as NULL
        // so the database can assign one.
        return "INSERT OR REPLACE INTO `geoFence` (`id`,`siteId`,`lat`,`longitude`,`radius`,`isGeofence`,`geoFenceType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GeoFence value) {
        // id is a primitive and always bound; the remaining six properties are nullable Strings,
        // bound as NULL when absent.
        statement.bindLong(1, value.getId());
        if (value.getSiteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSiteId());
        }
        if (value.getLat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLat());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLongitude());
        }
        if (value.getRadius() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRadius());
        }
        // The getter isGeofenceOn feeds the isGeofence column, and its String value is stored as
        // text.
        if (value.isGeofenceOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.isGeofenceOn());
        }
        if (value.getGeoFenceType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGeoFenceType());
        }
      }
    };
  }

  @Override
  public Object insert(final GeoFence geoFence, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, the commit mark is skipped and endTransaction rolls back before
        // the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfGeoFence.insert(geoFence);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllGeoFences(final Continuation<? super List<GeoFence>> continuation) {
    // Unfiltered read: every stored fence is returned, in whatever order SQLite yields the rows.
    final String _sql = "SELECT * FROM geoFence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<GeoFence>>() {
      @Override
      @NonNull
      public List<GeoFence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Positions are resolved by name once per query; a renamed or missing column throws
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          // The isGeofence column is read into the value that the constructor receives in its
          // isGeofenceOn position.
          final int _cursorIndexOfIsGeofenceOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeofence");
          final int _cursorIndexOfGeoFenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceType");
          // Pre-sized to the row count; an empty table gives an empty list.
          final List<GeoFence> _result = new ArrayList<GeoFence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeoFence _item;
            final int _tmpId;
            // id is read with getInt and no null check, unlike the String columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
            }
            final String _tmpIsGeofenceOn;
            if (_cursor.isNull(_cursorIndexOfIsGeofenceOn)) {
              _tmpIsGeofenceOn = null;
            } else {
              _tmpIsGeofenceOn = _cursor.getString(_cursorIndexOfIsGeofenceOn);
            }
            final String _tmpGeoFenceType;
            if (_cursor.isNull(_cursorIndexOfGeoFenceType)) {
              _tmpGeoFenceType = null;
            } else {
              _tmpGeoFenceType = _cursor.getString(_cursorIndexOfGeoFenceType);
            }
            // Constructor arguments follow the same column order as the insert binding.
            _item = new GeoFence(_tmpId,_tmpSiteId,_tmpLat,_tmpLongitude,_tmpRadius,_tmpIsGeofenceOn,_tmpGeoFenceType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally also happens when a row
          // fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGeoFencesBySiteId(final String siteId,
      final Continuation<? super List<GeoFence>> continuation) {
    final String _sql = "SELECT * FROM geoFence WHERE siteId = ?";
    // One placeholder is reserved, and siteId is bound now, on the calling thread, before the
    // query is queued.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null siteId binds NULL; siteId = NULL is never true in SQL, so the result is then an empty
    // list.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<GeoFence>>() {
      @Override
      @NonNull
      public List<GeoFence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfIsGeofenceOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeofence");
          final int _cursorIndexOfGeoFenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFenceType");
          // Rows are mapped exactly as in getAllGeoFences; only the WHERE filter differs, so both
          // mappings must change together if a column is added.
          final List<GeoFence> _result = new ArrayList<GeoFence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeoFence _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
            }
            final String _tmpIsGeofenceOn;
            if (_cursor.isNull(_cursorIndexOfIsGeofenceOn)) {
              _tmpIsGeofenceOn = null;
            } else {
              _tmpIsGeofenceOn = _cursor.getString(_cursorIndexOfIsGeofenceOn);
            }
            final String _tmpGeoFenceType;
            if (_cursor.isNull(_cursorIndexOfGeoFenceType)) {
              _tmpGeoFenceType = null;
            } else {
              _tmpGeoFenceType = _cursor.getString(_cursorIndexOfGeoFenceType);
            }
            _item = new GeoFence(_tmpId,_tmpSiteId,_tmpLat,_tmpLongitude,_tmpRadius,_tmpIsGeofenceOn,_tmpGeoFenceType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing the pooled query here also drops the bound siteId once the read is done.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are required because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
