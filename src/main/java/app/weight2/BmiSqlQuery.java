/*
 * Supplies Room with one of two parameterized statements on the bmi table, picked by queryType:
 * delete a row by id, or rewrite every stored field of a row by id.
 */
package app.weight2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BmiSqlQuery extends SharedSQLiteStatement {

    // 0 selects the delete statement, any other value the update statement
    public final int queryType;

    public BmiSqlQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    protected final String createQuery() {
        // In the update, placeholders bind in order: gender, age, date, height, type_height,
        // weight, type_weight, and then id as the eighth.
        if (queryType != 0) {
            return "UPDATE bmi SET gender= ? ,age =?, date = ? , height = ? , type_height = ? , weight = ?, type_weight = ? WHERE id = ?";
        } else {
            return "DELETE FROM bmi WHERE id = ?";
        }
    }
}
