package com.belvarex.bmicalculator.weighttracker.room_database;

import app.database.schema.DelegatedRoomDatabase;

import weight.TagDao;
import app.weight2.WeightDaoImpl;

public abstract class AppDatabase extends DelegatedRoomDatabase {

    public static AppDatabase instance;

    public abstract TagDao tagDao();

    public abstract WeightDaoImpl weightRecordDao();

    /** The weight records' DAO, as the delete dialog reads it (queryId: the latest record's id). */
    public WeightDaoImpl recordDao() {
        return weightRecordDao();
    }
}
