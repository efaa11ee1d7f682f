package app.weight2;

import s1.b0_2;
import s1.h0_2;

public final class BmiSqlQuery extends h0_2 {

    // 0 selects the delete statement, any other value the update statement
    public final int queryType;

    public BmiSqlQuery(b0_2 database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String b() {
        // Any nonzero type selects the update, not just 1. Its last placeholder binds the row id.
        if (queryType != 0) {
            return "UPDATE bmi SET gender= ? ,age =?, date = ? , height = ? , type_height = ? , weight = ?, type_weight = ? WHERE id = ?";
        } else {
            return "DELETE FROM bmi WHERE id = ?";
        }
    }
}
