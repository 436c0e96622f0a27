/*
 * Maps GoogleAnalyticsHitEntity objects to rows of google_analytics_hit on the given RoomDatabase.
 * The constructor builds four statement adapters once; they carry the insert, insert-or-replace,
 * delete and update SQL and share bindEntity for binding. Each write runs in its own transaction.
 * The read methods take a query from the caller, run it through DBUtil and turn rows back into
 * entities with cursorToEntity, closing the cursor on every path.
 */
package io.galvidor.local.googleanalytics.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleAnalyticsHitDAO_Impl extends GoogleAnalyticsHitDAO {
  // This is the database that all adapters and queries run against, and its transactions wrap
  // every write below.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GoogleAnalyticsHitEntity> __insertionAdapterOfGoogleAnalyticsHitEntity;

  // This second insertion adapter is used by insertOrReplace and differs from the first only in
  // its conflict clause.
  private final EntityInsertionAdapter<GoogleAnalyticsHitEntity> __insertionAdapterOfGoogleAnalyticsHitEntity_1;

  private final EntityDeletionOrUpdateAdapter<GoogleAnalyticsHitEntity> __deletionAdapterOfGoogleAnalyticsHitEntity;

  private final EntityDeletionOrUpdateAdapter<GoogleAnalyticsHitEntity> __updateAdapterOfGoogleAnalyticsHitEntity;

  public GoogleAnalyticsHitDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGoogleAnalyticsHitEntity = new EntityInsertionAdapter<GoogleAnalyticsHitEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id and
        // an entity with id 0 gets a fresh row. An entity with id 7 is written as 7, and OR ABORT
        // makes the insert fail if row 7 already exists.
        return "INSERT OR ABORT INTO `google_analytics_hit` (`id`,`dateTime`,`type`,`screenName`,`category`,`action`,`label`,`pageType`,`customData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoogleAnalyticsHitEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfGoogleAnalyticsHitEntity_1 = new EntityInsertionAdapter<GoogleAnalyticsHitEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an existing row with the same id is deleted and the new one is written
        // in its place, so id 7 overwrites row 7. An id of 0 still gets a fresh id.
        return "INSERT OR REPLACE INTO `google_analytics_hit` (`id`,`dateTime`,`type`,`screenName`,`category`,`action`,`label`,`pageType`,`customData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoogleAnalyticsHitEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfGoogleAnalyticsHitEntity = new EntityDeletionOrUpdateAdapter<GoogleAnalyticsHitEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `google_analytics_hit` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoogleAnalyticsHitEntity value) {
        // Only the primary key is bound, so the entity's other fields do not affect which row is
        // deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGoogleAnalyticsHitEntity = new EntityDeletionOrUpdateAdapter<GoogleAnalyticsHitEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `google_analytics_hit` SET `id` = ?,`dateTime` = ?,`type` = ?,`screenName` = ?,`category` = ?,`action` = ?,`label` = ?,`pageType` = ?,`customData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoogleAnalyticsHitEntity value) {
        bindEntity(stmt, value);
        // Index 10 feeds the WHERE clause. Because the same id also fills SET id at index 1, the
        // row keeps its key, and if no row has that id, nothing changes.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  // Bind indices 1 to 9 follow the column order of the insert and update statements.
  private static void bindEntity(SupportSQLiteStatement stmt, GoogleAnalyticsHitEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDateTime());
    // The table declares type NOT NULL, so a null type bound here makes the insert or update fail.
    // The six columns after it accept null.
    bindNullableString(stmt, 3, value.getType());
    bindNullableString(stmt, 4, value.getScreenName());
    bindNullableString(stmt, 5, value.getCategory());
    bindNullableString(stmt, 6, value.getAction());
    bindNullableString(stmt, 7, value.getLabel());
    bindNullableString(stmt, 8, value.getPageType());
    bindNullableString(stmt, 9, value.getCustomData());
  }

  // Binds SQL NULL for a null string and the text otherwise.
  private static void bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(GoogleAnalyticsHitEntity obj) {
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back before the exception propagates.
    db.beginTransaction();
    try {
      __insertionAdapterOfGoogleAnalyticsHitEntity.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(GoogleAnalyticsHitEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfGoogleAnalyticsHitEntity_1.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(GoogleAnalyticsHitEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the delete and returns the affected row count, which is discarded here, so
      // deleting an id that does not exist is not an error.
      __deletionAdapterOfGoogleAnalyticsHitEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(GoogleAnalyticsHitEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfGoogleAnalyticsHitEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  protected int deleteAll(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      final int _result;
      // Returns the int in the first column of the first row, or 0 when the query yields no rows;
      // whatever the caller's query selects there is what comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<GoogleAnalyticsHitEntity> getAll(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      // The list is sized from the cursor's row count, so an empty result gives an empty list,
      // never null.
      List<GoogleAnalyticsHitEntity> _result = new ArrayList<GoogleAnalyticsHitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoogleAnalyticsHitEntity _item = cursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected GoogleAnalyticsHitEntity getById(SupportSQLiteQuery _internalQuery) {
    db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
    try {
      final GoogleAnalyticsHitEntity _result;
      // Only the first row is read. Extra rows are ignored, and no row gives null.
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

  // The entity needs no type converters, so the database's converter map gets an empty list for
  // this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are found by name; a column missing from the query maps to 0 or null.
  private GoogleAnalyticsHitEntity cursorToEntity(Cursor cursor) {
    // The indices are looked up again on every call, so getAll repeats the lookup for each row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "dateTime");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfScreenName = CursorUtil.getColumnIndex(cursor, "screenName");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndex(cursor, "action");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfPageType = CursorUtil.getColumnIndex(cursor, "pageType");
    final int _cursorIndexOfCustomData = CursorUtil.getColumnIndex(cursor, "customData");
    final int _tmpId;
    // id is read as an int and dateTime as a long. A row with id 12 and dateTime 1000 yields an
    // entity with 12 and 1000, while a query that omits id yields 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final long _tmpDateTime;
    if (_cursorIndexOfDateTime == -1) {
      _tmpDateTime = 0;
    } else {
      _tmpDateTime = cursor.getLong(_cursorIndexOfDateTime);
    }
    final String _tmpType = readNullableString(cursor, _cursorIndexOfType);
    final String _tmpScreenName = readNullableString(cursor, _cursorIndexOfScreenName);
    final String _tmpCategory = readNullableString(cursor, _cursorIndexOfCategory);
    final String _tmpAction = readNullableString(cursor, _cursorIndexOfAction);
    final String _tmpLabel = readNullableString(cursor, _cursorIndexOfLabel);
    final String _tmpPageType = readNullableString(cursor, _cursorIndexOfPageType);
    final String _tmpCustomData = readNullableString(cursor, _cursorIndexOfCustomData);
    return new GoogleAnalyticsHitEntity(_tmpId,_tmpDateTime,_tmpType,_tmpScreenName,_tmpCategory,_tmpAction,_tmpLabel,_tmpPageType,_tmpCustomData);
  }

  private static String readNullableString(Cursor cursor, int index) {
    // An index of -1, meaning the column is missing from the cursor, and an SQL NULL both become
    // null; otherwise the stored text is returned.
    if (index == -1 || cursor.isNull(index)) {
      return null;
    }
    return cursor.getString(index);
  }
}
