/*
 * Stand-in under R8's short name for androidx.room.RoomDatabase (served by room-runtime): the base
 * of the app's database. b/c/k/i hand on to assertNotSuspendingTransaction, beginTransaction,
 * setTransactionSuccessful and endTransaction; a is the open database, f the registered callbacks
 * (mCallbacks), j(db) stores the open database and starts the invalidation tracker.
 */
package s1;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.List;

public abstract class b0_2 extends RoomDatabase {
    public x1.b_2 a;
    public List<? extends RoomDatabase.Callback> f;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        f = mCallbacks;
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void k() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public final void i() {
        endTransaction();
    }

    public final void j(x1.b_2 db) {
        mDatabase = db.a;
        internalInitInvalidationTracker(db.a);
    }
}
