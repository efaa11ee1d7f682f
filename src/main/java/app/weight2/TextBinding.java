package app.weight2;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The text binding that the app's insert adapters (WeightInsertionAdapter, TagDao's) share. */
public final class TextBinding {
    private TextBinding() {
    }

    /** Binds a text column, or NULL for a null value. */
    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
