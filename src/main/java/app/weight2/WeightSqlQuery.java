/*
 * Supplies Room with one of three parameterized statements on the weight table, picked by
 * queryType when createQuery runs.
 */
package app.weight2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeightSqlQuery extends SharedSQLiteStatement {

    // 0 deletes a row, 1 updates a row by id, any other value updates the first entry
    public final int queryType;

    public WeightSqlQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    protected final String createQuery() {
        // Case 1 binds eight values with id last. The default binds thirteen values and has no id
        // placeholder, so it rewrites every row whose check_first is 1.
        switch (queryType) {
            case 0 -> {
                return "DELETE FROM weight WHERE id = ?";
            }
            case 1 -> {
                return "UPDATE weight SET date = ? , current_weight = ? , type_current_weight = ? , measurement1 = ?, measurement2 = ?, measurement3 = ?, type_measurement = ? WHERE id = ?";
            }
            default -> {
                return "UPDATE weight SET date = ? , height = ?, type_height = ?, start_weight = ?, type_start_weight = ?, measurement1 = ?, measurement2 = ? , measurement3 = ?, type_measurement = ? , target_weight = ?, type_target_weight = ?, current_weight = ?, type_current_weight = ? WHERE check_first = 1";
            }
        }
    }
}
