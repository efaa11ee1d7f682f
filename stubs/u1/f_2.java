/*
 * Stand-in under R8's short name for androidx.room.util.TableInfo (served by room-runtime, final):
 * holds the served TableInfo; a(db, name) = TableInfo.read(db, name); equals and toString are the
 * served ones.
 */
package u1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    public final TableInfo a;

    private f_2(TableInfo info) {
        a = info;
    }

    public f_2(String name, Map<String, b_2> columns, Set<c_2> foreignKeys, Set<e_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, b_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().a);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (c_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.a);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (e_2 index : indices) {
            realIndices.add(index.a);
        }
        a = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static f_2 a(SupportSQLiteDatabase db, String name) {
        return new f_2(TableInfo.read(db, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
