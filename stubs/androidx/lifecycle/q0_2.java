/*
 * Stand-in under R8's short name for androidx.viewbinding.ViewBindings (served by viewbinding):
 * x(id, root) is findChildViewById(root, id). Its Room members hand on to androidx.room.util
 * (served by room-runtime): N(db, query) = DBUtil.query(db, query, false, null),
 * y(cursor, column) = CursorUtil.getColumnIndexOrThrow, s(db) = DBUtil.dropFtsSyncTriggers.
 */
package androidx.lifecycle;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.viewbinding.ViewBindings;

public final class q0_2 {
    private q0_2() {
    }

    public static View x(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Cursor N(RoomDatabase db, s1.f0_2 query) {
        return DBUtil.query(db, query.a, false, null);
    }

    public static int y(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static void s(x1.b_2 db) {
        DBUtil.dropFtsSyncTriggers(db.a);
    }
}
