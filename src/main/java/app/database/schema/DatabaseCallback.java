package app.database.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RoomDatabase.Callback.onOpen as SchemaOpenDelegate calls it for each registered callback. The
 * app registers no callback with its own onOpen, so opening does nothing more.
 */
public final class DatabaseCallback {
    private DatabaseCallback() {
    }

    public static void onOpen(SupportSQLiteDatabase db) {
    }
}
