/*
 * Exercises the Room database through DatabaseProvider, hosted by a plain Application. One test
 * inserts, reads, updates and deletes weight and BMI rows. It uses the DAO queries and their
 * prepared shared statements, bound in the order the app's click handlers bind them. The other
 * test writes a database file by hand with the same tables and opens it through the provider. The
 * instance is closed and cleared around each test, so every test starts with a new database
 * object.
 */
package com.belvarex.bmicalculator.weighttracker.room_database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.SharedSQLiteStatement
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.database.schema.SchemaOpenDelegate
import app.readonly.ListUtils
import model.BmiRecord
import model.WeightRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The database needs no screen: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Running both before and after means no test sees an instance left by another. Closing also
     * releases the file before the next test writes it.
     */
    @Before
    @After
    fun reset() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Builds a weight row with the measurements fixed at 1, 2 and 3. Only the date, current
     * weight, check_first and, for the profile row, height, start and target vary.
     */
    private fun weight(date: String, current: Double, checkFirst: Int, height: Double = 0.0, start: Double = 0.0, target: Double = 0.0) =
        WeightRecord(date, height, "cm", start, "kg", 1.0, 2.0, 3.0, "cm", target, "kg", current, "kg", checkFirst)

    @Test
    fun storesWeightAndBmiRecordsThroughTheAppsGetter() {
        val db = DatabaseProvider.getDatabase(context)
        // A second call returns the same object, so the provider keeps one instance until it is
        // cleared.
        assertSame(db, DatabaseProvider.getDatabase(context))
        val dao = db.weightRecordDao()
        // On empty tables, the single-row queries return null and queryId returns -1.
        assertNull(dao.getCheckedWeight())
        assertNull(dao.getLastRecord())
        assertEquals(-1, db.recordDao().queryId())

        // the first weight (profile), then two weigh-ins, as the add-weight forms store them
        dao.insert(weight("Jan 1, 2026", 80.0, 1, height = 170.0, start = 80.0, target = 70.0))
        dao.insert(weight("Jan 2, 2026", 78.5, 0))
        dao.insert(weight("Jan 3, 2026", 77.0, 0))
        // Ids start at 1 and follow the insert order. The first row is the profile, so the
        // weigh-ins are the rows after it.
        val all = dao.allWeights
        assertEquals(listOf(78.5, 77.0), all.drop(1).map { it.weight })
        assertEquals(listOf(1, 2, 3), all.map { it.id })
        // checkedWeight is the row with check_first set, so height and target come from the
        // profile. getLastRecord returns the newest row (id 3), and queryId reports that same id.
        val checked = dao.checkedWeight
        assertEquals(170.0, checked.height, 0.0)
        assertEquals(70.0, checked.targetWeight, 0.0)
        assertEquals(1, dao.firstRecord.id)
        assertEquals(77.0, dao.getLastRecord().currentWeight, 0.0)
        assertEquals(3, db.recordDao().queryId())

        // update row 2 by id (EditWeightClickListener's binds), then delete row 3 by id
        val update = dao.updateStatement.acquire()
        update.bindString(1, "Jan 2, 2026"); update.bindDouble(2, 79.0); update.bindString(3, "kg")
        update.bindDouble(4, 0.0); update.bindDouble(5, 0.0); update.bindDouble(6, 0.0); update.bindString(7, "cm")
        update.bindLong(8, 2)
        dao.db.runInTransaction(Runnable { update.executeUpdateDelete() })
        dao.updateStatement.release(update)
        val delete = dao.deleteStatement.acquire()
        delete.bindLong(1, 3)
        dao.db.runInTransaction(Runnable { delete.executeUpdateDelete() })
        dao.deleteStatement.release(delete)
        // the first record's update (AddWeightClickHandler: WHERE check_first = 1)
        val first = (dao.decDataStatement as SharedSQLiteStatement).acquire()
        val values = listOf("Jan 1, 2026", 171.0, "cm", 81.0, "kg", 0.0, 0.0, 0.0, "cm", 72.0, "kg", 81.0, "kg")
        values.forEachIndexed { i, v -> if (v is String) first.bindString(i + 1, v) else first.bindDouble(i + 1, v as Double) }
        dao.database.runInTransaction(Runnable { first.executeUpdateDelete() })
        dao.decDataStatement.release(first)
        // Row 1 now holds 81.0 and row 2 holds 79.0, and row 3 is gone. So the last record is id 2
        // and the target is 72.0.
        assertEquals(listOf(81.0, 79.0), dao.allWeights.map { it.weight })
        assertEquals(72.0, dao.checkedWeight.targetWeight, 0.0)
        assertEquals(2, dao.getLastRecord().id)

        // BMI records: insert, update by id (CalBmiClickHandler's statement), delete by id
        val bmi = db.tagDao()
        bmi.insert(BmiRecord("Male", 30, "Jan 1, 2026", 175.0, "cm", 70.0, "kg"))
        bmi.insert(BmiRecord("Female", 25, "Jan 2, 2026", 160.0, "cm", 55.0, "kg"))
        bmi.insert(BmiRecord("Others", 40, "Jan 3, 2026", 69.0, "in", 154.0, "lb"))
        assertEquals(listOf("Male", "Female", "Others"), bmi.all.map { it.gender })
        // getLatest returns the row inserted last, the third one, which has id 3.
        assertEquals("Others", ListUtils.getLatest(bmi.all).gender)
        assertEquals(3, ListUtils.getLatest(bmi.getAllRecords()).id)
        val st = bmi.updateStatement.acquire()
        st.bindString(1, "Male"); st.bindLong(2, 31); st.bindString(3, "Jan 4, 2026"); st.bindDouble(4, 180.0); st.bindString(5, "cm"); st.bindDouble(6, 72.0); st.bindString(7, "kg"); st.bindLong(8, 2)
        // Unlike the weight statements, this one runs in a transaction opened by hand.
        // endTransaction in finally commits only if setTransactionSuccessful was reached, and the
        // statement is released either way.
        bmi.db.beginTransaction(); try { st.executeUpdateDelete(); bmi.db.setTransactionSuccessful() } finally { bmi.db.endTransaction(); bmi.updateStatement.release(st) }
        bmi.delete(1)
        val rows = bmi.getAll()
        // Row 1 has been deleted, and row 2 carries the updated age 31 and height 180.0.
        assertEquals(listOf(2, 3), rows.map { it.id })
        assertEquals(31, rows[0].age)
        assertEquals(180.0, rows[0].heightValue, 0.0)
        assertEquals("lb", rows[1].weightUnit)
    }

    @Test
    fun opensAnExistingDatabaseFileWithThisSchema() {
        // The file is created at the provider's database path before the first getDatabase call,
        // so Room opens this file instead of creating a new one.
        val file = context.getDatabasePath(DatabaseProvider.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        val raw = SQLiteDatabase.openOrCreateDatabase(file, null)
        raw.execSQL("CREATE TABLE `Table_User_Record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SYSTOLIC` INTEGER NOT NULL, `DIASTOLIC` INTEGER NOT NULL, `PULSE` INTEGER NOT NULL, `COLOR_INFO` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL, `RECORD_YEAR` TEXT NOT NULL, `RECORD_DATE` TEXT NOT NULL, `RECORD_TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE_NOTE` TEXT NOT NULL, `TAG_NOTE` TEXT NOT NULL)")
        raw.execSQL("CREATE TABLE `Table_Tag` (`TAG` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        raw.execSQL("CREATE TABLE `weight` (`date` TEXT NOT NULL, `height` REAL NOT NULL, `type_height` TEXT NOT NULL, `start_weight` REAL NOT NULL, `type_start_weight` TEXT NOT NULL, `measurement1` REAL NOT NULL, `measurement2` REAL NOT NULL, `measurement3` REAL NOT NULL, `type_measurement` TEXT NOT NULL, `target_weight` REAL NOT NULL, `type_target_weight` TEXT NOT NULL, `current_weight` REAL NOT NULL, `type_current_weight` TEXT NOT NULL, `check_first` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        raw.execSQL("CREATE TABLE `bmi` (`gender` TEXT NOT NULL, `age` INTEGER NOT NULL, `date` TEXT NOT NULL, `height` REAL NOT NULL, `type_height` TEXT NOT NULL, `weight` REAL NOT NULL, `type_weight` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // On open, Room reads the identity hash stored in the row with id 42 and compares it with
        // its own schema.
        raw.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        raw.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf("7ccc161165b615f8e051fc0cebf45fcb"))
        // The explicit ids 5 and 9 let later reads tell these rows apart from newly inserted ones.
        raw.execSQL("INSERT INTO weight VALUES ('Jan 1, 2026', 170.0, 'cm', 80.0, 'kg', 0, 0, 0, 'cm', 70.0, 'kg', 80.0, 'kg', 1, 5)")
        raw.execSQL("INSERT INTO bmi VALUES ('Male', 30, 'Jan 1, 2026', 175.0, 'cm', 70.0, 'kg', 9)")
        // Sets SQLite's user version to 1, the version the schema check below is built with.
        raw.version = 1
        raw.close()

        val db = DatabaseProvider.getDatabase(context)
        assertEquals(5, db.weightRecordDao().checkedWeight.id)
        assertEquals(listOf(9), db.tagDao().all.map { it.id })
        db.weightRecordDao().insert(weight("Jan 2, 2026", 79.0, 0))
        // AUTOINCREMENT continues after the highest id present, 5, so the new weight gets id 6.
        assertEquals(6, db.weightRecordDao().getLastRecord().id)
        // the schema check Room runs on a database without its identity row accepts this file's tables
        assertTrue(SchemaOpenDelegate(db, 1, 1).onValidateSchema(db.openHelper.writableDatabase).isValid)
    }
}
