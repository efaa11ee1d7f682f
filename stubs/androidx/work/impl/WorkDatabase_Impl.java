/*
 * Stand-in for WorkManager's generated database class (work-runtime is not in the build): the
 * type SchemaOpenDelegate's WorkManager branch (schemaId 0) casts its database to. Nothing in the
 * app creates it.
 */
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends app.database.schema.DelegatedRoomDatabase {
}
