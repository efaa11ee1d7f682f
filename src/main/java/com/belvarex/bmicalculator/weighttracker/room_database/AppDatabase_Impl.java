/*
 * Concrete Room database that builds the SQLite open helper, watches four tables for changes,
 * lazily creates one shared instance of each DAO, and empties every table on request. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. The DAO getters
 * may be called from any thread and return the same instance after the first call. clearAllTables
 * must run off the main thread.
 */
package com.belvarex.bmicalculator.weighttracker.room_database;

import android.content.Context;

import app.database.schema.SchemaOpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import weight.TagDao;
import app.weight2.WeightDaoImpl;
import app.weight2.WeightInsertionAdapter;
import app.weight2.WeightSqlQuery;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached weight DAO; volatile so a thread that sees it non-null also sees every field that was
   * set on the DAO before it was stored.
   */
  public volatile WeightDaoImpl _weightDao;

  public volatile TagDao _tagDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room's open helper becomes the SQLite callback below, so its create, open and upgrade
    // handling runs through the SchemaOpenDelegate whenever the factory-built helper opens the
    // file.
    RoomOpenHelper resultHolder = new RoomOpenHelper(configuration, new SchemaOpenDelegate(this, 1, 1), "7ccc161165b615f8e051fc0cebf45fcb", "");

    Context context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(configuration.name)
        .callback(resultHolder)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are tracked, so both maps stay empty and only the four named
    // tables raise change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);

    // observed table names
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_User_Record","Table_Tag","weight","bmi");
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so Room gets an empty list, and the next method reports no
    // required specs.
    final List<Migration> _migrations = Arrays.asList(new Migration[0]);
    return _migrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is registered with an empty converter list, so neither expects a type converter to
    // be supplied when the database is built.
    _typeConvertersMap.put(WeightDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final WeightDaoImpl weightRecordDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two racing threads from each building a DAO.
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          // Every field is wired before the DAO is stored in the volatile field, so no caller
          // receives a half-built DAO; the three statements share one class and differ only by the
          // int passed.
          WeightDaoImpl weightDao = new WeightDaoImpl();
          weightDao.database = this;
          weightDao.db = this;
          weightDao.insertionAdapter = new WeightInsertionAdapter(weightDao, this, 8);
          weightDao.deleteStatement = new WeightSqlQuery(this, 0);
          weightDao.updateStatement = new WeightSqlQuery(this, 1);
          weightDao.decDataStatement = new WeightSqlQuery(this, 2);
          _weightDao = weightDao;
        }
        return _weightDao;
      }
    }
  }

  @Override
  public final TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, so the bulk deletes never block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Table_User_Record`");
      _db.execSQL("DELETE FROM `Table_Tag`");
      _db.execSQL("DELETE FROM `weight`");
      _db.execSQL("DELETE FROM `bmi`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even on failure; a full WAL checkpoint then writes
      // pending pages into the main file, and VACUUM is skipped while an outer transaction is
      // still open because SQLite refuses to vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
