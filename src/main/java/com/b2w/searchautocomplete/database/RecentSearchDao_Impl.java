/*
 * Stores and reads recent searches in the RecentSearchEntity table through Room. The constructor
 * prepares one insertion adapter and three reusable delete statements on the same database. Each
 * delete binds its arguments and runs through executeUpdateDelete, while the two reads bind a
 * pooled query and map its rows in queryList. Both reads return rows newest first by the date
 * column. bindNullableString and readNullableString map Java null and SQL NULL onto each other in
 * both directions.
 */
package com.b2w.searchautocomplete.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.b2w.searchautocomplete.models.RecentSearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * As Room generates them, the suspend methods run their statement on the database's executors
 * (writes on the transaction executor, reads on the query executor), whatever thread calls them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  // Every statement, transaction and cursor in this DAO goes through this database, and the
  // adapter and shared statements compile their SQL against it.
  private final RoomDatabase __db;

  // Because terms is the table's primary key, INSERT OR REPLACE swaps out an existing row with the
  // same term. Searching "tv" again therefore leaves one "tv" row with the new date and category
  // fields, which moves it to the top of the date DESC lists.
  private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

  // A shared statement is compiled once and reused. Each acquire must be matched by a release,
  // which executeUpdateDelete does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearchWithCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentSearches;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices below: terms 1, date 2, category_id 3,
        // categoriesName 4, categoriesBreadcrumb 5, categoriesLink 6.
        return "INSERT OR REPLACE INTO `RecentSearchEntity` (`terms`,`date`,`category_id`,`categoriesName`,`categoriesBreadcrumb`,`categoriesLink`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentSearchEntity value) {
        bindNullableString(stmt, 1, value.getTerm());
        // date is bound as a plain long with no null branch, matching its NOT NULL INTEGER column.
        stmt.bindLong(2, value.getInsertedTime());
        bindNullableString(stmt, 3, value.getCategoriesId());
        bindNullableString(stmt, 4, value.getCategoriesName());
        bindNullableString(stmt, 5, value.getCategoriesBreadcrumb());
        bindNullableString(stmt, 6, value.getCategoriesLink());
      }
    };
    this.__preparedStmtOfDeleteRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // terms is the primary key, so this deletes at most one row.
        final String _query = "DELETE FROM RecentSearchEntity WHERE terms = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentSearchWithCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL's "= NULL" is never true, so a null categoryId deletes no rows, not even rows whose
        // category_id is NULL.
        final String _query = "DELETE FROM RecentSearchEntity WHERE terms = ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentSearchEntity";
        return _query;
      }
    };
  }

  // Chooses bindNull or bindString so a null Java string is stored as SQL NULL.
  private static void bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertSuggestion(final RecentSearchEntity recentSearch,
      final Continuation<? super Unit> $completion) {
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()), (scope, continuation) -> {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfRecentSearchEntity.insert(recentSearch);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentSearch(final String term, final Continuation<? super Unit> $completion) {
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()), (scope, continuation) -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearch.acquire();
      // The terms column is NOT NULL, so a null term matches no row and the call deletes nothing.
      bindNullableString(_stmt, 1, term);
      return executeUpdateDelete(__preparedStmtOfDeleteRecentSearch, _stmt);
    }, $completion);
  }

  @Override
  public Object deleteRecentSearchWithCategory(final String term, final String categoryId,
      final Continuation<? super Unit> $completion) {
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()), (scope, continuation) -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearchWithCategory.acquire();
      bindNullableString(_stmt, 1, term);
      bindNullableString(_stmt, 2, categoryId);
      return executeUpdateDelete(__preparedStmtOfDeleteRecentSearchWithCategory, _stmt);
    }, $completion);
  }

  @Override
  public Object deleteAllRecentSearches(final Continuation<? super Unit> $completion) {
    return BuildersKt.withContext(ExecutorsKt.from(__db.getTransactionExecutor()), (scope, continuation) -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentSearches.acquire();
      return executeUpdateDelete(__preparedStmtOfDeleteAllRecentSearches, _stmt);
    }, $completion);
  }

  @Override
  public Object getRecentSearchesFiltered(final String term,
      final Continuation<? super List<RecentSearchEntity>> $completion) {
    // The term is the whole LIKE pattern, so callers add any wildcards themselves: "tv%" matches
    // "tv 4k", while plain "tv" matches only a stored "tv". SQLite's LIKE ignores case for ASCII
    // letters, and a % or _ typed in the term acts as a wildcard.
    final String _sql = "SELECT * FROM RecentSearchEntity WHERE terms LIKE ? ORDER BY date DESC";
    // The pooled query takes one argument and is released in queryList's finally once the rows are
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The argument is bound on the caller's thread, and the cursor is opened and mapped on the
    // query executor.
    return BuildersKt.withContext(ExecutorsKt.from(__db.getQueryExecutor()), (scope, continuation) -> queryList(_statement), $completion);
  }

  @Override
  public Object getAllRecentSearches(final Continuation<? super List<RecentSearchEntity>> $completion) {
    final String _sql = "SELECT * FROM RecentSearchEntity ORDER BY date DESC";
    // No arguments, so the pooled query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return BuildersKt.withContext(ExecutorsKt.from(__db.getQueryExecutor()), (scope, continuation) -> queryList(_statement), $completion);
  }

  // The inner finally ends the transaction, rolling back if the statement threw. The outer finally
  // always returns the statement to its SharedSQLiteStatement, even if ending the transaction
  // fails. The count of affected rows is dropped and Unit is returned.
  private Unit executeUpdateDelete(final SharedSQLiteStatement _preparedStmt,
      final SupportSQLiteStatement _stmt) {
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
      _preparedStmt.release(_stmt);
    }
  }

  private List<RecentSearchEntity> queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, so the order of columns in SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfInsertedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesName");
      final int _cursorIndexOfCategoriesBreadcrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesBreadcrumb");
      final int _cursorIndexOfCategoriesLink = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesLink");
      // Sized to the row count, so an empty result gives an empty list, never null.
      final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchEntity _item = new RecentSearchEntity();
        // terms is NOT NULL in the schema, so it is read without the null check the four category
        // columns use.
        _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
        _item.setInsertedTime(_cursor.getLong(_cursorIndexOfInsertedTime));
        _item.setCategoriesId(readNullableString(_cursor, _cursorIndexOfCategoriesId));
        _item.setCategoriesName(readNullableString(_cursor, _cursorIndexOfCategoriesName));
        _item.setCategoriesBreadcrumb(readNullableString(_cursor, _cursorIndexOfCategoriesBreadcrumb));
        _item.setCategoriesLink(readNullableString(_cursor, _cursorIndexOfCategoriesLink));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Checks isNull first, because Cursor leaves the result of getString on a NULL field to its
  // implementation.
  private static String readNullableString(Cursor cursor, int index) {
    if (cursor.isNull(index)) {
      return null;
    }
    return cursor.getString(index);
  }

  // The DAO needs no type converters. RecentSearchRoomDatabase_Impl reports this empty list in
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
