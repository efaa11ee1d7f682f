/* Stand-in under R8's short name for androidx.room.util.TableInfo.ForeignKey (served by room-runtime). */
package u1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class c_2 {
    public final TableInfo.ForeignKey a;

    public c_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        a = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
