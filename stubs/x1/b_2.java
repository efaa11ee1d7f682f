/* Stand-in under R8's short name for androidx.sqlite.db.SupportSQLiteDatabase (served by sqlite): holds the served database (a); C(sql) = execSQL(sql). */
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
