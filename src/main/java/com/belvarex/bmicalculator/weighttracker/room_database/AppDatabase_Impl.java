package com.belvarex.bmicalculator.weighttracker.room_database;

import android.content.Context;

import app.database.schema.k_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.e0_2;
import s1.m_2;

import app.weight2.CrashLogger;
import app.weight2.CrashReportBuilder;
import weight.TagDao;
import app.weight2.WeightDaoImpl;
import app.weight2.WeightSqlQuery;

import t1.a_2;

import w1.d_2;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile WeightDaoImpl _weightDao;

  public volatile TagDao _tagDao;

  @Override
  public final d_2 e(s1.d_2 configuration) {
    e0_2 resultHolder = new e0_2(configuration, new k_2(this, 1, 1), "", "");

    Context context = configuration.b;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final w1.b_2 _sqliteConfig = new w1.b_2();
    _sqliteConfig.a = context;
    _sqliteConfig.b = configuration.c;
    _sqliteConfig.c = resultHolder;
    _sqliteConfig.d = false;
    final d_2 _helper = configuration.a.g(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);

    // observed table names
    return new m_2(this, _shadowTablesMap, _viewTables, "Table_User_Record","Table_Tag","weight","");
  }

  @Override
  public final List f() {
    final List<a_2> _migrations = Arrays.asList(new a_2[0]);
    return _migrations;
  }

  @Override
  public final Set g() {
    final HashSet _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CrashReportBuilder.class, Collections.emptyList());
    _typeConvertersMap.put(CrashLogger.class, Collections.emptyList());
    _typeConvertersMap.put(WeightDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final WeightDaoImpl weightRecordDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          WeightDaoImpl weightDao = new WeightDaoImpl();
          weightDao.database = this;
          weightDao.insertAdapter = new p2.b_2(weightDao, this, 8);
          weightDao.updateQuery = new WeightSqlQuery(this, 0);
          weightDao.deleteQuery = new WeightSqlQuery(this, 1);
          weightDao.deleteAllQuery = new WeightSqlQuery(this, 2);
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
}
