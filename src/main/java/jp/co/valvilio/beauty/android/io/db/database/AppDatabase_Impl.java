/*
 * Concrete Room database. It builds the SQLite open helper whose delegate creates, drops and
 * validates six tables, registers those tables for change tracking, wipes them on request, and
 * lazily creates one DAO object per accessor. On open, RoomOpenHelper compares the hash stored in
 * room_master_table with the expected strings, upgrades when versions differ, and validates the
 * schema. Then onOpen wires the invalidation tracker. Table names, column definitions and the hash
 * must stay in step across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
package jp.co.valvilio.beauty.android.io.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LocalStore;
import unnamed.AreaMasterDaoImpl;
import unnamed.LocationDao;
import unnamed.BrowsingHistoryDao;
import unnamed.FreeWordDao;
import unnamed.FreeWordDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance. It is volatile so that the unsynchronized first read in getHistoryDao
   * sees a fully constructed object published by another thread.
   */
  public volatile LocalStore _areaMasterDao;

  /**
   * Same lazy, volatile caching as the field above, filled by getLocationDao.
   */
  public volatile LocationDao _locationDao;

  /**
   * Same lazy, volatile caching, filled by getFreeWordDao.
   */
  public volatile FreeWordDao _freeWordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 must equal the @Database version. The two trailing strings are the identity hash and
    // the legacy hash that Room compares with the stored value when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema exactly, or schema validation fails for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_area_master` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `area_id` TEXT, `parent_area_id` TEXT, `label` TEXT, `url` TEXT, `seq` INTEGER NOT NULL)");
        // Composite primary key: the same history_id may appear once per genre_type. For example,
        // ("a", 1) and ("a", 2) coexist, but a second ("a", 1) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_history` (`history_id` TEXT NOT NULL, `history_tag` TEXT, `genre_type` INTEGER NOT NULL, `time_stamp` TEXT, `history_filter` INTEGER, PRIMARY KEY(`history_id`, `genre_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_area` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_type` TEXT, `area_id` TEXT, `genre_type` INTEGER, `time_stamp` TEXT, `history_filter` INTEGER)");
        // SQLite treats NULLs as distinct in unique indexes, and area_id is nullable. Two rows
        // with area_id NULL and genre_type 1 are therefore both accepted, while two with area_id
        // "x" and genre_type 1 are not.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_area_area_id_genre_type` ON `tab_area` (`area_id`, `genre_type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_free_word` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_type` TEXT, `col_free_word` TEXT, `genre_type` INTEGER, `time_stamp` TEXT, `history_filter` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_free_word_col_free_word_genre_type` ON `tab_free_word` (`col_free_word`, `genre_type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_location` TEXT, `area_id` TEXT, `genre_type` INTEGER, `time_stamp` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_location_area_id_genre_type` ON `tab_location` (`area_id`, `genre_type`)");
        // Unlike the other tables, time_stamp is NOT NULL here, and validation expects notNull
        // true for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_browsing_history` (`shop_ex_id` TEXT NOT NULL, `genre_type` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, PRIMARY KEY(`shop_ex_id`, `genre_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same string as the first hash argument to RoomOpenHelper. If one changes without the
        // other, the stored hash no longer matches and opening the file throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2fccd9df0dd81acee2cea320c455b0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tab_area_master`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_history`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_area`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_free_word`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_location`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_browsing_history`");
        // mCallbacks holds callbacks from the database configuration and may be null when none
        // were added. Each callback is notified only after all six tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks can insert seed rows into the new tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialized on this connection before user callbacks
        // run. This lets queries made from those callbacks go through a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes Room's FTS content-sync triggers from the
        // file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, notNull, primary-key position, default and origin;
        // position 0 means the column is outside the key. Tables are checked in order and the
        // method returns at the first mismatch, so a later table's problem shows only once earlier
        // ones match.
        final HashMap<String, TableInfo.Column> _columnsTabAreaMaster = new HashMap<String, TableInfo.Column>(6);
        _columnsTabAreaMaster.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAreaMaster.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAreaMaster.put("parent_area_id", new TableInfo.Column("parent_area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAreaMaster.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAreaMaster.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabAreaMaster.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabAreaMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabAreaMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabAreaMaster = new TableInfo("tab_area_master", _columnsTabAreaMaster, _foreignKeysTabAreaMaster, _indicesTabAreaMaster);
        final TableInfo _existingTabAreaMaster = TableInfo.read(_db, "tab_area_master");
        // TableInfo.equals compares columns, foreign keys and indices. The message prints both
        // forms so a failed migration shows exactly which part differs.
        if (! _infoTabAreaMaster.equals(_existingTabAreaMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_area_master(jp.co.valvilio.beauty.android.io.db.entities.AreaMasterEntity).\n"
                  + " Expected:\n" + _infoTabAreaMaster + "\n"
                  + " Found:\n" + _existingTabAreaMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsTabHistory = new HashMap<String, TableInfo.Column>(5);
        // Positions 1 and 2 on history_id and genre_type mirror PRIMARY KEY(history_id,
        // genre_type). Swapping them would fail validation against a file created with that
        // statement.
        _columnsTabHistory.put("history_id", new TableInfo.Column("history_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHistory.put("history_tag", new TableInfo.Column("history_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHistory.put("genre_type", new TableInfo.Column("genre_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHistory.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabHistory.put("history_filter", new TableInfo.Column("history_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabHistory = new TableInfo("tab_history", _columnsTabHistory, _foreignKeysTabHistory, _indicesTabHistory);
        final TableInfo _existingTabHistory = TableInfo.read(_db, "tab_history");
        if (! _infoTabHistory.equals(_existingTabHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_history(jp.co.valvilio.beauty.android.io.db.entities.HistoryEntity).\n"
                  + " Expected:\n" + _infoTabHistory + "\n"
                  + " Found:\n" + _existingTabHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTabArea = new HashMap<String, TableInfo.Column>(6);
        _columnsTabArea.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabArea.put("tag_type", new TableInfo.Column("tag_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabArea.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabArea.put("genre_type", new TableInfo.Column("genre_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabArea.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabArea.put("history_filter", new TableInfo.Column("history_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabArea = new HashSet<TableInfo.Index>(1);
        // Name, unique flag, column order and sort order must match the CREATE UNIQUE INDEX
        // statement for tab_area, since the index set takes part in the comparison.
        _indicesTabArea.add(new TableInfo.Index("index_tab_area_area_id_genre_type", true, Arrays.asList("area_id","genre_type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTabArea = new TableInfo("tab_area", _columnsTabArea, _foreignKeysTabArea, _indicesTabArea);
        final TableInfo _existingTabArea = TableInfo.read(_db, "tab_area");
        if (! _infoTabArea.equals(_existingTabArea)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_area(jp.co.valvilio.beauty.android.io.db.entities.AreaEntity).\n"
                  + " Expected:\n" + _infoTabArea + "\n"
                  + " Found:\n" + _existingTabArea);
        }
        final HashMap<String, TableInfo.Column> _columnsTabFreeWord = new HashMap<String, TableInfo.Column>(6);
        _columnsTabFreeWord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabFreeWord.put("tag_type", new TableInfo.Column("tag_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabFreeWord.put("col_free_word", new TableInfo.Column("col_free_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabFreeWord.put("genre_type", new TableInfo.Column("genre_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabFreeWord.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabFreeWord.put("history_filter", new TableInfo.Column("history_filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabFreeWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabFreeWord = new HashSet<TableInfo.Index>(1);
        // Mirrors the unique index on (col_free_word, genre_type) created with tab_free_word.
        _indicesTabFreeWord.add(new TableInfo.Index("index_tab_free_word_col_free_word_genre_type", true, Arrays.asList("col_free_word","genre_type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTabFreeWord = new TableInfo("tab_free_word", _columnsTabFreeWord, _foreignKeysTabFreeWord, _indicesTabFreeWord);
        final TableInfo _existingTabFreeWord = TableInfo.read(_db, "tab_free_word");
        if (! _infoTabFreeWord.equals(_existingTabFreeWord)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_free_word(jp.co.valvilio.beauty.android.io.db.entities.FreeWordEntity).\n"
                  + " Expected:\n" + _infoTabFreeWord + "\n"
                  + " Found:\n" + _existingTabFreeWord);
        }
        final HashMap<String, TableInfo.Column> _columnsTabLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsTabLocation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabLocation.put("tag_location", new TableInfo.Column("tag_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabLocation.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabLocation.put("genre_type", new TableInfo.Column("genre_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabLocation.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabLocation = new HashSet<TableInfo.Index>(1);
        // Mirrors the unique index on (area_id, genre_type) created with tab_location.
        _indicesTabLocation.add(new TableInfo.Index("index_tab_location_area_id_genre_type", true, Arrays.asList("area_id","genre_type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTabLocation = new TableInfo("tab_location", _columnsTabLocation, _foreignKeysTabLocation, _indicesTabLocation);
        final TableInfo _existingTabLocation = TableInfo.read(_db, "tab_location");
        if (! _infoTabLocation.equals(_existingTabLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_location(jp.co.valvilio.beauty.android.io.db.entities.LocationEntity).\n"
                  + " Expected:\n" + _infoTabLocation + "\n"
                  + " Found:\n" + _existingTabLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsTabBrowsingHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsTabBrowsingHistory.put("shop_ex_id", new TableInfo.Column("shop_ex_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowsingHistory.put("genre_type", new TableInfo.Column("genre_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here matches the NOT NULL on time_stamp in its CREATE statement.
        _columnsTabBrowsingHistory.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabBrowsingHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabBrowsingHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabBrowsingHistory = new TableInfo("tab_browsing_history", _columnsTabBrowsingHistory, _foreignKeysTabBrowsingHistory, _indicesTabBrowsingHistory);
        final TableInfo _existingTabBrowsingHistory = TableInfo.read(_db, "tab_browsing_history");
        if (! _infoTabBrowsingHistory.equals(_existingTabBrowsingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_browsing_history(jp.co.valvilio.beauty.android.io.db.entities.BrowsingHistoryEntity).\n"
                  + " Expected:\n" + _infoTabBrowsingHistory + "\n"
                  + " Found:\n" + _existingTabBrowsingHistory);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2fccd9df0dd81acee2cea320c455b0b", "3cf0fa7801e971963070a6156b2142e5");
    // The configuration supplies context, file name and helper factory. The callback drives
    // create, upgrade and open through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the six named tables
    // are observed. A table left off this list would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_area_master","tab_history","tab_area","tab_free_word","tab_location","tab_browsing_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure part way rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_area_master`");
      _db.execSQL("DELETE FROM `tab_history`");
      _db.execSQL("DELETE FROM `tab_area`");
      _db.execSQL("DELETE FROM `tab_free_word`");
      _db.execSQL("DELETE FROM `tab_location`");
      _db.execSQL("DELETE FROM `tab_browsing_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the deletions from the write-ahead log into the main file, and VACUUM
      // then shrinks it. VACUUM is skipped while an outer transaction is still open because SQLite
      // rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing. Room
    // checks these against the converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalStore.class, AreaMasterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FreeWordDao.class, FreeWordDaoImpl.getRequiredConverters());
    // Each key is an accessor's return type, and each value comes from the class that accessor
    // instantiates. A key and its class must change together.
    _typeConvertersMap.put(LocationDao.class, BrowsingHistoryDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are registered. Version changes rely only on migrations or fallback
    // settings in the configuration.
    return Arrays.asList();
  }

  @Override
  public LocalStore getHistoryDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The re-check
    // inside the lock ensures two threads racing on the first call still share one instance.
    if (_areaMasterDao != null) {
      return _areaMasterDao;
    } else {
      synchronized(this) {
        if(_areaMasterDao == null) {
          _areaMasterDao = new AreaMasterDaoImpl(this);
        }
        return _areaMasterDao;
      }
    }
  }

  @Override
  public LocationDao getLocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          // The LocationDao instance is a BrowsingHistoryDao, which matches the converter lookup
          // registered for LocationDao.
          _locationDao = new BrowsingHistoryDao(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public FreeWordDao getFreeWordDao() {
    if (_freeWordDao != null) {
      return _freeWordDao;
    } else {
      synchronized(this) {
        if(_freeWordDao == null) {
          // Same double-checked creation, locked on this database, so all three accessors
          // serialize their first construction on one monitor.
          _freeWordDao = new FreeWordDaoImpl(this);
        }
        return _freeWordDao;
      }
    }
  }
}
