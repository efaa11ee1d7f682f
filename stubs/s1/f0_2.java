/*
 * Stand-in under R8's short name for androidx.room.RoomSQLiteQuery (served by room-runtime, final):
 * holds the served query; e(argCount, sql) = RoomSQLiteQuery.acquire(sql, argCount).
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
