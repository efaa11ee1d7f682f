/*
 * Reads and writes rows of the weight table through Room, turning each row's fifteen columns into
 * a WeightRecord. Insert runs inside a transaction. Each read acquires a pooled RoomSQLiteQuery,
 * runs it with DBUtil.query and builds records from the cursor, then closes the cursor and
 * releases the query in finally. getAllWeights and getCheckedWeight look up every column index
 * once before reading. queryOne looks each column up by name through text and real, and
 * getFirstRecord, getLastRecord and queryId all go through it.
 */
package app.weight2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import model.WeightRecord;

/**
 * The DAO of the weight table. AppDatabase_Impl fills the fields: database and db are the same
 * database, the statements are WeightSqlQuery 0 (delete by id), 1 (update by id) and 2 (update the
 * first record).
 */
public final class WeightDaoImpl {

    /**
     * Every method here uses this one for its transaction and query calls.
     */
    public RoomDatabase database;

    public RoomDatabase db;

    /**
     * Writes the record inside the transaction that insert opens.
     */
    public EntityInsertionAdapter<WeightRecord> insertionAdapter;

    public WeightSqlQuery deleteStatement;

    public WeightSqlQuery updateStatement;

    public WeightSqlQuery decDataStatement;

    public final void insert(WeightRecord weightRecord) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(weightRecord);
            // setTransactionSuccessful is reached only when insert returns normally. endTransaction
            // runs in finally, so it is reached whether the insert succeeds or throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final ArrayList<WeightRecord> getAllWeights() {
        // The 0 says the SQL has no placeholders; the pooled query must go back to the pool, which
        // the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight", 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, so a schema
            // mismatch fails before any row is read.
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int typeHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_height");
            int startWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_weight");
            int typeStartWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_start_weight");
            int measurement1Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement1");
            int measurement2Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement2");
            int measurement3Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement3");
            int typeMeasurementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_measurement");
            int targetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_weight");
            int typeTargetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_target_weight");
            int currentWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_weight");
            int typeCurrentWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_current_weight");
            int checkFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check_first");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count; an empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull and become null. The numeric getters return
                // 0 for a SQL NULL, so a missing height reads as 0.0.
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                double height = cursor.getDouble(heightIndex);
                String typeHeight = cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex);
                double startWeight = cursor.getDouble(startWeightIndex);
                String typeStartWeight = cursor.isNull(typeStartWeightIndex) ? null : cursor.getString(typeStartWeightIndex);
                double measurement1 = cursor.getDouble(measurement1Index);
                double measurement2 = cursor.getDouble(measurement2Index);
                double measurement3 = cursor.getDouble(measurement3Index);
                String typeMeasurement = cursor.isNull(typeMeasurementIndex) ? null : cursor.getString(typeMeasurementIndex);
                double targetWeight = cursor.getDouble(targetWeightIndex);
                String typeTargetWeight = cursor.isNull(typeTargetWeightIndex) ? null : cursor.getString(typeTargetWeightIndex);
                double currentWeight = cursor.getDouble(currentWeightIndex);
                String typeCurrentWeight = cursor.isNull(typeCurrentWeightIndex) ? null : cursor.getString(typeCurrentWeightIndex);
                int checkFirst = cursor.getInt(checkFirstIndex);
                WeightRecord weightRecord = new WeightRecord(date, height, typeHeight, startWeight, typeStartWeight, measurement1, measurement2, measurement3, typeMeasurement, targetWeight, typeTargetWeight, currentWeight, typeCurrentWeight, checkFirst);
                // The constructor takes no id, so it is set afterwards from the id column.
                weightRecord.id = cursor.getInt(idIndex);
                arrayList.add(weightRecord);
            }
            return arrayList;
        } finally {
            // Runs whether mapping returns or throws: the cursor is closed, then the query is
            // released.
            cursor.close();
            query.release();
        }
    }

    public final WeightRecord getCheckedWeight() {
        WeightRecord weightRecord;
        // If several rows have check_first = 1, only the first row the query returns is used, and
        // without ORDER BY SQL sets no order among them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight WHERE check_first = 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int typeHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_height");
            int startWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_weight");
            int typeStartWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_start_weight");
            int measurement1Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement1");
            int measurement2Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement2");
            int measurement3Index = CursorUtil.getColumnIndexOrThrow(cursor, "measurement3");
            int typeMeasurementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_measurement");
            int targetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_weight");
            int typeTargetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_target_weight");
            int currentWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_weight");
            int typeCurrentWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_current_weight");
            int checkFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "check_first");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                double height = cursor.getDouble(heightIndex);
                String typeHeight = cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex);
                double startWeight = cursor.getDouble(startWeightIndex);
                String typeStartWeight = cursor.isNull(typeStartWeightIndex) ? null : cursor.getString(typeStartWeightIndex);
                double measurement1 = cursor.getDouble(measurement1Index);
                double measurement2 = cursor.getDouble(measurement2Index);
                double measurement3 = cursor.getDouble(measurement3Index);
                String typeMeasurement = cursor.isNull(typeMeasurementIndex) ? null : cursor.getString(typeMeasurementIndex);
                double targetWeight = cursor.getDouble(targetWeightIndex);
                String typeTargetWeight = cursor.isNull(typeTargetWeightIndex) ? null : cursor.getString(typeTargetWeightIndex);
                double currentWeight = cursor.getDouble(currentWeightIndex);
                weightRecord = new WeightRecord(date, height, typeHeight, startWeight, typeStartWeight, measurement1, measurement2, measurement3, typeMeasurement, targetWeight, typeTargetWeight, currentWeight, cursor.isNull(typeCurrentWeightIndex) ? null : cursor.getString(typeCurrentWeightIndex), cursor.getInt(checkFirstIndex));
                weightRecord.id = cursor.getInt(idIndex);
            } else {
                // No row with check_first = 1 gives null rather than an exception.
                weightRecord = null;
            }
            return weightRecord;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The first stored record (lowest id), or null. */
    public final WeightRecord getFirstRecord() {
        return queryOne("SELECT * FROM weight ORDER BY id ASC LIMIT 1");
    }

    /** The latest stored record (highest id), or null. */
    public final WeightRecord getLastRecord() {
        return queryOne("SELECT * FROM weight ORDER BY id DESC LIMIT 1");
    }

    /** The id of the latest stored record, or -1 when there is none. */
    public final int queryId() {
        WeightRecord last = getLastRecord();
        // Example: with ids 1, 4 and 9 stored, the highest-id record is 9 and 9 is returned; an
        // empty table gives -1.
        return last == null ? -1 : last.id;
    }

    /**
     * The SQL must have no placeholders, since the query is acquired with 0 arguments; only the
     * first row of the result is read.
     */
    private WeightRecord queryOne(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Arguments follow the same order as in getAllWeights; each helper call looks its
            // column index up again by name.
            WeightRecord record = new WeightRecord(text(cursor, "date"), real(cursor, "height"), text(cursor, "type_height"),
                    real(cursor, "start_weight"), text(cursor, "type_start_weight"), real(cursor, "measurement1"),
                    real(cursor, "measurement2"), real(cursor, "measurement3"), text(cursor, "type_measurement"),
                    real(cursor, "target_weight"), text(cursor, "type_target_weight"), real(cursor, "current_weight"),
                    text(cursor, "type_current_weight"), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "check_first")));
            record.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null for a SQL NULL instead of whatever getString would give.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * A SQL NULL reads as 0.0 through getDouble.
     */
    private static double real(Cursor cursor, String column) {
        return cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }
}
