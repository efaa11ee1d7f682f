/*
 * Gives Room's open helper the schema work for one of two SQLite databases, chosen once by
 * schemaId. That work is creating the tables, dropping them, reacting after creation and on each
 * open, preparing for migrations, and checking that the tables on disk have the expected shape.
 * createAllTables and dropAllTables run plain SQL. onValidateSchema builds a TableInfo for every
 * table, compares it with TableInfo.read on the live file and stops at the first table that
 * differs. onOpen hands the open db to the database object, starts its invalidation tracker, then
 * calls DatabaseCallback.onOpen once per callbacks() entry.
 */
package app.database.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


/**
 * One class serves two databases: schemaId 0 works on the WorkManager tables, any other value on
 * the app's tables. dropAllTables, onCreate and onOpen cast database to WorkDatabase_Impl for 0 and
 * to AppDatabase_Impl otherwise, so constructing it with a mismatched pair fails there with
 * ClassCastException.
 */
public final class SchemaOpenDelegate extends RoomOpenHelper.Delegate {
    // 0 selects the WorkManager schema, any other value the app's own schema
    public final int schemaId;
    /**
     * Database object the lifecycle methods report to: onOpen gives it the open db and starts its
     * invalidation tracker, and dropAllTables, onCreate and onOpen walk its callbacks() list.
     */
    public final DelegatedRoomDatabase database;

    /**
     * Stores both arguments as given, with no check that schemaId fits the kind of database passed
     * in; a null database is only noticed when a lifecycle method first calls a method on it.
     */
    public SchemaOpenDelegate(DelegatedRoomDatabase database, int version, int schemaId) {
        // The version goes to the Room delegate base class, which holds it as the schema version
        // this delegate describes.
        super(version);
        this.schemaId = schemaId;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS or OR REPLACE. Running createAllTables() again against
        // an existing database leaves its tables and rows in place.
        switch (schemaId) {
            // WorkSpec is created after Dependency even though Dependency's foreign keys name it;
            // SQLite accepts a foreign key to a table that does not exist yet, because references
            // are only checked when rows are written.
            case 0:
                // The two columns together form the primary key, so a dependency between the same
                // two WorkSpec rows can be stored only once; both foreign keys cascade from
                // WorkSpec.id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Non-unique index: many Dependency rows may share one work_spec_id.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                // Lets lookups by prerequisite_id find rows without scanning the table, since the
                // primary key's own index is ordered by work_spec_id first.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // All columns but three are NOT NULL with no DEFAULT, so an INSERT has to supply
                // each of them or SQLite rejects the row; id is a TEXT key, so SQLite does not
                // number it and the caller has to provide it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indexes are non-unique, so any number of rows may share a
                // schedule_requested_at or period_start_time value.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The (tag, work_spec_id) key only forbids the same pairing twice: one tag may sit
                // on many WorkSpec rows, and one WorkSpec may carry many tags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The key's index is ordered by tag first, so this extra index serves lookups by
                // work_spec_id.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the key here, so a WorkSpec has at most one SystemIdInfo
                // row; inserting a second row with the same id fails with a constraint error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same shape as WorkTag: a name may cover many WorkSpec rows, and only the exact
                // (name, work_spec_id) pair is unique.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // At most one row per WorkSpec, and progress may not be NULL; deleting the
                // WorkSpec row removes this row through the cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is a standalone key to long_value store with no foreign key, so its
                // rows stay when WorkSpec rows are deleted, and long_value may hold NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Room's open helper keeps the schema identity in the single row with id 42 of
                // this table; IF NOT EXISTS leaves an existing table and its row untouched until
                // the next statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE overwrites row 42 instead of failing on the duplicate key, so
                // repeated runs leave one row. This hash belongs to the WorkManager tables above;
                // if they change, this value and the hash the open helper is built with must
                // change together, or the identity check on open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            // Every schemaId other than 0 lands here, negative values included.
            default:
                // AUTOINCREMENT makes SQLite record the highest id used in its sqlite_sequence
                // table and never hand out the id of a deleted row again; every other column is
                // NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_User_Record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SYSTOLIC` INTEGER NOT NULL, `DIASTOLIC` INTEGER NOT NULL, `PULSE` INTEGER NOT NULL, `COLOR_INFO` TEXT NOT NULL, `KEY_TYPE` INTEGER NOT NULL, `RECORD_YEAR` TEXT NOT NULL, `RECORD_DATE` TEXT NOT NULL, `RECORD_TIME` TEXT NOT NULL, `DATE_CREATED` INTEGER NOT NULL, `TYPE_NOTE` TEXT NOT NULL, `TAG_NOTE` TEXT NOT NULL)");
                // id comes last in the column list but is still the key; TAG has no UNIQUE
                // constraint, so the same tag text may be stored in several rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Tag` (`TAG` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Fifteen columns, all NOT NULL; the measured values are REAL, and each sits
                // beside a TEXT type_ column that the schema does not link to it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`date` TEXT NOT NULL, `height` REAL NOT NULL, `type_height` TEXT NOT NULL, `start_weight` REAL NOT NULL, `type_start_weight` TEXT NOT NULL, `measurement1` REAL NOT NULL, `measurement2` REAL NOT NULL, `measurement3` REAL NOT NULL, `type_measurement` TEXT NOT NULL, `target_weight` REAL NOT NULL, `type_target_weight` TEXT NOT NULL, `current_weight` REAL NOT NULL, `type_current_weight` TEXT NOT NULL, `check_first` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Eight columns, all NOT NULL; age is INTEGER while height and weight are REAL,
                // and id again is the AUTOINCREMENT key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bmi` (`gender` TEXT NOT NULL, `age` INTEGER NOT NULL, `date` TEXT NOT NULL, `height` REAL NOT NULL, `type_height` TEXT NOT NULL, `weight` REAL NOT NULL, `type_weight` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same master table and row id as the other branch, with the hash that belongs to
                // the four app tables above; change it together with them.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ccc161165b615f8e051fc0cebf45fcb')");
                return;
        }
    }

