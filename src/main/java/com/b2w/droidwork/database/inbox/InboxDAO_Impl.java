package com.b2w.droidwork.database.inbox;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.b2w.droidwork.model.inbox.InboxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDAO_Impl implements InboxDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<InboxEntity> __insertionAdapterOfInboxEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  public InboxDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfInboxEntity = new EntityInsertionAdapter<InboxEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `inbox` (`id`,`title`,`message`,`image`,`deeplink`,`isRead`,`date`,`url`,`name`,`trackingId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InboxEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullableString(stmt, 2, value.getTitle());
        bindNullableString(stmt, 3, value.getMessage());
        bindNullableString(stmt, 4, value.getImage());
        bindNullableString(stmt, 5, value.getDeeplink());
        // Booleans are stored as 0 or 1.
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getNotificationDate());
        bindNullableString(stmt, 8, value.getUrl());
        bindNullableString(stmt, 9, value.getName());
        bindNullableString(stmt, 10, value.getTrackingId());
        bindNullableString(stmt, 11, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox WHERE date <?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE inbox SET isRead = 1 WHERE id=?";
        return _query;
      }
    };
  }

  private static void bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void save(final InboxEntity hit) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfInboxEntity.insert(hit);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByDate(final long epochDate) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, epochDate);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  @Override
  public void setRead(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  @Override
  public List<InboxEntity> getAll() {
    final String _sql = "SELECT * FROM inbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public List<InboxEntity> getAllOrderByDateDesc() {
    final String _sql = "SELECT * FROM inbox ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public InboxEntity getById(final int id) {
    final String _sql = "SELECT * FROM inbox WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final InboxEntity _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT Count(id)  FROM inbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryInt(_statement);
  }

  @Override
  public int getUnreadCount() {
    final String _sql = "SELECT Count(id)  FROM inbox where isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryInt(_statement);
  }

  private List<InboxEntity> queryList(final RoomSQLiteQuery _statement) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<InboxEntity> _result = new ArrayList<InboxEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxEntity _item = cursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryInt(final RoomSQLiteQuery _statement) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private InboxEntity cursorToEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
    final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(cursor, "trackingId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpTitle = readNullableString(cursor, _cursorIndexOfTitle);
    final String _tmpMessage = readNullableString(cursor, _cursorIndexOfMessage);
    final String _tmpImage = readNullableString(cursor, _cursorIndexOfImage);
    final String _tmpDeeplink = readNullableString(cursor, _cursorIndexOfDeeplink);
    final boolean _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    final long _tmpNotificationDate = cursor.getLong(_cursorIndexOfNotificationDate);
    final String _tmpUrl = readNullableString(cursor, _cursorIndexOfUrl);
    final String _tmpName = readNullableString(cursor, _cursorIndexOfName);
    final String _tmpTrackingId = readNullableString(cursor, _cursorIndexOfTrackingId);
    final String _tmpType = readNullableString(cursor, _cursorIndexOfType);
    return new InboxEntity(_tmpId,_tmpTitle,_tmpMessage,_tmpImage,_tmpDeeplink,_tmpIsRead,_tmpNotificationDate,_tmpUrl,_tmpName,_tmpTrackingId,_tmpType);
  }

  private static String readNullableString(Cursor cursor, int index) {
    if (cursor.isNull(index)) {
      return null;
    }
    return cursor.getString(index);
  }
}
