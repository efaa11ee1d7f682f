/*
 * Turns a WeightRecord into one INSERT into the weight table for Room. createQuery supplies the
 * SQL and bind fills its fifteen placeholders from the record's fields, in column order. Text
 * fields go through bindText, so a null string is stored as SQL NULL.
 */
package app.weight2;

import static app.weight2.TextBinding.bindText;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.WeightRecord;

/** The insert adapter of the weight table (WeightDaoImpl.insertionAdapter); id 0 lets SQLite pick the id. */
public final class WeightInsertionAdapter extends EntityInsertionAdapter<WeightRecord> {
    public final WeightDaoImpl dao;
    public final int classId;

    /**
     * dao and classId are only stored here; the database goes to Room's EntityInsertionAdapter,
     * which prepares the statement from createQuery.
     */
    public WeightInsertionAdapter(WeightDaoImpl dao, RoomDatabase database, int classId) {
        super(database);
        this.dao = dao;
        this.classId = classId;
    }

    @Override
    protected String createQuery() {
        // INSERT OR ABORT makes a constraint clash fail the statement. nullif(?, 0) turns an id of
        // 0 into NULL, so a record with id 0 gets its id from SQLite, while any other id is
        // inserted as given.
        return "INSERT OR ABORT INTO `weight` (`date`,`height`,`type_height`,`start_weight`,`type_start_weight`,`measurement1`,`measurement2`,`measurement3`,`type_measurement`,`target_weight`,`type_target_weight`,`current_weight`,`type_current_weight`,`check_first`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WeightRecord record) {
        // Indexes follow the column list in createQuery, 1 to 15; moving a column there means
        // renumbering every bind after it.
        bindText(statement, 1, record.date);
        statement.bindDouble(2, record.height);
        bindText(statement, 3, record.heightType);
        statement.bindDouble(4, record.startWeight);
        bindText(statement, 5, record.startWeightType);
        statement.bindDouble(6, record.measurement1);
        statement.bindDouble(7, record.measurement2);
        statement.bindDouble(8, record.measurement3);
        bindText(statement, 9, record.measurementType);
        statement.bindDouble(10, record.targetWeight);
        bindText(statement, 11, record.targetWeightType);
        statement.bindDouble(12, record.currentWeight);
        bindText(statement, 13, record.currentWeightType);
        statement.bindLong(14, record.checkFirst);
        // id binds last, at index 15, which is the nullif(?, 0) placeholder.
        statement.bindLong(15, record.id);
    }
}
