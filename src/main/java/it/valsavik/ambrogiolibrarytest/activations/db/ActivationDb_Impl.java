/*
 * Defines the SQLite schema for a single `activation` table at version 2 and plugs it into Room's
 * open-helper lifecycle. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens that schema, and the configuration's helper factory turns it into the real
 * SupportSQLiteOpenHelper. When the database opens, onOpen stores it and starts the invalidation
 * tracker, which createInvalidationTracker sets up to watch the same table. clearAllTables empties
 * the table, and getActivationDao lazily builds one DAO bound to this database.
 */
package it.valsavik.ambrogiolibrarytest.activations.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ActivationDb_Impl extends ActivationDb {
  /**
   * Volatile so that the unlocked first check in getActivationDao sees a DAO fully published by
   * another thread.
   */
  private volatile ActivationDao _activationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 2 given here and the identity hash passed below are compared by RoomOpenHelper
    // against what the database file stores, to decide whether to create, migrate or reject it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must match the expected schema in
        // onValidateSchema exactly, or opening fails validation; the NOT NULL INTEGER columns line
        // up with the entity's primitive int fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activation` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activation_id` INTEGER NOT NULL, `brand_id` TEXT, `deviceId` TEXT, `activation_date` TEXT, `usage_count` INTEGER NOT NULL, `activation_type` INTEGER NOT NULL, `activation_status` INTEGER NOT NULL, `activation_request_date` TEXT, `user_name` TEXT, `user_email` TEXT, `user_company` TEXT, `admin_email` TEXT, `activation_admin_auth_code` TEXT)");
        // Room's bookkeeping table holds one row, with id 42, carrying the schema identity hash;
        // INSERT OR REPLACE keeps it at a single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8956770b130b705c5b6374af0e19084')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; after the table is dropped, each registered callback is
        // told so it can react.
        _db.execSQL("DROP TABLE IF EXISTS `activation`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run only after createAllTables has built the schema, so they see the
            // finished table.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialized, and callbacks run
        // last, so they find the tracker already set up.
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
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: 14 columns, where `true` means NOT NULL and only `index` has primary-key
        // position 1 (all others 0); no foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsActivation = new HashMap<String, TableInfo.Column>(14);
        _columnsActivation.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_id", new TableInfo.Column("activation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_date", new TableInfo.Column("activation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("usage_count", new TableInfo.Column("usage_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_type", new TableInfo.Column("activation_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_status", new TableInfo.Column("activation_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_request_date", new TableInfo.Column("activation_request_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("user_company", new TableInfo.Column("user_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("admin_email", new TableInfo.Column("admin_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("activation_admin_auth_code", new TableInfo.Column("activation_admin_auth_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivation = new TableInfo("activation", _columnsActivation, _foreignKeysActivation, _indicesActivation);
        // Reads the table as it actually exists; any difference in columns, keys or indices makes
        // the equals check below false.
        final TableInfo _existingActivation = TableInfo.read(_db, "activation");
        if (! _infoActivation.equals(_existingActivation)) {
          // The failure result carries both the expected and the found description, so the
          // mismatch can be reported when Room refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "activation(it.valsavik.ambrogiolibrarytest.activations.model.Activation).\n"
                  + " Expected:\n" + _infoActivation + "\n"
                  + " Found:\n" + _existingActivation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8956770b130b705c5b6374af0e19084", "3947bffaebf260d4f7d8505b4c25956a");
    // The helper gets the configured database name and the callback above; the factory from the
    // configuration decides which helper implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker observes only the `activation` table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activation");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a transaction, so it either removes every row or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `activation`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally closes it even if the DELETE throws; a full WAL
      // checkpoint follows, and VACUUM runs only when no outer transaction is open, because SQLite
      // cannot VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ActivationDao getActivationDao() {
    // Double-checked locking: the common path reads without a lock, and the re-check under the
    // lock stops two threads from each creating a DAO.
    if (_activationDao != null) {
      return _activationDao;
    } else {
      synchronized(this) {
        if(_activationDao == null) {
          _activationDao = new ActivationDao_Impl(this);
        }
        return _activationDao;
      }
    }
  }
}
