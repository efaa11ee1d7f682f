/* Stand-in under R8's short name for androidx.room.EntityInsertionAdapter (served by room-runtime): e(entity) = insert(entity). */
package s1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(RoomDatabase database) {
        super(database);
    }

    public final void e(T entity) {
        insert(entity);
    }

    /** Binds a text column, or NULL for a null value (the app's insert adapters share it). */
    protected static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
