/* Stand-in under R8's short name for androidx.room.util.TableInfo.Column (served by room-runtime), built from R8's argument order (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom). */
package u1;

import androidx.room.util.TableInfo;

public final class b_2 {
    public final TableInfo.Column a;

    public b_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        a = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
