package weight;

import android.database.Cursor;

import androidx.lifecycle.q0_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.weight2.BmiSqlQuery;
import model.BmiRecord;
import s1.b0_2;
import s1.f0_2;
import s1.f_2;

/**
 * The DAO of the bmi table (AppDatabase.tagDao()). updateStatement is BmiSqlQuery 1 (update by
 * id), deleteStatement BmiSqlQuery 0 (delete by id).
 */
public final class TagDao {

    public final b0_2 db;

    public final f_2<BmiRecord> insertAdapter;

    public final BmiSqlQuery updateStatement;

    public final BmiSqlQuery deleteStatement;

    public TagDao(b0_2 db) {
        this.db = db;
        this.insertAdapter = new f_2<BmiRecord>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `bmi` (`gender`,`age`,`date`,`height`,`type_height`,`weight`,`type_weight`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BmiRecord record) {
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
        db.b();
        db.c();
        try {
            insertAdapter.e(record);
            db.k();
        } finally {
            db.i();
        }
    }

    public void delete(int id) {
        db.b();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        db.c();
        try {
            statement.executeUpdateDelete();
            db.k();
        } finally {
            db.i();
            deleteStatement.release(statement);
        }
    }

    /** Every record in id order, so the last one is the newest. */
    public ArrayList<BmiRecord> getAll() {
        f0_2 query = f0_2.e(0, "SELECT * FROM bmi ORDER BY id");
        db.b();
        Cursor cursor = q0_2.N(db, query);
        try {
            int genderIndex = q0_2.y(cursor, "gender");
            int ageIndex = q0_2.y(cursor, "age");
            int dateIndex = q0_2.y(cursor, "date");
            int heightIndex = q0_2.y(cursor, "height");
            int typeHeightIndex = q0_2.y(cursor, "type_height");
            int weightIndex = q0_2.y(cursor, "weight");
            int typeWeightIndex = q0_2.y(cursor, "type_weight");
            int idIndex = q0_2.y(cursor, "id");
            ArrayList<BmiRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BmiRecord record = new BmiRecord(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex),
                        cursor.getInt(ageIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex),
                        cursor.getDouble(heightIndex), cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex),
                        cursor.getDouble(weightIndex), cursor.isNull(typeWeightIndex) ? null : cursor.getString(typeWeightIndex));
                record.id = cursor.getInt(idIndex);
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ArrayList<BmiRecord> getAllRecords() {
        return getAll();
    }
}
