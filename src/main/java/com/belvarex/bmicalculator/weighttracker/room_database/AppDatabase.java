package com.belvarex.bmicalculator.weighttracker.room_database;

import s1.b0_2;

import weight.TagDao;
import app.weight2.WeightDaoImpl;

public abstract class AppDatabase extends b0_2 {

    public static AppDatabase instance;

    public abstract TagDao tagDao();

    public abstract WeightDaoImpl weightRecordDao();

    /** The weight records' DAO, as the delete dialog reads it (queryId: the latest record's id). */
    public WeightDaoImpl recordDao() {
        return weightRecordDao();
    }
}
