package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * A RoomDatabase opened through SchemaOpenDelegate. Room's generated delegate is an inner class of
 * the database and reaches RoomDatabase's protected members itself; SchemaOpenDelegate lives
 * outside, so the three members it uses are handed on here unchanged.
 */
public abstract class DelegatedRoomDatabase extends RoomDatabase {

    /** RoomDatabase.mCallbacks: the callbacks registered with the builder, or null. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /** Stores the open database in RoomDatabase.mDatabase. */
    public final void setOpenDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    /** RoomDatabase.internalInitInvalidationTracker(db). */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
