/*
 * Reads and writes the bmi table with Room's low-level helpers. insert sends a BmiRecord through
 * an EntityInsertionAdapter, delete binds an id into a pooled statement, and getAll maps every row
 * back to a BmiRecord. Each write runs in its own transaction that is ended in finally, so a
 * thrown error rolls the write back. Every call first asserts that it is not running inside a
 * suspending transaction.
 */
package weight;

import static app.weight2.TextBinding.bindText;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.weight2.BmiSqlQuery;
import model.BmiRecord;

/**
 * The DAO of the bmi table (AppDatabase.tagDao()). updateStatement is BmiSqlQuery 1 (update by
 * id), deleteStatement BmiSqlQuery 0 (delete by id).
 */
public final class TagDao {

    /**
     * Every statement, cursor and transaction here goes through this database.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<BmiRecord> insertAdapter;

    public final BmiSqlQuery updateStatement;

    public final BmiSqlQuery deleteStatement;

    public TagDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<BmiRecord>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid, while a
                // nonzero id is stored as given; with OR ABORT, inserting an id that already
                // exists fails with a constraint error.
                return "INSERT OR ABORT INTO `bmi` (`gender`,`age`,`date`,`height`,`type_height`,`weight`,`type_weight`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BmiRecord record) {
                // Placeholders count from 1 in the column order of the INSERT, so the id is bound
                // last, into the nullif slot.
                bindText(statement, 1, record.gender);
                statement.bindLong(2, record.age);
                bindText(statement, 3, record.date);
                statement.bindDouble(4, record.height);
                bindText(statement, 5, record.heightType);
                statement.bindDouble(6, record.weight);
                bindText(statement, 7, record.weightType);
                statement.bindLong(8, record.id);
            }
        };
        this.updateStatement = new BmiSqlQuery(db, 1);
        this.deleteStatement = new BmiSqlQuery(db, 0);
    }

    public void insert(BmiRecord record) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(record);
            // Only a marked transaction commits; if insert throws, this is skipped and
            // endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(int id) {
        db.assertNotSuspendingTransaction();
        // The pooled statement is bound before the transaction and given back in finally, so it is
        // reused even after a failure.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        db.beginTransaction();
        try {
            // An id with no row changes nothing and raises no error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /** Every record in id order, so the last one is the newest. */
    public ArrayList<BmiRecord> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bmi ORDER BY id", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Indexes are looked up by name once, and the lookup throws if the table lacks a
            // column.
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int typeHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_height");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int typeWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_weight");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<BmiRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns become null when NULL, and numbers are read as stored.
                BmiRecord record = new BmiRecord(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex),
                        cursor.getInt(ageIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex),
                        cursor.getDouble(heightIndex), cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex),
                        cursor.getDouble(weightIndex), cursor.isNull(typeWeightIndex) ? null : cursor.getString(typeWeightIndex));
                // The id is not a constructor argument, so it is set after the record is built.
                record.id = cursor.getInt(idIndex);
                records.add(record);
            }
            return records;
        } finally {
            // The cursor is closed and the query returned to Room's pool even if reading fails.
            cursor.close();
            query.release();
        }
    }

    /**
     * Gives the same list as getAll.
     */
    public ArrayList<BmiRecord> getAllRecords() {
        return getAll();
    }
}
