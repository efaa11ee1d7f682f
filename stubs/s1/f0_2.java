/*
 * Stand-in under R8's short name for androidx.room.RoomSQLiteQuery (served by room-runtime, final):
 * holds the served query; e(argCount, sql) = RoomSQLiteQuery.acquire(sql, argCount). The app's code
 * uses RoomSQLiteQuery itself; only androidx/lifecycle/q0_2's N still takes this, and it goes with q0_2.
 */
package s1;

import androidx.room.RoomSQLiteQuery;

public final class f0_2 {
    public final RoomSQLiteQuery a;

    private f0_2(RoomSQLiteQuery query) {
        a = query;
    }

    public static f0_2 e(int argCount, String sql) {
        return new f0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void release() {
        a.release();
    }
}
