/*
 * Builds the SQLite database behind the two DAOs. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, validates and opens the two tables, then hands that callback to the
 * configured open helper factory. The invalidation tracker watches the same two tables,
 * clearAllTables empties them, and the DAO getters build each DAO once on this database instance.
 * Table names, column lists and the schema hash appear in several methods here and must stay in
 * step, or schema validation fails on open.
 */
package io.galvidor.local.database;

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

import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO;
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO_Impl;
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO;
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // getGoogleAnalyticsHitDAO creates this lazily. The field is volatile so that a thread skipping
  // the lock still sees a fully built instance.
  private volatile GoogleAnalyticsHitDAO _googleAnalyticsHitDAO;

  private volatile NetworkingLogDAO _networkingLogDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1. The first string passed after the delegate must stay
    // equal to the value createAllTables writes into room_master_table, which RoomOpenHelper
    // compares against when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must agree with the TableInfo entries in
        // onValidateSchema. Because id is AUTOINCREMENT, SQLite does not reuse the id of a deleted
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `google_analytics_hit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `screenName` TEXT, `category` TEXT, `action` TEXT, `label` TEXT, `pageType` TEXT, `customData` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `networking_log_interceptor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_time` INTEGER NOT NULL, `url` TEXT NOT NULL, `method` TEXT NOT NULL, `status` TEXT NOT NULL, `request_date_time` INTEGER NOT NULL, `response_date_time` INTEGER NOT NULL, `time_interval` INTEGER NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `curl` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running table creation again
        // overwrites the stored hash instead of adding another row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a94d5f4d6afbd0c0ee96e91e5532f1c0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays, and createAllTables
        // replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `google_analytics_hit`");
        db.execSQL("DROP TABLE IF EXISTS `networking_log_interceptor`");
        // The callback list is copied into a local before the loop, and a null list skips
        // notification entirely.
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
        // mDatabase is assigned first so that it is already set when the invalidation tracker is
        // initialised and the open callbacks run.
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
        // FTS sync triggers are dropped before a migration runs; onPostMigrate has nothing to
        // restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each TableInfo.Column gives the name, SQL type, not-null flag and primary key position
        // (1 for id, 0 otherwise), with no default value. This map is the expected shape that gets
        // compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsGoogleAnalyticsHit = new HashMap<String, TableInfo.Column>(9);
        _columnsGoogleAnalyticsHit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAnalyticsHit.put("customData", new TableInfo.Column("customData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleAnalyticsHit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleAnalyticsHit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleAnalyticsHit = new TableInfo("google_analytics_hit", _columnsGoogleAnalyticsHit, _foreignKeysGoogleAnalyticsHit, _indicesGoogleAnalyticsHit);
        final TableInfo _existingGoogleAnalyticsHit = TableInfo.read(db, "google_analytics_hit");
        // Tables are checked in order, and the first mismatch returns at once, so a broken
        // google_analytics_hit hides any problem in networking_log_interceptor. For example, if
        // the file held screenName as NOT NULL, its not-null flag would differ from the false
        // given here. equals would then fail, and the message would print both the expected and
        // the found table info.
        if (!_infoGoogleAnalyticsHit.equals(_existingGoogleAnalyticsHit)) {
          return new RoomOpenHelper.ValidationResult(false, "google_analytics_hit(io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity).\n"
                  + " Expected:\n" + _infoGoogleAnalyticsHit + "\n"
                  + " Found:\n" + _existingGoogleAnalyticsHit);
        }
        // There are eleven columns, all NOT NULL, matching the networking_log_interceptor create
        // statement, so any change to that entity must update both places.
        final HashMap<String, TableInfo.Column> _columnsNetworkingLogInterceptor = new HashMap<String, TableInfo.Column>(11);
        _columnsNetworkingLogInterceptor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("request_date_time", new TableInfo.Column("request_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("response_date_time", new TableInfo.Column("response_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("time_interval", new TableInfo.Column("time_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkingLogInterceptor.put("curl", new TableInfo.Column("curl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkingLogInterceptor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkingLogInterceptor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkingLogInterceptor = new TableInfo("networking_log_interceptor", _columnsNetworkingLogInterceptor, _foreignKeysNetworkingLogInterceptor, _indicesNetworkingLogInterceptor);
        final TableInfo _existingNetworkingLogInterceptor = TableInfo.read(db, "networking_log_interceptor");
        if (!_infoNetworkingLogInterceptor.equals(_existingNetworkingLogInterceptor)) {
          return new RoomOpenHelper.ValidationResult(false, "networking_log_interceptor(io.galvidor.local.networkinglog.entity.NetworkingLogEntity).\n"
                  + " Expected:\n" + _infoNetworkingLogInterceptor + "\n"
                  + " Found:\n" + _existingNetworkingLogInterceptor);
        }
        // This is reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a94d5f4d6afbd0c0ee96e91e5532f1c0", "41af1ddd432170ebc2c09af9758ee9bb");
    // The database file name comes from the configuration, and the factory decides which concrete
    // open helper is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and only the two named tables
    // are observed. These names must equal the table names created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "google_analytics_hit","networking_log_interceptor");
  }

  @Override
  public void clearAllTables() {
    // This must not run on the main thread. The writable database is fetched before the
    // transaction opens.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, if one statement
      // throws, neither is. AUTOINCREMENT counters are not reset, so new ids keep climbing.
      _db.execSQL("DELETE FROM `google_analytics_hit`");
      _db.execSQL("DELETE FROM `networking_log_interceptor`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In WAL mode, the full checkpoint folds the log into the main file, and the returned cursor
      // is closed at once. VACUUM then shrinks the file, but SQLite refuses VACUUM inside a
      // transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO class, and each implementation reports the converter classes it
    // needs; for the analytics DAO that list is empty.
    _typeConvertersMap.put(GoogleAnalyticsHitDAO.class, GoogleAnalyticsHitDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkingLogDAO.class, NetworkingLogDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GoogleAnalyticsHitDAO getGoogleAnalyticsHitDAO() {
    // This is double-checked locking. The unlocked read serves the common case, and the second
    // null check inside the lock stops two threads that both saw null from creating two instances.
    // Both getters lock the same database object.
    if (_googleAnalyticsHitDAO != null) {
      return _googleAnalyticsHitDAO;
    } else {
      synchronized(this) {
        if(_googleAnalyticsHitDAO == null) {
          _googleAnalyticsHitDAO = new GoogleAnalyticsHitDAO_Impl(this);
        }
        return _googleAnalyticsHitDAO;
      }
    }
  }

  @Override
  public NetworkingLogDAO getNetworkingLogDAO() {
    if (_networkingLogDAO != null) {
      return _networkingLogDAO;
    } else {
      synchronized(this) {
        if(_networkingLogDAO == null) {
          _networkingLogDAO = new NetworkingLogDAO_Impl(this);
        }
        return _networkingLogDAO;
      }
    }
  }
}
