/*
 * Builds the Room database that holds the single RecentSearchEntity table at schema version 4.
 * createOpenHelper hands RoomOpenHelper a delegate that creates, drops and validates that table
 * and passes lifecycle events on to any registered callbacks. It then builds the SQLite open
 * helper from the configuration's factory. The invalidation tracker watches that one table.
 * suggestionDao lazily builds a single RecentSearchDao_Impl that all callers share, and
 * clearAllTables empties the table and compacts the file.
 */
package com.b2w.searchautocomplete.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchRoomDatabase_Impl extends RecentSearchRoomDatabase {
  // volatile so a DAO published by one thread inside suggestionDao's lock is seen fully built by
  // threads taking the unlocked fast path.
  private volatile RecentSearchDao _recentSearchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version given here, 4, with the file's stored version to decide
    // whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns match the DAO's binds. terms is the NOT NULL primary key, date is NOT NULL,
        // and the four category columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchEntity` (`terms` TEXT NOT NULL, `date` INTEGER NOT NULL, `category_id` TEXT, `categoriesName` TEXT, `categoriesBreadcrumb` TEXT, `categoriesLink` TEXT, PRIMARY KEY(`terms`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, the same string passed as the first hash after this
        // delegate, so a later open can tell the file holds this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1a6c0e9b2d4c58a7e1d2b6c9f04e21')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told a destructive migration
        // happened.
        db.execSQL("DROP TABLE IF EXISTS `RecentSearchEntity`");
        // The callback list is read into a local once, and it is null when no callbacks were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker started before the user callbacks run, so
        // any queries they make already go through a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before migrating, although no FTS table is declared
        // here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected columns take the arguments name, type, notNull, primary key position (1 for
        // terms, 0 for the rest) and default value, here always null.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentSearchEntity.put("terms", new TableInfo.Column("terms", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchEntity.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchEntity.put("categoriesName", new TableInfo.Column("categoriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchEntity.put("categoriesBreadcrumb", new TableInfo.Column("categoriesBreadcrumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchEntity.put("categoriesLink", new TableInfo.Column("categoriesLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchEntity = new TableInfo("RecentSearchEntity", _columnsRecentSearchEntity, _foreignKeysRecentSearchEntity, _indicesRecentSearchEntity);
        // Reads the table as it exists in the file. equals compares columns, foreign keys and
        // indices, and both expected sets are empty, so any extra index or foreign key in the file
        // fails validation.
        final TableInfo _existingRecentSearchEntity = TableInfo.read(db, "RecentSearchEntity");
        if (!_infoRecentSearchEntity.equals(_existingRecentSearchEntity)) {
          // The failure message prints the expected table next to the one found, so a schema
          // mismatch shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchEntity(com.b2w.searchautocomplete.models.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearchEntity + "\n"
                  + " Found:\n" + _existingRecentSearchEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f1a6c0e9b2d4c58a7e1d2b6c9f04e21", "8d2e7b19c4a05f63e1b7a9d0c2f6e843");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so only writes to RecentSearchEntity trigger
    // invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete and the VACUUM below are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction so it commits as a single unit.
      _db.execSQL("DELETE FROM `RecentSearchEntity`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run even when the delete throws. After the transaction ends, a full WAL
      // checkpoint moves pending pages into the main file. VACUUM runs only outside any
      // transaction, because SQLite cannot VACUUM inside one, which happens when the caller has a
      // transaction open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs. RecentSearchDao needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the specs passed in go unused.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecentSearchDao suggestionDao() {
    // Once the DAO exists, callers return it without locking. The second null check inside the
    // lock stops two racing threads from each building a DAO.
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
