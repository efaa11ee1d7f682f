/* Stand-in under R8's short name for androidx.sqlite.db.SupportSQLiteDatabase (served by sqlite): holds the served database (a); C(sql) = execSQL(sql).
 * The app's code uses SupportSQLiteDatabase itself; only androidx/lifecycle/q0_2's s still takes this, and it goes with q0_2. */
package x1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase a;

    public b_2(SupportSQLiteDatabase database) {
        a = database;
    }

    public void C(String sql) {
        a.execSQL(sql);
    }
}