    /**
     * Room calls this when it rebuilds a database destructively. It removes each table of the
     * chosen schema but leaves room_master_table, whose row createAllTables then rewrites.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        int schemaId = this.schemaId;
        DelegatedRoomDatabase roomDatabase = this.database;
        // Loop index shared by whichever branch runs; it starts at 0 so the walk covers
        // callbacks() from its first entry.
        int i = 0;
        switch (schemaId) {
            case 0:
                // IF EXISTS lets each drop succeed when the table is already gone, so a file
                // missing some tables is still cleared; SQLite drops a table's indexes with it, so
                // the CREATE INDEX results need no statement here.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                roomDatabase = (WorkDatabase_Impl) roomDatabase;
                // callbacks() may be null; then the walk is skipped and the method returns with
                // the tables already dropped.
                List<?> list = roomDatabase.callbacks();
                if (list != null) {
                    // size is read once before the loop, so exactly that many passes run; each
                    // pass calls callbacks() again and getClass() on entry i, which throws
                    // NullPointerException if that entry is null.
                    int size = list.size();
                    while (i < size) {
                        roomDatabase.callbacks().get(i).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                // The four app tables go in the order createAllTables makes them; none references
                // another, so the order has no effect on the result.
                db.execSQL("DROP TABLE IF EXISTS `Table_User_Record`");
                db.execSQL("DROP TABLE IF EXISTS `Table_Tag`");
                db.execSQL("DROP TABLE IF EXISTS `weight`");
                db.execSQL("DROP TABLE IF EXISTS `bmi`");
                roomDatabase = (AppDatabase_Impl) roomDatabase;
                // Same walk as the WorkManager branch, except that callbacks() is called once for
                // the null check and again for the size.
                if (roomDatabase.callbacks() != null) {
                    int size = roomDatabase.callbacks().size();
                    while (i < size) {
                        roomDatabase.callbacks().get(i).getClass();
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Room's open helper calls this after createAllTables has built a new file. Neither branch
     * changes the database; each only walks callbacks() of the matching database type.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        int schemaId = this.schemaId;
        DelegatedRoomDatabase roomDatabase = this.database;
        int i = 0;
        switch (schemaId) {
            case 0:
                roomDatabase = (WorkDatabase_Impl) roomDatabase;
                List<?> list = roomDatabase.callbacks();
                // A null callbacks() ends the method at once; an empty list runs the loop zero
                // times.
                if (list != null) {
                    int size = list.size();
                    while (i < size) {
                        roomDatabase.callbacks().get(i).getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                roomDatabase = (AppDatabase_Impl) roomDatabase;
                // Same walk as the WorkManager branch, with size taken from a second callbacks()
                // call.
                if (roomDatabase.callbacks() != null) {
                    int size = roomDatabase.callbacks().size();
                    while (i < size) {
                        roomDatabase.callbacks().get(i).getClass();
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Room's open helper calls this each time a connection is opened, after it has checked the
     * identity hash stored in room_master_table.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        int schemaId = this.schemaId;
        DelegatedRoomDatabase roomDatabase = this.database;
        // Loop index for the callback walk; it is an int compared against a long size below.
        int i = 0;
        switch (schemaId) {
            case 0:
                roomDatabase = (WorkDatabase_Impl) roomDatabase;
                // db is stored before the invalidation tracker starts and before the onOpen calls,
                // so both run with the field already set. Keep this order if steps are added.
                roomDatabase.setOpenDatabase(db);
                // SQLite keeps foreign_keys per connection and off by default, so this has to run
                // on every open. Without it the CASCADE clauses declared in createAllTables() would
                // not take effect.
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) roomDatabase).initInvalidationTracker(db);
                roomDatabase = (WorkDatabase_Impl) roomDatabase;
                List<?> list = roomDatabase.callbacks();
                if (list != null) {
                    // size is a long here and i is widened to long in the test; for a list size
                    // this gives the same count as an int comparison.
                    long size = list.size();
                    while (((long) i) < size) {
                        ((WorkDatabase_Impl) roomDatabase).callbacks().get(i).getClass();
                        // onOpen runs once per entry of callbacks() with the same db: three entries
                        // mean three calls, and a null or empty callbacks() means none.
                        DatabaseCallback.onOpen(db);
                        i++;
                    }
                    return;
                }
                return;
            default:
                roomDatabase = (AppDatabase_Impl) roomDatabase;
                // Same order as the other branch: the database object gets db first, then its
                // invalidation tracker is set up on the same connection.
                roomDatabase.setOpenDatabase(db);
                ((AppDatabase_Impl) roomDatabase).initInvalidationTracker(db);
                roomDatabase = (AppDatabase_Impl) roomDatabase;
                // A null callbacks() skips DatabaseCallback.onOpen entirely; the tracker has
                // already been started by then.
                if (roomDatabase.callbacks() != null) {
                    long size = roomDatabase.callbacks().size();
                    while (((long) i) < size) {
                        ((AppDatabase_Impl) roomDatabase).callbacks().get(i).getClass();
                        // DatabaseCallback.onOpen receives only db, not the entry at i, so each
                        // pass makes the identical call.
                        DatabaseCallback.onOpen(db);
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * There is no work after migrations for either schema, so both schemaId values share this
     * empty body.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs before migrations. DBUtil.dropFtsSyncTriggers removes the triggers Room uses to keep
     * full-text-search tables in sync; none of the CREATE statements above makes an FTS table, so
     * in a file built here it finds none.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Both cases make the same call, so schemaId has no effect on this method.
        switch (schemaId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                // No return is needed: this call is the last statement of the switch and of the
                // method.
                DBUtil.dropFtsSyncTriggers(db);

        }
    }

    /**
     * Reports valid only when every table of the chosen schema matches. Tables are read one at a
     * time in the order createAllTables makes them. The first mismatch returns false, with a
     * message naming the table and its entity class and printing the expected and found
     * descriptions, and later tables are not read.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected description here mirrors a CREATE statement in createAllTables(). A column,
        // key, index or foreign key changed in one place has to be changed in the other too.
        switch (schemaId) {
            case 0:
                // Initial capacities equal each table's column count in createAllTables(), e.g. 25
                // for WorkSpec, 12 for Table_User_Record, 15 for weight and 8 for bmi.
                HashMap hashMap = new HashMap(2);
                // In these entries the number is 1 or 2 only for columns named in PRIMARY KEY, in
                // that clause's order (work_spec_id 1, prerequisite_id 2), and 0 for all others.
                // The boolean is true exactly where createAllTables() writes NOT NULL.
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // In each Column, null is the expected default value, matching CREATE statements
                // that declare no DEFAULT; a DEFAULT added in the SQL would need the same text
                // here.
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // Foreign keys are kept in a set, so the order in which they are added does not
                // affect equals.
                HashSet hashSet = new HashSet(2);
                // Dependency has two foreign keys, one per column, both pointing at WorkSpec.id
                // with CASCADE on update and delete, matching createAllTables().
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet2 = new HashSet(2);
                // false marks the index as non-unique, matching CREATE INDEX without UNIQUE; the
                // index name must also equal the one in createAllTables.
                hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live table through db. A missing table cannot match
                // the two expected columns, so it leads to the Dependency failure.
                TableInfo read = TableInfo.read(db, "Dependency");
                if (tableInfo.equals(read)) {
                    // From here on, hashMap, hashSet, hashSet2, tableInfo and read are reassigned
                    // for each table in turn, so a failure message shows the pair for the table
                    // that just failed.
                    hashMap = new HashMap(25);
                    // id is WorkSpec's one-column primary key, so it has position 1 and every
                    // other entry has 0.
                    hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    hashMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                    hashMap.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                    // This is false because input_merger_class_name is declared in
                    // createAllTables() without NOT NULL, like required_network_type and
                    // content_uri_triggers.
                    hashMap.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    hashMap.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                    hashMap.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                    hashMap.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                    hashMap.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                    hashMap.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                    hashMap.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    hashMap.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    hashMap.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    hashMap.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                    hashMap.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    hashMap.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    hashMap.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    hashMap.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    hashMap.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                    hashMap.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                    hashMap.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    hashMap.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    hashMap.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    hashMap.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    hashMap.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    hashMap.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                    // WorkSpec declares no foreign key in createAllTables(), so this set is empty.
                    // Only its two indexes go into the next set.
                    hashSet = new HashSet(0);
                    hashSet2 = new HashSet(2);
                    hashSet2.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
                    hashSet2.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
                    tableInfo = new TableInfo("WorkSpec", hashMap, hashSet, hashSet2);
                    read = TableInfo.read(db, "WorkSpec");
                    if (tableInfo.equals(read)) {
                        hashMap = new HashMap(2);
                        // WorkTag's key order is tag then work_spec_id, so tag gets 1 and
                        // work_spec_id gets 2.
                        hashMap.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                        hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                        hashSet = new HashSet(1);
                        hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                        hashSet2 = new HashSet(1);
                        hashSet2.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                        tableInfo = new TableInfo("WorkTag", hashMap, hashSet, hashSet2);
                        read = TableInfo.read(db, "WorkTag");
                        if (tableInfo.equals(read)) {
                            hashMap = new HashMap(2);
                            // SystemIdInfo's key is work_spec_id alone, so it has 1 and system_id
                            // has 0.
                            hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                            hashMap.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                            hashSet = new HashSet(1);
                            hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                            // SystemIdInfo has no index in createAllTables(), so its index set is
                            // empty. WorkProgress and Preference follow the same rule, and
                            // Preference also has no foreign key.
                            hashSet2 = new HashSet(0);
                            tableInfo = new TableInfo("SystemIdInfo", hashMap, hashSet, hashSet2);
                            read = TableInfo.read(db, "SystemIdInfo");
                            if (tableInfo.equals(read)) {
                                hashMap = new HashMap(2);
                                // Same key positions as WorkTag, with name in place of tag.
                                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                                hashSet = new HashSet(1);
                                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                hashSet2 = new HashSet(1);
                                hashSet2.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                                tableInfo = new TableInfo("WorkName", hashMap, hashSet, hashSet2);
                                read = TableInfo.read(db, "WorkName");
                                if (tableInfo.equals(read)) {
                                    hashMap = new HashMap(2);
                                    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    // progress is NOT NULL, so its flag is true even though it is
                                    // not part of the key.
                                    hashMap.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                                    hashSet = new HashSet(1);
                                    hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                    hashSet2 = new HashSet(0);
                                    tableInfo = new TableInfo("WorkProgress", hashMap, hashSet, hashSet2);
                                    read = TableInfo.read(db, "WorkProgress");
                                    if (tableInfo.equals(read)) {
                                        hashMap = new HashMap(2);
                                        // key has position 1; long_value is nullable, so its flag
                                        // is false.
                                        hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                        hashMap.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                                        hashSet = new HashSet(0);
                                        hashSet2 = new HashSet(0);
                                        tableInfo = new TableInfo("Preference", hashMap, hashSet, hashSet2);
                                        read = TableInfo.read(db, "Preference");
                                        if (tableInfo.equals(read)) {
                                            // Reached only after all seven WorkManager tables
                                            // compared equal.
                                            return new ValidationResult(true, null);
                                        }
                                        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                                    }
                                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                                }
                                return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                            }
                            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                        }
                        return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    }
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Dependency is checked first, so this result means no other table was read.
                return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            default:
                // None of the four app tables declares a foreign key or an index, so both sets are
                // empty for each of them.
                HashMap hashMap2 = new HashMap(12);
                // id is the only key column of Table_User_Record, so it alone has position 1.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("SYSTOLIC", new TableInfo.Column("SYSTOLIC", "INTEGER", true, 0, null, 1));
                hashMap2.put("DIASTOLIC", new TableInfo.Column("DIASTOLIC", "INTEGER", true, 0, null, 1));
                hashMap2.put("PULSE", new TableInfo.Column("PULSE", "INTEGER", true, 0, null, 1));
                hashMap2.put("COLOR_INFO", new TableInfo.Column("COLOR_INFO", "TEXT", true, 0, null, 1));
                hashMap2.put("KEY_TYPE", new TableInfo.Column("KEY_TYPE", "INTEGER", true, 0, null, 1));
                hashMap2.put("RECORD_YEAR", new TableInfo.Column("RECORD_YEAR", "TEXT", true, 0, null, 1));
                hashMap2.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "TEXT", true, 0, null, 1));
                hashMap2.put("RECORD_TIME", new TableInfo.Column("RECORD_TIME", "TEXT", true, 0, null, 1));
                hashMap2.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "INTEGER", true, 0, null, 1));
                hashMap2.put("TYPE_NOTE", new TableInfo.Column("TYPE_NOTE", "TEXT", true, 0, null, 1));
                hashMap2.put("TAG_NOTE", new TableInfo.Column("TAG_NOTE", "TEXT", true, 0, null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                tableInfo = new TableInfo("Table_User_Record", hashMap2, hashSet, hashSet2);
                // A missing or differently shaped Table_User_Record returns its failure message
                // before the other app tables are read.
                read = TableInfo.read(db, "Table_User_Record");
                if (tableInfo.equals(read)) {
                    hashMap2 = new HashMap(2);
                    // TAG is not part of the key, so its position is 0.
                    hashMap2.put("TAG", new TableInfo.Column("TAG", "TEXT", true, 0, null, 1));
                    // id gets 1 even though it is the last column of Table_Tag in
                    // createAllTables(), so the number follows PRIMARY KEY membership, not column
                    // position.
                    hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    hashSet = new HashSet(0);
                    hashSet2 = new HashSet(0);
                    tableInfo = new TableInfo("Table_Tag", hashMap2, hashSet, hashSet2);
                    read = TableInfo.read(db, "Table_Tag");
                    if (tableInfo.equals(read)) {
                        hashMap2 = new HashMap(15);
                        // The types are the declared SQL types from the CREATE statement: REAL for
                        // the measured values, and TEXT for date and the type_ columns.
                        hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                        hashMap2.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
                        hashMap2.put("type_height", new TableInfo.Column("type_height", "TEXT", true, 0, null, 1));
                        hashMap2.put("start_weight", new TableInfo.Column("start_weight", "REAL", true, 0, null, 1));
                        hashMap2.put("type_start_weight", new TableInfo.Column("type_start_weight", "TEXT", true, 0, null, 1));
                        hashMap2.put("measurement1", new TableInfo.Column("measurement1", "REAL", true, 0, null, 1));
                        hashMap2.put("measurement2", new TableInfo.Column("measurement2", "REAL", true, 0, null, 1));
                        hashMap2.put("measurement3", new TableInfo.Column("measurement3", "REAL", true, 0, null, 1));
                        hashMap2.put("type_measurement", new TableInfo.Column("type_measurement", "TEXT", true, 0, null, 1));
                        hashMap2.put("target_weight", new TableInfo.Column("target_weight", "REAL", true, 0, null, 1));
                        hashMap2.put("type_target_weight", new TableInfo.Column("type_target_weight", "TEXT", true, 0, null, 1));
                        hashMap2.put("current_weight", new TableInfo.Column("current_weight", "REAL", true, 0, null, 1));
                        hashMap2.put("type_current_weight", new TableInfo.Column("type_current_weight", "TEXT", true, 0, null, 1));
                        hashMap2.put("check_first", new TableInfo.Column("check_first", "INTEGER", true, 0, null, 1));
                        // id is declared last in weight but is its key, so it has position 1.
                        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        hashSet = new HashSet(0);
                        hashSet2 = new HashSet(0);
                        tableInfo = new TableInfo("weight", hashMap2, hashSet, hashSet2);
                        read = TableInfo.read(db, "weight");
                        if (tableInfo.equals(read)) {
                            hashMap2 = new HashMap(8);
                            hashMap2.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
                            hashMap2.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                            hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                            hashMap2.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
                            hashMap2.put("type_height", new TableInfo.Column("type_height", "TEXT", true, 0, null, 1));
                            hashMap2.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
                            hashMap2.put("type_weight", new TableInfo.Column("type_weight", "TEXT", true, 0, null, 1));
                            // As in weight, id closes the column list and carries key position 1.
                            hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            hashSet = new HashSet(0);
                            hashSet2 = new HashSet(0);
                            tableInfo = new TableInfo("bmi", hashMap2, hashSet, hashSet2);
                            read = TableInfo.read(db, "bmi");
                            if (tableInfo.equals(read)) {
                                // Valid only when all four app tables compared equal, in the order
                                // Table_User_Record, Table_Tag, weight, bmi.
                                return new ValidationResult(true, null);
                            }
                            return new ValidationResult(false, "bmi(com.belvarex.bmicalculator.weighttracker.data_new.model_new.BMIModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                        }
                        return new ValidationResult(false, "weight(com.belvarex.bmicalculator.weighttracker.data_new.model_new.WeightModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    }
                    return new ValidationResult(false, "Table_Tag(com.belvarex.bmicalculator.weighttracker.data_new.model_new.TagModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Table_User_Record is checked first, so this result means no other app table was
                // read.
                return new ValidationResult(false, "Table_User_Record(com.belvarex.bmicalculator.weighttracker.data_new.model_new.UserRecordModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }
}
