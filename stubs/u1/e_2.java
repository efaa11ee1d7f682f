/* Stand-in under R8's short name for androidx.room.util.TableInfo.Index (served by room-runtime), built from R8's argument order (name, columns, orders, unique); no orders means ascending. */
package u1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class e_2 {
    public final TableInfo.Index a;

    public e_2(String name, List<String> columns, List<String> orders, boolean unique) {
        a = orders == null ? new TableInfo.Index(name, unique, columns) : new TableInfo.Index(name, unique, columns, orders);
    }
}
