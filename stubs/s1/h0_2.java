/*
 * Stand-in under R8's short name for androidx.room.SharedSQLiteStatement (served by room-runtime):
 * b() = createQuery(), a() = acquire(), c(statement) = release(statement). The statement a() gives
 * hands s/k/n/d/D on to SupportSQLiteStatement's bindNull/bindString/bindLong/bindDouble/
 * executeUpdateDelete.
 */
package s1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h0_2 extends SharedSQLiteStatement {
    public h0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final Statement a() {
        return new Statement(acquire());
    }

    public final void c(Statement statement) {
        release(statement.a);
    }

    public static final class Statement {
        public final SupportSQLiteStatement a;

        Statement(SupportSQLiteStatement statement) {
            a = statement;
        }

        public void s(int index) {
            a.bindNull(index);
        }

        public void k(int index, String value) {
            a.bindString(index, value);
        }

        public void n(int index, long value) {
            a.bindLong(index, value);
        }

        public void d(int index, double value) {
            a.bindDouble(index, value);
        }

        public int D() {
            return a.executeUpdateDelete();
        }
    }
}
