package com.belvarex.bmicalculator.weighttracker.room_database;

import android.content.Context;

import androidx.room.Room;

/** The app's database getter: one AppDatabase per process, kept in AppDatabase.instance. */
public final class DatabaseProvider {
    public static final String DATABASE_NAME = "bmi_weight.db";

    private DatabaseProvider() {
    }

    public static AppDatabase getDatabase(Context context) {
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    // The screens read and write on the main thread.
                    AppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return AppDatabase.instance;
    }
}
