/*
 * Stand-in under R8's short name for androidx.room.RoomOpenHelper.Delegate (served by
 * room-runtime): a = createAllTables, c = dropAllTables, e = onCreate, g = onOpen,
 * i = onPreMigrate, h = onPostMigrate, k = onValidateSchema; the database is handed over as x1.b_2.
 */
package s1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class c0_2 extends RoomOpenHelper.Delegate {
    public c0_2(int version) {
        super(version);
    }

    public abstract void a(x1.b_2 db);

    public abstract void c(x1.b_2 db);

    public abstract void e(x1.b_2 db);

    public abstract void g(x1.b_2 db);

    public abstract void h();

    public abstract void i(x1.b_2 db);

    public abstract d0_2 k(x1.b_2 db);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        a(new x1.b_2(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        c(new x1.b_2(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        e(new x1.b_2(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        g(new x1.b_2(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        i(new x1.b_2(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        h();
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return k(new x1.b_2(db));
    }
}
