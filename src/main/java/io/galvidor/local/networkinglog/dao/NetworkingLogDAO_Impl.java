/*
 * Stores and reads NetworkingLogEntity rows in the networking_log_interceptor table through a
 * RoomDatabase. The constructor builds four statement adapters: two inserts that differ only in
 * conflict policy, a delete by id and a full update by id. Each write method wraps one adapter
 * call in a transaction. The read methods take a query built by the caller, run it on the same
 * database and turn each row into an entity through cursorToEntity. The insert and update
 * statements share one column order, so bind indexes 1 to 11 map to id through curl in each of
 * them.
 */
package io.galvidor.local.networkinglog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.galvidor.local.networkinglog.entity.NetworkingLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete NetworkingLogDAO whose write and read methods each first run Room's check that they are
 * not called inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkingLogDAO_Impl extends NetworkingLogDAO {
  // Database that supplies the transactions and query execution used by all adapters and read
  // methods.
  private final RoomDatabase db;

  // Insert with the ABORT policy: a conflicting row makes the insert fail instead of overwriting
  // it.
  private final EntityInsertionAdapter<NetworkingLogEntity> __insertionAdapterOfNetworkingLogEntity;

  // Insert with the REPLACE policy, used by insertOrReplace: a conflicting row is removed and the
  // new values are written.
  private final EntityInsertionAdapter<NetworkingLogEntity> __insertionAdapterOfNetworkingLogEntity_1;

  // Deletes the row whose id matches the entity's id; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<NetworkingLogEntity> __deletionAdapterOfNetworkingLogEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<NetworkingLogEntity> __updateAdapterOfNetworkingLogEntity;

  public NetworkingLogDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNetworkingLogEntity = new EntityInsertionAdapter<NetworkingLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, while any other id is written as given. For
        // example, getId() 0 inserts a NULL id, and getId() 7 inserts 7.
        return "INSERT OR ABORT INTO `networking_log_interceptor` (`id`,`date_time`,`url`,`method`,`status`,`request_date_time`,`response_date_time`,`time_interval`,`header`,`body`,`curl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkingLogEntity value) {
        // Indexes follow the column list in the query: 1 is id, 2 is date_time, and so on up to
        // 11, curl. A nullable String field goes through bindNull when it is absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDateTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // Long fields are bound unconditionally, since they have no null case.
        stmt.bindLong(6, value.getRequestDate());
        stmt.bindLong(7, value.getResponseDate());
        stmt.bindLong(8, value.getTimeInterval());
        if (value.getHeader() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBody());
        }
        if (value.getCurl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurl());
        }
      }
    };
    this.__insertionAdapterOfNetworkingLogEntity_1 = new EntityInsertionAdapter<NetworkingLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // This binds exactly like the ABORT insert and only the conflict clause differs, so any
        // column change must be made in both adapters.
        return "INSERT OR REPLACE INTO `networking_log_interceptor` (`id`,`date_time`,`url`,`method`,`status`,`request_date_time`,`response_date_time`,`time_interval`,`header`,`body`,`curl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkingLogEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDateTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getRequestDate());
        stmt.bindLong(7, value.getResponseDate());
        stmt.bindLong(8, value.getTimeInterval());
        if (value.getHeader() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBody());
        }
        if (value.getCurl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurl());
        }
      }
    };
    this.__deletionAdapterOfNetworkingLogEntity = new EntityDeletionOrUpdateAdapter<NetworkingLogEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `networking_log_interceptor` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkingLogEntity value) {
        // Only the id is bound, and it fills the single WHERE placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNetworkingLogEntity = new EntityDeletionOrUpdateAdapter<NetworkingLogEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `networking_log_interceptor` SET `id` = ?,`date_time` = ?,`url` = ?,`method` = ?,`status` = ?,`request_date_time` = ?,`response_date_time` = ?,`time_interval` = ?,`header` = ?,`body` = ?,`curl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkingLogEntity value) {
        // Placeholders 1 to 11 are the SET values; the id is bound twice, here as the new id and
        // at 12 for the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDateTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getRequestDate());
        stmt.bindLong(7, value.getResponseDate());
        stmt.bindLong(8, value.getTimeInterval());
        if (value.getHeader() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBody());
        }
        if (value.getCurl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurl());
        }
        // The row is matched by the same id that is written into SET, so the update leaves the key
        // unchanged.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(NetworkingLogEntity obj) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfNetworkingLogEntity.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(NetworkingLogEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An existing row with the same key is replaced instead of raising a conflict.
      __insertionAdapterOfNetworkingLogEntity_1.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(NetworkingLogEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; an id with no matching row deletes nothing and
      // raises no error.
      __deletionAdapterOfNetworkingLogEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(NetworkingLogEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An id that matches no row updates nothing. A constraint conflict aborts the statement, and
      // the skipped setTransactionSuccessful rolls the transaction back.
      __updateAdapterOfNetworkingLogEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs the caller's query and returns the integer in the first column of its first row, or 0
  // when the query returns no rows.
  @Override
  protected int deleteAll(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    // The query runs without a transaction, without copying the cursor and without a cancellation
    // signal.
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if reading the column throws.
      _cursor.close();
    }
  }

  // Maps each row of the caller's query to an entity in row order; an empty result gives an empty
  // list, not null.
  @Override
  protected List<NetworkingLogEntity> getAll(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      // Capacity is presized from the cursor's row count.
      List<NetworkingLogEntity> _result = new ArrayList<NetworkingLogEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final NetworkingLogEntity _item = cursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the entity from the first row only, or null when the query matches nothing; any extra
  // rows are ignored.
  @Override
  protected NetworkingLogEntity getById(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      final NetworkingLogEntity _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same row mapping as getAll; the filtering lives entirely in the query passed in.
  @Override
  protected List<NetworkingLogEntity> getRequestsByFilter(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      List<NetworkingLogEntity> _result = new ArrayList<NetworkingLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkingLogEntity _item = cursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same mapping again; search terms must already be bound into the passed query.
  @Override
  protected List<NetworkingLogEntity> getRequestsBySearch(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      List<NetworkingLogEntity> _result = new ArrayList<NetworkingLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkingLogEntity _item = cursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every entity field is read and bound as a plain SQLite
  // integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row. Column indexes are looked up by name on each
  // call, so the query may return columns in any order. A column missing from the result gives -1,
  // and its field falls back to 0 or null.
  private NetworkingLogEntity cursorToEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "date_time");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(cursor, "method");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndex(cursor, "request_date_time");
    final int _cursorIndexOfResponseDateTime = CursorUtil.getColumnIndex(cursor, "response_date_time");
    final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndex(cursor, "time_interval");
    final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(cursor, "header");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndex(cursor, "body");
    final int _cursorIndexOfCurl = CursorUtil.getColumnIndex(cursor, "curl");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      // Numeric columns are read without an isNull check, unlike the String columns below.
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final long _tmpDateTime;
    if (_cursorIndexOfDateTime == -1) {
      _tmpDateTime = 0;
    } else {
      _tmpDateTime = cursor.getLong(_cursorIndexOfDateTime);
    }
    final String _tmpUrl;
    // A missing column and a SQL NULL both yield null.
    if (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpMethod;
    if (_cursorIndexOfMethod == -1 || cursor.isNull(_cursorIndexOfMethod)) {
      _tmpMethod = null;
    } else {
      _tmpMethod = cursor.getString(_cursorIndexOfMethod);
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final long _tmpRequestDate;
    if (_cursorIndexOfRequestDateTime == -1) {
      _tmpRequestDate = 0;
    } else {
      _tmpRequestDate = cursor.getLong(_cursorIndexOfRequestDateTime);
    }
    final long _tmpResponseDate;
    if (_cursorIndexOfResponseDateTime == -1) {
      _tmpResponseDate = 0;
    } else {
      _tmpResponseDate = cursor.getLong(_cursorIndexOfResponseDateTime);
    }
    final long _tmpTimeInterval;
    if (_cursorIndexOfTimeInterval == -1) {
      _tmpTimeInterval = 0;
    } else {
      _tmpTimeInterval = cursor.getLong(_cursorIndexOfTimeInterval);
    }
    final String _tmpHeader;
    if (_cursorIndexOfHeader == -1 || cursor.isNull(_cursorIndexOfHeader)) {
      _tmpHeader = null;
    } else {
      _tmpHeader = cursor.getString(_cursorIndexOfHeader);
    }
    final String _tmpBody;
    if (_cursorIndexOfBody == -1 || cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpCurl;
    if (_cursorIndexOfCurl == -1 || cursor.isNull(_cursorIndexOfCurl)) {
      _tmpCurl = null;
    } else {
      _tmpCurl = cursor.getString(_cursorIndexOfCurl);
    }
    // Arguments are passed in the table's column order, from id through curl.
    return new NetworkingLogEntity(_tmpId,_tmpDateTime,_tmpUrl,_tmpMethod,_tmpStatus,_tmpRequestDate,_tmpResponseDate,_tmpTimeInterval,_tmpHeader,_tmpBody,_tmpCurl);
  }
}
