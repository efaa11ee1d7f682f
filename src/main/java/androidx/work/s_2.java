package androidx.work;

import android.content.Context;

import androidx.room.Room;

import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase;

/** The app's database getter: one AppDatabase per process, kept in AppDatabase.instance. */
public final class s_2 {
    public static final String DATABASE_NAME = "bmi_weight.db";

    private s_2() {
    }

    public static AppDatabase k(Context context) {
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
